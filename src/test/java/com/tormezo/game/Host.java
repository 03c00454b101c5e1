package com.tormezo.game;

import app.feedback.FeedbackHelper;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part under Robolectric, which has no media decoder: media info for the app's raw
 * sounds, registered before the app starts (robolectric.properties makes the app start lazily),
 * and FeedbackHelper without a vibrator, as in a new process.
 */
public final class Host {

    public static AppController start() throws Exception {
        for (Field raw : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.tormezo.game/" + raw.getInt(null)),
                    // An hour: longer than any test, since Robolectric's looping player doubles its
                    // pending events at each loop.
                    new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        // A device starts each run in a new process, where FeedbackHelper has no vibrator yet.
        Field vibrator = FeedbackHelper.class.getDeclaredField("vibrator");
        vibrator.setAccessible(true);
        vibrator.set(null, null);
        return (AppController) RuntimeEnvironment.getApplication();
    }
}
