/*
 * Shows a banner slot that tries a Facebook Audience Network banner first and builds an AdMob
 * adaptive banner only when that ad reports an error. loadBannerAd records the display size and
 * density in AdConfig, adds the Facebook view to its container and loads it with a listener.
 * Whichever network loads switches the visible container and hides the placeholder. The views are
 * kept in static fields, so each call replaces the previous ones. The AdMob banner width comes
 * from the metrics step, so that step runs before any fallback can happen.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.veldavel.guidedialy.R;
import com.google.android.gms.ads.AdRequest;

import app.config.AdConfig;

public class BannerAdActivity extends Activity {
    /**
     * Refers to the banner from the latest loadBannerAd call and is overwritten on every call, as
     * is googleBannerAd.
     */
    public static AdView facebookBannerAd;
    public static com.google.android.gms.ads.AdView googleBannerAd;

    public static void loadBannerAd(Activity activity, FrameLayout googleBannerContainer, FrameLayout facebookBannerContainer, FrameLayout placeholder) {
        try {
            // Failures here are only logged, so AdConfig keeps whatever size values it held
            // before, and the AdMob fallback width below is derived from them.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            AdConfig.screenWidth = outMetrics.widthPixels;
            AdConfig.screenHeight = outMetrics.heightPixels;
            AdConfig.density = outMetrics.density;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        facebookBannerAd = new com.facebook.ads.AdView(activity, AdConfig.fbBannerAdUnit, AdSize.BANNER_HEIGHT_50);
        facebookBannerContainer.addView(facebookBannerAd);
        facebookBannerAd.loadAd();


        NativeAdListener facebookBannerAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The placeholder becomes INVISIBLE rather than GONE, so it still keeps its space
                // in the layout.
                googleBannerContainer.setVisibility(View.GONE);
                facebookBannerContainer.setVisibility(View.VISIBLE);
                facebookBannerContainer.setBackgroundResource(R.drawable.ads_bg_fb_border);
                placeholder.setVisibility(View.INVISIBLE);
            }

            // Falls back to an AdMob banner when the Facebook banner fails.
            @Override
            public void onError(Ad ad, AdError adError) {
                googleBannerAd = new com.google.android.gms.ads.AdView(activity);
                googleBannerAd.setAdUnitId(AdConfig.bannerAdUnit);
                googleBannerContainer.addView(googleBannerAd);
                AdRequest adRequest = new AdRequest.Builder().build();
                // The adaptive width is in dp, computed as pixels over density. For example, 1080
                // px at density 3.0 gives 360 dp.
                googleBannerAd.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (AdConfig.screenWidth / AdConfig.density)));
                // BannerAdListener swaps the two containers and hides the placeholder once this
                // AdMob banner loads.
                googleBannerAd.setAdListener(new BannerAdListener(facebookBannerContainer, googleBannerContainer, placeholder));
                googleBannerAd.loadAd(adRequest);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is attached through the load config, so the callbacks above fire for this
        // load.
        facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(facebookBannerAdListener).build());
    }
}
