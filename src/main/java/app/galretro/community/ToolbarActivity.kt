/*
 * Sets up a shared toolbar for a tabbed screen, routes search text into a LovedOnesViewModel and
 * attaches a navigation drawer toggle. onCreate obtains the view model. Subclasses pass their
 * toolbar to toolbarToLoad, which builds the drawer. initDataToolBar then styles the toolbar for a
 * tab and records the tab index, which onCreateOptionsMenu reads to decide whether search is
 * shown. Toolbar button clicks go to the open goTo* hooks that subclasses override.
 */
package app.galretro.community

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.ui.lovedones.LovedOnesViewModel
import app.galretro.community.ui.main.subviews.families.ViewModelFactory
import app.galretro.community.util.IToolBar
import app.galretro.community.util.Utils

@SuppressLint("Registered")
open class ToolbarActivity : AppCompatActivity(), IToolBar {

    /**
     * Stays null until onCreate runs; the search listeners use safe calls, so while it is null the
     * query is simply dropped.
     */
    private var lovedOnesViewModel: LovedOnesViewModel? = null
    /**
     * Holds the last tab passed to initDataToolBar, with 0 as the default. Only
     * onCreateOptionsMenu reads it, so it affects search only when the menu is built.
     */
    private var indexFragment: Int = 0
    /**
     * Null until toolbarToLoad runs; until then the collapse in setSearchEnable and the icon in
     * setNavDrawer do nothing.
     */
    protected var _toolbar: Toolbar? = null
    /**
     * Assigned only in onCreateOptionsMenu, which is why setSearchEnable checks isInitialized
     * before touching it or searchView.
     */
    private lateinit var searchItem: MenuItem
    private lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so fragments that ask the same activity for
        // it share one instance and see the same searchTerm.
        this.lovedOnesViewModel = ViewModelProviders.of(
            this, ViewModelFactory(this)
        ).get(LovedOnesViewModel::class.java)

    }

    /**
     * GONE frees the toolbar's layout space, unlike the INVISIBLE used for the buttons below.
     */
    override fun showMainToolbar(value: Boolean) {
        this.findViewById<Toolbar>(R.id.main_toolbar).visibility =
            if (value) View.VISIBLE else View.GONE
    }

    override fun initDataToolBar(indexTab: Int) {

        // Showing the toolbar first means tabs 1 to 3 always end up visible and only tab 0 hides
        // it. Any other index leaves the toolbar as it was and keeps indexFragment unchanged.
        showMainToolbar(true)

        if (indexTab == 0) {
            indexFragment = 0
            showMainToolbar(false)
        } else if (indexTab == 1) {
            indexFragment = 1

            // For tab 1 the bar is pale gray with the loved ones title, and only the care circles
            // filter button is visible.
            this.findViewById<Toolbar>(R.id.main_toolbar).setBackgroundColor(
                Utils().getColor(resources, theme, R.color.colorPaleGray)
            )
            this.findViewById<TextView>(R.id.textViewTitle_toolbar).text =
                resources.getString(R.string.loved_ones_title)
            this.findViewById<TextView>(R.id.textViewTitle_toolbar).visibility = View.VISIBLE
            this.findViewById<ImageButton>(R.id.filterAlertsButton_toolbar).visibility =
                View.INVISIBLE
            this.findViewById<ImageButton>(R.id.settingButton_toolbar).visibility = View.INVISIBLE
            this.findViewById<ImageButton>(R.id.filterCareCirclesButton_toolbar).visibility =
                View.VISIBLE

        } else if (indexTab == 2) {
            // For tab 2 the bar is pale gray with the alerts title, and only the alerts filter
            // button is visible.
            indexFragment = 2
            this.findViewById<Toolbar>(R.id.main_toolbar).setBackgroundColor(
                Utils().getColor(resources, theme, R.color.colorPaleGray)
            )
            this.findViewById<TextView>(R.id.textViewTitle_toolbar).text =
                resources.getString(R.string.alerts_title)
            this.findViewById<TextView>(R.id.textViewTitle_toolbar).visibility = View.VISIBLE
            this.findViewById<ImageButton>(R.id.filterAlertsButton_toolbar).visibility =
                View.VISIBLE
            this.findViewById<ImageButton>(R.id.settingButton_toolbar).visibility = View.INVISIBLE
            this.findViewById<ImageButton>(R.id.filterCareCirclesButton_toolbar).visibility =
                View.INVISIBLE
        } else if (indexTab == 3) {
            // For tab 3 the bar is white, the title is hidden but keeps its previous text, and
            // only the settings button is visible.
            indexFragment = 3
            this.findViewById<Toolbar>(R.id.main_toolbar).setBackgroundColor(
                Utils().getColor(resources, theme, R.color.colorWhite)
            )
            this.findViewById<TextView>(R.id.textViewTitle_toolbar).visibility = View.INVISIBLE
            this.findViewById<ImageButton>(R.id.filterAlertsButton_toolbar).visibility =
                View.INVISIBLE
            this.findViewById<ImageButton>(R.id.settingButton_toolbar).visibility = View.VISIBLE
            this.findViewById<ImageButton>(R.id.filterCareCirclesButton_toolbar).visibility =
                View.INVISIBLE
        }
    }

    /**
     * Needs the activity's layout to be set already, because setNavDrawer looks up drawer_layout.
     * Each call adds another pair of drawer listeners.
     */
    override fun toolbarToLoad(toolbar: Toolbar) {
        this._toolbar = toolbar
        setNavDrawer()
    }

    override fun enableHomeDisplay(value: Boolean) {
        // The safe call makes this do nothing when no support action bar is set.
        val actionBar: ActionBar? = supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(value)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.main_menu, menu)

        searchItem = menu.findItem(R.id.menu_search)
        // The menu_search item's action view has to be an appcompat SearchView, or this cast
        // throws.
        searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Both a submitted query and every keystroke are posted, so observers follow the
                // text live. Returning false leaves the SearchView's default handling in place.
                lovedOnesViewModel?.searchTerm?.postValue(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                lovedOnesViewModel?.searchTerm?.postValue(newText)
                return false
            }
        })

        // Search is enabled only on tab 1. Since setSearchEnable is called only from here, a tab
        // change affects search only when the menu is rebuilt.
        if (indexFragment == 1) {
            setSearchEnable(true)
        } else {
            setSearchEnable(false)
        }
        return true

    }

    /**
     * These hooks are empty here, so the toolbar buttons do nothing unless a subclass overrides
     * them.
     */
    open fun goToSettings() {}

    open fun goToFilterCareCircles() {}

    open fun goToFilterAlerts() {}

    /**
     * Swaps the care circles button icon between the selected and unselected filter drawables.
     * updateFilterAlertsIcon does the same for the alerts button.
     */
    fun updateFilterCareCirclesIcon(isFilterSelected: Boolean) {
        val filterSelectedDrawableId =
            if (isFilterSelected) R.drawable.filter_selected else R.drawable.filter_unselected

        this.findViewById<ImageButton>(R.id.filterCareCirclesButton_toolbar).setImageDrawable(
            Utils().getDrawable(
                resources,
                theme,
                filterSelectedDrawableId
            )
        )
    }

    fun updateFilterAlertsIcon(isFilterSelected: Boolean){

        val filterSelectedDrawableId =
            if (isFilterSelected) R.drawable.filter_selected else R.drawable.filter_unselected

        this.findViewById<ImageButton>(R.id.filterAlertsButton_toolbar).setImageDrawable(
            Utils().getDrawable(
                resources,
                theme,
                filterSelectedDrawableId
            )
        )
    }

    /**
     * These handlers ignore their View argument and only forward to the matching hook.
     */
    fun onSettingsClicked(view: View) {
        goToSettings()
    }
    fun onFilterAlertsClicked(view: View){
        goToFilterAlerts()
    }

    fun onFilterCareCircleClicked(view: View) {
        goToFilterCareCircles()
    }

    private fun setSearchEnable(enable: Boolean) {
        // The menu may not have been inflated yet
        if (this::searchItem.isInitialized) {
            searchItem.isVisible = enable
            searchView.visibility = if (enable) View.VISIBLE else View.INVISIBLE
            searchItem.isEnabled = enable
            searchView.isEnabled = enable
        }
        // The action view is collapsed even when the menu is not inflated, so an expanded search
        // cannot stay open on a tab where search is off.
        if (!enable) {
            _toolbar?.collapseActionView()
        }
    }

    /**
     * Set by onDrawerOpened and onDrawerClosed. The slide and state callbacks use it to tell
     * opening from closing.
     */
    private var isOpened: Boolean = false

    private fun setNavDrawer() {
        _toolbar?.setNavigationIcon(R.drawable.menu_drawer)
        val toggle = ActionBarDrawerToggle(
            this, findViewById(R.id.drawer_layout), _toolbar, R.string.open_drawer,
            R.string.close_drawer
        )

        toggle.isDrawerIndicatorEnabled = true
        findViewById<DrawerLayout>(R.id.drawer_layout).fitsSystemWindows = true

        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
                // Once a drawer that was not open settles idle, the fullscreen flag is cleared,
                // which restores the status bar.
                if (newState == DrawerLayout.STATE_IDLE && !isOpened) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }

            // Dragging from closed (isOpened false) adds fullscreen while the drawer moves.
            // Sliding an open drawer shut clears it on every frame.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                if (isOpened) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                isOpened = false
            }

            override fun onDrawerOpened(drawerView: View) {
                isOpened = true
            }
        })
        // Adding the toggle as a listener lets the drawer indicator animate with the drawer.
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)

        val iconColor = Utils().getColor(resources, theme, R.color.colorBlack)
        toggle.drawerArrowDrawable.color = iconColor

        // syncState matches the indicator to the drawer's current open or closed state after
        // setup.
        toggle.syncState()
    }

}
