/*
 * Checks that each portal fetch gives an empty list instead of throwing when nothing answers at
 * the proxy port.
 */
package com.brivetor.livetv.model;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PortalDownTest {

	@Test
	public void fetchesGiveEmptyListsWhenThePortalDoesNotAnswer() throws Exception {
		// Port 0 makes the system pick a free port; once closed, nothing listens there.
		ServerSocket socket = new ServerSocket(0);
		int closedPort = socket.getLocalPort();
		socket.close();
		String port = System.getProperty("http.proxyPort");
		// Only the proxy port changes, so every request goes to the closed port and its connection
		// is refused.
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		try {
			assertTrue(authentification.executeWS("1234", RuntimeEnvironment.getApplication()).isEmpty());
			assertTrue(bouquets.executeWS("1234").isEmpty());
			assertTrue(chaines.executeWS("1", "1234").isEmpty());
			assertTrue(chaines.executeWSFreeChannels().isEmpty());
		} finally {
			// Restored in finally so that later tests reach the portal again.
			System.setProperty("http.proxyPort", port);
		}
	}
}
