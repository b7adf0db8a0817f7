/*
 * Asks the platform ConnectivityManager whether the device has a connected active network.
 */
package velrazo.pkg.utiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check used before a results page is opened.
 */
public class AuxNetwork {

	/**
	 * True when the ConnectivityManager reports an active network that is connected.
	 */
	public boolean networkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activa = cm.getActiveNetworkInfo();
		// A null active network, the case with no network at all, gives false instead of throwing.
		return activa != null && activa.isConnected();
	}
}
