/*
 * Reads and writes the player's settings and progress through static methods, each opening the
 * same private preferences file by name. Getters supply a default when a key is missing, and
 * setters commit each value synchronously, so a following getter on any screen sees it.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's stored settings and progress, in the same preferences file that PlayFragment and
 * MainMenuFragment read.
 */
public class AdPolicy {

    /**
     * Every accessor goes through here, so each key below lives in one file that other code also
     * reads directly, as PlayTest does for last_level_score.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("setting_quiz_pref", Context.MODE_PRIVATE);
    }

    public static boolean isSoundEnabled(Context context) {
        return prefs(context).getBoolean("sound_enabled", true);
    }

    public static void setSoundEnabled(Context context, boolean enabled) {
        // commit writes to storage on the calling thread before returning, unlike apply, which
        // writes in the background.
        prefs(context).edit().putBoolean("sound_enabled", enabled).commit();
    }

    public static boolean isVibrationEnabled(Context context) {
        return prefs(context).getBoolean("vibration_enabled", true);
    }

    public static void setVibrationEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("vibration_enabled", enabled).commit();
    }

    public static void setAdShown(Context context, boolean shown) {
        prefs(context).edit().putBoolean("ad_shown", shown).commit();
    }

    /**
     * Level 1 is open on a new install.
     */
    public static int getUnlockedLevel(Context context) {
        return prefs(context).getInt("unlocked_level", 1);
    }

    public static void setUnlockedLevel(Context context, int level) {
        prefs(context).edit().putInt("unlocked_level", level).commit();
    }

    /**
     * A new player starts with PlayFragment's default of 6 lives.
     */
    public static int getLives(Context context) {
        return prefs(context).getInt("lives", 6);
    }

    public static void setLives(Context context, int lives) {
        prefs(context).edit().putInt("lives", lives).commit();
    }

    public static int getTotalScore(Context context) {
        // A new player's total score is 0, as are the completed and correct counts below.
        return prefs(context).getInt("total_score", 0);
    }

    public static void setTotalScore(Context context, int score) {
        prefs(context).edit().putInt("total_score", score).commit();
    }

    public static int getCompletedCount(Context context) {
        // Stored under count_question_completed; renaming the key would make saved counts read as
        // 0.
        return prefs(context).getInt("count_question_completed", 0);
    }

    public static void setCompletedCount(Context context, int count) {
        prefs(context).edit().putInt("count_question_completed", count).commit();
    }

    public static int getCorrectCount(Context context) {
        return prefs(context).getInt("correct_count", 0);
    }

    public static void setCorrectCount(Context context, int count) {
        prefs(context).edit().putInt("correct_count", count).commit();
    }
}
