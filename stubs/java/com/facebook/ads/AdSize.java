// Stand-in for the Audience Network SDK's AdSize: the banner size asked for (the stand-in shows none).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
