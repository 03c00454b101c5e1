// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: told when the user earned a reward (c = earned).
package L0;

public interface n_2 {
    void c(c1.b_2 rewardItem);
}
