// Stand-in for the ad network's loading: with no ad network here, a load answers the ad's listener
// with an error on the main thread, after the caller's own code has run.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class Loader {
    private final Ad ad;
    AdListener listener;

    Loader(Ad ad) {
        this.ad = ad;
    }

    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Every load ends in this error, whereas the library fetches an ad.
                    listener.onError(ad, new AdError("No ad network"));
                }
            }
        });
    }
}
