/*
 * The main screen builds this listener around the interstitial it loads. The first answer, load or
 * error, hides the progress overlay, and a loaded ad is shown just before the overlay goes, so the
 * overlay never outlasts the answer.
 */
package ringtones.app.main;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.meldaVik.topTiktokRingTones.Nityaya_MainActivity_NN;

/**
 * Shows the main screen's interstitial once it loads; either way the progress overlay goes.
 */
public class InterstitialListener implements AdListener {
    private final Nityaya_MainActivity_NN screen;
    private final InterstitialAd interstitialAd;

    public InterstitialListener(Nityaya_MainActivity_NN screen, InterstitialAd interstitialAd) {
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
