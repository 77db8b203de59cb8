/*
 * Forwards SocketAdapter calls to a single delegate that a SocketAdapterFactory builds.
 * isSupported asks the factory directly. The getSelectedProtocol and configureProtocols methods go
 * through the synchronized findDelegate, which stores the delegate it creates for reuse.
 */
package tls.provider;

import crashreport.CodecBase;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {
	public final SocketAdapterFactory selector;
	/**
	 * Null until a matching socket arrives, and then fixed for good.
	 */
	public SocketAdapter delegate;

	public DelegatingSocketAdapter(SocketAdapterFactory selector) {
		this.selector = selector;
	}

	@Override
	public final boolean isSupported(SSLSocket sslSocket) {
		return this.selector.matchesSocket(sslSocket);
	}

	@Override
	public final boolean isEnabled() {
		// Reports true even before any delegate exists.
		return true;
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		// Returns null when no delegate exists and this socket does not match.
		SocketAdapter adapter = findDelegate(sslSocket);
		if (adapter == null) {
			return null;
		}
		return adapter.getSelectedProtocol(sslSocket);
	}

	@Override
	public final void configureProtocols(SSLSocket sslSocket, String host, List protocols) {
		CodecBase.requireNonNullParameter(protocols, "protocols");
		SocketAdapter socketAdapter = findDelegate(sslSocket);
		if (socketAdapter != null) {
			socketAdapter.configureProtocols(sslSocket, host, protocols);
		}
	}

	// Creates the delegate lazily the first time a matching socket is seen.
	public final synchronized SocketAdapter findDelegate(SSLSocket sslSocket) {
		// Once set, the delegate is reused for every later socket, including ones the factory
		// would not match.
		if (this.delegate == null && this.selector.matchesSocket(sslSocket)) {
			this.delegate = this.selector.create(sslSocket);
		}
		return this.delegate;
	}
}
