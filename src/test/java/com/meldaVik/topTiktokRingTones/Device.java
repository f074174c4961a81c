/*
 * Gives tests a device to talk to. registerTunes gives Robolectric's media player and metadata
 * shadows each tune's length, idle advances the main looper, and Provider is a content provider
 * that records calls. Tests register tunes before opening a screen, since the app reads durations
 * while loading its list, and set up providers before the screen writes to them.
 */
package com.meldaVik.topTiktokRingTones;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ringtones.core.model.SongItem;
import app.ringtones.core.util.AudioUtils;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device's part: the media framework knows the tunes of res/raw and how long they last.
 */
final class Device {

    static List<SongItem> registerTunes(int millis) {
        Context context = RuntimeEnvironment.getApplication();
        // The first load yields each tune's Uri, registered under the same DataSource key the app
        // will use.
        List<SongItem> tunes = AudioUtils.loadSongs(context);
        for (SongItem tune : tunes) {
            register(tune, millis);
        }
        // Loading again after registering makes the returned items carry millis as their duration
        // instead of 0.
        return AudioUtils.loadSongs(context);
    }

    static void register(SongItem tune, int millis) {
        Context context = RuntimeEnvironment.getApplication();
        DataSource source = DataSource.toDataSource(context, tune.getUri(context));
        // MediaInfo takes the duration and a preparation delay; a delay of 0 prepares at once.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(millis, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
    }

    static void idle(long millis) {
        // Runs every main-looper task due within millis of fake time; 0 runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * The device's media store or contacts provider: inserted and updating values are kept, and
     * every call is logged in order. A contact query answers one contact named "Ada" with the asked id.
     */
    public static class Provider extends ContentProvider {
        /**
         * rows holds inserted and updating values in call order, and an inserted row's id is its
         * 1-based place in this list.
         */
        final List<ContentValues> rows = new ArrayList<>();
        final List<String> log = new ArrayList<>();

        static Provider on(String authority) {
            return Robolectric.setupContentProvider(Provider.class, authority);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The first insert into a fresh provider returns uri/1, the second uri/2.
            Uri row = ContentUris.withAppendedId(uri, rows.size());
            log.add("insert " + row);
            return row;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Only the selection is logged; nothing is removed and 0 is always reported.
            log.add("delete " + selection);
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            log.add("update " + uri);
            rows.add(values);
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            String id = uri.getLastPathSegment();
            // Only a numeric id up to the row count maps to a stored row, so id 2 reads
            // rows.get(1); any other id gives null.
            boolean row = id.matches("\\d+") && Integer.parseInt(id) <= rows.size();
            return row ? rows.get(Integer.parseInt(id) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor contact = new MatrixCursor(projection);
            // The row holds the asked id, the name Ada and 1, in projection order, so it fits only
            // a three-column projection.
            contact.addRow(new Object[]{uri.getLastPathSegment(), "Ada", 1});
            return contact;
        }
    }
}
