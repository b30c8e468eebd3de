/*
 * Holds one UsedAppWithoutLogin value that Gson maps to and from the JSON key useAppWithoutLogin.
 */
package com.quatatra.app.mvvm.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Account {

    @SerializedName("useAppWithoutLogin")
    private UsedAppWithoutLogin useAppWithoutLogin;

    public Account(UsedAppWithoutLogin useAppWithoutLogin) {
        // Kotlin's parameter check throws on null, so this constructor refuses a null value, and
        // the setter below applies the same check.
        Intrinsics.checkNotNullParameter(useAppWithoutLogin, "useAppWithoutLogin");
        this.useAppWithoutLogin = useAppWithoutLogin;
    }

    public final UsedAppWithoutLogin getUseAppWithoutLogin() {
        return this.useAppWithoutLogin;
    }

    public final void setUseAppWithoutLogin(UsedAppWithoutLogin usedAppWithoutLogin) {
        Intrinsics.checkNotNullParameter(usedAppWithoutLogin, "<set-?>");
        this.useAppWithoutLogin = usedAppWithoutLogin;
    }
}
