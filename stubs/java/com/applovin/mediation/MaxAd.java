// Stand-in for AppLovin MAX's MaxAd (an ad that MAX loaded); the stand-in never loads one.
package com.applovin.mediation;

public interface MaxAd {
}
