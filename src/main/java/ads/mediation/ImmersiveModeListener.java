/*
 * Receives a boolean telling whether immersive mode is now enabled.
 */
package ads.mediation;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean enabled);
}
