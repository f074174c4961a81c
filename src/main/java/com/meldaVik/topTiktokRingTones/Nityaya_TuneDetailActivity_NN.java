/*
 * Shows one song passed in the launching intent and lets the user play it, mark it as a favorite,
 * share it, or install it as the default ringtone, notification sound, alarm sound, or a contact's
 * ringtone. Every install or share first copies the song's raw resource into a folder under
 * external storage named after the package. Install paths then register that copy in MediaStore
 * and hand the new row's URI to RingtoneManager or the contacts provider. Playback state lives in
 * mediaPlayer, handler and progressUpdater. stopPlayback is the single place that releases the
 * player and resets the play button and progress ring, and it is called on toggle, on completion
 * and in onPause.
 */
package com.meldaVik.topTiktokRingTones;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

import e.b.k.h;
import e.u.y;

import f.a.a.k;

import app.ringtones.core.BannerAdListener;
import app.ringtones.core.InterstitialAdListener;
import app.ringtones.core.ads.AdConfig;
import app.ringtones.core.model.SongItem;
import app.ringtones.core.util.AudioUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The activity is its own MediaPlayer completion listener, and startPlayback registers it on each
 * new player, so onCompletion fires whenever a track ends on its own.
 */
public class Nityaya_TuneDetailActivity_NN extends h implements MediaPlayer.OnCompletionListener {
    // Sub-folders indexed by sound type: 0 ringtone, 1 contact, 2 sms/notification, 3 alarm
    public static String[] FOLDERS = {"/Ringtone", "/Contact", "/Sms", "/Alarm"};
    public AdView bannerAdView;
    public RelativeLayout adContainer;
    public RelativeLayout unusedOverlay;
    /**
     * The ringtone, sms and alarm rows share one gate. Without write-settings permission the
     * explanation dialog opens; otherwise y.Y decides between setAsSystemSound with that row's
     * type and a call to y.w0. The back icon uses the same listener and only calls onBackPressed.
     */
    public View.OnClickListener menuClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    return;
                case R.id.ll_alarm_ringtone:
                    if (!AudioUtils.canWriteSettings(Nityaya_TuneDetailActivity_NN.this)) {
                        showWriteSettingsDialog();
                        return;
                    } else if (y.Y(Nityaya_TuneDetailActivity_NN.this)) {
                        setAsSystemSound(3);
                        return;
                    } else {
                        y.w0(Nityaya_TuneDetailActivity_NN.this);
                        return;
                    }
                case R.id.ll_contact_ringtone:
                    if (!AudioUtils.canWriteSettings(Nityaya_TuneDetailActivity_NN.this)) {
                        showWriteSettingsDialog();
                        return;
                    } else if (!y.Y(Nityaya_TuneDetailActivity_NN.this)) {
                        y.w0(Nityaya_TuneDetailActivity_NN.this);
                        return;
                    } else if (y.T(Nityaya_TuneDetailActivity_NN.this)) {
                        // Request code 1 is the value onActivityResult matches to assign the
                        // picked contact's ringtone.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
                        return;
                    } else {
                        // Request code 2 only produces a toast in onRequestPermissionsResult.
                        // After granting, the user must tap the contact row again, because nothing
                        // reopens the picker automatically.
                        e.h.e.a.n(Nityaya_TuneDetailActivity_NN.this, new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, 2);
                        return;
                    }
                case R.id.ll_ringtones:
                    if (!AudioUtils.canWriteSettings(Nityaya_TuneDetailActivity_NN.this)) {
                        showWriteSettingsDialog();
                        return;
                    } else if (y.Y(Nityaya_TuneDetailActivity_NN.this)) {
                        setAsSystemSound(0);
                        return;
                    } else {
                        y.w0(Nityaya_TuneDetailActivity_NN.this);
                        return;
                    }
                case R.id.ll_sms_ringtone:
                    if (!AudioUtils.canWriteSettings(Nityaya_TuneDetailActivity_NN.this)) {
                        showWriteSettingsDialog();
                        return;
                    } else if (y.Y(Nityaya_TuneDetailActivity_NN.this)) {
                        setAsSystemSound(2);
                        return;
                    } else {
                        y.w0(Nityaya_TuneDetailActivity_NN.this);
                        return;
                    }
                default:
                    return;
            }
        }
    };
    public com.google.android.gms.ads.AdView googleAdView;
    public SongItem songItem;
    public RelativeLayout progressOverlay;
    public MediaPlayer mediaPlayer;
    public CircleProgressbar progressBar;
    public ImageView backButton;
    public ImageView playPauseButton;
    public ImageView likeButton;
    public ImageView shareButton;
    public TextView nameText;
    public TextView durationText;
    public LinearLayout ringtonesLayout;
    public LinearLayout contactLayout;
    public LinearLayout smsLayout;
    public LinearLayout alarmLayout;
    /**
     * One listener serves both the like and share icons and branches on the clicked view's id.
     */
    public View.OnClickListener shareFavoriteListener = new View.OnClickListener() {
        public void onClick(View view) {
            // The catch block returns, so the share intent is built only after a completed copy
            // has set this path.
            String copyPath = "";
            if (view.getId() == R.id.iv_like) {
                String songName = songItem.name;
                // Favorites are kept as one string, entries joined by "*@#&"
                String favorites = y.E(Nityaya_TuneDetailActivity_NN.this);
                if (y.isFavorite(favorites, songName)) {
                    // Removal strips the separator together with the whole name, keeping the
                    // layout. Example: "*@#&A*@#&AB" with A removed becomes "*@#&AB".
                    y.x0(Nityaya_TuneDetailActivity_NN.this, y.withoutFavorite(favorites, songName));
                    updateFavoriteIcon();
                    Toast.makeText(Nityaya_TuneDetailActivity_NN.this, "Removed from Favorite!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Adding puts the separator before the name. For example, "*@#&A" with "B" added
                // becomes "*@#&A*@#&B". The icon refresh then reads the stored string back rather
                // than trusting local state.
                y.x0(Nityaya_TuneDetailActivity_NN.this, favorites + "*@#&" + songName);
                updateFavoriteIcon();
                Toast.makeText(Nityaya_TuneDetailActivity_NN.this, "Added to Favorite!", Toast.LENGTH_SHORT).show();
            } else if (view.getId() == R.id.iv_share) {
                if (y.Y(Nityaya_TuneDetailActivity_NN.this)) {
                    Nityaya_TuneDetailActivity_NN context = Nityaya_TuneDetailActivity_NN.this;
                    // The shared copy goes into the same folder and file name that
                    // setAsSystemSound(0) uses, so sharing and setting a ringtone overwrite the
                    // same file.
                    File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getPackageName() + FOLDERS[0]);
                    dir.mkdirs();
                    try {
                        File f1 = new File(dir, songItem.getFileName());
                        // Opening the stream truncates any earlier file of the same name before
                        // the resource bytes are copied in.
                        FileOutputStream fOut = new FileOutputStream(f1);
                        InputStream is = getResources().openRawResource(songItem.getResourceId(context));
                        AudioUtils.copy(is, fOut);

                        is.close();
                        fOut.flush();
                        fOut.close();
                        // copyPath is set only after the copy has completed.
                        copyPath = f1.getAbsolutePath();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // On failure the exception message is handed to k and the method returns,
                        // so no share intent is sent.
                        k alertDialog = new k(context, 1);
                        alertDialog.e(ex.getMessage());
                        alertDialog.show();
                        return;
                    }
                    File f2 = new File(copyPath);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.a(context, context.getApplicationContext().getPackageName() + ".fileprovider").b(f2));
                        share.setType("audio/*");
                        context.startActivity(share);
                        return;
                    }
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + f2.getAbsolutePath()));
                    share.setType("audio/*");
                    context.startActivity(share);
                    return;
                }
                y.w0(Nityaya_TuneDetailActivity_NN.this);
            }
        }
    };
    public Handler handler = new Handler();

    /**
     * A track that plays to its end is torn down like a manual stop, so the next tap starts a new
     * player from the beginning.
     */
    public void onCompletion(MediaPlayer player) {
        if (this.mediaPlayer != null) {
            this.handler.removeCallbacks(this.progressUpdater);
            stopPlayback();
        }
    }

    /**
     * Reschedules itself every 1000 ms only while a player exists and is playing. Once playback
     * stops or the player is released, the chain ends on its own after one more check.
     */
    public Runnable progressUpdater = new Runnable() {
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                progressBar.setProgress(AudioUtils.computeProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()));
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * "Pause" is really a stop and release, so toggling never resumes from the old position. Each
     * play calls startPlayback, which builds a fresh player.
     */
    public View.OnClickListener playPauseListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                startPlayback(songItem);
            } else {
                stopPlayback();
            }
        }

        // Stops any earlier player first, so at most one MediaPlayer exists. prepare() is
        // synchronous and blocks until the data source is ready. On an exception no message is
        // shown, and a player that failed to load or prepare is released.
        private void startPlayback(SongItem ringtone) {
            try {
                stopPlayback();
                Uri uriPath = ringtone.getUri(Nityaya_TuneDetailActivity_NN.this);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(Nityaya_TuneDetailActivity_NN.this);
                mediaPlayer.setDataSource(getApplicationContext(), uriPath);
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Removing pending callbacks first keeps a single updater chain. Without it, two
                // chains would each repost themselves and update the ring twice per second.
                handler.removeCallbacks(progressUpdater);
                // The first progress update comes 100 ms after start instead of waiting a full
                // second.
                handler.postDelayed(progressUpdater, 100);
                playPauseButton.setImageResource(R.drawable.nityaya_ic_pause);
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception ignore) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        }

    };

    /**
     * Runs for the contact picker result (request code 1, RESULT_OK) only. It copies the song into
     * "/RingtoneContact", registers the copy in MediaStore as a ringtone, and stores the new row's
     * URI as the picked contact's CUSTOM_RINGTONE.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri contact = data.getData();
            // The last path segment of the picked contact URI is its id; for example,
            // ".../contacts/42" yields "42". That id is written as RAW_CONTACT_ID in the update
            // values.
            String contactId = contact.getLastPathSegment();
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getPackageName() + "/RingtoneContact");
            dir.mkdirs();
            try {
                File f = new File(dir, songItem.getFileName());
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, songItem.title);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.Audio.Media.SIZE, f.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                Uri newUri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());
                // Any MediaStore row already pointing at this exact path is deleted first, so the
                // insert below always yields a fresh row for the file.
                getContentResolver().delete(newUri, "_data=\"" + f.getAbsolutePath() + "\"", null);
                Uri newUri2 = getContentResolver().insert(newUri, values);
                FileOutputStream fOut = new FileOutputStream(f);
                try {
                    InputStream is = getResources().openRawResource(songItem.getResourceId(Nityaya_TuneDetailActivity_NN.this));
                    AudioUtils.copy(is, fOut);
                    is.close();
                    fOut.flush();
                    fOut.close();
                    // The picked contact is queried for its id, display name and phone flag. Only
                    // the first row is used.
                    Cursor c1 = getContentResolver().query(contact, new String[]{ContactsContract.Contacts._ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER}, null, null, null);
                    if (c1.moveToFirst()) {
                        String contactName = c1.getString(c1.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME));
                        try {
                            // The update targets Contacts.CONTENT_URI with the queried _ID
                            // appended. The custom ringtone value is the string form of the URI
                            // returned by the MediaStore insert.
                            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, c1.getString(c1.getColumnIndexOrThrow(ContactsContract.Contacts._ID)));
                            ContentValues values2 = new ContentValues();
                            values2.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
                            values2.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, newUri2.toString());
                            getContentResolver().update(uri, values2, null, null);
                            showMessage("Successfully assigned ringtone to: " + contactName);
                        } catch (Exception e) {
                            k alertDialog = new k(this, 1);
                            alertDialog.e(e.getMessage());
                            alertDialog.show();
                        }
                    } else {
                        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                    }
                    c1.close();
                } catch (Exception e2) {
                    Toast.makeText(this, e2.getMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e3) {
                Toast.makeText(this, e3.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nityaya_activity_tune_detail);


        progressOverlay = findViewById(R.id.progress_overlay);


        adContainer = findViewById(R.id.adView);
        // The banner uses the shared placement id with a 50dp height and is attached to the
        // container before it loads.
        bannerAdView = new AdView(getApplicationContext(), AdConfig.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        bannerAdView.setAdListener(new BannerAdListener(this));


        // An interstitial is loaded only after the static impression counter passes the configured
        // limit. The progress overlay is shown at the same time; hideProgressOverlay is the method
        // that makes it invisible again.
        if (AdConfig.impressionCount > AdConfig.impressionLimit) {
            InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), AdConfig.interstitialPlacementId);
            interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));
            interstitialAd.loadAd();

            progressOverlay.setVisibility(View.VISIBLE);
        }
        // The counter is incremented on every creation of this activity, whether or not an
        // interstitial was requested.
        AdConfig.impressionCount++;

        // Callers must put a SongItem under "extra_song_item". Every later step, starting with the
        // name text a few lines down, dereferences songItem without a null check.
        songItem = (SongItem) getIntent().getSerializableExtra("extra_song_item");

        p().e();
        this.backButton = findViewById(R.id.iv_back);
        this.playPauseButton = findViewById(R.id.iv_play_pause);
        this.progressBar = findViewById(R.id.circularProgress);
        this.likeButton = findViewById(R.id.iv_like);
        this.shareButton = findViewById(R.id.iv_share);
        this.nameText = findViewById(R.id.tv_ringtone_name);
        this.durationText = findViewById(R.id.tv_ringtone_duration);

        this.ringtonesLayout = findViewById(R.id.ll_ringtones);
        this.contactLayout = findViewById(R.id.ll_contact_ringtone);
        this.smsLayout = findViewById(R.id.ll_sms_ringtone);
        this.alarmLayout = findViewById(R.id.ll_alarm_ringtone);

        this.ringtonesLayout.setOnClickListener(this.menuClickListener);
        this.contactLayout.setOnClickListener(this.menuClickListener);
        this.smsLayout.setOnClickListener(this.menuClickListener);
        this.alarmLayout.setOnClickListener(this.menuClickListener);
        this.backButton.setOnClickListener(this.menuClickListener);

        this.nameText.setText(songItem.name);
        this.durationText.setText(AudioUtils.formatDuration(this, songItem.getDuration()));

        this.playPauseButton.setOnClickListener(this.playPauseListener);
        this.shareButton.setOnClickListener(this.shareFavoriteListener);
        this.likeButton.setOnClickListener(this.shareFavoriteListener);

        // Sets the initial heart icon from the stored favorites before any tap.
        updateFavoriteIcon();

    }

    public void onDestroy() {
        if (googleAdView != null) {
            googleAdView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Leaving the foreground stops and releases the player, so audio never keeps playing behind
     * another screen. After returning, playback starts over from the beginning.
     */
    public void onPause() {
        if (googleAdView != null) {
            googleAdView.pause();
        }
        super.onPause();
        stopPlayback();
    }

    /**
     * Code 1 reports storage, code 2 contacts. Only the first result is read, and an empty array
     * counts as denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            if (requestCode == 2) {
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission denied to Write Contacts!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission granted to acces Write Contacts!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Permission granted to acces External storage", Toast.LENGTH_SHORT).show();
        }
    }

    public void onResume() {
        super.onResume();
        if (googleAdView != null) {
            googleAdView.resume();
        }
    }

    /**
     * The icon follows whether the stored favorites string holds the song name as a whole entry.
     */
    public void updateFavoriteIcon() {
        this.likeButton.setImageResource(y.isFavorite(y.E(this), this.songItem.name) ? R.drawable.nityaya_ic_favorite : R.drawable.nityaya_ic_unfavorite);
    }

    /**
     * The type indexes FOLDERS and also selects the MediaStore flags, the RingtoneManager slot and
     * the confirmation text. For example, type 2 writes into "/Sms", sets IS_NOTIFICATION, uses
     * TYPE_NOTIFICATION and shows "Changed default notification sound". Type 1 would write into
     * "/Contact", keep TYPE_RINGTONE with every IS_ flag false, and show no message.
     */
    public void setAsSystemSound(int type) {
        String musicFolder = FOLDERS[type];
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getPackageName() + musicFolder);
        dir.mkdirs();
        try {
            File f = new File(dir, this.songItem.getFileName());
            // Opening the stream replaces any earlier copy of the same file name in this folder.
            FileOutputStream fOut = new FileOutputStream(f);

            InputStream is = getResources().openRawResource(this.songItem.getResourceId(this));
            AudioUtils.copy(is, fOut);
            is.close();
            fOut.flush();
            fOut.close();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, this.songItem.title);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            // The size is read after the stream is closed, so it matches the bytes just copied.
            values.put(MediaStore.Audio.Media.SIZE, f.length());
            values.put(MediaStore.Audio.Media.ARTIST, "");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, type == 0);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == 2);
            values.put(MediaStore.Audio.Media.IS_ALARM, type == 3);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());
            // Removing the old row for this path lets the insert below create the row whose URI
            // becomes the new default.
            getContentResolver().delete(uri, "_data=\"" + f.getAbsolutePath() + "\"", null);
            int ringtoneType = RingtoneManager.TYPE_RINGTONE;
            if (type == 2) {
                ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
            } else if (type == 3) {
                ringtoneType = RingtoneManager.TYPE_ALARM;
            }
            // The URI returned by insert is passed straight in as the default sound. Setting it
            // relies on the write-settings permission checked in the menu listener before this
            // method is called.
            RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, getContentResolver().insert(uri, values));
            if (type == 0) {
                showMessage("Changed default ringtone");
            } else if (type == 2) {
                showMessage("Changed default notification sound");
            } else if (type == 3) {
                showMessage("Changed default alarm sound");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            k alertDialog = new k(this, 1);
            alertDialog.e(ex.getMessage());
            alertDialog.show();
        }
    }


    public void showWriteSettingsDialog() {
        k alertDialog = new k(this, 3);
        alertDialog.k_3 = "Set Ringtone!";
        TextView titleView = alertDialog.i;
        if (titleView != null) {
            titleView.setText("Set Ringtone!");
        }
        alertDialog.e("Ringtone Make Requires Permission To 'Write' Settings' In Order To Set Your Ringtones.\nAfter Granting Permission, Try Setting Your Ringtone Again.");
        alertDialog.q = "OK";
        Button confirmButton = alertDialog.B;
        if (confirmButton != null) {
            confirmButton.setText("OK");
        }
        // The confirm action dismisses the dialog and opens the system write-settings screen for
        // this package only. Nothing retries the ringtone change afterwards, so the user must tap
        // the row again, as the dialog text asks.
        alertDialog.G = new k.c_2() {
            public void a(k sDialog) {
                alertDialog.dismiss();
                Intent goToSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                goToSettings.setData(Uri.parse("package:" + getPackageName()));
                startActivity(goToSettings);
            }
        };

        alertDialog.d("CANCEL");

        // Cancel only dismisses the dialog, leaving the permission unchanged.
        alertDialog.F = new k.c_2() {
            public void a(k sDialog) {
                alertDialog.dismiss();
            }
        };

        alertDialog.show();
    }


    /**
     * Used for success messages in setAsSystemSound and onActivityResult. Error paths build their
     * k dialogs directly with a different constructor argument.
     */
    public final void showMessage(String message) {
        k alertDialog = new k(this, 2);
        alertDialog.e(message);
        alertDialog.show();
    }


    public void hideProgressOverlay() {
        // INVISIBLE hides the overlay but keeps its space in the layout, unlike GONE.
        progressOverlay.setVisibility(View.INVISIBLE);
    }

    /**
     * Can be called when no player exists, since the UI reset below runs either way. startPlayback
     * relies on this to clear a previous player and updater before building a new one. It needs
     * the views bound in onCreate, so it must not run before onCreate has finished.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeCallbacks(progressUpdater);
        progressBar.setProgress(0f);
        playPauseButton.setImageResource(R.drawable.nityaya_ic_play);
        progressBar.setVisibility(View.GONE);
    }
}
