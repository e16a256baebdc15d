// Stand-in for the mobile ads SDK (not served): turns a request into what the loader sends.
package mobileads;

import android.content.Context;

public final class RequestParcelFactory {
    public static RequestData create(Context context, RequestData request) {
        return request;
    }
}
