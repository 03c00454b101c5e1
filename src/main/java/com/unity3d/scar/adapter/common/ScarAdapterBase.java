package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import placements.AdInfo;
import placements.AdWrapper;

import signals.SignalCallback;
import signals.SignalCollector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase implements ScarAdapter {

    /**
     * Never assigned in this class; collectSignals and loadAd dereference it, so it must be set
     * before either runs.
     */
    protected SignalCollector signalCollector;
    /**
     * Keyed by placement id. ConcurrentHashMap rejects null keys, so show throws on a null
     * placementId instead of reporting a missing ad.
     */
    protected Map loadedAds = new ConcurrentHashMap();
    protected AdWrapper shownAd;
    protected AdsErrorHandler errorHandler;

    public ScarAdapterBase(AdsErrorHandler adHandler) {
        this.errorHandler = adHandler;
    }

    @Override
    public void collectSignals(Context context, boolean useClientInfo, SignalCallback callback) {
        signalCollector.collectSignals(context, useClientInfo, callback);
    }

    @Override
    public void loadAd(Context context, String placementId, AdInfo info, SignalCallback callback) {
        signalCollector.loadAd(context, placementId, info, callback);
    }

    // Shows the cached ad of the placement on the UI thread, or reports that none was found.
    @Override
    public void show(final Activity activity, String adUnitId, String placementId) {
        final AdWrapper adWrapper = (AdWrapper) loadedAds.get(placementId);
        if (adWrapper == null) {
            errorHandler.handleError(GMAAdsError.noAdError(placementId, adUnitId, "Could not find ad for placement '" + placementId + "'."));
            return;
        }
        // The runnable shows the local adWrapper, so a later call that replaces shownAd before it
        // runs does not change which ad is shown.
        shownAd = adWrapper;

        MainThread.post(new Runnable() {
            @Override
            public void run() {
                adWrapper.show(activity);
            }
        });
    }
}
