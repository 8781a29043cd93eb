/*
 * Loads a Facebook native ad into a NativeAdLayout; if that ad reports an error, it requests an
 * AdMob native ad and shows it in a FrameLayout instead. loadNativeAd stores the display metrics
 * in AdConfig, sizes a spacer, keeps the new ad in the static currentNativeAd and starts the load.
 * On success, bindFacebookNativeAd inflates the layout and registers its views against
 * currentNativeAd. On error, GoogleNativeAdLoadedListener calls bindGoogleNativeAd. Either path
 * hides the card view first. Both binders size their media from AdConfig.screenHeight, so the
 * metrics must already be stored.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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

public class NativeAdActivity extends Activity {
    /**
     * Shared with bindFacebookNativeAd, which reads it instead of taking the ad as a parameter. A
     * later loadNativeAd call replaces it.
     */
    public static NativeAd currentNativeAd;

    public static void loadNativeAd(Activity activity, FrameLayout nativeAdContainer, NativeAdLayout container, LinearLayout adChoicesContainer, Space space, CardView cardView) {
        // The metrics are stored for the bind methods, which size their media views from
        // screenHeight.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        AdConfig.screenWidth = outMetrics.widthPixels;
        AdConfig.screenHeight = outMetrics.heightPixels;
        AdConfig.density = outMetrics.density;

        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // The spacer height is a fifth of the screen height. For example, 2400 px gives 480 px.
        layoutParams.height = (int) (AdConfig.screenHeight / 5.0f);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        space.setLayoutParams(layoutParams);
        NativeAd nativeAd = new NativeAd(activity, AdConfig.fbNativeAdUnit);
        // Set before the load starts so onAdLoaded can compare the callback's ad against it.
        currentNativeAd = nativeAd;

        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks for an ad that is no longer current, for example when
                // loadNativeAd ran again before this load finished, because the binder always
                // works on currentNativeAd.
                if (currentNativeAd == null || currentNativeAd != ad) return;
                try {
                    cardView.setVisibility(View.INVISIBLE);
                    // Binding errors are swallowed without logging, and by then the card is
                    // already hidden.
                    bindFacebookNativeAd(activity, container);
                } catch (Exception e) {

                }
            }

            // Falls back to an AdMob native ad when the Facebook ad fails.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Uses the AdMob native unit. EmptyAdListener keeps the default no-op callbacks,
                // so an AdMob failure changes nothing on screen.
                AdLoader.Builder builder = new AdLoader.Builder(activity, AdConfig.nativeAdUnit);
                builder.forNativeAd(new GoogleNativeAdLoadedListener(cardView, activity, nativeAdContainer));
                AdLoader adLoader = builder.withAdListener(new EmptyAdListener()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public static void bindFacebookNativeAd(Activity activity, NativeAdLayout container) {
        // Detaches the views registered by any earlier bind before new ones are registered at the
        // end of this method.
        currentNativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated against the container so its layout params apply, then added explicitly with
        // addView.
        CardView adView = (CardView) inflater.inflate(R.layout.ads_facebook_native, container, false);
        container.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The container is cleared before the options view is inserted at index 0, so repeated
        // binds leave a single options view there.
        AdOptionsView adOptionsView = new AdOptionsView(activity, currentNativeAd, container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.fb_native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.fb_native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.fb_native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.fb_native_ad_sponsored_label);
        MediaView nativeAdMedia = adView.findViewById(R.id.fb_native_ad_media);

        ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
        // The media height matches the spacer, a fifth of the screen height. For example, 1920 px
        // gives 384 px.
        layoutParams.height = (int) (AdConfig.screenHeight / 5.0f);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(layoutParams);

        TextView nativeAdCallToAction = adView.findViewById(R.id.fb_native_ad_call_to_action);

        nativeAdTitle.setText(currentNativeAd.getAdvertiserName());
        nativeAdBody.setText(currentNativeAd.getAdBodyText());
        // Using INVISIBLE rather than GONE keeps the button's space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(currentNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(currentNativeAd.getAdCallToAction());
        sponsoredLabel.setText(currentNativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action are registered as clickable views; the media and
        // icon views are passed separately.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        currentNativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Binds an AdMob native ad into nativeAdContainer and replaces whatever that container held
     * before.
     */
    public static void bindGoogleNativeAd(Activity activity, FrameLayout nativeAdContainer, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent, so the root's XML layout attributes are not used. The view
        // gets the container's default params when it is added below.
        View adView = inflater.inflate(R.layout.ads_google_native, null);
        NativeAdView nativeAdView = adView.findViewById(R.id.gl_native_ad_unified_view);

        // Each asset view is registered on the NativeAdView before setNativeAd, so that AdMob can
        // tie clicks and impressions to those views.
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.gl_native_ad_icon));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.gl_native_ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.gl_native_ad_body));
        com.google.android.gms.ads.nativead.MediaView mediaView = nativeAdView.findViewById(R.id.gl_native_ad_media_view);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Uses the same fifth-of-screen-height sizing as the Facebook media view, for example 2000
        // px gives 400 px.
        layoutParams.height = (int) (AdConfig.screenHeight / 5.0f);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.gl_native_ad_call_to_action));

        // A missing icon removes its view entirely with GONE. A missing body or call-to-action
        // below is only made INVISIBLE and keeps its space.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Called after every asset is filled and registered, which attaches the ad to this view.
        nativeAdView.setNativeAd(nativeAd);

        // Clearing first leaves this ad as the container's only child, whatever the container held
        // before.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);

    }
}
