// Stand-in for the mobile ads SDK (not served): a built request.
package mobileads;

import java.util.ArrayList;
import java.util.List;

public final class RequestData {
    public final List<String> testDevices;

    public RequestData(RequestBuilderData builder) {
        testDevices = new ArrayList<>(builder.testDevices);
    }
}
