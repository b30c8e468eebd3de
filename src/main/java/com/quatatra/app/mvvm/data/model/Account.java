package com.quatatra.app.mvvm.data.model;

import ee.j_2;

import o9.c_2;

public final class Account {

    /**
     * The JSON key is set by this annotation, so renaming the field does not change the wire name;
     * renaming the key string does.
     */
    @c_2("useAppWithoutLogin")
    private UsedAppWithoutLogin useAppWithoutLogin;

    public Account(UsedAppWithoutLogin useAppWithoutLogin) {
        // Rejects null here so the field never holds null after construction.
        j_2.g(useAppWithoutLogin, "useAppWithoutLogin");
        this.useAppWithoutLogin = useAppWithoutLogin;
    }

    public final UsedAppWithoutLogin getUseAppWithoutLogin() {
        return this.useAppWithoutLogin;
    }

    public final void setUseAppWithoutLogin(UsedAppWithoutLogin usedAppWithoutLogin) {
        j_2.g(usedAppWithoutLogin, "<set-?>");
        this.useAppWithoutLogin = usedAppWithoutLogin;
    }
}
