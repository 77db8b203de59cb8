/*
 * The contract for TLS adapters: matching a socket, reporting availability, and reading or setting
 * protocols.
 */
package tls.provider;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
	boolean isSupported(SSLSocket sslSocket);

	boolean isEnabled();

	String getSelectedProtocol(SSLSocket sslSocket);

	void configureProtocols(SSLSocket sslSocket, String host, List protocols);
}
