/*
 * Serves as the client builder that SignIn registers for its internal API. buildClient casts its
 * options argument to InternalSignInOptions first, so an argument of another type ends in
 * ClassCastException before the final statement is reached.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

final class SignInInternalClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener failedListener) {
        InternalSignInOptions internalOptions = (InternalSignInOptions) options;
        // always fails with a NullPointerException
        throw null;
    }
}
