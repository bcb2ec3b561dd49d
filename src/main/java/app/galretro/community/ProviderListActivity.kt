/*
 * Shows the provider list screen with a toolbar and a search box, and forwards every search text
 * change or submit to the ProvidersViewModel's searchTerm. An intent extra marks the first run. On
 * first run the up button is hidden and back presses are ignored, so the user cannot leave the
 * screen that way. Otherwise the up button shows a close icon and finishes the activity.
 */
package app.galretro.community

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.ui.providers.ProvidersViewModel
import app.galretro.community.ui.providers.ViewModelFactory

class ProviderListActivity : AppCompatActivity() {

    private var viewModel: ProvidersViewModel? = null
    /**
     * Set once in onCreate from the intent extra (false when absent), then read by onBackPressed.
     */
    private var isFirstRun: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_provider_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        isFirstRun = intent.getBooleanExtra("app.galretro.community.ui.main.subviews.families::IS_FIRST_RUN", false)

        if (!isFirstRun) {
            // Not first run: the up arrow is replaced by a close icon, and pressing it leads to
            // finish() in onOptionsItemSelected.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_close)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        // The view model is created here, and the search listener reaches it through safe calls,
        // so any text posted while it is null is dropped.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(ProvidersViewModel::class.java)
    }

    // On first run the user cannot go back from this screen
    override fun onBackPressed() {
        if(!isFirstRun)
            super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.providers_menu, menu)

        val searchManager = menu.findItem(R.id.menu_search)
        val searchView = searchManager.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel?.searchTerm?.postValue(query)
                // Returning false lets the SearchView still run its default submit action after
                // the value is posted.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel?.searchTerm?.postValue(newText)
                return false
            }
        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After finishing, the call still falls through to super, and its result is what gets
            // returned.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
