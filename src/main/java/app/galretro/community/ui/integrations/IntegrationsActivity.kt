/*
 * Hosts the integrations screen. On a fresh start it reads the loved-one integration management
 * string from the launching intent and places a new IntegrationsFragment, built with that value,
 * into the container view.
 */
package app.galretro.community.ui.integrations

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.R
import app.galretro.community.ui.integrations.subviews.integrations.IntegrationsFragment

// IntegrationsActivity is the activity so as to show all the integrations
class IntegrationsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.integrations_activity)
        // This is skipped on recreation, because the fragment manager restores the existing
        // fragment and a second replace would swap it for a new one.
        if (savedInstanceState == null) {
            val integrationsManagment = intent.getStringExtra("app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT")
            supportFragmentManager.beginTransaction()
                .replace(androidx.navigation.ui.R.id.container, IntegrationsFragment.newInstance(integrationsManagment))
                .commitNow()
        }
    }
}
