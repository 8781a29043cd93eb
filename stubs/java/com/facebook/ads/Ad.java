// Stand-in for the Audience Network SDK's Ad: anything that can be loaded as an ad.
package com.facebook.ads;

public interface Ad {
}
