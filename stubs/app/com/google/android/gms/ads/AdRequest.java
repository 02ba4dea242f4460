/*
 * Stand-in for the ad service's AdRequest (com.google.android.gms.ads), built with the app in
 * place of the ad library. No server is asked, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Drops the id; the library's builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
