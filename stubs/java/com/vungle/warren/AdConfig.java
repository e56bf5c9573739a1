// Stand-in for Vungle's AdConfig: holds its AdSize choices.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER
    }
}
