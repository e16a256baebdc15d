// Stand-in for the mobile ads SDK (not served): an ad request.
package ads;

import builders.AdRequestConfig;

public final class AdRequest {
    public final AdRequestConfig config;

    public AdRequest(AdRequestConfig config) {
        this.config = config;
    }
}
