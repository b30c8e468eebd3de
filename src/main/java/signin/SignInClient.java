/*
 * Extends the Play services client contract with a sign-in callback setter and a sign-out request.
 */
package signin;

import com.google.android.gms.signin.internal.zad;

/**
 * The SignIn client.
 */
public interface SignInClient extends com.google.android.gms.common.api.Api.Client {
  public void setSignInCallback(zad callback);
  public void requestSignOut();
}
