package app.ads;

/**
 * The ad settings that Helpers.loadAdSettings reads from the "Mp3Converter" store: which ad
 * networks and formats are on, and the ids they load.
 */
public class AdSettings2 {
    public boolean admobEnabled;
    public boolean facebookEnabled;
    public boolean admobNativeEnabled;
    public boolean facebookNativeEnabled;
    public boolean splashAdEnabled;
    public String admobAppId;
    public String admobInterstitialId;
    public String admobBannerId;
    public String facebookInterstitialId;
    public String nativeAdUnitId;
    public String nativeBannerPlacementId;
    public String facebookNativeId;
    public String facebookBannerId;
}
