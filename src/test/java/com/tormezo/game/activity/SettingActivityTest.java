/*
 * Checks that the sound and vibration switches on the settings screen turn off the menu buttons'
 * click sound and vibration. Each MediaPlayer created counts as one sound, and the vibrator's
 * shadow shows whether a vibration is running.
 */
package com.tormezo.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Switch;

import com.tormezo.game.AppController;
import com.tormezo.game.Host;
import com.tormezo.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.util.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Incremented by the create listener; each click sound makes one player.
     */
    private int sounds;

    @Test
    public void switchesSilenceClicksAndVibrations() throws Exception {
        AppController app = Host.start();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds++);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch sound = settings.findViewById(R.id.sound_switch);
        Switch vibration = settings.findViewById(R.id.vibration_switch);
        assertTrue(sound.isChecked());
        assertTrue(vibration.isChecked());

        // The menu activity is built alongside the settings one, and with both switches on its
        // settings button plays the click and vibrates.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.menu_settings_button).performClick();
        assertEquals(1, sounds);
        assertTrue(shadowOf(vibrator).isVibrating());
        // A second passes so the first vibration has ended before the check made after the
        // switches are off.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        sound.performClick();
        vibration.performClick();
        // The switches' state is saved, and AdPolicy reads it back.
        assertFalse(AdPolicy.isSoundEnabled(app));
        assertFalse(AdPolicy.isVibrationEnabled(app));
        menu.findViewById(R.id.menu_settings_button).performClick();
        // The count is still one, and nothing vibrates: the second click made no player and no
        // vibration.
        assertEquals(1, sounds);
        assertFalse(shadowOf(vibrator).isVibrating());

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
