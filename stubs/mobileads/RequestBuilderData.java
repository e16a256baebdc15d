// Stand-in for the mobile ads SDK (not served): a request being built.
package mobileads;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilderData {
    public final List<String> testDevices = new ArrayList<>();
}
