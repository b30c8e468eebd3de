package com.quatatra.app.mvvm.ui.home.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the notification fragment that builds its component context, creates its component and
 * injects it when attached.
 */
public abstract class Hilt_NotificationFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
	
    private ContextWrapper componentContext;
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	Hilt_NotificationFragment() { }

	/**
	 * Wraps the base context for the component on first use.
	 */
	private void injectIfNeeded() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
	}
	
	public final FragmentComponentManager getComponentManager() {
		// Double-checked locking on a volatile field, so only one manager is created even if
		// threads race on the first call.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
	
	/**
	 * Creates the manager that holds this fragment's component.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	
	/**
	 * Injects the Fragment once, when it is attached.
	 */
	protected void inject() {
		// The flag makes injection happen once, even though both onAttach overloads can run for
		// the same attach.
		if (!injected) {
			injected = true;
			((NotificationFragmentComponent) generatedComponent()).inject(((NotificationFragment) UnsafeCasts.unsafeCast(this)));
		}
	}
	
	
	@Override
	public Context getContext() {
		// Before attach and after detach there is no base context, so null is returned rather
		// than a wrapper around null or the gone activity's wrapper.
		if (super.getContext() == null) {
			return null;
		}
		injectIfNeeded();
		return componentContext;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedContext = componentContext;
		// A second attach must come from the same activity; otherwise this check reports that the
		// fragment was retained.
		Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
		"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		
		injectIfNeeded();
		inject();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
		inject();
	}
	
	/**
	 * Returns the generated component, creating it on the first call.
	 */
	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The default factory is passed in so that it still serves view models this wrapper does
		// not handle.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
