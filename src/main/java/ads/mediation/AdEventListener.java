/*
 * Full-screen ad callbacks plus load success and a load failure with no details.
 */
package ads.mediation;

public interface AdEventListener extends FullScreenAdListener {
    void onAdFailedToLoad();

    void onAdLoaded();
}
