/*
 * Delayed task posted by WifiStateReceiver that logs and then switches mobile data off through the
 * service; a false request always reaches the connectivity call.
 */
package com.meldatra.autodata.activity;

import android.util.Log;

final class MobileDataOffTask implements Runnable {
    final WifiStateReceiver wifiReceiver;

    MobileDataOffTask(WifiStateReceiver receiver) {
        wifiReceiver = receiver;
    }

    @Override
    public final void run() {
        Log.d("service", "3g off");
        wifiReceiver.service.setMobileData(wifiReceiver.service, false);
    }
}
