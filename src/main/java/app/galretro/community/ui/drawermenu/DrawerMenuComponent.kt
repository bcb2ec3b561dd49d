/*
 * A drawer menu view that inflates its own layout and becomes usable only after initDrawer is
 * called. initDrawer stores the DrawerLayout, builds three DrawerOption entries (profile,
 * provider, change location) and passes them, with feedback and logout actions, to
 * setDrawerOptions. setDrawerOptions binds the entries to the RecyclerView through
 * DrawerLayoutAdapter and wires the feedback and sign-out rows. Every navigation closes the drawer
 * through the stored reference. Logout blocks touches on the activity window until the OAuth
 * repository answers, then performs the local logout and restores touch.
 */
package app.galretro.community.ui.drawermenu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.ProviderListActivity
import app.galretro.community.R
import app.galretro.community.data.realm.Profile
import app.galretro.community.data.realm.Provider
import app.galretro.community.repository.oauth.LogoutCallback
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.ui.drawermenu.DrawerOptionType.*
import app.galretro.community.ui.editprofile.EditProfileActivity
import app.galretro.community.ui.feedback.FeedbackActivity
import app.galretro.community.util.Utils

class DrawerMenuComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false and then added by hand, so findViewById on this component
     * reaches the layout's children.
     */
    private var view: View? = null

    private lateinit var listViewManager: LinearLayoutManager
    private lateinit var listViewAdapter: RecyclerView.Adapter<*>

    /**
     * Stays null until initDrawer runs; the safe calls on it skip closing the drawer before then.
     */
    private var drawerLayout: DrawerLayout? = null

    init {
        view = LayoutInflater.from(context).inflate(R.layout.drawer_menu_component, this, false)
        view?.let { addView(it) }
    }

    /**
     * The option lambdas capture this activity, so they act on the activity passed here.
     */
    fun initDrawer(activity: Activity, drawerLayout: DrawerLayout, provider: Provider, profile: Profile) {
        this.drawerLayout = drawerLayout

        val options = ArrayList<DrawerOption>()
        options.add(DrawerOption(profile.name, profile.photoUrl, PROFILE_OPTION, true, this::goToProfile))
        // No event is given, so this entry keeps the default null action and visible true.
        options.add(DrawerOption(provider.name, provider.logoUrl, SECOND_PROFILE_OPTION))
        // Name and photo are empty; for this type the enum supplies a title and an icon resource.
        options.add(DrawerOption("", "", CHANGE_LOCATION, true, { changeLocations(activity) }))

        setDrawerOptions(options,
                { goToFeedback(activity) },
                { goToLogOut(activity) })
    }

    private fun setDrawerOptions(options: List<DrawerOption>,
                                 sendFeedBack: () -> Unit,
                                 logOut: () -> Unit) {
        // The manager and adapter are created again on each call, so a second call replaces the
        // list instead of adding to it.
        listViewManager = LinearLayoutManager(context)
        listViewAdapter = DrawerLayoutAdapter(options, resources)
        findViewById<RecyclerView>(R.id.drawerRecyclerView)?.apply {
            setHasFixedSize(true)
            layoutManager = listViewManager
            adapter = listViewAdapter
        }

        // The action runs before the drawer closes.
        findViewById<LinearLayout>(R.id.sendFeedBackLayout)?.setOnClickListener {
            sendFeedBack()
            drawerLayout?.closeDrawers()
        }

        findViewById<LinearLayout>(R.id.signOutLayout)?.setOnClickListener {
            logOut()
            drawerLayout?.closeDrawers()
        }
    }

    private fun goToProfile() {
        val intent = Intent(context, EditProfileActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context?.startActivity(intent)
        drawerLayout?.closeDrawers()
    }

    internal fun changeLocations(activity: Activity) {
        val intent = Intent(context, ProviderListActivity::class.java)
        // The result comes back to the activity's onActivityResult with request code 1.
        activity.startActivityForResult(intent, 1)
        drawerLayout?.closeDrawers()
    }

    internal fun goToLogOut(activity: Activity) {

        // Block touches until the logout request finishes
        activity.window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // All three callbacks go to the same local logout, so touch is restored whether the remote
        // logout succeeds, fails or has no data.
        OauthRepository.getInstance(activity).logout(activity, object : LogoutCallback {
            override fun onLogoutSuccessful() {
                logout(activity)
            }

            override fun onLogoutUnsuccessful() {
                logout(activity)
            }

            override fun onDataNotAvailable() {
                logout(activity)
            }
        })
    }

    /**
     * In this component, only this method clears the FLAG_NOT_TOUCHABLE flag set in goToLogOut.
     */
    private fun logout(activity: Activity) {
        Utils.logout(context, "menu")

        activity.window
            .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    internal fun goToFeedback(activity: Activity) {
        val intent = Intent(context, FeedbackActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP is combined here with a result request that uses code 99.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        activity.startActivityForResult(intent, 99)
        drawerLayout?.closeDrawers()
    }
}
