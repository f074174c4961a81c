/*
 * Lists tunes in a RecyclerView and plays one at a time through a single MediaPlayer, with
 * previous, next, play/stop, favorite and timer controls, two tabs that switch the list between
 * all tunes and favorites, and banner and interstitial ads. The shared state is playlist, which
 * the adapter shows and every control indexes into, together with currentIndex and mediaPlayer.
 * Each start goes through playTune, which first calls stopPlayback. Once a tune starts,
 * progressUpdater refreshes the seek bar and the current row each second while playback runs. When
 * a tune ends, onCompletion picks the next one.
 */
package com.meldaVik.topTiktokRingTones;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import e.b.k.h;
import e.u.y;

import f.a.a.k;

import g.e.a.i.e_2;
import g.e.a.i.f_2;
import g.e.a.i.g_2;

import app.ringtones.core.ads.AdConfig;
import app.ringtones.core.model.SongItem;
import app.ringtones.core.util.AudioUtils;

import ringtones.app.main.BannerAdListener;
import ringtones.app.main.InterstitialListener;
import ringtones.app.main.TimerOptionsListener;
import ringtones.app.main.adapter.TuneAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnCompletionListener because playTune registers the activity on each new player, so
 * the end of every tune reaches onCompletion.
 */
public class Nityaya_MainActivity_NN extends h implements MediaPlayer.OnCompletionListener {

    public AdView bannerAd;
    public RelativeLayout adContainer;
    public RelativeLayout secondaryLayout;
    /**
     * Null whenever nothing is loaded: playTune creates a fresh player for every tune and
     * stopPlayback releases it and sets it back to null, so each handler checks for null before
     * using it.
     */
    public MediaPlayer mediaPlayer;
    public RecyclerView tunesList;
    public TuneAdapter tuneAdapter;
    public RelativeLayout progressOverlay;
    public ImageView playPauseButton;
    public ImageView backButton;
    public ImageView forwardButton;
    public ImageView setTimerButton;
    public ImageView favoriteButton;
    public LinearLayout ringtonesTab;
    public LinearLayout favoritesTab;
    public TextView songNameText;
    public TextView timerCountText;
    public SeekBar progressBar;
    /**
     * Position in playlist, not in allSongs. It is reset to 0 whenever playlist is rebuilt, and
     * every get(currentIndex) assumes it is in range while playlist is non-empty.
     */
    public int currentIndex;
    /**
     * Read only in onCompletion, where it decides whether playback wraps to the first tune or
     * stops at the end.
     */
    public boolean timerActive = false;
    public Handler progressHandler = new Handler();
    /**
     * Decremented once per tick by countdownRunnable and checked in onCompletion, where a value of
     * 0 or less ends timed playback.
     */
    public long timerRemaining = 0L;
    /**
     * Reposts itself only while the player is playing, so the loop ends by itself after a stop or
     * release; stopPlayback also removes any pending run.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // The same computed value goes to the seek bar and to the song item, so the bar
                // and the row show the same progress.
                int progress = AudioUtils.computeProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                progressBar.setProgress(progress);
                tuneAdapter.songs.get(currentIndex).progress = progress;
                // Refresh the row of the current tune
                tuneAdapter.a.b(currentIndex, 1);
                progressHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * playlist is what the list and the controls use; allSongs keeps the full loaded set, which
     * the favorites tab filters.
     */
    public List<SongItem> playlist = new ArrayList<>();
    public List<SongItem> allSongs = new ArrayList<>();
    /**
     * Parallel to timerSeconds by index; for example, index 3 pairs "10 mins" with 600.
     */
    public List<String> timerLabels = new ArrayList<>();
    public com.google.android.gms.ads.AdView googleAdView;
    public Handler countdownHandler = new Handler();
    /**
     * Decrements first and then displays, and reposts only while time is left; starting from 2, it
     * shows 1 and reposts, then shows 0 and stops.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            timerRemaining--;
            timerCountText.setText(AudioUtils.formatTimer(Nityaya_MainActivity_NN.this, timerRemaining));
            if (timerRemaining > 0) {
                countdownHandler.postDelayed(countdownRunnable, 1000);
            }
        }
    };
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position comes from the clicked view's tag, so every view given this listener
            // needs an Integer tag; a missing tag fails on unboxing.
            int index = (int) v.getTag();
            switch (v.getId()) {
                case R.id.rl_item:
                    // When nothing is playing, the tapped row starts. stopPlayback runs before
                    // currentIndex changes, because it clears the playing flag of the row at the
                    // old index.
                    if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                        stopPlayback();
                        currentIndex = index;
                        playTune(playlist.get(index));
                        return;
                    }
                    // When something is playing, it is stopped first. Tapping the same row
                    // therefore acts as stop, and tapping another row switches to that tune.
                    stopPlayback();
                    if (index != currentIndex) {
                        currentIndex = index;
                        playTune(playlist.get(index));
                        return;
                    }
                    return;
                case R.id.iv_line_menu:
                    Intent detailIntent = new Intent(Nityaya_MainActivity_NN.this, Nityaya_TuneDetailActivity_NN.class);
                    // putExtra with an object compiles only for Parcelable or Serializable values,
                    // so SongItem must be one of these.
                    detailIntent.putExtra("extra_song_item", playlist.get(index));
                    startActivity(detailIntent);
                    return;
                default:
                    return;
            }
        }
    };
    public View.OnClickListener controlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_set_timer:
                    final Nityaya_MainActivity_NN mainActivity = Nityaya_MainActivity_NN.this;
                    // Both lists are cleared before refilling, so repeated taps do not pile up
                    // duplicates and the two lists stay aligned by index.
                    mainActivity.timerLabels.clear();
                    mainActivity.timerSeconds.clear();
                    mainActivity.timerLabels.add("1 mins");
                    mainActivity.timerLabels.add("2 mins");
                    mainActivity.timerLabels.add("5 mins");
                    mainActivity.timerLabels.add("10 mins");
                    mainActivity.timerLabels.add("15 mins");
                    mainActivity.timerLabels.add("20 mins");
                    mainActivity.timerLabels.add("30 mins");
                    mainActivity.timerLabels.add("45 mins");
                    mainActivity.timerLabels.add("1 hours");
                    mainActivity.timerLabels.add("2 hours");
                    mainActivity.timerLabels.add("3 hours");
                    mainActivity.timerLabels.add("4 hours");
                    mainActivity.timerLabels.add("5 hours");
                    // Seconds in the same order as the labels: "45 mins" is 2700 and "1 hours" is
                    // 3600.
                    mainActivity.timerSeconds.add(60);
                    mainActivity.timerSeconds.add(120);
                    mainActivity.timerSeconds.add(300);
                    mainActivity.timerSeconds.add(600);
                    mainActivity.timerSeconds.add(900);
                    mainActivity.timerSeconds.add(1200);
                    mainActivity.timerSeconds.add(1800);
                    mainActivity.timerSeconds.add(2700);
                    mainActivity.timerSeconds.add(3600);
                    mainActivity.timerSeconds.add(7200);
                    mainActivity.timerSeconds.add(10800);
                    mainActivity.timerSeconds.add(14400);
                    mainActivity.timerSeconds.add(18000);
                    // Build the timer options picker, fill its wheels and show it
                    TimerOptionsListener timerListener = new TimerOptionsListener(mainActivity);
                    g.e.a.g.a pickerOptions = new g.e.a.g.a(1);
                    pickerOptions.t = mainActivity;
                    pickerOptions.a = timerListener;
                    e_2 timerPicker = new e_2<>(pickerOptions);
                    TextView titleView = (TextView) timerPicker.b(g.e.a.b.tvTitle);
                    if (titleView != null) {
                        titleView.setText("Timer");
                    }
                    // Only the first wheel receives options. The two further option lists are set
                    // to null, so the null checks below skip their adapters and both extra wheels
                    // are set to GONE.
                    List labels = mainActivity.timerLabels;
                    g.e.a.i.h wheels = timerPicker.q;
                    wheels.e = labels;
                    wheels.f = null;
                    wheels.g_4 = null;
                    wheels.b_3.setAdapter(new g.e.a.f.a<>(labels));
                    wheels.b_3.setCurrentItem(0);
                    List secondOptions = wheels.f;
                    if (secondOptions != null) {
                        wheels.c.setAdapter(new g.e.a.f.a<>((List) secondOptions.get(0)));
                    }
                    WheelView secondWheel = wheels.c;
                    secondWheel.setCurrentItem(secondWheel.getCurrentItem());
                    List thirdOptions = wheels.g_4;
                    if (thirdOptions != null) {
                        wheels.d.setAdapter(new g.e.a.f.a<>((List) ((List) thirdOptions.get(0)).get(0)));
                    }
                    WheelView thirdWheel = wheels.d;
                    thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());
                    wheels.b_3.setIsOptions(true);
                    wheels.c.setIsOptions(true);
                    wheels.d.setIsOptions(true);
                    if (wheels.f == null) {
                        wheels.c.setVisibility(View.GONE);
                    } else {
                        wheels.c.setVisibility(View.VISIBLE);
                    }
                    if (wheels.g_4 == null) {
                        wheels.d.setVisibility(View.GONE);
                    } else {
                        wheels.d.setVisibility(View.VISIBLE);
                    }
                    wheels.j = new f_2(wheels);
                    wheels.k = new g_2(wheels);
                    if (labels != null && wheels.h) {
                        wheels.b_3.setOnItemSelectedListener(wheels.j);
                    }
                    g.e.a.i.h selectWheels = timerPicker.q;
                    if (selectWheels != null) {
                        g.e.a.g.a options = timerPicker.e;
                        int option1 = options.h;
                        int option2 = options.i;
                        int option3 = options.j;
                        if (selectWheels.h) {
                            if (selectWheels.e != null) {
                                selectWheels.b_3.setCurrentItem(option1);
                            }
                            List secondLists = selectWheels.f;
                            if (secondLists != null) {
                                selectWheels.c.setAdapter(new g.e.a.f.a<>((List) secondLists.get(option1)));
                                selectWheels.c.setCurrentItem(option2);
                            }
                            List thirdLists = selectWheels.g_4;
                            if (thirdLists != null) {
                                selectWheels.d.setAdapter(new g.e.a.f.a<>((List) ((List) thirdLists.get(option1)).get(option2)));
                                selectWheels.d.setCurrentItem(option3);
                            }
                        } else {
                            selectWheels.b_3.setCurrentItem(option1);
                            selectWheels.c.setCurrentItem(option2);
                            selectWheels.d.setCurrentItem(option3);
                        }
                    }
                    // If the first check holds, the stored Dialog is shown. Otherwise, unless the
                    // second check holds, the picker's root view is added to the parent held in
                    // its options and given focus.
                    if (timerPicker.c()) {
                        Dialog pickerDialog = timerPicker.l;
                        if (pickerDialog != null) {
                            pickerDialog.show();
                        }
                    } else if (!timerPicker.d()) {
                        timerPicker.j = true;
                        ViewGroup rootView = timerPicker.c;
                        timerPicker.e.s.addView(rootView);
                        if (timerPicker.m) {
                            timerPicker.b_3.startAnimation(timerPicker.i);
                        }
                        timerPicker.c.requestFocus();
                    }
                    return;
                case R.id.iv_set_fav:
                    // Favorites can only be toggled for a tune that is playing, so the name is
                    // taken from the current playlist entry.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        String tuneName = playlist.get(currentIndex).name;
                        String favorites = y.E(Nityaya_MainActivity_NN.this);
                        // Favorites are held as one string of names, each prefixed with "*@#&".
                        // Membership asks for a whole entry, so a name that appears inside another
                        // stored name does not count as present.
                        if (y.isFavorite(favorites, tuneName)) {
                            // Removal deletes every whole "*@#&" + name entry. For example
                            // "*@#&Bell*@#&Bells" minus "Bell" gives "*@#&Bells".
                            String updatedFavorites = y.withoutFavorite(favorites, tuneName);
                            y.x0(Nityaya_MainActivity_NN.this, updatedFavorites);
                            // The icon is refreshed after the updated string is passed to y.x0, so
                            // it shows the new state.
                            updateFavoriteIcon();
                            Toast.makeText(Nityaya_MainActivity_NN.this, "Removed from Favorite!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Appending adds one prefixed entry; for example, "*@#&Bells" plus "Bell"
                        // gives "*@#&Bells*@#&Bell".
                        String newFavorites = favorites + "*@#&" + tuneName;
                        y.x0(Nityaya_MainActivity_NN.this, newFavorites);
                        updateFavoriteIcon();
                        Toast.makeText(Nityaya_MainActivity_NN.this, "Added to Favorite!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    k dialog = new k(Nityaya_MainActivity_NN.this, 1);
                    dialog.e("Play the Ringtone First!");
                    dialog.show();
                    return;
                case R.id.iv_media_back:
                    // Back does nothing at index 0 and does not wrap to the end.
                    if (currentIndex > 0) {
                        stopPlayback();
                        currentIndex--;
                        playTune(playlist.get(currentIndex));
                        return;
                    }
                    return;
                case R.id.iv_media_play_pause:
                    // "Pause" is really a stop. Because playTune builds a new player, pressing
                    // play again restarts the current tune from the beginning.
                    if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                        // Guards an empty playlist, such as the favorites tab when no tune
                        // matches.
                        if (playlist.size() > 0) {
                            playTune(playlist.get(currentIndex));
                            return;
                        }
                        return;
                    }
                    stopPlayback();
                    return;
                case R.id.iv_media_forward:
                    // Forward does nothing on the last tune and does not wrap to the start.
                    if (currentIndex + 1 < playlist.size()) {
                        stopPlayback();
                        currentIndex++;
                        playTune(playlist.get(currentIndex));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Both tabs stop playback and reset the index before changing playlist in place.
                // The adapter holds this same list, so the refresh call after the change is
                // required.
                case R.id.ll_favorites:
                    stopPlayback();
                    currentIndex = 0;
                    playlist.clear();
                    String favorites = y.E(Nityaya_MainActivity_NN.this);
                    // Filters allSongs in its original order, keeping only names that are whole
                    // entries in the favorites string.
                    for (int i = 0; i < allSongs.size(); i++) {
                        SongItem tune = allSongs.get(i);
                        if (y.isFavorite(favorites, tune.name)) {
                            playlist.add(tune);
                        }
                    }
                    // Refresh the whole list
                    tuneAdapter.a.a();
                    updateFavoriteIcon();
                    return;
                case R.id.ll_ringtones:
                    stopPlayback();
                    currentIndex = 0;
                    playlist.clear();
                    // Reloads the tunes through AudioUtils.loadSongs instead of copying allSongs
                    // back.
                    playlist.addAll(AudioUtils.loadSongs(Nityaya_MainActivity_NN.this));
                    tuneAdapter.a.a();
                    updateFavoriteIcon();
                    return;
                default:
                    return;
            }
        }
    };
    public List<Integer> timerSeconds = new ArrayList<>();

    /**
     * Without a timer, playback moves forward and stops after the last tune. With the timer active
     * and time left, it wraps to the first tune; for example, with 3 tunes, index 2 and 30 left,
     * index 0 plays next.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mediaPlayer != null) {
            progressHandler.removeCallbacks(progressUpdater);
            if (timerActive) {
                // Once the countdown has reached 0, the timer is switched off and nothing further
                // plays.
                if (timerRemaining <= 0) {
                    timerActive = false;
                    stopPlayback();
                } else if (currentIndex + 1 < playlist.size()) {
                    stopPlayback();
                    currentIndex++;
                    playTune(playlist.get(currentIndex));
                } else {
                    stopPlayback();
                    currentIndex = 0;
                    playTune(playlist.get(0));
                }
            } else if (currentIndex + 1 < playlist.size()) { // Play next if available
                stopPlayback();
                currentIndex++;
                playTune(playlist.get(currentIndex));
            } else { // No next, stop playback
                stopPlayback();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found before any listener runs, since stopPlayback and updatePlayButton
        // use progressBar and playPauseButton directly.
        setContentView(R.layout.nityaya_activity_main);

        progressOverlay = findViewById(R.id.progress_overlay);

        adContainer = findViewById(R.id.adView);

        bannerAd = new AdView(getApplicationContext(), AdConfig.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        bannerAd.setAdListener(new BannerAdListener(this));

        // The interstitial is requested only once impressionCount is strictly above impressionLimit,
        // and the count is raised after the check. The overlay shown here stays visible until
        // hideProgressOverlay is called.
        if (AdConfig.impressionCount > AdConfig.impressionLimit) {
            InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), AdConfig.interstitialPlacementId);
            interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd));
            interstitialAd.loadAd();
            // The overlay shows from here and stays visible until hideProgressOverlay is called.
            progressOverlay.setVisibility(View.VISIBLE);
        }

        // The counter is static on AdConfig, so it carries across activity creations. For example,
        // with a limit of 2, the check fails while the count is 0, 1 or 2 and first passes at 3.
        AdConfig.impressionCount++;

        songNameText = findViewById(R.id.tv_song_name);
        timerCountText = findViewById(R.id.tv_timer_count);
        progressBar = findViewById(R.id.rtProgressBar);
        p().e();
        ringtonesTab = findViewById(R.id.ll_ringtones);
        favoritesTab = findViewById(R.id.ll_favorites);

        ringtonesTab.setOnClickListener(tabClickListener);
        favoritesTab.setOnClickListener(tabClickListener);

        allSongs = AudioUtils.loadSongs(this);
        // addAll copies references, so playlist and allSongs hold the same SongItem objects, and
        // progress or playing flags set through one show in the other.
        playlist.addAll(allSongs);
        tunesList = findViewById(R.id.rvTunes);

        // The adapter receives playlist itself, not a copy, which is why later in-place changes
        // are followed by a refresh call.
        tuneAdapter = new TuneAdapter(this, playlist);
        tuneAdapter.clickListener = itemClickListener;
        tunesList.setAdapter(tuneAdapter);

        playPauseButton = findViewById(R.id.iv_media_play_pause);
        backButton = findViewById(R.id.iv_media_back);
        forwardButton = findViewById(R.id.iv_media_forward);
        setTimerButton = findViewById(R.id.iv_set_timer);
        favoriteButton = findViewById(R.id.iv_set_fav);

        playPauseButton.setOnClickListener(controlClickListener);
        backButton.setOnClickListener(controlClickListener);
        forwardButton.setOnClickListener(controlClickListener);
        setTimerButton.setOnClickListener(controlClickListener);
        favoriteButton.setOnClickListener(controlClickListener);
    }

    @Override
    public void onDestroy() {
        if (googleAdView != null) {
            googleAdView.destroy();
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }

        super.onDestroy();
        // Removing the countdown callbacks stops any pending tick from writing to timerCountText
        // after the activity is destroyed.
        countdownHandler.removeCallbacks(countdownRunnable);
    }

    @Override
    public void onPause() {
        if (googleAdView != null) {
            googleAdView.pause();
        }
        super.onPause();
        // Leaving the screen stops and releases the player, so playback does not continue in the
        // background and progress updates end.
        stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (googleAdView != null) {
            googleAdView.resume();
        }
    }

    // Scrolls the list so that the current tune becomes visible
    public final void scrollToCurrent() {
        LinearLayoutManager manager = (LinearLayoutManager) tunesList.getLayoutManager();
        int first = manager.b1();
        int last = manager.e1();
        // Counts the span between the two returned positions; with 3 and 8 it is 5.
        int visibleCount = last - first;
        if (currentIndex > last) {
            // With a first-child height of 120 and a visibleCount of 5, the offset set below is
            // 600. When currentIndex lies between first and last, neither branch runs and nothing
            // scrolls.
            int height = manager.w(0).getHeight();
            manager.z = currentIndex;
            manager.A = height * visibleCount;
            LinearLayoutManager.d_2 info = manager.B;
            if (info != null) {
                info.a = -1;
            }
            manager.E0();
        } else if (currentIndex < first) {
            manager.z = currentIndex;
            manager.A = 0;
            LinearLayoutManager.d_2 info = manager.B;
            if (info != null) {
                info.a = -1;
            }
            manager.E0();
        }
    }

    public void playTune(SongItem tune) {
        try {
            // Releases any previous player first, so only one player exists at a time.
            stopPlayback();
            Uri uri = tune.getUri(this);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setDataSource(getApplicationContext(), uri);
            // prepare() is synchronous, so the calling thread waits until the source is loaded
            // before start().
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Resets the stored progress so the row does not show the position from an earlier
            // play.
            tune.progress = 0;
            updatePlayButton(true);
            progressHandler.removeCallbacks(progressUpdater);
            // The first progress tick comes after 100 ms; after that, progressUpdater repeats
            // every second.
            progressHandler.postDelayed(progressUpdater, 100);
            songNameText.setText(tune.name);
            scrollToCurrent();
            updateFavoriteIcon();
        } catch (Exception e) {
            e.printStackTrace();
            // A player that failed to load or prepare is released, so the next play starts afresh.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public void updateFavoriteIcon() {
        // The icon follows the tune at currentIndex, whether or not it is playing; an empty
        // playlist shows the unfavorite icon.
        if (playlist.size() > 0) {
            String currentName = playlist.get(currentIndex).name;
            String favorites = y.E(this);
            favoriteButton.setImageResource(y.isFavorite(favorites, currentName) ? R.drawable.nityaya_ic_favorite : R.drawable.nityaya_ic_unfavorite);
            return;
        }
        favoriteButton.setImageResource(R.drawable.nityaya_ic_unfavorite);
    }

    /**
     * Public so code outside the activity can dismiss the overlay; INVISIBLE keeps its layout
     * space.
     */
    public void hideProgressOverlay() {
        progressOverlay.setVisibility(View.INVISIBLE);
    }

    public void stopPlayback() {
        // With no player, only the seek bar and button are reset. Otherwise the player is stopped,
        // released and nulled, so later checks treat it as idle.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        progressHandler.removeCallbacks(progressUpdater);
        progressBar.setProgress(0);
        updatePlayButton(false);
    }

    public final void updatePlayButton(boolean isPlaying) {
        // The empty check keeps get(currentIndex) from failing after the list has been cleared.
        if (tuneAdapter.songs.size() > 0) {
            tuneAdapter.songs.get(currentIndex).playing = isPlaying;
            tuneAdapter.a.b(currentIndex, 1);
        }
        // Marks the row at currentIndex as playing or not, then switches the button between the
        // pause and play icons.
        playPauseButton.setImageResource(isPlaying ? R.drawable.nityaya_ic_pause : R.drawable.nityaya_ic_play);
    }
}
