/*
 * The detail screen builds this listener around the interstitial it is loading. Whichever answer
 * comes first, load or error, ends the wait, because both call hideProgressOverlay. On success the
 * ad is shown before the overlay is hidden; on error nothing is shown.
 */
package app.ringtones.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.meldaVik.topTiktokRingTones.Nityaya_TuneDetailActivity_NN;

/**
 * Shows the detail screen's interstitial once it loads; either way the progress overlay goes.
 */
public class InterstitialAdListener implements AdListener {
    private final Nityaya_TuneDetailActivity_NN screen;
    private final InterstitialAd interstitialAd;

    public InterstitialAdListener(Nityaya_TuneDetailActivity_NN screen, InterstitialAd interstitialAd) {
        this.screen = screen;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        screen.hideProgressOverlay();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
        screen.hideProgressOverlay();
    }
}
