/*
 * Builds the client for the public sign-in API. buildClient casts the options argument to
 * SignInOptions, so any other type raises ClassCastException. It then creates a SignInClientImpl
 * from the context, looper, client settings, the sign-in options those settings carry, and both
 * listeners.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener failedListener) {
        SignInOptions o = (SignInOptions) options;

        return new SignInClientImpl(context, looper, true, clientSettings, clientSettings.getSignInOptions(), connectedListener, failedListener);
    }
}
