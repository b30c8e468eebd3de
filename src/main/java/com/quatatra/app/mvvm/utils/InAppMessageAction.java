/*
 * Three in-app message actions, each paired with the lowercase string getAction returns;
 * CLICK_BUTTON yields click, not its constant name.
 */
package com.quatatra.app.mvvm.utils;

public enum InAppMessageAction {
    VIEW("view"),
    CLOSE("close"),
    CLICK_BUTTON("click");
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String action;
    
    InAppMessageAction(java.lang.String action) {
        this.action = action;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAction() {
        return action;
    }
}
