/*
 * Holds the static descriptors for a public and an internal sign-in API, each Api built from its
 * name, its own client builder and its own ClientKey, together with two Scopes for profile and
 * email.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.SignInClientImpl;

/**
 * The Google SignIn API.
 */
public final class SignIn {
    public static final Api.ClientKey<SignInClientImpl> clientKey = new Api.ClientKey<>();

    public static final Api.ClientKey<SignInClientImpl> internalClientKey = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> signInBuilder = new SignInClientBuilder();

    /**
     * Package-private, so only code in this package can reach the internal builder.
     */
    static final Api.AbstractClientBuilder<SignInClientImpl, InternalSignInOptions> internalSignInBuilder =
            new SignInInternalClientBuilder();

    public static final Scope profileScope = new Scope("profile");

    public static final Scope emailScope = new Scope("email");

    public static final Api<SignInOptions> signInApi =
            new Api<>("SignIn.API", signInBuilder, clientKey);

    public static final Api<InternalSignInOptions> internalSignInApi =
            new Api<>("SignIn.INTERNAL_API", internalSignInBuilder, internalClientKey);
}
