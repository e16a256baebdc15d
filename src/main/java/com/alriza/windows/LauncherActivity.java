/*
 * Builds the launcher screen and starts its ad, consent and update work. onCreate binds each
 * required view by id and throws naming the first missing one, then wires the two buttons to
 * onClick along with the drawer controls. It also starts mobile ads initialization once across
 * callers, requests consent info, and loads a native ad when consent already allows it.
 * loadNativeAd is guarded by adRequested, so its body runs at most once per activity. App update
 * info is queried in onCreate and again on every resume through the provider held in updateHolder.
 */
package com.alriza.windows;

import adloader.NativeLoader;
import adloader.NativeLoaderBuilder;

import adutil.AdExecutors;
import adutil.AdLog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import app.launcher.update.InitializationListener;
import app.launcher.update.NativeAdBinder;
import app.launcher.update.NativeErrorLogger;
import app.launcher.update.UpdateStateHandler;

import appupdate.ipc.MemoizedProvider;
import appupdate.ipc.Provider;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAd;
import com.google.android.gms.internal.ads.ThreadFlag;
import com.google.android.gms.internal.ads.NativeAdLoadedDispatcher;
import com.google.android.material.navigation.NavigationView;

import consent.ConsentClient;
import consent.ConsentExecutor;
import consent.ConsentInfo;
import consent.ConsentRequestTask;

import consentdebug.DebugSettingsBuilder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ContextListener;
import listeners.IndexedClickListener;
import listeners.IndexedListener;

import mobileads.FlagRegistry;
import mobileads.InitRunnable;
import mobileads.InitStatusListener;
import mobileads.LoaderBuilderService;
import mobileads.RequestBuilderData;
import mobileads.RequestData;
import mobileads.RequestParcelFactory;
import mobileads.SettingsManager;
import mobileads.VideoSettings;

import nativead.OptionsHolder;

import providers.InstanceProvider;

import requests.RequestParameters;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskRunnable;

import ui.BackPressCallback;

import usb_bootable.ActivityUSB;

import consentmanager.ConsentManager;

import videooptions.VideoOptionsBuilder;

import widget.LauncherViews;

public final class LauncherActivity extends AppCompatActivity implements View.OnClickListener {

    public LauncherViews binding;

    /**
     * Set on the first loadNativeAd call; every later call sees true and returns.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    public ConsentManager consentManager;
    public boolean consentShown;
    /**
     * Released in onDestroy when set.
     */
    public NativeAd nativeAd;

    public final int requestCode;
    public static final int NONE = 0;
    /**
     * Wrapped by MemoizedProvider.memoize in the constructor; onCreate and onResume both read the
     * AppUpdateManager through get().
     */
    public final Provider updateHolder;
    public final BackPressCallback backCallback;
    public boolean updateDialogShowing;

    public LauncherActivity() {
        requestCode = 1001;
        InstanceProvider activityCallback = new InstanceProvider(this, 1);
        updateHolder = MemoizedProvider.memoize(activityCallback);
        backCallback = new BackPressCallback(this, 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root itself becomes the content view
        // once all lookups pass.
        View view = getLayoutInflater().inflate(2131492920, null, false);
        // a missing view is reported by the id of the last lookup
        int missingId;
        // Each lookup sets missingId before searching, so a null breaks to the throw after the
        // block, naming that id. For example, a missing btnDVD leaves missingId at R.id.btnDVD.
        // Only a full match reaches the return.
        bindViews: {
            missingId = 2131296353;
            TextView versionText = (TextView) ViewBindings.findChildViewById(view, 2131296353);
            if (versionText == null) {
                break bindViews;
            }
            missingId = R.id.btnDVD;
            Button dvdButton = (Button) ViewBindings.findChildViewById(view, R.id.btnDVD);
            if (dvdButton == null) {
                break bindViews;
            }
            // The root serves as the drawer and is passed twice to the binding.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            missingId = 2131296486;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131296486);
            if (adContainer == null) {
                break bindViews;
            }
            missingId = 2131296577;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296577);
            if (menuIcon == null) {
                break bindViews;
            }
            missingId = 2131296617;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, 2131296617);
            if (navigationView == null) {
                break bindViews;
            }
            missingId = 2131296685;
            // These two views are only checked for presence and are not kept.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296685) == null) {
                break bindViews;
            }
            missingId = 2131296800;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296800) == null) {
                break bindViews;
            }
            missingId = R.id.btnUSB;
            Button usbButton = (Button) ViewBindings.findChildViewById(view, R.id.btnUSB);
            if (usbButton == null) {
                break bindViews;
            }

            binding = new LauncherViews(drawerLayout, versionText, dvdButton, drawerLayout, adContainer, menuIcon, navigationView, usbButton);
            setContentView(drawerLayout);
            TextView textView = (TextView) binding.versionText;
            String str = "Version: 2.5";
            textView.setText(str);

            final IndexedClickListener drawerMenuListener = new IndexedClickListener(5, this);
            ((ImageView) binding.menuIcon).setOnClickListener(drawerMenuListener);
            NativeAdBinder navigationListener = new NativeAdBinder(this);
            ((NavigationView) binding.navigationView).setNavigationItemSelectedListener(navigationListener);

            ((Button) binding.primaryButton).setOnClickListener(this);
            ((Button) binding.secondaryButton).setOnClickListener(this);


            InitializationListener initCallback = new InitializationListener();

            final SettingsManager settingsManager = SettingsManager.getInstance();

            // There are three cases under the lock. If initialization is already running,
            // initCallback is only queued. If it has finished, its status is reported. Otherwise
            // initializing is set and the callback queued before the lock is released, so a
            // concurrent caller takes the first case and only this caller does the setup below.
            initialize: {
                synchronized (settingsManager.lock) {
                    if (settingsManager.initializing) {
                        settingsManager.listeners.add(initCallback);
                        break initialize;
                    }
                    if (settingsManager.initialized) {
                        settingsManager.initializationStatus();
                        break initialize;
                    }
                    settingsManager.initializing = true;
                    settingsManager.listeners.add(initCallback);
                }
                // Service setup is serialised on a second lock; a RemoteException is logged and
                // setup still goes on to choose a thread.
                synchronized (settingsManager.settingsLock) {
                    try {
                        settingsManager.ensureService(this);
                        settingsManager.service.setInitListener(new InitStatusListener(0, settingsManager));
                        settingsManager.service.setAdapterCreator(new AdapterCreator());
                    } catch (RemoteException e2) {
                        AdLog.warn("MobileAdsSettingManager initialization failed", e2);
                    }
                    AdFlags.loadFlags(this);
                    // Background execution needs both its thread flag and the registry flag. The
                    // secondary branch checks the same registry key, and if neither pair holds,
                    // initialization runs on this thread.
                    if (((Boolean) ThreadFlag.initOnBackgroundThread.value()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.get(AdFlags.INIT_ON_BACKGROUND_THREAD)).booleanValue()) {
                        AdLog.info("Initializing on bg thread");
                        AdExecutors.background.execute(new InitRunnable(settingsManager, this, 0));
                    } else if (((Boolean) ThreadFlag.initOnSecondaryThread.value()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.get(AdFlags.INIT_ON_BACKGROUND_THREAD)).booleanValue()) {
                        AdExecutors.secondary.execute(new InitRunnable(settingsManager, this, 1));
                    } else {
                        AdLog.info("Initializing on calling thread");
                        settingsManager.initialize(this);
                    }
                }
            }

            Context applicationContext = getApplicationContext();
            // A lazy singleton whose instance is read again inside the lock, so two threads racing
            // here create only one; it holds the application context, not this activity.
            ConsentManager manager = ConsentManager.instance;
            if (manager == null) {
                synchronized (ConsentManager.lock) {
                    manager = ConsentManager.instance;
                    if (manager == null) {
                        manager = new ConsentManager(applicationContext);
                        ConsentManager.instance = manager;
                    }
                }
            }
            consentManager = manager;


            final NativeAdBinder nativeAdCallback = new NativeAdBinder(this);

            // Consent debug settings with geography 1 and one test device id.
            DebugSettingsBuilder requestParametersBuilder = new DebugSettingsBuilder(this);
            requestParametersBuilder.debugGeography = 1;
            ((ArrayList) requestParametersBuilder.testDeviceIds).add("2519624A693678E55D9AFC15EA416BF2");
            requestParametersBuilder.build();

            RequestParameters requestParams = new RequestParameters();

            ConsentInfo consentInfo = manager.consentInformation;


            ContextListener onLoadSuccess = new ContextListener(this, 6,nativeAdCallback);


            IndexedListener onLoadFailure = new IndexedListener(18,nativeAdCallback);



            // The request is marked as started under the consent lock before the task is queued.
            synchronized (consentInfo.lock) {
                consentInfo.requestStarted = true;
            }


            ConsentClient consentClient = consentInfo.client;

            // Runs on the consent client's executor; success goes to onLoadSuccess and failure to
            // onLoadFailure, both wrapping nativeAdCallback.
            ConsentRequestTask requestTask = new ConsentRequestTask(consentClient, this,requestParams, onLoadSuccess, onLoadFailure, NONE);
            ((ConsentExecutor) consentClient.executor).execute(requestTask);

            // Reads the consent state already stored when this runs. If ads are allowed now, the
            // ad loads at once, and adRequested stops any later call from loading again.
            if (consentManager.consentInformation.canRequestAds()) {
                Log.e("consentTest","if 2");
                loadNativeAd();
            }
            getOnBackPressedDispatcher().addCallback(this, backCallback);
            // Update info arrives asynchronously; its listener runs on the main thread with
            // handler kind 1, unlike kind 0 used on resume.
            Task updateInfo = ((AppUpdateManager) updateHolder.get()).getAppUpdateInfo();

            UpdateStateHandler updateCallback = new UpdateStateHandler(this,1);
            IndexedListener updateListener = new IndexedListener(17, updateCallback);
            updateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);
            return;
        }
        // Reached only when a lookup above broke out; the message carries the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a native ad loader for the configured unit id and requests one ad, at most once per
     * instance. Failures to set the listener or the options are logged and the build goes on. The
     * load itself runs on this thread or on the secondary executor, depending on flags.
     */
    public final void loadNativeAd() {

        if (adRequested.getAndSet(true)) {
            return;
        }

        String ad_mob_ad_id = getResources().getString(R.string.ad_mob_ad_id);

        NativeLoaderBuilder builder = new NativeLoaderBuilder(this, ad_mob_ad_id);
        LoaderBuilderService loaderService = builder.service;

        final NativeAdBinder callback = new NativeAdBinder(this);


        try {
            // Loaded ads are delivered to a NativeAdBinder for this activity; a RemoteException is
            // logged and the loader is still built.
            loaderService.setNativeAdListener(new NativeAdLoadedDispatcher(1, callback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        new OptionsHolder(25);

        VideoOptionsBuilder videoOptions = new VideoOptionsBuilder();
        videoOptions.startMuted = true;
        videoOptions.customControlsRequested = false;
        videoOptions.clickToExpandRequested = false;
        try {
            VideoSettings videoSettings = new VideoSettings(videoOptions);
            // The video settings above travel inside the options parcel; a RemoteException is
            // logged and loading continues.
            loaderService.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, videoSettings, false, 0, 0, false, 0));
        } catch (RemoteException e) {

            AdLog.warn("Failed to specify native ad options", e);
        }


        final NativeErrorLogger errorLogger =  new NativeErrorLogger();
        builder.withAdListener(errorLogger);



        NativeLoader loader = builder.build();


        RequestBuilderData requestBuilder = new RequestBuilderData();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData requestData = new RequestData(requestBuilder);
        Context loaderContext = loader.context;
        AdFlags.loadFlags(loaderContext);
        // Loads on this thread unless both load flags are true, in which case TaskRunnable runs
        // the load on the secondary executor; a RemoteException from a direct load is logged.
        if (!((Boolean) ThreadFlag.loadOnBackgroundThread.value()).booleanValue() || !((Boolean) FlagRegistry.instance.flags.get(AdFlags.LOAD_ON_BACKGROUND_THREAD)).booleanValue()) {
            try {
                loader.loaderService.loadAd(RequestParcelFactory.create(loaderContext, requestData));
            } catch (RemoteException e2) {
                AdLog.error("Failed to load ad.", e2);
            }
        } else {
            AdExecutors.secondary.execute(new TaskRunnable(loader, requestData, 5, false));
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Asked again on every resume, so the first start queries updates twice, once here and
        // once in onCreate.
        Task updateInfo = ((AppUpdateManager) updateHolder.get()).getAppUpdateInfo();

        final UpdateStateHandler updateCallback = new UpdateStateHandler(this,0);
        IndexedListener updateListener = new IndexedListener(16, updateCallback);
        updateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);

    }



    @Override
    public void onClick(View view) {
        // Views with other ids are ignored.
        switch (view.getId()) {
            case R.id.btnDVD:
                startActivity(new Intent(this, ActivityDVD.class));
                break;
            case R.id.btnUSB:
                startActivity(new Intent(this, ActivityUSB.class));
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Destroyed only when an ad has been stored.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


}
