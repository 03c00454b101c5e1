/*
 * Remembers whether the app has launched before, using a private named SharedPreferences file. Its
 * editor is created once in the constructor and reused for every write.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Context context;
    int privateMode = Context.MODE_PRIVATE;

    public PrefManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("androidhive-welcome", privateMode);
        editor = preferences.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        // commit() writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // When no value has been stored yet, as on a fresh install, this returns true.
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }
}
