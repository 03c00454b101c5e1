package ads.mediation;

/**
 * Adds show failure and load success to the full-screen events, with no load failure callback.
 */
public interface InterstitialListener extends FullScreenAdListener {
    void onAdFailedToShow(L0.a_2 error);

    void onAdLoaded();
}
