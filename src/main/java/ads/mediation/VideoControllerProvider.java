/*
 * Supplies the S0.Q0_2 instance through its single method, getVideoController.
 */
package ads.mediation;

public interface VideoControllerProvider {
    S0.Q0_2 getVideoController();
}
