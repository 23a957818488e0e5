/*
 * Plays an audio file from the app's assets through one shared static MediaPlayer, which is
 * created on first use and reused for every later clip.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * media player utils
 */
public class MediaPlayerUtils {
    public static MediaPlayer player;

    /**
     * play asset audio
     */
    public static void playAsset(Context context, String assetAudioName) {
        if (player == null) {
            player = new MediaPlayer();
        }

        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetAudioName);

            // reset returns the reused player to the idle state that setDataSource needs, so a
            // clip still playing is stopped and replaced.
            player.reset();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();

            player.start();

        } catch (IOException e) {
            // A missing or unreadable asset is only logged; no sound plays and the caller is not
            // told.
            e.printStackTrace();
        }
    }
}
