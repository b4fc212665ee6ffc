// Stand-in for the Google sign-in client (Play services auth), which can't be had here: no Google
// account is on this machine, so every sign-in fails as the service fails with no account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return Task.failed(new IllegalStateException("Google sign-in is not available (stand-in)"));
    }
}
