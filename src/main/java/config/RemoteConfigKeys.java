/*
 * Holds the string keys for the ad unit ids and the three ad on/off switches; the private
 * constructor keeps this constants class from being instantiated.
 */
package config;

/** The Remote Config keys of the ad settings. */
public final class RemoteConfigKeys {
    public static final String appOpenKey = "app_open_id";
    public static final String bannerKey = "banner_id";
    public static final String innerBannerKey = "inner_banner_id";
    public static final String interstitialKey = "interstitial_id";
    public static final String splashInterstitialKey = "splash_interstitial_id";
    public static final String rewardedKey = "rewarded_id";
    public static final String showMainKey = "show_main_id";
    public static final String showInnerBannerKey = "show_inner_banner";
    public static final String showInterstitialKey = "show_interstitial";

    private RemoteConfigKeys() {
    }
}
