package com.meldaVik.topTiktokRingTones;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.ringtones.core.model.SongItem;
import app.ringtones.core.util.AudioUtils;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/**
 * Plays the device's part: the media framework knows the tunes of res/raw and how long they last.
 */
final class Device {

    static List<SongItem> registerTunes(int millis) {
        Context context = RuntimeEnvironment.getApplication();
        List<SongItem> tunes = AudioUtils.loadSongs(context);
        for (SongItem tune : tunes) {
            register(tune, millis);
        }
        return tunes;
    }

    static void register(SongItem tune, int millis) {
        Context context = RuntimeEnvironment.getApplication();
        DataSource source = DataSource.toDataSource(context, tune.getUri(context));
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(millis, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
