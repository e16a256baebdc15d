// Stand-in for the mobile ads SDK (not served): told when initialisation is complete.
package mobileads;

import java.util.Map;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, String> adapterStatus);
}
