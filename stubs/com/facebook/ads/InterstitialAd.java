// Stand-in for the ad network's full-screen ad; a load fails as Loader says, so there is never an
// ad to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final Loader loader = new Loader(this);

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    public void loadAd() {
        loader.load();
    }

    /**
     * Always false here; the library shows a loaded ad.
     */
    public boolean show() {
        return false;
    }
}
