package ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * The reward callback carries a reward item, unlike the argument-free onRewardEarned in
 * RewardedListener.
 */
public interface RewardedVideoListener extends FullScreenAdListener {
    void onAdFailedToShow(AdError error);

    void onAdLoaded();

    void onUserEarnedReward(c1.b_2 rewardItem);

    void onVideoStarted();
}
