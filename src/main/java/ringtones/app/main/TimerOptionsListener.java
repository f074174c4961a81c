/*
 * The picker's choice arrives in a, where only option1 is read, as an index into the screen's
 * timerSeconds.
 */
package ringtones.app.main;

import android.view.View;

import app.ringtones.core.util.AudioUtils;

import com.meldaVik.topTiktokRingTones.Nityaya_MainActivity_NN;

/**
 * The sleep timer picker's choice: turns the timer on with the chosen entry's seconds and
 * (re)starts the main screen's countdown.
 */
public class TimerOptionsListener implements g.e.a.g.a.Listener {
    private final Nityaya_MainActivity_NN screen;

    public TimerOptionsListener(Nityaya_MainActivity_NN screen) {
        this.screen = screen;
    }

    @Override
    public void a(int option1, int option2, int option3, View view) {
        screen.timerActive = true;
        screen.timerRemaining = screen.timerSeconds.get(option1);
        screen.timerCountText.setText(AudioUtils.formatTimer(screen, screen.timerRemaining));
        // Removing the pending runnable first keeps a single countdown running when the timer is
        // set again. The first tick comes one second later; a 90-second choice shows 01:30 until
        // then.
        screen.countdownHandler.removeCallbacks(screen.countdownRunnable);
        screen.countdownHandler.postDelayed(screen.countdownRunnable, 1000);
    }
}
