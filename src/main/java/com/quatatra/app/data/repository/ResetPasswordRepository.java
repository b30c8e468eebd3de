/*
 * Declares the password-reset operations, each returning a BaseModel wrapped in Observable. Each step has
 * a plain form keyed by username and an FB form that also takes a facebookId. The verify step adds
 * the code, and the reset step adds the code and the new password.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.BaseModel;

import io.reactivex.Observable;

public interface ResetPasswordRepository {
    Observable<BaseModel> requestFBPasswordReset(String username, String facebookId);

    Observable<BaseModel> requestPasswordReset(String username);

    Observable<BaseModel> resetFBPassword(String username, String facebookId, String code, String password);

    Observable<BaseModel> resetPassword(String username, String code, String password);

    Observable<BaseModel> verifyFBPasswordRequestCode(String username, String facebookId, String code);

    Observable<BaseModel> verifyPasswordRequestCode(String username, String code);
}
