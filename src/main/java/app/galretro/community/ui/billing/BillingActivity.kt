/*
 * Hosts the billing screen. onCreate observes BillingViewModel's toolbar state and rebuilds the
 * menu on each change, reads the provider and profile name from the intent, and commits
 * BillingFragment synchronously, also keeping it in the companion's currentFragment. Back is
 * refused while the provider is unpaid, but the close menu item finishes the screen directly.
 */
package app.galretro.community.ui.billing

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.ui.billing.subviews.billing.BillingFragment
import app.galretro.community.ui.billing.subviews.billing.BillingViewModel

/**
 * Hosts BillingFragment with the provider and profile that BillingUtil.checkProvider passes. The
 * toolbar's menu and close option follow the fragment's BillingToolbarElements.
 */
class BillingActivity : AppCompatActivity() {

    /**
     * Null until the first emission, and while null onCreateOptionsMenu hides the close item.
     */
    private var billingToolbarElements: BillingToolbarElements? = null

    companion object {
        var currentFragment: Fragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.billing_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Scoped to this activity, so anything requesting BillingViewModel with this activity as
        // owner shares the same LiveData.
        ViewModelProviders.of(this).get(BillingViewModel::class.java).billingToolbarElements.observe(this, Observer {
            billingToolbarElements = it
            invalidateOptionsMenu()
        })

        // Provider here is the realm Provider, not the model Provider, and the same extra key is
        // read again in onBackPressed.
        val provider = intent.getParcelableExtra<Provider>("app.galretro.carelycommunity.ui.billing.subviews.billing::PROVIDER")
        val profileName = intent.getStringExtra("app.galretro.carelycommunity.ui.billing.subviews.billing::PROFILE_NAME")
        val fragment = BillingFragment.newInstance(provider, profileName)
        currentFragment = fragment
        // commitNow adds the fragment before onCreate returns.
        supportFragmentManager.beginTransaction().replace(R.id.billing_container, fragment).commitNow()
    }

    /**
     * Back (BillingFragment's closeBanner goes this way too) leaves the notice only once the
     * selected provider's account no longer holds it open.
     */
    override fun onBackPressed() {
        // The stored local provider wins; the intent's provider is used only when getLocalProvider
        // returns null.
        val provider = Provider.getLocalProvider(this)
            ?: intent.getParcelableExtra<Provider>("app.galretro.carelycommunity.ui.billing.subviews.billing::PROVIDER")
        // With no provider at all, back behaves normally.
        if (provider == null || !BillingUtil().isUnpaid(provider)) super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.billing_menu, menu)
        // Only isClose is read here; a null elements object leaves the item hidden.
        menu.findItem(R.id.menu_close).isVisible = billingToolbarElements?.isClose == true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            // finish() closes the screen without the unpaid check that onBackPressed makes.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
