package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import placements.AdInfo;
import placements.AdWrapper;

import signals.SignalCallback;
import signals.SignalCollector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class k_2 implements f_2 {

    /**
     * Never assigned in this class; a and b dereference it, so it must be set before either runs.
     */
    protected SignalCollector a;
    /**
     * Keyed by placement id. ConcurrentHashMap rejects null keys, so c throws on a null
     * placementId instead of reporting a missing ad.
     */
    protected Map b = new ConcurrentHashMap();
    protected AdWrapper c;
    protected d_2 d;

    public k_2(d_2 adHandler) {
        this.d = adHandler;
    }

    @Override
    public void a(Context context, boolean useClientInfo, SignalCallback callback) {
        a.collectSignals(context, useClientInfo, callback);
    }

    @Override
    public void b(Context context, String placementId, AdInfo info, SignalCallback callback) {
        a.loadAd(context, placementId, info, callback);
    }

    // Shows the cached ad of the placement on the UI thread, or reports that none was found.
    @Override
    public void c(final Activity activity, String adUnitId, String placementId) {
        final AdWrapper adWrapper = (AdWrapper) b.get(placementId);
        if (adWrapper == null) {
            d.handleError(b_2.f(placementId, adUnitId, "Could not find ad for placement '" + placementId + "'."));
            return;
        }
        // The runnable shows the local adWrapper, so a later call that replaces c before it runs
        // does not change which ad is shown.
        c = adWrapper;

        l_2.a(new Runnable() {
            @Override
            public void run() {
                adWrapper.show(activity);
            }
        });
    }
}
