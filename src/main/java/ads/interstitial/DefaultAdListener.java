/*
 * AdMob listener whose load callback only defers to the base AdListener.
 */
package ads.interstitial;

import com.google.android.gms.ads.AdListener;

public class DefaultAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
