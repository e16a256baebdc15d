// Stand-in for the mobile ads SDK (not served): builds a native ad loader.
package adloader;

import android.content.Context;

import ads.AdListener;

import mobileads.LoaderBuilderService;

public final class NativeLoaderBuilder {
    public final Context context;
    public final LoaderBuilderService service;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.service = new LoaderBuilderService(adUnitId);
    }

    public NativeLoaderBuilder withAdListener(AdListener adListener) {
        service.adListener = adListener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(context, service);
    }
}
