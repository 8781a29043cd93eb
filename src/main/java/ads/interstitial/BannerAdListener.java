package ads.interstitial;

import android.view.View;
import android.widget.FrameLayout;

import com.veldavel.guidedialy.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob banner callbacks. On load, the Facebook banner and the placeholder are hidden and the
 * AdMob container is shown with its background. On failure, the views are left as they are.
 */
public class BannerAdListener extends AdListener {
    public final FrameLayout facebookBannerContainer;
    public final FrameLayout googleBannerContainer;
    public final FrameLayout placeholder;

    public BannerAdListener(FrameLayout facebookBannerContainer, FrameLayout googleBannerContainer, FrameLayout placeholder) {
        this.facebookBannerContainer = facebookBannerContainer;
        this.googleBannerContainer = googleBannerContainer;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Ad failed to load - do nothing
    }

    @Override
    public void onAdLoaded() {
        // Ad loaded successfully - update UI
        facebookBannerContainer.setVisibility(View.GONE);
        googleBannerContainer.setVisibility(View.VISIBLE);
        googleBannerContainer.setBackgroundResource(R.drawable.add_bg);
        placeholder.setVisibility(View.INVISIBLE);
    }
}
