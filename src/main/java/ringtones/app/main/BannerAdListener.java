/*
 * The main screen's counterpart of the detail screen's banner listener. On error it replaces
 * adContainer's contents with a fresh AdView, kept in the screen's googleAdView, and loads it; a
 * successful first load needs no action.
 */
package ringtones.app.main;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.meldaVik.topTiktokRingTones.Nityaya_MainActivity_NN;

/**
 * When the main screen's banner fails, the second network's banner takes its place.
 */
public class BannerAdListener implements AdListener {
    private final Nityaya_MainActivity_NN screen;

    public BannerAdListener(Nityaya_MainActivity_NN screen) {
        this.screen = screen;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        screen.googleAdView = new AdView(screen);
        screen.adContainer.removeAllViews();
        screen.adContainer.addView(screen.googleAdView);
        screen.googleAdView.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
