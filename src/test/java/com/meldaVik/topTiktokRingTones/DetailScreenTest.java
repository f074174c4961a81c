/*
 * Robolectric checks of the detail screen opened on Bell Chime: playback, favourites, sharing,
 * setting system and contact sounds, permission answers and leaving. Each test starts from open,
 * which registers every tune as 3000 ms long and runs the screen through setup. tap clicks a view
 * and then runs posted work, and Device.Provider records what the screen writes to the media store
 * and contacts.
 */
package com.meldaVik.topTiktokRingTones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import app.ringtones.core.model.SongItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<Nityaya_TuneDetailActivity_NN> controller;
    private Nityaya_TuneDetailActivity_NN screen;
    private SongItem tune;

    @Before
    public void open() {
        // Tunes load sorted by name, so index 0 is bell_chime, shown as Bell Chime.
        tune = Device.registerTunes(3000).get(0);
        Intent intent = new Intent(app, Nityaya_TuneDetailActivity_NN.class).putExtra("extra_song_item", tune);
        // setup runs create, start, post-create, resume and visible, leaving the screen ready for
        // clicks.
        controller = Robolectric.buildActivity(Nityaya_TuneDetailActivity_NN.class, intent).setup();
        screen = controller.get();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        Device.idle(0);
    }

    /**
     * The screen's most recent dialog, cast to f.a.a.k so its fields can be read.
     */
    private f.a.a.k dialog() {
        return (f.a.a.k) ShadowDialog.getLatestDialog();
    }

    /**
     * The raw tune's bytes, against which every copy the screen makes is compared.
     */
    private byte[] rawBytes() throws Exception {
        try (InputStream in = app.getResources().openRawResource(tune.getResourceId(app))) {
            return in.readAllBytes();
        }
    }

    @Test
    public void showsNameDurationAndFavouriteState() {
        assertEquals("Bell Chime", screen.nameText.getText().toString());
        // 3000 ms is shown as minutes and padded seconds.
        assertEquals("0:03", screen.durationText.getText().toString());
        assertEquals(R.drawable.nityaya_ic_unfavorite, MainScreenTest.imageOf(screen.likeButton));
    }

    @Test
    public void playFillsTheRingAndStopsOnEndOrLeaving() {
        // The first tap plays, and after 1100 ms the progress ring has moved past 0.
        tap(R.id.iv_play_pause);
        Device.idle(1100);
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        assertTrue(screen.progressBar.getProgress() > 0);
        assertEquals(R.drawable.nityaya_ic_pause, MainScreenTest.imageOf(screen.playPauseButton));
        // A second tap stops playback and drops the player entirely rather than pausing it.
        tap(R.id.iv_play_pause);
        assertNull(screen.mediaPlayer);

        tap(R.id.iv_play_pause);
        // 3100 ms passes the tune's 3000 ms end, so completion must release the player, hide and
        // zero the ring, and restore the play icon.
        Device.idle(3100);
        assertNull(screen.mediaPlayer);
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(0f, screen.progressBar.getProgress(), 0f);
        assertEquals(R.drawable.nityaya_ic_play, MainScreenTest.imageOf(screen.playPauseButton));

        tap(R.id.iv_play_pause);
        // Leaving the screen while playing also releases the player.
        controller.pause();
        assertNull(screen.mediaPlayer);

        controller.resume();
        // From here on, any player call made in an invalid state fails the test, and loading the
        // tune throws IOException. A failed start must therefore leave no player behind for
        // pausing to touch.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, tune.getUri(app)), new IOException("unreadable"));
        tap(R.id.iv_play_pause);
        controller.pause();
        assertNull(screen.mediaPlayer);
    }

    @Test
    public void likeTogglesTheSharedFavourites() {
        // Favourites use the same shared string as the main screen, with the separator before each
        // name.
        tap(R.id.iv_like);
        assertEquals("Added to Favorite!", ShadowToast.getTextOfLatestToast());
        assertEquals("*@#&Bell Chime", e.u.y.E(app));
        assertEquals(R.drawable.nityaya_ic_favorite, MainScreenTest.imageOf(screen.likeButton));
        tap(R.id.iv_like);
        assertEquals("Removed from Favorite!", ShadowToast.getTextOfLatestToast());
        assertEquals("", e.u.y.E(app));
        assertEquals(R.drawable.nityaya_ic_unfavorite, MainScreenTest.imageOf(screen.likeButton));
        // A longer stored name that starts with Bell Chime must not count as a match, neither when
        // adding nor when removing.
        e.u.y.x0(app, "*@#&Bell Chimes");
        tap(R.id.iv_like);
        assertEquals("*@#&Bell Chimes*@#&Bell Chime", e.u.y.E(app));
        tap(R.id.iv_like);
        assertEquals("*@#&Bell Chimes", e.u.y.E(app));
        assertEquals(R.drawable.nityaya_ic_unfavorite, MainScreenTest.imageOf(screen.likeButton));
    }

    @Test
    public void shareSendsTheCopyThroughTheFileProvider() throws Exception {
        tap(R.id.iv_share);
        // Without storage access, share only asks for it, with request code 1.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With access, the tune is copied under external storage in the package's Ringtone folder
        // and sent as audio through a content Uri whose bytes match the raw tune.
        tap(R.id.iv_share);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("audio/*", sent.getType());
        File copy = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/Ringtone/bell_chime.mp3");
        assertArrayEquals(rawBytes(), Files.readAllBytes(copy.toPath()));
        Uri shared = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(rawBytes(), in.readAllBytes());
        }

        // A directory left at the copy's path makes the copy fail: nothing is sent, and a dialog
        // names the file.
        copy.delete();
        copy.mkdirs();
        shadowOf(screen).clearNextStartedActivities();
        tap(R.id.iv_share);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(dialog().contentText.contains("bell_chime.mp3"));
    }

    @Test
    public void setAsSystemSoundNeedsWriteSettingsAndStorage() {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Denying the WRITE_SETTINGS app op makes Settings.System.canWrite return false.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // The ringtone row's warning reads Set Ringtone! and closes on cancel.
        tap(R.id.ll_ringtones);
        f.a.a.k warning = dialog();
        assertEquals("Set Ringtone!", warning.i.getText().toString());
        warning.cancelButton.performClick();
        assertTrue(!warning.isShowing());
        tap(R.id.ll_alarm_ringtone);
        dialog().B.performClick();
        // The alarm row's warning leads to the write-settings screen for this package alone, named
        // by its package: Uri.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once settings may be written, a missing storage grant still stops the SMS row at a
        // request with code 1.
        tap(R.id.ll_sms_ringtone);
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    @Test
    public void setAsSystemSoundMakesTheCopyTheDefault() throws Exception {
        Device.Provider media = Device.Provider.on("media");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each case gives the row id suffix, the setting it should change, the folder the copy
        // goes to and the confirmation text.
        String[][] cases = {
            {"ringtones", Settings.System.RINGTONE, "Ringtone", "Changed default ringtone"},
            {"sms_ringtone", Settings.System.NOTIFICATION_SOUND, "Sms", "Changed default notification sound"},
            {"alarm_ringtone", Settings.System.ALARM_ALERT, "Alarm", "Changed default alarm sound"}};
        for (String[] type : cases) {
            // Clearing the log makes entries 0 and 1 this row's own calls.
            media.log.clear();
            tap(app.getResources().getIdentifier("ll_" + type[0], "id", app.getPackageName()));
            File copy = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/" + type[2] + "/bell_chime.mp3");
            assertArrayEquals(rawBytes(), Files.readAllBytes(copy.toPath()));
            // The screen must delete any media row with the copy's path before it inserts the new
            // one.
            assertEquals("delete _data=\"" + copy.getAbsolutePath() + "\"", media.log.get(0));
            String row = media.log.get(1).substring("insert ".length());
            // The setting holds the Uri of the inserted media row, which Device.Provider numbers
            // by insert count.
            assertEquals(row, Settings.System.getString(app.getContentResolver(), type[1]));
            assertEquals(type[3], dialog().contentText);
        }

        // A directory at the alarm copy's path makes the copy fail, and the dialog names the file.
        File blocked = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/Alarm/bell_chime.mp3");
        blocked.delete();
        blocked.mkdirs();
        tap(R.id.ll_alarm_ringtone);
        assertTrue(dialog().contentText.contains("bell_chime.mp3"));
    }

    @Test
    public void contactRingtoneAsksPicksAndAssigns() {
        Device.Provider media = Device.Provider.on("media");
        Device.Provider contacts = Device.Provider.on(ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted but contacts are not, so the row asks for them with request code 2.
        tap(R.id.ll_contact_ringtone);
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        tap(R.id.ll_contact_ringtone);
        // With both contact grants, a contact pick is started for a result with request code 1.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.intent.getData());
        Uri ada = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // Returning contact 7 makes the screen save the copy to the media store and point that
        // contact's custom ringtone at it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ada));
        // Entry 0 of the media log is the delete of the old row, and entry 1 is the insert.
        String row = media.log.get(1).substring("insert ".length());
        assertEquals("update " + ada, contacts.log.get(0));
        assertEquals(row, contacts.rows.get(0).getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        assertEquals("7", contacts.rows.get(0).getAsString(ContactsContract.Data.RAW_CONTACT_ID));
        // The contacts query answers the name Ada for any id.
        assertEquals("Successfully assigned ringtone to: Ada", dialog().contentText);
    }

    @Test
    public void permissionAnswersToastAndBackCloses() {
        String[][] answers = {
            {"1", "0", "Permission granted to acces External storage"},
            {"1", "-1", "Permission denied to read your External storage"},
            {"2", "0", "Permission granted to acces Write Contacts!"},
            {"2", "-1", "Permission denied to Write Contacts!"}};
        for (String[] answer : answers) {
            // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED; each request code and answer
            // has its own toast.
            screen.onRequestPermissionsResult(Integer.parseInt(answer[0]), new String[]{"p"}, new int[]{Integer.parseInt(answer[1])});
            assertEquals(answer[2], ShadowToast.getTextOfLatestToast());
        }
        tap(R.id.iv_back);
        assertTrue(screen.isFinishing());
    }
}
