/*
 * Exercises the main activity's sleep timer under Robolectric. Each test registers tunes with
 * Device, sets up Nityaya_MainActivity_NN and drives the picker that setTimerButton opens through
 * the ids in g.e.a.b. openPicker and choose both read the screen field, so each test assigns it
 * first. Results are read back from timerRemaining, timerCountText, currentIndex and mediaPlayer
 * after Device.idle has let time pass.
 */
package com.meldaVik.topTiktokRingTones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    private Nityaya_MainActivity_NN screen;

    private WheelView openPicker() {
        screen.setTimerButton.performClick();
        // Gives the first wheel, the only one the timer uses; it is found only while the click has
        // left the picker on the screen.
        return screen.findViewById(g.e.a.b.options1);
    }

    private void choose(int entry) {
        openPicker().setCurrentItem(entry);
        // Confirm hands the wheel's current index to the picker's listener, so the index set just
        // before is the one the activity receives.
        screen.findViewById(g.e.a.b.btnSubmit).performClick();
    }

    @Test
    public void chosenDurationCountsDownEverySecond() {
        // Tunes are registered before setupActivity so that they are in place when the activity is
        // created.
        Device.registerTunes(3000);
        screen = Robolectric.setupActivity(Nityaya_MainActivity_NN.class);
        WheelView wheel = openPicker();
        assertEquals("Timer", ((TextView) screen.findViewById(g.e.a.b.tvTitle)).getText().toString());
        assertEquals(13, wheel.getDisplayedValues().length);
        assertEquals("1 mins", wheel.getDisplayedValues()[0]);
        assertEquals("5 hours", wheel.getDisplayedValues()[12]);
        assertEquals(View.GONE, screen.findViewById(g.e.a.b.options2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(g.e.a.b.options3).getVisibility());
        screen.findViewById(g.e.a.b.btnCancel).performClick();
        // Cancel takes the picker off the screen, so its title is no longer found, and it leaves
        // the timer off.
        assertNull(screen.findViewById(g.e.a.b.tvTitle));
        assertFalse(screen.timerActive);

        // A second open still lists 13 entries, not 26, so reopening does not add the durations
        // again.
        assertEquals(13, openPicker().getDisplayedValues().length);
        screen.findViewById(g.e.a.b.btnCancel).performClick();
        choose(1);
        assertNull(screen.findViewById(g.e.a.b.tvTitle));
        assertTrue(screen.timerActive);
        // Entry 1 gives 120 seconds, shown as 02:00 in minutes and seconds.
        assertEquals(120, screen.timerRemaining);
        assertEquals("02:00", screen.timerCountText.getText().toString());
        Device.idle(1000);
        assertEquals("01:59", screen.timerCountText.getText().toString());
        // 200000 ms is far beyond the 119 seconds left, so the count must stop at zero rather than
        // go negative.
        Device.idle(200000);
        assertEquals("00:00", screen.timerCountText.getText().toString());
        assertEquals(0, screen.timerRemaining);
    }

    @Test
    public void timerWrapsPlaybackThenStopsAfterTheCountEnds() {
        Device.registerTunes(7000);
        screen = Robolectric.setupActivity(Nityaya_MainActivity_NN.class);
        choose(0);
        // Starting at index 4, one 7000 ms tune plus 100 ms later the test expects playback to
        // have wrapped round to index 0.
        screen.currentIndex = 4;
        screen.playPauseButton.performClick();
        Device.idle(7100);
        assertEquals(0, screen.currentIndex);
        assertTrue(screen.mediaPlayer.isPlaying());
        // Checks at each one-second step that playback runs for as long as the count is above
        // zero.
        while (screen.timerRemaining > 0) {
            assertTrue(screen.mediaPlayer.isPlaying());
            Device.idle(1000);
        }
        // 8000 ms outlasts one whole 7000 ms tune.
        Device.idle(8000);
        assertNull(screen.mediaPlayer);
        assertFalse(screen.timerActive);
    }
}
