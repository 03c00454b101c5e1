package com.tormezo.game;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part under Robolectric, which has no media decoder: media info for the app's raw
 * sounds, registered before the app starts (robolectric.properties makes the app start lazily).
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
        return (AppController) RuntimeEnvironment.getApplication();
    }
}
