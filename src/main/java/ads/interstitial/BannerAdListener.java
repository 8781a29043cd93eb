package ads.interstitial;

import android.view.View;
import android.widget.FrameLayout;

import com.veldavel.guidedialy.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob banner callbacks. On load, the loading view is hidden and the container is shown with its
 * background. On failure, the views are left as they are.
 */
public class BannerAdListener extends AdListener {
    public final FrameLayout loadingView;
    public final FrameLayout adContainer;
    public final FrameLayout emptyView;

    public BannerAdListener(FrameLayout loadingView, FrameLayout adContainer, FrameLayout emptyView) {
        this.loadingView = loadingView;
        this.adContainer = adContainer;
        this.emptyView = emptyView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Ad failed to load - do nothing
    }

    @Override
    public void onAdLoaded() {
        // Ad loaded successfully - update UI
        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        adContainer.setBackgroundResource(R.drawable.add_bg);
        emptyView.setVisibility(View.INVISIBLE);
    }
}
