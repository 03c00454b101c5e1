/*
 * Shared click, open, close and leave-application callbacks for full-screen ads.
 */
package ads.mediation;

public interface FullScreenAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdOpened();
}
