/*
 * Hosts a profile screen for one LovedOne. On a fresh launch it reads the loved one from the
 * launching intent and places a LovedOneProfileFragment in the container. On re-creation it
 * restores the loved one and the saved fragment from the instance-state bundle, and builds a new
 * fragment if none was saved. The companion's currentFragment is shared by every instance:
 * onCreate sets it, onSaveInstanceState writes it into the bundle, and onDestroy clears it only
 * when it belongs to this activity. As an ILovedOneProfile, the activity opens
 * IntegrationsActivity when the profile asks for integrations.
 */
package app.galretro.community.ui.lovedoneprofile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.galretro.carelycorelibrary.interfaces.ILovedOneProfile
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.ui.integrations.IntegrationsActivity
import app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile.LovedOneProfileFragment

class LovedOneProfileActivity : AppCompatActivity(), ILovedOneProfile {

    /**
     * Loved one shown by this screen; stays null if the intent or bundle had none, and is then
     * passed as null to the fragment.
     */
    private var lovedOne: LovedOne? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loved_one_profile_activity)
        // A null bundle means a fresh launch, so the loved one comes from the intent extra rather
        // than from saved state.
        if (savedInstanceState == null) {
            lovedOne = intent.getParcelableExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
            currentFragment = LovedOneProfileFragment.newInstance(lovedOne)
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, currentFragment!!)
                .commitNow()
        } else {
            lovedOne = savedInstanceState.getParcelable(LOVED_ONE_KEY)
            // This is the fragment stored under FRAGMENT_KEY by onSaveInstanceState; it is null
            // when nothing was stored at save time, which leads to the else branch building a new
            // one.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            if (fragment != null) {
                currentFragment = fragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
            } else {
                currentFragment = LovedOneProfileFragment.newInstance(lovedOne)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, currentFragment!!)
                    .commitNow()
            }
        }
    }

    override fun onDestroy() {
        // Cleared only while the shared reference still points at a fragment of this instance, so
        // a fragment set by a newer instance's onCreate is kept.
        if (currentFragment?.activity === this) currentFragment = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(LOVED_ONE_KEY, lovedOne)
        // putFragment needs a fragment added to this activity's manager, so the check skips a
        // fragment that is detached or held by another instance.
        if (currentFragment?.isAdded == true && currentFragment?.activity === this) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentFragment!!)
        }
    }

    /**
     * The profile's integrations button: the integrations screen reads the URL from this extra.
     */
    override fun openIntegrations(integrationManagement: String?) {
        val intent = Intent(this, IntegrationsActivity::class.java)
        intent.putExtra("app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT", integrationManagement)
        startActivity(intent)
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by all instances of this activity.
         */
        var currentFragment: Fragment? = null
        const val LOVED_ONE_KEY = "LOVED_ONE_KEY"
        const val FRAGMENT_KEY = "FRAGMENT"
    }
}
