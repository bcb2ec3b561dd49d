/*
 * Shows one image full screen by hosting a ZoomableFragment in R.id.container. On first creation
 * the image URI comes from the launching intent; after recreation the URI and the saved fragment
 * come back from the bundle, and a new fragment is built from the URI if none was saved. The
 * companion's currentFragment is shared by every instance, so onDestroy and onSaveInstanceState
 * first check that it belongs to this activity.
 */
package app.galretro.community.ui.zoomableview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.galretro.community.R
import app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableFragment

class ZoomableActivity : AppCompatActivity() {
    private var imageUri: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zoomable_activity)
        if (savedInstanceState == null) {
            // This is the same key ZoomableFragment.newInstance stores its argument under, and a
            // missing extra falls back to an empty string.
            imageUri = intent.getStringExtra("app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL") ?: ""
            currentFragment = ZoomableFragment.newInstance(imageUri)
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction().replace(R.id.container, currentFragment!!)
                .commitNow()
        } else {
            imageUri = savedInstanceState.getString(IMAGE_URI_KEY) ?: ""

            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)

            if (fragment != null) {
                currentFragment = fragment

                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()

            } else {
                currentFragment = ZoomableFragment.newInstance(imageUri)
                supportFragmentManager.beginTransaction().replace(R.id.container, currentFragment!!)
                    .commitNow()
            }
        }
    }

    override fun onDestroy() {
        // An older instance can be destroyed after its replacement was created, so the reference
        // is cleared only when this activity owns the fragment, leaving the new instance's
        // reference intact.
        if (currentFragment?.activity === this) currentFragment = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the image URI in case Android killed our Activity.
        outState.putString(IMAGE_URI_KEY, imageUri)
        // putFragment needs a fragment added to this manager. When either check fails nothing is
        // saved, and onCreate then builds a new fragment from the saved URI.
        if (currentFragment?.isAdded ?: false && currentFragment?.activity === this) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentFragment!!)
        }
    }

    companion object {
        var currentFragment: Fragment? = null

        const val IMAGE_URI_KEY = "IMAGE_URI_KEY"
        const val FRAGMENT_KEY = "FRAGMENT"
    }
}
