/*
 * Exception that carries only a message, handed unchanged to its FirebaseException superclass.
 */
package app.errors;

import firebase.FirebaseException;

public final class SessionError extends FirebaseException {
    public SessionError(String message) {
        super(message);
    }
}
