/*
 * Hosts the conditions picker: on first creation it reads the current condition names from the
 * launching intent (an empty list if absent or null) and passes them to a new
 * LovedOneConditionsFragment as arguments under the same key, committing it synchronously into the
 * container.
 */
package app.galretro.community.ui.lovedoneconditions

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.galretro.community.R
import app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment

class LovedOneConditionsActivity : AppCompatActivity() {

    private var currentConditions = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loved_one_conditions_activity)
        // Skipped on recreation, when the fragment manager restores the existing fragment itself.
        if (savedInstanceState == null) {

            if (intent.hasExtra("app.galretro.community.ui.addlovedone::CURRENT_CONDITIONS") ) {
                currentConditions = intent.getStringArrayListExtra("app.galretro.community.ui.addlovedone::CURRENT_CONDITIONS") ?: ArrayList()
            }

            val bundle = Bundle()
            val conditionsFragment = LovedOneConditionsFragment.newInstance()

            bundle.putStringArrayList("app.galretro.community.ui.addlovedone::CURRENT_CONDITIONS", currentConditions)
            conditionsFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, conditionsFragment)
                .commitNow()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
