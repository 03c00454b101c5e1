/*
 * Full-screen callbacks plus load, show failure with an AdError, video start, and a reward with
 * its RewardItem.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardedVideoListener extends FullScreenAdListener {
    void onAdFailedToShow(AdError error);

    void onAdLoaded();

    void onUserEarnedReward(RewardItem rewardItem);

    void onVideoStarted();
}
