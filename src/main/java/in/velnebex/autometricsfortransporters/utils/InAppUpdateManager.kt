package `in`.velnebex.autometricsfortransporters.utils

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The in-app update check run at start: when Play offers an update that may be installed
 * immediately, the update flow is started. No update, or no Play Store to ask, leaves the app
 * running as it is.
 */
class InAppUpdateManager(private val activity: AppCompatActivity) {

    private val RC_APP_UPDATE = 11

    fun setUpRemoteConfig() {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        info, AppUpdateType.IMMEDIATE, activity, RC_APP_UPDATE
                    )
                }
            }
            .addOnFailureListener { e -> Log.d(TAG, "update check failed: ${e.message}") }
    }

    companion object {
        private val TAG = InAppUpdateManager::class.java.simpleName
    }
}
