/*
 * Stand-in for the old phone's connectivity service, for tests and runs under Robolectric only.
 * Phones up to API 20 offered setMobileDataEnabled(boolean), which AutoDataService.setMobileData
 * reaches by reflection through ConnectivityManager's mService field; today's Android has none.
 * This service switches the mobile network that Robolectric reports on or off.
 */
package oldphone;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.IConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every other service call falls to Default, which returns zero, false or null.
 */
public class ConnectivityServiceStandIn extends IConnectivityManager.Default {

    private final NetworkInfo mobile;

    private ConnectivityServiceStandIn(NetworkInfo mobile) {
        this.mobile = mobile;
    }

    /** Puts the stand-in behind the phone's ConnectivityManager; returns that manager. */
    public static ConnectivityManager install(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ReflectionHelpers.setField(manager, "mService",
                new ConnectivityServiceStandIn(manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)));
        return manager;
    }

    public void setMobileDataEnabled(boolean enabled) {
        Shadows.shadowOf(mobile).setConnectionStatus(
                enabled ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
