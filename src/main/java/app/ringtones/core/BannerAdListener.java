/*
 * onError is the only callback that does anything. It puts a fresh AdView in the detail screen's
 * googleAdView field, empties adContainer so the new view is its only child, adds it and starts
 * its load. A successful load of the first banner leaves the layout as it is.
 */
package app.ringtones.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.meldaVik.topTiktokRingTones.Nityaya_TuneDetailActivity_NN;

/**
 * When the detail screen's banner fails, the second network's banner takes its place.
 */
public class BannerAdListener implements AdListener {
    private final Nityaya_TuneDetailActivity_NN screen;

    public BannerAdListener(Nityaya_TuneDetailActivity_NN screen) {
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
