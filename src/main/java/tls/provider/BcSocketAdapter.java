/*
 * Adapts Bouncy Castle JSSE sockets to SocketAdapter. It recognizes BCSSLSocket instances and is
 * enabled whenever BcPlatform reports support. It reads the negotiated application protocol and
 * sets the offered protocols through the socket's parameters.
 */
package tls.provider;

import crashreport.CodecBase;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import platform.BcPlatform;
import platform.Platform;

import protocol.ProtocolList;

public final class BcSocketAdapter implements SocketAdapter {
	public static final BcAdapterCompanion Companion = new BcAdapterCompanion();

	@Override
	public final boolean isSupported(SSLSocket sslSocket) {
		return sslSocket instanceof BCSSLSocket;
	}

	@Override
	public final boolean isEnabled() {
		return BcPlatform.Companion.isSupported();
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
		// Both a null result and an empty string are reported as null, so callers see one value
		// for "no protocol".
		return (applicationProtocol == null || CodecBase.equalsNullSafe(applicationProtocol, "")) ? null : applicationProtocol;
	}

	@Override
	public final void configureProtocols(SSLSocket sslSocket, String host, List protocols) {
		CodecBase.requireNonNullParameter(protocols, "protocols");
		// Sockets that are not BCSSLSocket are left unchanged, and no error is raised.
		if (isSupported(sslSocket)) {
			BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
			// The parameters are changed and then written back with setParameters, so the new
			// protocol list is applied to the socket.
			BCSSLParameters parameters = bcSocket.getParameters();
			Platform instance = Platform.INSTANCE;
			parameters.setApplicationProtocols((String[]) ProtocolList.toNames(protocols).toArray(new String[0]));
			bcSocket.setParameters(parameters);
		}
	}
}
