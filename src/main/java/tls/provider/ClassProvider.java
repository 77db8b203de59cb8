/*
 * Binds SocketClassAdapter to a given socket class.
 */
package tls.provider;

public final class ClassProvider extends SocketClassAdapter {
    public ClassProvider(Class cls) {
        super(cls);
    }
}
