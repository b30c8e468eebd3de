/*
 * Builds view models for a ViewModelProvider. create tests the requested class against three known
 * view model types in a fixed order, builds the first match with its no-argument constructor and
 * throws IllegalArgumentException for any other class.
 */
package com.quatatra.app.ui_kotlin.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quatatra.app.ui_kotlin.viewmodel.AdInsertLimitViewModel;
import com.quatatra.app.ui_kotlin.viewmodel.BankListViewModel;
import com.quatatra.app.ui_kotlin.viewmodel.CoinListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        ViewModel viewModel;

        // isAssignableFrom is also true when the requested class is a supertype of the listed one,
        // so asking for ViewModel itself yields a CoinListViewModel, since that check comes first.
        if (modelClass.isAssignableFrom(CoinListViewModel.class)) {
            viewModel = new CoinListViewModel();
        } else if (modelClass.isAssignableFrom(BankListViewModel.class)) {
            viewModel = new BankListViewModel();
        } else if (modelClass.isAssignableFrom(AdInsertLimitViewModel.class)) {
            viewModel = new AdInsertLimitViewModel();
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }

        // The unchecked cast holds because the instance built is always of the requested class or
        // a subtype of it.
        return (T) viewModel;
    }
}
