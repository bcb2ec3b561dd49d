/*
 * Hosts the feature configuration screen. It reads a Feature parcelable and a loved-one
 * integration management URL from its launching intent, then passes both to
 * FeaturesConfigurationFragment through newInstance, placing the fragment in the container view.
 */
package app.galretro.community.ui.featuresconfiguration

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.galretro.community.R
import app.galretro.community.data.realm.Feature
import app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationFragment

class FeaturesConfigurationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.features_configuration_activity)

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment it already holds, so this replacement is skipped. commitNow runs the
        // transaction before onCreate returns.
        if (savedInstanceState == null) {
            val feature = intent.getParcelableExtra<Feature?>(FeaturesConfigurationFragment.FEATURE)
            val lovedOneIntegrationManagementUrl = intent.getStringExtra(FeaturesConfigurationFragment.LOVED_ONE_INTEGRATION_MANAGEMENT)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FeaturesConfigurationFragment.newInstance(feature, lovedOneIntegrationManagementUrl))
                .commitNow()
        }
    }
}
