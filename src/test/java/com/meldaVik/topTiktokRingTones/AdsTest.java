/*
 * Robolectric checks of the ad listeners on both screens: where the fallback banner sits and how
 * it follows the lifecycle, and when the interstitial's progress overlay appears. create runs only
 * onCreate, so each test decides when posted work runs and which lifecycle steps follow.
 */
package com.meldaVik.topTiktokRingTones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ringtones.core.ads.AdConfig;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static ActivityController<? extends Activity> create(boolean main) {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), Nityaya_TuneDetailActivity_NN.class)
                .putExtra("extra_song_item", Device.registerTunes(3000).get(0));
        return (main ? Robolectric.buildActivity(Nityaya_MainActivity_NN.class) : Robolectric.buildActivity(Nityaya_TuneDetailActivity_NN.class, detail)).create();
    }

    private static View overlay(Activity screen) {
        return screen.findViewById(R.id.progress_overlay);
    }

    @Test
    public void failedBannerIsReplacedByTheFallbackThatFollowsTheLifecycle() {
        for (boolean main : new boolean[]{true, false}) {
            ActivityController<? extends Activity> controller = create(main);
            // Posted work runs before the checks so that ad callbacks have finished.
            Device.idle(0);
            Activity screen = controller.get();
            AdView banner = main ? ((Nityaya_MainActivity_NN) screen).googleAdView : ((Nityaya_TuneDetailActivity_NN) screen).googleAdView;
            ViewGroup container = main ? ((Nityaya_MainActivity_NN) screen).adContainer : ((Nityaya_TuneDetailActivity_NN) screen).adContainer;
            assertSame(container, banner.getParent());
            assertEquals(1, container.getChildCount());
            assertEquals("loaded", banner.state);
            // The banner in the container must follow the activity: resumed, then paused, then
            // destroyed.
            controller.start().resume();
            assertEquals("resumed", banner.state);
            controller.pause();
            assertEquals("paused", banner.state);
            controller.stop().destroy();
            assertEquals("destroyed", banner.state);
        }
    }

    @Test
    public void interstitialOverlayShowsPastTheLimitUntilTheAdAnswers() {
        // impressionCount is static and may still hold openings from earlier tests, so it is reset
        // here.
        AdConfig.impressionCount = 0;
        for (int opening = 0; opening < 6; opening++) {
            // Even openings build the main screen and odd ones the detail screen, so both screens
            // feed the one count.
            Activity screen = create(opening % 2 == 0).get();
            // With a limit of 3, only openings 4 and 5 (the fifth and sixth) show the overlay at
            // once. Once the looper idles, every overlay is gone again.
            assertEquals(opening > AdConfig.impressionLimit ? View.VISIBLE : View.INVISIBLE, overlay(screen).getVisibility());
            Device.idle(0);
            assertEquals(View.INVISIBLE, overlay(screen).getVisibility());
        }
        assertEquals(6, AdConfig.impressionCount);
    }
}
