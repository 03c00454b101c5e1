/*
 * Reports a load's outcome: success, or failure described by a String.
 */
package ads.mediation;

public interface LoadCallback {
    void onAdLoaded();

    void onAdFailedToLoad(String error);
}
