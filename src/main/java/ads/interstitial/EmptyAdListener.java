package ads.interstitial;

import com.google.android.gms.ads.AdListener;

// Keeps the default no-op AdListener callbacks.
public class EmptyAdListener extends AdListener {
}
