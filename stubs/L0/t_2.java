// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a version triple.
package L0;

public class t_2 {
    private final int major;
    private final int minor;
    private final int patch;

    public t_2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
