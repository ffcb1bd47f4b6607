package ae.belrobex.beforeafter.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A connected active network does not prove the internet is reachable.
 */
public class HelperNetworkConnectivity {

    /**
     * Check the availability of the Internet connectivity
     *
     * @param connection_context Context (this)
     *
     * @return  boolean true when connection is available
     * */
    public static boolean isInternetConnectivityAvailable(Context connection_context){

        // Network info
        NetworkInfo active_network_info = null;

        // Connectivity manager object
        ConnectivityManager connectivity_manager = (ConnectivityManager) connection_context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing ConnectivityManager or no active network both give false.
        if (connectivity_manager != null) {

            // Network information
            active_network_info = connectivity_manager.getActiveNetworkInfo();
        }

        // True when network available
        return active_network_info != null && active_network_info.isConnected();
    }
}
