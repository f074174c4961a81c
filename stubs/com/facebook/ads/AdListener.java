// Stand-in for the ad network's listener: told when an ad loads or fails.
package com.facebook.ads;

/**
 * Only two callbacks here; the library's listener also has onAdClicked and onLoggingImpression.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
