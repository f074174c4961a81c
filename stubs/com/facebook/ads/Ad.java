// Stand-in for the ad network's ad type, as the listeners receive it.
package com.facebook.ads;

/**
 * Empty here; the library's Ad declares loadAd and destroy.
 */
public interface Ad {
}
