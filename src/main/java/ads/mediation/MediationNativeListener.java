/*
 * Callbacks for a mediated native ad covering load, show failure, impression, open, click, leaving
 * the application and close. A successful load can be reported four ways, from a bare notice to
 * one carrying a NativeAdMapper filled with the ad's assets.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Each callback names its adapter, and load failure is an int code while show failure carries an
 * AdError object.
 */
public interface MediationNativeListener {
    void onAdClicked(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);

    void onAdFailedToShow(MediationNativeAdapter adapter, AdError error);

    /**
     * Impression has its own callback here; the interstitial listener has none.
     */
    void onAdImpression(MediationNativeAdapter adapter);

    void onAdLeftApplication(MediationNativeAdapter adapter);

    void onAdLoaded(MediationNativeAdapter adapter);

    void onAdLoadedWithCustomData(MediationNativeAdapter adapter, O0.f_2 options, String customData);

    void onAdLoadedWithOptions(MediationNativeAdapter adapter, O0.f_2 options);

    void onAdOpened(MediationNativeAdapter adapter);

    void onNativeAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper);
}
