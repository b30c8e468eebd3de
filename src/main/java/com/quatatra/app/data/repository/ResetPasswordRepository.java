/*
 * Declares the password-reset operations, each returning a BaseModel wrapped in o_2. Each step has
 * a plain form keyed by username and an FB form that also takes a facebookId. The verify step adds
 * the code, and the reset step adds the code and the new password.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.BaseModel;

import j.c.o_2;

public interface ResetPasswordRepository {
    o_2<BaseModel> requestFBPasswordReset(String username, String facebookId);

    o_2<BaseModel> requestPasswordReset(String username);

    o_2<BaseModel> resetFBPassword(String username, String facebookId, String code, String password);

    o_2<BaseModel> resetPassword(String username, String code, String password);

    o_2<BaseModel> verifyFBPasswordRequestCode(String username, String facebookId, String code);

    o_2<BaseModel> verifyPasswordRequestCode(String username, String code);
}
