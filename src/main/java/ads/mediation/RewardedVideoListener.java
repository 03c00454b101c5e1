package ads.mediation;

/**
 * The reward callback carries a reward item, unlike the argument-free onRewardEarned in
 * RewardedListener.
 */
public interface RewardedVideoListener extends FullScreenAdListener {
    void onAdFailedToShow(L0.a_2 error);

    void onAdLoaded();

    void onUserEarnedReward(c1.b_2 rewardItem);

    void onVideoStarted();
}
