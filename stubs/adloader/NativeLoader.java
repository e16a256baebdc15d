// Stand-in for the mobile ads SDK (not served): a native ad loader.
package adloader;

import android.content.Context;

import mobileads.LoaderBuilderService;

public final class NativeLoader {
    public final Context context;
    public final LoaderBuilderService loaderService;

    public NativeLoader(Context context, LoaderBuilderService loaderService) {
        this.context = context;
        this.loaderService = loaderService;
    }
}
