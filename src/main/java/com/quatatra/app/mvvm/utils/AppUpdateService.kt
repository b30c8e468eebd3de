/*
 * Wraps the Play Core in-app update manager for flexible updates and reports results through
 * LiveData. setupAppUpdateManager must run first: it creates the manager, registers this object
 * for install-state callbacks and starts a check. checkForUpdate stores the AppUpdateInfo that
 * startUpdate later reuses, onStateUpdate and checkUpdateOnResume report a finished download, and
 * updateComplete installs it. onStopCalled drops the manager, so later calls do nothing until
 * setup runs again. Every method but onStateUpdate swallows exceptions thrown while it runs.
 */
package com.quatatra.app.mvvm.utils

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task

class AppUpdateService : InstallStateUpdatedListener {

    /**
     * Set only by checkForUpdate: true when an update is available and the flexible type is
     * allowed, otherwise false.
     */
    val updateAvailable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val updateDownloaded: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Written from install-state callbacks: true for DOWNLOADED, false for every other status.
     */
    val notifyUser: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Holds the info from the last positive check, or null; startUpdate reads it back.
     */
    val updateInfo: MutableLiveData<AppUpdateInfo?> by lazy { MutableLiveData<AppUpdateInfo?>() }

    fun checkForUpdate() {
        try {
            appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            // The result arrives later; if the task fails, no listener sets anything, so the
            // LiveData keep their previous values.
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    updateInfo.value = appUpdateInfo
                    updateAvailable.value = true
                } else {
                    updateInfo.value = null
                    updateAvailable.value = false
                }
            }
        } catch (e: Exception) {
        }
    }

    fun onStopCalled() {
        try {
            appUpdateManager?.unregisterListener(this)
            // Clearing both references makes every method that uses the manager a no-op until
            // setupAppUpdateManager creates a new one.
            appUpdateInfoTask = null
            appUpdateManager = null
        } catch (e: Exception) {
        }
    }

    fun setupAppUpdateManager(context: Context) {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(context)
            // Registering before the first check lets download progress reach onStateUpdate once
            // an update flow starts.
            appUpdateManager?.registerListener(this)
            checkForUpdate()
        } catch (e: Exception) {
        }
    }

    fun startUpdate(activity: Activity, requestCode: Int) {
        try {
            // If no positive check has stored info, the !! throws and the catch swallows it, so
            // nothing starts.
            appUpdateManager?.startUpdateFlowForResult(
                updateInfo.value!!,
                AppUpdateType.FLEXIBLE,
                activity,
                requestCode)
        } catch (e: Exception) {
        }
    }

    fun updateComplete() {
        try {
            appUpdateManager?.completeUpdate()
            // The manager reference is kept, unlike in onStopCalled.
            appUpdateManager?.unregisterListener(this)
        } catch (e: Exception) {
        }
    }

    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null

    override fun onStateUpdate(state: InstallState) {
        notifyUser.value =
                state.installStatus() == InstallStatus.DOWNLOADED
    }

    fun checkUpdateOnResume() {
        try {
            // A new info request is made on each call, so a download that finished without a state
            // callback still sets updateDownloaded; it never touches notifyUser.
            appUpdateManager?.appUpdateInfo
                ?.addOnSuccessListener { appUpdateInfo ->
                    updateDownloaded.value =
                            appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED
                }
        } catch (e: Exception) {
        }
    }

}
