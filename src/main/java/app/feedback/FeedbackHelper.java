/*
 * Plays short sounds and vibrations, and holds process-wide game settings in mutable static
 * fields. Each play method creates a MediaPlayer for one fixed RawIds sound, attaches a completion
 * listener that releases the player, then starts it; any exception is printed and swallowed.
 * vibrate caches the system Vibrator on first use.
 */
package app.feedback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

public abstract class FeedbackHelper {
    /**
     * These counters and settings are shared by every caller in the process, so a write anywhere
     * is seen by all later reads.
     */
    public static int currentLevel = 1;
    public static int livesWon = 1;
    public static int lastLevelQuestions = 1;
    public static int lastLevelRight = 1;
    public static int lastLevelWrong = 1;
    /**
     * Nothing ties these three together: timeoutMillis equals countdownSeconds times
     * tickIntervalMillis (30 × 1000 = 30000) only because the literals agree.
     */
    public static int countdownSeconds = 30;
    public static int tickIntervalMillis = 1000;
    public static int timeoutMillis = 30000;
    public static int questionsPerLevel = 10;
    public static int levelCount = 90;
    public static String primaryColor = "#121149";
    public static String secondaryColor = "#121149";

    public static void playClickSound(Context context) {
        // MediaPlayer.create returns null when the sound cannot be prepared. The exception that
        // releasedWhenDone then throws lands in this catch, so the caller carries on with no
        // sound.
        try { releasedWhenDone(MediaPlayer.create(context, RawIds.rawSound7f110000)).start(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static void playAlertSound(Context context) {
        try { releasedWhenDone(MediaPlayer.create(context, RawIds.rawSound7f110002)).start(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static void playTickSound(Context context) {
        try { releasedWhenDone(MediaPlayer.create(context, RawIds.rawSound7f110006)).start(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static void playTapSound(Context context) {
        try { releasedWhenDone(MediaPlayer.create(context, RawIds.rawSound7f110001)).start(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static void playErrorSound(Context context) {
        try { releasedWhenDone(MediaPlayer.create(context, RawIds.rawSound7f110007)).start(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static void playDoneSound(Context context) {
        try { releasedWhenDone(MediaPlayer.create(context, RawIds.rawSound7f110009)).start(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Each sound's player releases itself once the sound has played, so repeated taps do not pile
     * players up.
     */
    private static MediaPlayer releasedWhenDone(MediaPlayer player) {
        // The listener is attached before the caller's start(), so even a very short sound cannot
        // finish before release is hooked up.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        return player;
    }

    private static Vibrator vibrator;

    public static void vibrate(Context context, long t) {
        // The Vibrator is fetched from the first context passed in and kept for later calls. If
        // the lookup yields null, the next call tries again.
        if (vibrator == null) vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A duration of 0 becomes 50 ms, so vibrate(ctx, 0) still gives a short buzz. Any other
        // value, including a negative one, is passed through unchanged.
        if (vibrator != null) vibrator.vibrate(t == 0 ? 50 : t);
    }
}
