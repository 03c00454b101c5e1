/*
 * Final subclass of L0.t_2 that forwards major, minor and patch numbers unchanged.
 */
package ads.mediation;

public final class AdapterVersion extends L0.t_2 {
    public AdapterVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
