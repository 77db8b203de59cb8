/*
 * Adapts Conscrypt sockets to SocketAdapter. It detects them with Conscrypt.isConscrypt and is
 * enabled when ConscryptPlatform is supported. It reads and sets application protocols through
 * Conscrypt's static helpers.
 */
package tls.provider;

import crashreport.CodecBase;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.ConscryptPlatform;
import platform.Platform;

import protocol.ProtocolList;

public final class ConscryptSocketAdapter implements SocketAdapter {
	public static final ConscryptAdapterCompanion Companion = new ConscryptAdapterCompanion();

	@Override
	public final boolean isSupported(SSLSocket sslSocket) {
		return Conscrypt.isConscrypt(sslSocket);
	}

	@Override
	public final boolean isEnabled() {
		return ConscryptPlatform.supported;
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		// Sockets that are not Conscrypt sockets always give null.
		return isSupported(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
	}

	@Override
	public final void configureProtocols(SSLSocket sslSocket, String host, List protocols) {
		CodecBase.requireNonNullParameter(protocols, "protocols");
		// Only for Conscrypt sockets, this turns on session tickets and then sets the protocol
		// names. Other sockets are ignored.
		if (isSupported(sslSocket)) {
			Conscrypt.setUseSessionTickets(sslSocket, true);
			Platform instance = Platform.INSTANCE;
			Conscrypt.setApplicationProtocols(sslSocket, (String[]) ProtocolList.toNames(protocols).toArray(new String[0]));
		}
	}
}
