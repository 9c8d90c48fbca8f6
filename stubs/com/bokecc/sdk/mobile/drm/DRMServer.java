// Stand-in for the Bokecc (CC video) SDK's com.bokecc.sdk.mobile.drm.DRMServer (not on Maven
// Central): the local server the player reads DRM video through. Without the CC service behind it,
// it answers every request with 404.
package com.bokecc.sdk.mobile.drm;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DRMServer {
	private ServerSocket mSocket;

	public void start() {
		try {
			mSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Thread thread = new Thread("DRMServer") {
			@Override
			public void run() {
				while (!mSocket.isClosed()) {
					try (Socket client = mSocket.accept(); OutputStream out = client.getOutputStream()) {
						out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("US-ASCII"));
					} catch (IOException e) {
						// closed or the client went away
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return mSocket.getLocalPort();
	}
}
