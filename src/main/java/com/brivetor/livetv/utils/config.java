/*
 * Holds the portal's base address and reads the device's Wi-Fi MAC address.
 */
package com.brivetor.livetv.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The portal's base address, the folder that holds aut.php, cc.php and the logo folders.
 */
public class config {
	public static final String URL = "http://www.channels-portal.example/mobile/";

	/**
	 * This device's Wi-Fi MAC address, as aut.php is sent it.
	 */
	public static String getMacAddress(Context context) {
		// The application context keeps the service lookup from holding on to an activity.
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}
}
