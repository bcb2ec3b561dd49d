/*
 * Runs the startup checks each time the splash screen resumes, then routes the user to the store
 * upgrade dialog, the login screen or the main screen. It first keeps a device UID in shared
 * preferences and fetches the entry point links. It then calls the "s:app_init" link, which can
 * register the stored FCM token and report whether a newer version exists. Without an update,
 * checkSession sends users who have no access token to login and checks the OAuth user for the
 * rest. Across the callbacks, a stored access token lets the app reach the main screen even when
 * the network calls fail.
 */
package app.galretro.community

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.model.AppInit
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinksCallback
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.repository.profile.RegisterDeviceCallback
import app.galretro.community.repository.user.GetOAuthUserCallback
import app.galretro.community.repository.user.UserRepository
import app.galretro.community.repository.version.GetAppInitCallback
import app.galretro.community.repository.version.VersionRepository
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import java.util.HashMap

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Kept so that onResume can tell the upgrade dialog is still on screen. It is assigned before
     * show(), so the check works from the first resume after it appears.
     */
    private var upgradeDialog: AlertDialog? = null

    override fun onResume() {
        super.onResume()

        // Runs on every resume while the upgrade dialog is not showing, so returning from another
        // app repeats the whole startup check.
        if (upgradeDialog?.isShowing == true) return
        getEndpoints()
    }

    private fun getEndpoints(){
        var uuid = SharedPreferencesHelper.getUID(this)

        if (uuid.isEmpty()) {
            // A UID is only generated when none is stored, as "<current millis>-<ANDROID_ID>", so
            // later runs reuse the first value.
            uuid = System.currentTimeMillis().toString() + "-" + Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        }

        SharedPreferencesHelper.setUID(this, uuid)

        EntryPointRepository.getInstance(this).getEntryPointLinks(object:
            GetEntryPointLinksCallback {
            override fun onEntryPointLinksReturned(entrypointLinks: HashMap<String, String>) {
                checkVersion(entrypointLinks)
            }

            // Without an access token, only an error message is shown and the splash stays put.
            // With a token, the main screen opens but this activity is not finished, so it stays
            // in the back stack.
            override fun onDataNotAvailable() {
                if (SharedPreferencesHelper.getAccessToken(applicationContext).isEmpty()){
                    Utils().showMessage(resources.getString(R.string.error_message), 0, applicationContext)
                }else{
                    startActivity(Intent(applicationContext, BottomNavigationActivity::class.java))
                }
            }
        })
    }

    fun checkVersion(entrypointLinks:HashMap<String, String>){
        val activity = this
        // A missing app init link skips the version and session checks entirely and goes straight
        // to the main screen.
        if(entrypointLinks["s:app_init"] != null) {
            VersionRepository.getInstance(this).appInit(object: GetAppInitCallback{
                override fun onSuccessResponse(appInit: AppInit) {
                    EndpointsAsync(activity).doInBackground()

                    //Sync FCM token
                    if(!appInit.push_token.registered){
                        if( SharedPreferencesHelper.getFCMToken(activity) != "") {
                            ProfileRepository(activity).registerDevice(SharedPreferencesHelper.getFCMToken(activity), object:
                                RegisterDeviceCallback {
                                override fun onRegisterDeviceSuccess() {
                                }

                                override fun onDataNotAvailable() {
                                }

                            })

                        }
                    }

                    if(appInit.version.available){
                        val title: String = activity.resources.getString(R.string.newer_version)
                        // A mandatory update selects the mandatory message, and the same flag
                        // later removes the "later" button.
                        val message: String = if (appInit.version.mandatory) {
                            activity.resources.getString(R.string.newer_version_mandatory)
                        } else {
                            activity.resources.getString(R.string.newer_version_optional)
                        }

                        activity.createDialog(title, message, appInit.version.mandatory)
                    }else if (!appInit.version.available){
                        checkSession()
                    }
                }

                override fun onDataNotAvailable() {
                    if (SharedPreferencesHelper.getAccessToken(applicationContext).isEmpty()){
                        // Retry path for users without a token. The retry button fetches the links
                        // again and reruns checkVersion, and a second link failure finishes the
                        // activity.
                        val builder = AlertDialog.Builder(activity)
                        builder.setPositiveButton(resources.getString(R.string.try_again_button), DialogInterface.OnClickListener { dialog, id ->
                            EntryPointRepository.getInstance(applicationContext).getEntryPointLinks(object:
                                GetEntryPointLinksCallback {
                                override fun onEntryPointLinksReturned(entrypointLinks: HashMap<String, String>) {
                                    checkVersion(entrypointLinks)
                                }

                                override fun onDataNotAvailable() {
                                    activity.finish()
                                }
                            })
                        })
                        if (!activity.isFinishing) {
                            builder.setMessage(activity.resources.getString(R.string.try_again_description)).setTitle(activity.resources.getString(R.string.try_again_title))
                            val dialog = builder.create()
                            // Not cancelable and not dismissed by outside taps, so the retry
                            // button is the only way out.
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                        }
                    }else{
                        startActivity(Intent(activity.applicationContext, BottomNavigationActivity::class.java))
                        activity.finish()
                    }
                }
            }, entrypointLinks["s:app_init"]!!)
        }else{
            startActivity(Intent(activity.applicationContext, BottomNavigationActivity::class.java))
            finish()
        }
    }

    fun checkSession(){
        // Both branches reach finish() below. In the token branch, the OAuth check is still
        // pending when the splash finishes, so its callback starts the next screen from a
        // finishing activity.
        if (SharedPreferencesHelper.getAccessToken(this).isEmpty()){
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }else{
            getCheckOAuthUser()
        }
        finish()
    }

    fun createDialog(title: String, body:String, mandatory:Boolean){
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton(resources.getString(R.string.upgrade_option), DialogInterface.OnClickListener { dialog, id ->
            try {
                // Tries the store app URI first, and if starting it throws, falls back to the web
                // store page for the same package name.
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                val uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        })

        // Only optional updates get a "later" button, which continues to the session check. A
        // mandatory update leaves upgrading as the only choice. When the user comes back, onResume
        // runs the whole startup check again if the dialog is no longer showing.
        if (!mandatory){
            builder.setNegativeButton(resources.getString(R.string.later_option), DialogInterface.OnClickListener { dialog, id ->
                checkSession()
            })
        }

        builder.setMessage(body).setTitle(title)
        val dialog = builder.create()
        upgradeDialog = dialog
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The dialog is still stored in upgradeDialog even when it is not shown because the
        // activity is finishing.
        if (!this.isFinishing) {
            dialog.show()
        }
    }

    fun getCheckOAuthUser(){
        val context = this
        UserRepository.getInstance(context).getOAuthUser(object :
            GetOAuthUserCallback {
            override fun onOAuthUserReturned(user: OAuthUser) {
                val intent = Intent(context, BottomNavigationActivity::class.java)
                // CLEAR_TOP removes any copy of the main screen above an existing one in the task
                // before the new intent is delivered.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            override fun onDataNotAvailable() {
                // Failing to load the OAuth user is treated as an invalid session and hands off to
                // the shared logout routine.
                Utils.goToLogOut(context)
            }
        })
    }

}
