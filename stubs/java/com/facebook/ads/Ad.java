// Stand-in for Facebook Audience Network's Ad: any ad object handed to an AdListener.
package com.facebook.ads;

public interface Ad {
}
