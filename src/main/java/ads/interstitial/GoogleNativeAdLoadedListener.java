/*
 * Receives the AdMob native ad that is loaded as the fallback for the full native slot. It hides
 * the card view and passes the ad to NativeAdActivity.bindGoogleNativeAd, which takes the
 * container before the ad. Binding exceptions are only printed.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

public class GoogleNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final CardView cardView;
    public final Activity activity;
    public final FrameLayout nativeAdContainer;

    public GoogleNativeAdLoadedListener(CardView cardView, Activity activity, FrameLayout nativeAdContainer) {
        this.cardView = cardView;
        this.activity = activity;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            cardView.setVisibility(View.INVISIBLE);
            NativeAdActivity.bindGoogleNativeAd(activity, nativeAdContainer, nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
