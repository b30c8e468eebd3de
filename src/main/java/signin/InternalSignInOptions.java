package signin;

import com.google.android.gms.common.api.Api;

/**
 * Options of SignIn.internalSignInApi; they carry no values.
 */
final class InternalSignInOptions implements Api.ApiOptions {
}
