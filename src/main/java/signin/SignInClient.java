package signin;

import callbacks.SignInCallback;

/**
 * The SignIn client.
 */
public interface SignInClient extends com.google.android.gms.common.api.Api.Client {
  /**
   * Adds a callback hook and a sign-out request to a plain Api.Client.
   */
  public void setSignInCallback(SignInCallback callback);
  public void requestSignOut();
}
