/*
 * Checks how the background music reacts to phone calls and to the network, and checks the app's
 * feedback sounds and vibration. Each test takes the app from Host and calls onCreate again itself
 * where a listener or the SDK level matters. It then drives phone and network state through
 * Robolectric shadows and reads the shared static media player.
 */
package com.tormezo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.feedback.FeedbackHelper;
import app.feedback.RawIds;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void musicPlaysOnlineAndPausesOnACall() throws Exception {
        AppController app = Host.start();
        // The player grants the phone permission; the app's next start listens for calls.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A second onCreate is needed because the app was already created before the grant.
        app.onCreate();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        AppController.resumeMusic();
        assertTrue(AppController.mediaPlayer.isPlaying());
        // Ringing pauses the music.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(AppController.mediaPlayer.isPlaying());

        // The music is resumed before the idle state, and the idle state leaves it playing; going
        // off hook pauses it again.
        AppController.resumeMusic();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(AppController.mediaPlayer.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(AppController.mediaPlayer.isPlaying());

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a disconnected Wi-Fi network as the active one, resumeMusic leaves the music
        // stopped.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        AppController.resumeMusic();
        assertFalse(AppController.mediaPlayer.isPlaying());
    }

    @Test
    public void belowAndroid12ACallPausesTheMusicWithoutThePermission() throws Exception {
        AppController app = Host.start();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to R only for onCreate; the finally restores it so later code and tests
        // see the real level even if onCreate throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            app.onCreate();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // No permission was granted in this test, yet ringing still pauses the music.
        AppController.resumeMusic();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(AppController.mediaPlayer.isPlaying());
    }

    @Test
    public void soundsSitAtTheirLiteralIdsAreReleasedWhenPlayedAndAShortVibrationLasts50Ms() throws Exception {
        AppController app = Host.start();
        int[] sounds = {RawIds.rawSound7f110000, RawIds.rawSound7f110001, RawIds.rawSound7f110002,
                RawIds.rawSound7f110006, RawIds.rawSound7f110007, RawIds.rawSound7f110009};
        for (int id : sounds) {
            // Each listed id must resolve to a raw resource.
            assertEquals("raw", app.getResources().getResourceTypeName(id));
        }
        // A sound's player is released once the sound has played.
        List<MediaPlayer> players = new ArrayList<>();
        // The listener records each media player as it is created, so the click sound's player can
        // be inspected after it plays.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        FeedbackHelper.playClickSound(app);
        // Two hours outlast the hour-long duration that Host registers for each raw sound, so the
        // completion runs and the player reaches the END state that follows a release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // A vibration called with 0 is expected to last 50 ms.
        FeedbackHelper.vibrate(app, 0);
        assertEquals(50, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
