// Stand-in for Vungle's VungleException: why an ad failed.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
