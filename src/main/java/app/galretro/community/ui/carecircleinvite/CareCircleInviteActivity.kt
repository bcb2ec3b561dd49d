/*
 * Hosts the invite form. It reads a LovedOne parcelable from the launch intent, or from saved
 * state on recreation, takes that LovedOne's invitation URL, and hands it to a new
 * CareCircleInviteFragment placed in the container. When the fragment reports a sent invite,
 * closeOnInviteSent returns the same LovedOne to the caller and finishes. The LovedOne is written
 * back into the saved state under the same key, so a recreated activity can read it again.
 */
package app.galretro.community.ui.carecircleinvite

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.family.subviews.family.FamilyFragment
import app.galretro.community.ui.main.BottomNavigationActivity

class CareCircleInviteActivity : AppCompatActivity() {

    private var lovedOne: LovedOne? = null
    private var sendCareInvitationsUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_care_circle_invite)
        // On first creation the extra may be absent; lovedOne then stays null and the URL stays an
        // empty string.
        if (savedInstanceState == null) {
            if (intent.hasExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")) {
                lovedOne = intent.getParcelableExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
                sendCareInvitationsUrl = lovedOne?.sendCareInvitationsUrl ?: ""
            }
        } else {
            lovedOne = savedInstanceState.getParcelable("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
            sendCareInvitationsUrl = lovedOne?.sendCareInvitationsUrl ?: ""
        }

        // A new fragment is built on every onCreate, including recreation, and replaces whatever
        // the container holds. The URL is handed over through a plain setter rather than fragment
        // arguments, so it must be set again here each time.
        val careCircleInviteFragment = CareCircleInviteFragment.newInstance()
        careCircleInviteFragment.setSendCareInvitationsUrl(sendCareInvitationsUrl)
        supportFragmentManager.beginTransaction()
            .replace(androidx.navigation.ui.R.id.container, careCircleInviteFragment)
            .commitNow()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)
        if (BottomNavigationActivity.currentFragment!!.isAdded) {
            if ((BottomNavigationActivity.currentFragment as Any?) == ::FamilyFragment) {
                supportFragmentManager.putFragment(
                    outState,
                    "FRAGMENT",
                    FamilyActivity.currentFragment as Fragment
                )
            }
        }
    }

    fun closeOnInviteSent() {
        val i = Intent()
        i.putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)
        // Because finish follows, the caller receives result code 98 with the LovedOne extra
        // instead of a cancelled result.
        setResult(98, i)
        finish()
    }

}
