package app.galretro.community.util

import android.app.Activity
import android.view.WindowManager

import app.galretro.community.repository.oauth.LogoutCallback

/**
 * Ends Utils.goToLogOut: whatever the server answers, the session is cleared on the device, the
 * app restarts at the splash, and the touch block goToLogOut set is lifted.
 */
class LogoutCallbackImpl(private val activity: Activity) : LogoutCallback {

    override fun onLogoutSuccessful() {
        logout()
    }

    override fun onLogoutUnsuccessful() {
        logout()
    }

    override fun onDataNotAvailable() {
        logout()
    }

    private fun logout() {
        Utils.logout(activity, "splash")
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
