/*
 * Robolectric checks of the main screen with five 3000 ms tunes: list contents, playback by row
 * and by transport buttons, automatic advance, favourites and tabs, and opening the detail screen.
 * Helpers map adapter positions to child views, read visible names and drawables, and name the
 * playing tune. Taps and row clicks are followed by idling so posted work runs.
 */
package com.meldaVik.topTiktokRingTones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ringtones.core.model.SongItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Nityaya_MainActivity_NN screen;

    private void open() {
        Device.registerTunes(3000);
        screen = Robolectric.setupActivity(Nityaya_MainActivity_NN.class);
    }

    private View row(int position) {
        // Child views exist only for visible rows, so an adapter position is offset by the first
        // visible one.
        return screen.tunesList.getChildAt(position - screen.tunesList.getFirstVisiblePosition());
    }

    private List<String> shownNames() {
        List<String> shown = new ArrayList<>();
        for (int child = 0; child < screen.tunesList.getChildCount(); child++) {
            shown.add(((TextView) screen.tunesList.getChildAt(child).findViewById(R.id.tv_item_name)).getText().toString());
        }
        return shown;
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        Device.idle(0);
    }

    static int imageOf(View view) {
        // The resource id the drawable was made from, so icons can be compared by id.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private String playing() {
        // The current tune's name, or null when there is no player or it is not playing.
        return screen.mediaPlayer != null && screen.mediaPlayer.isPlaying() ? screen.playlist.get(screen.currentIndex).name : null;
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void launcherListsEveryTuneByName() {
        open();
        // Names come from the sorted raw names, with underscores turned into spaces and words
        // capitalised.
        assertEquals(Arrays.asList("Bell Chime", "Calm Wave", "Deep Drum", "Rising Siren", "Soft Pulse"), shownNames());
    }

    @Test
    public void tappingRowsPlaysSwitchesAndStops() {
        open();
        row(1).performClick();
        // After 1100 ms both the screen's progress bar and the row's own progress have moved past
        // 0.
        Device.idle(1100);
        assertEquals("Calm Wave", playing());
        assertEquals("Calm Wave", screen.songNameText.getText().toString());
        assertTrue(screen.progressBar.getProgress() > 0);
        assertEquals(R.drawable.nityaya_ic_pause, imageOf(row(1).findViewById(R.id.iv_item_state)));
        assertTrue(((ProgressBar) row(1).findViewById(R.id.pb_item_progress)).getProgress() > 0);

        // Tapping another row switches tunes and resets the previous row's icon.
        row(0).performClick();
        Device.idle(0);
        assertEquals("Bell Chime", playing());
        assertEquals(R.drawable.nityaya_ic_play, imageOf(row(1).findViewById(R.id.iv_item_state)));

        // Tapping the playing row stops it.
        row(0).performClick();
        Device.idle(0);
        assertNull(playing());
        assertEquals(R.drawable.nityaya_ic_play, imageOf(screen.playPauseButton));
    }

    @Test
    public void transportButtonsMoveOneTuneWithoutWrapping() {
        open();
        // Back with nothing playing starts nothing; play then starts the first tune.
        tap(R.id.iv_media_back);
        assertNull(playing());
        tap(R.id.iv_media_play_pause);
        assertEquals("Bell Chime", playing());
        // Back on the first tune stays there, and five forwards from the first stop at the last,
        // with no wrap-around.
        tap(R.id.iv_media_back);
        assertEquals("Bell Chime", playing());
        for (int step = 0; step < 5; step++) {
            tap(R.id.iv_media_forward);
        }
        assertEquals("Soft Pulse", playing());
        // The list scrolls so that the playing last tune's row is shown.
        assertEquals(4, screen.tunesList.getLastVisiblePosition());
        tap(R.id.iv_media_back);
        assertEquals("Rising Siren", playing());
        tap(R.id.iv_media_play_pause);
        // Stopping also resets the screen's progress to 0.
        assertNull(playing());
        assertEquals(0, screen.progressBar.getProgress());

        // On the empty favourites tab, play has no tune to start, so no player is made.
        tap(R.id.ll_favorites);
        tap(R.id.iv_media_play_pause);
        assertNull(screen.mediaPlayer);
    }

    @Test
    public void endedTuneIsFollowedByTheNextUntilTheLast() {
        open();
        // Starting at index 3, the end of Rising Siren after 3000 ms leads to Soft Pulse. The end
        // of the last tune then stops playback, with the index left at 4.
        screen.currentIndex = 3;
        tap(R.id.iv_media_play_pause);
        Device.idle(3100);
        assertEquals("Soft Pulse", playing());
        Device.idle(3100);
        assertNull(playing());
        assertEquals(4, screen.currentIndex);
    }

    @Test
    public void favouriteButtonAddsAndRemovesThePlayingTune() {
        open();
        tap(R.id.iv_set_fav);
        // With nothing played yet, the favourite button only shows a dialog.
        assertEquals("Play the Ringtone First!", ((f.a.a.k) ShadowDialog.getLatestDialog()).contentText);

        row(2).performClick();
        tap(R.id.iv_set_fav);
        assertEquals("Added to Favorite!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.nityaya_ic_favorite, imageOf(screen.favoriteButton));
        row(0).performClick();
        tap(R.id.iv_set_fav);
        // New favourites are appended in the order they are added.
        assertEquals("*@#&Deep Drum*@#&Bell Chime", e.u.y.E(screen));

        row(2).performClick();
        tap(R.id.iv_set_fav);
        assertEquals("Removed from Favorite!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.nityaya_ic_unfavorite, imageOf(screen.favoriteButton));
        assertEquals("*@#&Bell Chime", e.u.y.E(screen));
        // Deep Drums must not count as Deep Drum: the next tap adds Deep Drum, and the one after
        // removes only that entry.
        e.u.y.x0(screen, "*@#&Bell Chime*@#&Deep Drums");
        tap(R.id.iv_set_fav);
        assertEquals("Added to Favorite!", ShadowToast.getTextOfLatestToast());
        tap(R.id.iv_set_fav);
        assertEquals("*@#&Bell Chime*@#&Deep Drums", e.u.y.E(screen));
        assertEquals(R.drawable.nityaya_ic_unfavorite, imageOf(screen.favoriteButton));

        Intent open = new Intent(screen, Nityaya_TuneDetailActivity_NN.class).putExtra("extra_song_item", screen.playlist.get(0));
        // The detail screen reads the same stored string, so Bell Chime shows as a favourite there
        // too.
        Nityaya_TuneDetailActivity_NN detail = Robolectric.buildActivity(Nityaya_TuneDetailActivity_NN.class, open).setup().get();
        assertEquals(R.drawable.nityaya_ic_favorite, imageOf(detail.likeButton));
    }

    @Test
    public void tabsListFavouritesInListOrderOrAllTunes() {
        open();
        tap(R.id.ll_favorites);
        assertEquals(Arrays.asList(), shownNames());
        e.u.y.x0(screen, "*@#&Deep Drum*@#&Bell Chime");
        tap(R.id.ll_favorites);
        // The favourites tab follows list order, not stored order, and shows only names that match
        // a whole stored entry.
        assertEquals(Arrays.asList("Bell Chime", "Deep Drum"), shownNames());
        tap(R.id.ll_ringtones);
        assertEquals(5, screen.tunesList.getAdapter().getCount());
        assertEquals("Bell Chime", shownNames().get(0));
        e.u.y.x0(screen, "*@#&Calm Waves");
        tap(R.id.ll_favorites);
        assertEquals(Arrays.asList(), shownNames());
    }

    @Test
    public void menuButtonOpensTheDetailScreenWithThatTune() {
        open();
        // The menu button opens the detail screen with that row's SongItem instead of playing it.
        row(1).findViewById(R.id.iv_line_menu).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Nityaya_TuneDetailActivity_NN.class.getName(), opened.getComponent().getClassName());
        assertEquals("Calm Wave", ((SongItem) opened.getSerializableExtra("extra_song_item")).name);
    }
}
