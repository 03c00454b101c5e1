/*
 * Full-screen callbacks plus load success and a show failure carrying an AdError.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;

public interface InterstitialListener extends FullScreenAdListener {
    void onAdFailedToShow(AdError error);

    void onAdLoaded();
}
