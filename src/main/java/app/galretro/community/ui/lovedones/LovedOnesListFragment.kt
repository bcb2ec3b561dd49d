/*
 * Shows a paged, pull-to-refresh list of loved ones from a LovedOnesViewModel and lets the user
 * add a new one. onCreateView only inflates the layout and sets up the RecyclerView.
 * onActivityCreated creates the view model and observers, and it runs before onResume, which
 * writes the selected provider URL into that view model. A new baseUrl triggers a reload, and each
 * lovedOnes emission updates the adapter, progress bar, refresh spinner and empty-state text. Item
 * clicks and results from the add screen pass navigation to the parent FamiliesFragment.
 */
package app.galretro.community.ui.lovedones

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.galretro.carelycorelibrary.handlers.HandleFloatingActionButton
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.ui.addlovedone.AddLovedOneActivity
import app.galretro.community.ui.main.subviews.families.FamiliesFragment
import app.galretro.community.ui.main.subviews.families.ViewModelFactory
import app.galretro.community.util.SharedPreferencesHelper
import com.getbase.floatingactionbutton.AddFloatingActionButton

private const val ARG_PROVIDER_ID = "providerId"

class LovedOnesListFragment : Fragment() {

    companion object {
        /**
         * Stores the provider id in the fragment arguments under ARG_PROVIDER_ID.
         */
        fun newInstance(providerId: String) = LovedOnesListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PROVIDER_ID, providerId)
            }
        }
        /**
         * Request code sent by floatingEvent and matched in onActivityResult.
         */
        const val ADD_LOVED_ONE = 4
    }

    private lateinit var viewModel: LovedOnesViewModel
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: LovedOneAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    /**
     * Holds the last baseUrl that caused a reload, so a repeated emission of the same URL does not
     * reload again.
     */
    private var currentLovedOnesUrl = ""

    private val handleFloatinActionButton = HandleFloatingActionButton()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_loved_ones_list, container, false)

        viewManager = LinearLayoutManager(context)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        progressBar = view.findViewById(R.id.progressBar)

        recyclerView = view.findViewById<RecyclerView>(R.id.loved_ones_recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = viewManager
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a provider chosen elsewhere reaches the view model when the
        // user returns.
        viewModel.providerUrl.value = SharedPreferencesHelper.getSelectedProviderUrl(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            viewAdapter = LovedOneAdapter(it, ::onItemClickListener)
            recyclerView.adapter = viewAdapter

            // The view model is scoped to the activity rather than to this fragment, so it
            // outlives fragment view recreation.
            viewModel = ViewModelProviders.of(it, ViewModelFactory(context!!)).get(LovedOnesViewModel::class.java)
            observeViewModel(viewModel)
        }

        // Clears the list before observing it. The progress bar below stays visible until a
        // non-null list arrives, because only non-null emissions hide it.
        viewModel.setLovedOnes(null)

        progressBar.visibility = View.VISIBLE

        viewModel.lovedOnes.observe(this, Observer { lovedOnes ->
            viewAdapter.updateItems(lovedOnes as MutableList<LovedOne>?)
            lovedOnes?.let {
                progressBar.visibility = View.INVISIBLE
                swipeRefreshLayout.isRefreshing = false

                view!!.findViewById<LinearLayout>(R.id.emptyFamiliesContainer)?.let { emptyCareFeedContainer ->
                    emptyCareFeedContainer.visibility = View.VISIBLE
                    // The container is made visible first and hidden again only for a non-empty
                    // list. For an empty list, the message depends on the filters: when both
                    // lastTouch and member are null or empty it reads no_families, otherwise
                    // no_results_found.
                    if (lovedOnes.isNotEmpty()) {
                        emptyCareFeedContainer.visibility = View.INVISIBLE
                    } else {
                        if (viewModel.lastTouch.isNullOrEmpty() && viewModel.member.isNullOrEmpty()) {
                            view!!.findViewById<TextView>(R.id.textViewNoMessages)?.text = resources.getString(R.string.no_families)
                        } else {
                            view!!.findViewById<TextView>(R.id.textViewNoMessages)?.text = resources.getString(R.string.no_results_found)
                        }
                    }
                }
            }

        })
        addScrollAndRefreshListeners()

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPurpley)
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorPaleMauve)

        val addFloatingActionButton = view!!.findViewById<View>(R.id.floatingActionButton) as AddFloatingActionButton
        handleFloatinActionButton.loadFloatingMenuOnActivity(addFloatingActionButton)
        handleFloatinActionButton.setListeners { floatingEvent() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ADD_LOVED_ONE -> {
                // The family href comes back under this extra key. When it is present, the
                // fragment navigates to that family. The list reloads whatever the result code is.
                data?.getStringExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")?.let {
                    goToFamily(it)
                }
                viewModel.reload()
            }
        }
    }

    private fun observeViewModel(viewModel: LovedOnesViewModel) {

        // Null terms are ignored. Any other term runs a search, and the bottom navigation bar is
        // shown only while the term is empty, for example "" shows it and "ann" hides it.
        viewModel.searchTerm.observe(this, Observer {
            it?.let {
                this.viewModel.search(it)
                (parentFragment as FamiliesFragment?)?.showBottomNavigationBar(it.isEmpty())
            }
        })

        viewModel.baseUrl.observe(this, Observer {
            // Reloads only when the URL is non-null and differs from currentLovedOnesUrl.
            if (it != null && it != currentLovedOnesUrl) {
                currentLovedOnesUrl = it
                progressBar.visibility = View.VISIBLE
                this.viewModel.reload()
            }
        })
    }

    private fun addScrollAndRefreshListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollRecyclerView(recyclerView, dx, dy)
            }
        })

        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.reload()
            }
        })
    }

    // Loads the next page once the list can no longer scroll down
    private fun scrollRecyclerView(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) returning false means the list is at its bottom. Only there, and
        // only while hasMoreItems() is true, does the fragment show the progress bar and fetch the
        // next page. Every other scroll event hides the bar, for example scrolling back up
        // mid-list.
        if (!recyclerView.canScrollVertically(1)) {
            if (viewModel.hasMoreItems()) {
                progressBar.visibility = View.VISIBLE
                viewModel.next()
                return
            }
        }
        progressBar.visibility = View.INVISIBLE
    }

    private fun onItemClickListener(item: LovedOne, position: Int, view: View) {
        // The chosen id is saved before navigating, so the family screen can read it from
        // preferences.
        SharedPreferencesHelper.setSelectedLovedOneId(context, item.id)
        goToFamily(item.href)
    }

    private fun floatingEvent() {
        val intent = Intent(context, AddLovedOneActivity::class.java)
        intent.putExtra("app.galretro.community.ui.lovedones::ADD_LOVED_ONE_URL", viewModel.addLovedOneUrl.value)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an AddLovedOneActivity already on the stack instead of
        // stacking a second one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, ADD_LOVED_ONE)
    }

    /**
     * Both calls go to the parent FamiliesFragment. When there is no parent fragment, the cast
     * yields null and neither call runs.
     */
    private fun goToFamily(href: String) {
        (parentFragment as FamiliesFragment?)?.goToFamily(href)
        (parentFragment as FamiliesFragment?)?.showBottomNavigationBar(true)
    }
}
