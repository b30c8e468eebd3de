package com.quatatra.app.mvvm.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells a screen when the soft keyboard opens or closes, judged from how much of the root view the
 * window still shows. One listener at a time: register in onResume, unregister in onPause.
 */
class KeyboardManager {

    interface OnKeyboardListener {
        fun onKeyboardVisible()
        fun onKeyboardHidden()
    }

    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var keyboardVisible = false

    fun registerKeyboardListener(listener: OnKeyboardListener, view: View) {
        unregisterKeyboardListener()
        rootView = view
        keyboardVisible = false
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            view.getWindowVisibleDisplayFrame(frame)
            val height = view.rootView.height
            // More than a quarter of the screen hidden counts as the keyboard being up.
            val visible = height > 0 && height - frame.bottom > height / 4
            if (visible != keyboardVisible) {
                keyboardVisible = visible
                if (visible) listener.onKeyboardVisible() else listener.onKeyboardHidden()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregisterKeyboardListener() {
        if (rootView != null && layoutListener != null) {
            rootView!!.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        rootView = null
        layoutListener = null
    }
}
