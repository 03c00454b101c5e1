package com.tormezo.game;

import app.util.ConnectivityChecker;

import app.feedback.RawIds;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

public class AppController  extends Application {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static Context appContext;
    private static String playStoreUrl;
    public static MediaPlayer mediaPlayer;
    public static Activity currentActivity;

    public static void pauseMusic(){
        if(mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getPlayStoreUrl(){
        return playStoreUrl;
    }

    public static void prepareMusic(){
        try {
            // MediaPlayer.create returns a player already prepared from the raw resource, so start
            // can follow without a prepare call. It replaces whatever player was here, which is
            // released.
            MediaPlayer previous = mediaPlayer;
            mediaPlayer = MediaPlayer.create(getAppContext(), RawIds.rawBackgroundMusic);
            if (previous != null) previous.release();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(1, 1);
        } catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    public static void resumeMusic(){
        try {
            // Music starts only when ConnectivityChecker.isConnected returns true, and a player that is
            // already playing is left alone.
            if(ConnectivityChecker.isConnected(appContext) && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }

        } catch (IllegalStateException e) {
            // IllegalStateException means the player is in a state where isPlaying or start is not
            // allowed; it is rebuilt once and started.
            e.printStackTrace();
            prepareMusic();
            mediaPlayer.start();
        }
    }

    private static void setAppContext(Context appContext) {
        AppController.appContext = appContext;
    }

    private void listenForCalls(){
        PhoneStateListener phoneStateListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Incoming call: Pause music
                        pauseMusic();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        //Not in call: nothing to do
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //A call is dialling, active or on hold
                        //Pause music
                        pauseMusic();
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager telephonyManager =
                ((TelephonyManager)getAppContext().getSystemService(Context.TELEPHONY_SERVICE));

        // Below Android 12 (S) the call listener needs no permission; from S on it is registered
        // only with READ_PHONE_STATE granted, and otherwise incoming calls do not pause the music.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if(telephonyManager != null) telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Must come first: listenForCalls and prepareMusic both read appContext.
        setAppContext(this.getApplicationContext());
        playStoreUrl = "http://play.google.com/store/apps/details?id="+appContext.getPackageName();

        listenForCalls();
        // If MediaPlayer.create throws inside prepareMusic, this unprepared player is what
        // remains.
        mediaPlayer = new MediaPlayer();
        prepareMusic();
    }
}
