// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: the reward of a rewarded ad (a = amount).
package c1;

public class b_2 {
    private final int amount;
    private final String type;

    public b_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int a() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
