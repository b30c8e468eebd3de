/*
 * Lets the user set a new password after a phone verification, then signs them in with it. The
 * phone number and verification code come from the launching intent, and the new password is typed
 * twice on screen. On confirm, the inputs are checked, a reset request is sent, and a login
 * request with the same phone and password follows only when the reset returns status 200. Both
 * requests run on the io scheduler and report back on the main thread. A successful login saves
 * the user, switches the Parse session, subscribes to a push channel, tracks analytics and opens
 * HomeActivity.
 */
package com.quatatra.app.mvvm.ui.login.facebook

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.repository_implementaion.ResetPasswordRepositoryImpl
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import com.quatatra.app.event_tracker.FirebaseEventTracker
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.parse.ParseInstallation
import com.parse.ParsePush
import com.parse.ParseUser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.synthetic.main.activity_new_password.*

class NewPasswordActivity : BaseActivity() {
  // Holds the reset subscription and the login subscription nested inside it; onDestroy clears it
  // so neither callback touches views after the activity is gone.
  val compositeDisposable = CompositeDisposable()
  // Read once from the intent extras in onCreate; if the extra is missing it stays null and
  // isInputsValid blocks every submit.
  private var phoneNumber: String? = null
  private var verificationCode: String? = null
  // Created in onCreate; the later uses with !! depend on onCreate having run first.
  private var firebaseEventTracker: FirebaseEventTracker? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_new_password)
    setSupportActionBar(toolbar)
    setTitle(FontUtils.getInstance()
        .getSpannableStringBuilder(typeface, getString(R.string.label_set_new_password_to_login)))
    Utils.Image.setImage(this, R.drawable.ic_logo, logo_image_view)
    firebaseEventTracker = FirebaseEventTracker(this)
    phoneNumber = intent.getStringExtra(ARGUMENT_PHONE_NUMBER)
    verificationCode = intent.getStringExtra(ARGUMENT_VERIFICATION_CODE)
    // Editing either field clears the error that isInputsValid set on its layout, so a stale
    // message disappears as soon as the user types.
    edt_new_password.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {
        input_layout_new_password.isErrorEnabled = false
        input_layout_new_password.error = null
      }
    })
    edt_confirm_new_password.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {
        input_layout_confirm_new_password.isErrorEnabled = false
        input_layout_confirm_new_password.error = null
      }
    })
    btn_confirm.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        hideKeyboard()
        // isInputsValid is a getter that runs its checks again on every click and has side
        // effects: it sets field errors and shows snackbars before returning.
        if (isInputsValid) {
          // The dialog is not shown on a finishing activity; every result path below hides it
          // again under the same guard.
          if (!isFinishing) {
            // Show a progress dialog
            DialogUtil.on().showProgressDialog(typeface, this@NewPasswordActivity)
          }
          // The reset call sends the phone number, the verification code, the current text of the
          // new password field and Conts.FB_REASON.
          compositeDisposable.add(
              ResetPasswordRepositoryImpl.getInstance()
                  .resetFBPassword(phoneNumber, verificationCode,
                      edt_new_password.text.toString(), Conts.FB_REASON)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                      Consumer { baseModel ->
                        if (baseModel?.status == 200) {
                          // A body status of 200 means the reset was accepted; the progress dialog
                          // is left showing because the login request starts right away.
                          AmplitudeEventTracker.getInstance()
                              .trackAPIResponse(this@NewPasswordActivity, "POST /reset", "success",
                                  "200", baseModel.status.toString(), baseModel.message)
                          AmplitudeEventTracker.getInstance()
                              .trackFBLoginFailSetNewPasswordSuccess()
                          // Logs in with the password field read again at this moment, so the
                          // value used is whatever the field holds when the reset response
                          // arrives.
                          compositeDisposable.add(UserRepositoryImpl.getInstance()
                              .login(phoneNumber, edt_new_password.text.toString())
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(Consumer { userModel ->
                                if (!isFinishing) {
                                  // Dismiss the progress dialog
                                  DialogUtil.on().hideProgressDialog()
                                }
                                // Only status 0 counts as a successful login; any other status
                                // just dismisses the dialog and leaves the user on this screen
                                // without a message.
                                if (userModel?.status == 0) {
                                  // The login message is lowercased and its spaces become hyphens,
                                  // for example "Logged In" becomes "logged-in", and the result is
                                  // sent as the login type in the analytics events.
                                  val typeLogin = userModel.message.toLowerCase(Locale.getDefault())
                                      .replace(" ", "-")
                                  // Save to shared preferences
                                  SharedPrefUtil.writeObject("current_user",
                                      userModel)
                                  // The session switch runs in the background. The installation
                                  // is linked once the switch finishes with a user.
                                  ParseUser.becomeInBackground(userModel.data.sessionToken) { currentUser, _ ->
                                    if (currentUser != null) {
                                      // This runs inside the becomeInBackground callback, so the
                                      // installation is tied to the user only after the session
                                      // switch reports a non-null user.
                                      ParseInstallation.getCurrentInstallation()
                                          .put("userId", currentUser)
                                      ParseInstallation.getCurrentInstallation()
                                          .saveInBackground()
                                    }
                                  }
                                  // Starts right after becomeInBackground is called, without
                                  // waiting for it to finish; an objectId of "abc" gives the
                                  // channel "push-abc".
                                  ParsePush.subscribeInBackground("push-" + userModel.data.objectId)
                                  onLogIn()
                                  // Track event to AppsFlyer
                                  AppsFlyerTrackEventUtils.getInstance()
                                      .trackSignINEvent(this@NewPasswordActivity,
                                          userModel.data.objectId, "app_login")
                                  AmplitudeEventTracker.getInstance()
                                      .setUserId(userModel.data.objectId)
                                  AmplitudeEventTracker.getInstance()
                                      .trackLoginSuccessfulEvent(userModel.data.objectId, "app_login",
                                          "regular_install", phoneNumber, typeLogin, null,
                                          userModel.status)
                                  // The Firebase account event reuses typeLogin and phoneNumber,
                                  // so it carries the same values as the Amplitude success event.
                                  firebaseEventTracker!!.accountEvent(userModel.data.objectId,
                                      phoneNumber, typeLogin, "mobile_phone_number", "login")
                                  AmplitudeEventTracker.getInstance()
                                      .trackAPIResponse(this@NewPasswordActivity,
                                          "POST /users/login", "success", "200",
                                          userModel.status.toString(), userModel.message)
                                  // Go to the next screen
                                  goToHome()
                                }
                              },
                                  Consumer { throwable ->
                                    if (!isFinishing) {
                                      // Dismiss the progress dialog
                                      DialogUtil.on().hideProgressDialog()
                                    }
                                    // ErrorResult.error turns the throwable into an HTTP response
                                    // code, an optional status and a message, which are logged for
                                    // POST /users/login.
                                    if (throwable != null) {
                                      val errorResult = ErrorResult.error(throwable)
                                      AmplitudeEventTracker.getInstance()
                                          .trackAPIResponse(this@NewPasswordActivity,
                                              "POST /users/login",
                                              "fail",
                                              errorResult.httpResponseCode,
                                              errorResult.status?.toString(),
                                              errorResult.message)
                                      // Login-fail events are sent only when a status could be
                                      // read; the !! on message assumes a message is present
                                      // whenever a status is. Spaces become hyphens, so "Wrong
                                      // password" is sent as "Wrong-password".
                                      if (errorResult.status != null) {
                                        val statusCode = errorResult.status!!
                                        val errorMessage =
                                            errorResult.message!!.replace(" ", "-")
                                        AmplitudeEventTracker.getInstance()
                                            .trackLoginFailEvent("app_login", "regular_install",
                                                phoneNumber, errorMessage, null, statusCode)
                                        firebaseEventTracker!!.accountEvent(null,
                                            phoneNumber, errorMessage, "mobile_phone_number", "login")
                                      }
                                    }
                                  }))
                        } else {
                          // A reset response with any status other than 200 ends the flow: the
                          // dialog is hidden and the server message is shown, or the default retry
                          // text if the body or its message is null.
                          if (!isFinishing) {
                            // Dismiss a progress dialog
                            DialogUtil.on().hideProgressDialog()
                          }
                          Toast.makeText(this@NewPasswordActivity,
                              baseModel?.message ?: getString(R.string.error_default_try_again_later),
                              Toast.LENGTH_SHORT).show()
                        }
                      },
                      Consumer { throwable ->
                        if (!isFinishing) {
                          // Dismiss a progress dialog
                          DialogUtil.on().hideProgressDialog()
                        }
                        // For a reset error the failure is always logged, but a toast appears only
                        // when a status was read; otherwise the user sees only the dialog closing.
                        if (throwable != null) {
                          val errorResult = ErrorResult.error(throwable)
                          AmplitudeEventTracker.getInstance()
                              .trackAPIResponse(this@NewPasswordActivity, "POST /reset/verify",
                                  "fail",
                                  errorResult.httpResponseCode, errorResult.status?.toString(),
                                  errorResult.message)
                          if (errorResult.status != null) {
                            Toast.makeText(this@NewPasswordActivity, errorResult.message,
                                Toast.LENGTH_SHORT).show()
                          }
                        }
                      }))
        }
      }
    })
  }

  // Opens the home screen as the new root of a fresh task.
  private fun goToHome() {
    val intent = Intent(this, HomeActivity::class.java)
    // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back from
    // home cannot return to this login flow.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
  }

  // Every check runs instead of stopping at the first failure, so all field errors appear
  // together. For example, new "abc" with confirm "abd" passes the empty checks, fails the match
  // check, sets the not-same error on the confirm field and returns false.
  private val isInputsValid: Boolean
    get() {
      var isValid = true
      if (edt_new_password.text.toString().isEmpty()) {
        input_layout_new_password.isErrorEnabled = true
        input_layout_new_password.error =
            getString(R.string.activity_password_reset_message_required_new_passwords)
        isValid = false
      }
      // The match check is made only when the confirm field is non-empty, so an empty confirm
      // field shows only the required message.
      if (edt_confirm_new_password.text.toString().isEmpty()) {
        input_layout_confirm_new_password.isErrorEnabled = true
        input_layout_confirm_new_password.error =
            getString(R.string.activity_password_reset_message_required_confirm_passwords)
        isValid = false
      } else if (edt_new_password.text.toString() != edt_confirm_new_password.text.toString()) {
        input_layout_confirm_new_password.isErrorEnabled = true
        input_layout_confirm_new_password.error =
            getString(R.string.activity_password_reset_message_error_passwords_not_same)
        isValid = false
      }
      // A missing phone number or verification code cannot be corrected on this screen, so only a
      // generic retry snackbar is shown for it.
      if (TextUtils.isEmpty(phoneNumber)) {
        Snackbar.make(root_layout, getString(R.string.error_default_try_again_later),
            Snackbar.LENGTH_LONG).show()
        isValid = false
      }
      if (TextUtils.isEmpty(verificationCode)) {
        Snackbar.make(root_layout, getString(R.string.error_default_try_again_later),
            Snackbar.LENGTH_LONG).show()
        isValid = false
      }
      // isNetworkConnected comes from BaseActivity; with no connection the request is never sent.
      if (!isNetworkConnected) {
        isValid = false
        Snackbar.make(root_layout, getString(R.string.no_network), Snackbar.LENGTH_LONG).show()
      }
      return isValid
    }

  override fun onDestroy() {
    // Disposes the pending requests before the base class tears the activity down, so their
    // callbacks no longer reach this screen.
    compositeDisposable.clear()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    // The toolbar's up arrow behaves exactly like the system Back button.
    if (id == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  // Extra keys are prefixed with the full class name so they do not clash with other extras;
  // callers must put the phone number and the code under these keys.
  companion object {
    const val ARGUMENT_PHONE_NUMBER =
        "com.quatatra.app.mvvm.ui.login.facebook.NewPasswordActivity.ARGUMENT_PHONE_NUMBER"
    const val ARGUMENT_VERIFICATION_CODE =
        "com.quatatra.app.mvvm.ui.login.facebook.NewPasswordActivity.ARGUMENT_VERIFICATION_CODE"
  }
}
