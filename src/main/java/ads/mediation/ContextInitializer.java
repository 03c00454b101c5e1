/*
 * One method that receives an Android Context to initialize with.
 */
package ads.mediation;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
