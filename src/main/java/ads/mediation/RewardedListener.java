/*
 * Full-screen ad callbacks plus notice that the user earned a reward.
 */
package ads.mediation;

public interface RewardedListener extends FullScreenAdListener {
    void onRewardEarned();
}
