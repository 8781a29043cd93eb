/*
 * Runs the same Facebook-first, AdMob-fallback flow as the full native ad, but for a smaller
 * banner-style slot. loadNativeBannerAd stores a new Facebook native ad in currentNativeAd and
 * loads it. On success, it hides the card view, and bindFacebookBannerAd builds the layout from
 * currentNativeAd. On error, an AdMob loader on the small native unit hands its ad to
 * FallbackNativeBannerAdLoadedListener, which calls bindGoogleBannerAd. No display metrics are
 * read here and no view sizes are set from them.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.veldavel.guidedialy.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import app.config.AdConfig;

public class NativeBannerAdActivity extends Activity {
    /**
     * Read by bindFacebookBannerAd and replaced on every loadNativeBannerAd call.
     */
    public static NativeAd currentNativeAd;

    public static void loadNativeBannerAd(Activity activity, FrameLayout nativeAdContainer, NativeAdLayout container, LinearLayout adChoicesContainer, CardView cardView) {
        NativeAd nativeAd = new NativeAd(activity, AdConfig.fbNativeBannerAdUnit);
        currentNativeAd = nativeAd;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    cardView.setVisibility(View.INVISIBLE);
                    // The binder works on the static currentNativeAd, not on the ad passed to this
                    // callback.
                    bindFacebookBannerAd(activity, container);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Falls back to an AdMob native ad when the Facebook ad fails.
            @Override
            public void onError(Ad ad, AdError adError) {
                AdLoader.Builder builder = new AdLoader.Builder(activity, AdConfig.smallNativeAdUnit);
                builder.forNativeAd(new FallbackNativeBannerAdLoadedListener(cardView, activity, nativeAdContainer));
                // DefaultAdListener only forwards onAdLoaded to the base class, so an AdMob
                // failure leaves the views unchanged.
                AdLoader adLoader = builder.withAdListener(new DefaultAdListener()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    public static void bindFacebookBannerAd(Activity activity, NativeAdLayout container) {
        // Detaches any earlier registration before the new views are registered at the end of this
        // method.
        currentNativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated against the container so its layout params apply, then added explicitly with
        // addView.
        View adView = inflater.inflate(R.layout.ads_facebook_native_banner, container, false);
        container.addView(adView);

        MediaView nativeAdIcon = adView.findViewById(R.id.fb_native_banner_icon_view);
        // This title field shows the ad body text and is found through the body view ID.
        TextView nativeAdTitle = adView.findViewById(R.id.fb_native_banner_ad_body);
        TextView nativeAdSocialContext = adView.findViewById(R.id.fb_native_banner_ad_sponsored_label);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.fb_native_banner_ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, currentNativeAd, container);
        // Clearing before inserting at index 0 leaves only one options view after a rebind.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdCallToAction = adView.findViewById(R.id.fb_native_banner_call_to_action);

        nativeAdTitle.setText(currentNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(currentNativeAd.getSponsoredTranslation());
        nativeAdCallToAction.setText(currentNativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(currentNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // This overload takes the icon view and no media view, which matches the banner layout.
        currentNativeAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Inflated without a parent. The finished view replaces whatever nativeAdContainer held
     * before.
     */
    public static void bindGoogleBannerAd(Activity activity, com.google.android.gms.ads.nativead.NativeAd nativeAd, FrameLayout nativeAdContainer) {
        View adView = activity.getLayoutInflater().inflate(R.layout.ads_google_native_banner, null);
        NativeAdView nativeAdView = adView.findViewById(R.id.gl_native_banner_ad_unified_view);

        // The media view is registered before setNativeAd and is given the ad's media content
        // directly. CENTER_CROP fills the view by cropping the image instead of letterboxing it.
        com.google.android.gms.ads.nativead.MediaView media = nativeAdView.findViewById(R.id.gl_native_banner_ad_media_view);
        nativeAdView.setMediaView(media);
        media.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        media.setMediaContent(nativeAd.getMediaContent());

        TextView nativeAdBody = nativeAdView.findViewById(R.id.gl_native_banner_ad_body);
        TextView nativeAdCallToAction = nativeAdView.findViewById(R.id.gl_native_banner_ad_call_to_action);

        // These views are registered so that taps on the body text and on the button count as ad
        // clicks.
        nativeAdView.setBodyView(nativeAdBody);
        nativeAdView.setCallToActionView(nativeAdCallToAction);

        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // setNativeAd comes last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);

        // Clearing first leaves this ad as the container's only child.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
    }
}
