/*
 * Empty ViewModel subclass that adds no state, methods or observable data.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AdInsertLimitViewModel extends ViewModel {
}
