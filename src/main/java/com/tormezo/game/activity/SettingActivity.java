/*
 * Shows two switches set from the stored sound and vibration flags and writes each change straight
 * back through AdPolicy; the back view acts as the system back key.
 */
package com.tormezo.game.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.feedback.LayoutIds;
import app.feedback.ViewIds;
import app.util.AdPolicy;

/**
 * Sound and vibration switches, stored where AdPolicy.isSoundEnabled and isVibrationEnabled read
 * them.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.layoutSetting);
        Switch soundSwitch = findViewById(ViewIds.viewIdSoundSwitch);
        Switch vibrationSwitch = findViewById(ViewIds.viewIdVibrationSwitch);

        // The switches get their stored state before the listeners are attached, so this initial
        // setChecked does not write the values back.
        soundSwitch.setChecked(AdPolicy.isSoundEnabled(this));
        vibrationSwitch.setChecked(AdPolicy.isVibrationEnabled(this));

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Each toggle is committed at once, so the value survives even if the activity is
                // killed right after.
                AdPolicy.setSoundEnabled(SettingActivity.this, checked);
            }
        });

        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                AdPolicy.setVibrationEnabled(SettingActivity.this, checked);
            }
        });

        // Goes through onBackPressed, so tapping the arrow behaves the same as the system back key
        // and closes this screen.
        findViewById(ViewIds.viewIdBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
