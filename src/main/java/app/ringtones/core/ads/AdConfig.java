/*
 * Static, so impressionCount is one total shared by both screens for the life of the process, and
 * tests reset it before counting openings.
 */
package app.ringtones.core.ads;

/**
 * Ad placements, and the count of screen openings that decides when an interstitial is shown.
 */
public class AdConfig {
    public static String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    public static String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static int impressionCount = 0;
    public static int impressionLimit = 3;
}
