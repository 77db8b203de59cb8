// Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth): the result
// of a sign-in, holding its user.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
