/*
 * Receives the AdMob native ad that is loaded as the fallback for the native banner slot. It hides
 * the card view and hands the ad to NativeBannerAdActivity.bindGoogleBannerAd, which replaces the
 * container's contents. Exceptions during binding are printed and otherwise dropped. Because the
 * card is hidden before binding starts, it stays hidden even when binding fails.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

public class FallbackNativeBannerAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final CardView cardView;
    public final Activity activity;
    public final FrameLayout nativeAdContainer;

    public FallbackNativeBannerAdLoadedListener(CardView cardView, Activity activity, FrameLayout nativeAdContainer) {
        this.cardView = cardView;
        this.activity = activity;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            cardView.setVisibility(View.INVISIBLE);
            NativeBannerAdActivity.bindGoogleBannerAd(activity, nativeAd, nativeAdContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
