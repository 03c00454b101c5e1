/*
 * Starts the app: reads the whole question file from assets into a static string and puts the menu
 * fragment in the container. Menu callbacks open the play screen or the level list on the back
 * stack with the music resumed, start settings, or switch the menu's panels; back pauses the music
 * once the stack is empty.
 */
package com.tormezo.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tormezo.game.AppController;

import app.feedback.LayoutIds;
import app.feedback.ViewIds;
import app.levels.LevelSelectFragment;
import app.levels.MainMenuFragment2;
import app.levels.PlayFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Holds the one fragment container: the main menu first, then the level list, the play screen and
 * the result screen on the back stack.
 */
public class MainActivity extends AppCompatActivity implements MainMenuFragment2.MenuListener {

    /**
     * Set to this activity on each onCreate, so it points at the most recently created instance.
     */
    public static Context context;
    /**
     * The text of the question file in assets, which PlayFragment's QuestionBank reads.
     */
    public static String questionSource;
    private MainMenuFragment2 menuFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        try (InputStream in = getAssets().open("questions.txt")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; if the asset cannot be opened, questionSource keeps its earlier
            // value.
            questionSource = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
        }

        setContentView(LayoutIds.layoutActivityMain);
        // Kept in a field so the panel callbacks can toggle it; it is not added to the back stack,
        // so back from the menu leaves the activity.
        menuFragment = new MainMenuFragment2();
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.fragmentContainerId, menuFragment)
                .commit();
    }

    private void openGameScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.fragmentContainerId, fragment)
                .addToBackStack("tag")
                .commit();
        AppController.resumeMusic();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // As the screens' back arrows do: the music pauses once the back stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            try {
                AppController.pauseMusic();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPlayRequested() {
        openGameScreen(new PlayFragment());
    }

    @Override
    public void onLevelRequested() {
        openGameScreen(new LevelSelectFragment());
    }

    @Override
    public void onSettingsRequested() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    @Override
    public void onFirstPanelAction() {
        menuFragment.setFirstPanelShown(false);
    }

    @Override
    public void onSecondPanelAction() {
        menuFragment.setFirstPanelShown(true);
    }
}
