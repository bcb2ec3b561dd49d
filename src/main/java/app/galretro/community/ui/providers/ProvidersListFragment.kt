/*
 * Shows a list of providers that the user can sort, refresh and page through, and returns the one
 * they tap to the hosting activity as its result. onCreateView builds the RecyclerView around a
 * ProviderAdapter. onActivityCreated gets a ProvidersViewModel scoped to the activity, adds
 * observers and listeners, then looks up the OAuth user and after it the full User. initData hands
 * that user's URLs to the view model; the baseUrl observer starts a reload, and each providers
 * emission refills the adapter and switches between the list and the empty-state views.
 */
package app.galretro.community.ui.providers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import app.galretro.community.R
import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.User
import app.galretro.community.repository.user.GetOAuthUserCallback
import app.galretro.community.repository.user.GetUserCallback
import app.galretro.community.repository.user.UserRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.main.CustomFirebaseAuth
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

/**
 * Bundle key under which newInstance stores the id it is given.
 */
private const val ARG_PROVIDERS_URL = "providersUrl"

class ProvidersListFragment : Fragment() {
    /**
     * Assigned only in onActivityCreated when a context is available, so the nested callbacks
     * reach it through safe calls.
     */
    private var userRepository: UserRepository? = null
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: ProviderAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var sortBySpinner: Spinner
    private lateinit var recyclerView: RecyclerView
    private lateinit var noResultsContainer: LinearLayout
    /**
     * Taken from ViewModelProviders.of(activity), so it is shared by everything in the same
     * activity and outlives this fragment's view.
     */
    private lateinit var viewModel: ProvidersViewModel

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameter.
         *
         * @return A new instance of fragment ProvidersListFragment.
         */
        fun  newInstance(providerId: String): ProvidersListFragment {
            val fragment = ProvidersListFragment()
            val args = Bundle().apply {
                this.putString(ARG_PROVIDERS_URL, providerId)
            }
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.fragment_provider_list, container, false)
        // Kept as a field so the sort spinner handler can scroll back to the top.
        viewManager = LinearLayoutManager(getContext())

        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout)
        progressBar = v.findViewById(R.id.progressBar)
        sortBySpinner = v.findViewById(R.id.sortBySpinner)
        noResultsContainer = v.findViewById(R.id.noResultsContainer)
        // The !! throws if no activity is attached; clicks are routed to onItemClickListener.
        viewAdapter = ProviderAdapter(activity!!) { provider, position, view ->
            onItemClickListener(provider, position, view)
        }
        recyclerView = v.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = viewManager

            // specify an viewAdapter
            adapter = viewAdapter

        }
        return v
    }

    /**
     * viewModel is assigned only when activity is non-null, yet the listeners set up below and
     * initData all read it, so they depend on that assignment having happened.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(ProvidersViewModel::class.java)
            observeViewModel(viewModel)
        }
        addScrollAndRefreshListeners()
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPurpley)
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorPaleMauve)
        sortBySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                    ) {
                // Child 0 of the spinner is the view for the current selection; it is recolored on
                // every selection.
                val spinnerTextView = parent?.getChildAt(0) as TextView?
                spinnerTextView?.let {
                    it.setTextColor(Utils().getColor(resources, activity?.theme, R.color.colorWhite))
                }
                // Jumps to the top before re-sorting so the new order is seen from its first item.
                // Position 0 sorts ascending, 1 descending, and any other position only scrolls.
                viewManager.scrollToPosition(0)
                when (position) {
                    0 -> viewModel.sortAscend()
                    1 -> viewModel.sortDescend()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        // Two-step lookup: the OAuth user supplies userUrl (null becomes ""), which is used to
        // fetch the full User. On success the user's href is saved to preferences,
        // CustomFirebaseAuth runs with the token (or ""), initData loads the list and an analytics
        // event is logged. A failure at either step shows the error snackbar and loads no list.
        context?.let { context ->
            userRepository = UserRepository.getInstance(context)
            userRepository?.getOAuthUser(object: GetOAuthUserCallback{
                override fun onOAuthUserReturned(user: OAuthUser) {
                    userRepository?.getUser(object: GetUserCallback{
                        override fun onUserReturned(user: User) {
                            SharedPreferencesHelper.setLoggedUserUrl(context, user.href)
                            activity?.let { CustomFirebaseAuth(it, user.getFirebaseToken ?: "").execute() }
                            initData(user)
                            Analytics.getInstance(context).logEvent("view_select_location", Bundle())
                        }

                        override fun onDataNotAvailable() {
                            Utils().showMessage(context.getString(R.string.error_message), Snackbar.LENGTH_LONG, context)
                        }
                    },user.userUrl ?: "")
                }

                override fun onDataNotAvailable() {
                    Utils().showMessage(context.getString(R.string.error_message), Snackbar.LENGTH_LONG, context, null)
                }
            })
        }
    }

     internal fun initData(user: User) {
        // Setting baseUrl fires the observer added in observeViewModel, which shows the progress
        // bar and calls reload.
        viewModel.userUrl.value = user.href
        viewModel.baseUrl.value = user.providersHref
        // On each non-null list this replaces the adapter items and stops both loading indicators.
        // An empty list hides the RecyclerView and shows noResultsContainer; a list of three items
        // does the reverse.
        viewModel.providers.observe(this, Observer<List<Provider>> { providers ->
            if (providers != null) {
                viewAdapter.updateItems(providers as MutableList<Provider>)
                progressBar.visibility = View.INVISIBLE
                swipeRefreshLayout.isRefreshing = false
                if (providers.isEmpty()) {
                    recyclerView.visibility = View.INVISIBLE
                    noResultsContainer.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    noResultsContainer.visibility = View.INVISIBLE
                }
            }
        })
    }

    private fun observeViewModel(viewModel: ProvidersViewModel) {
        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. A null searchTerm or baseUrl is ignored.
        viewModel.searchTerm.observe(viewLifecycleOwner, Observer { searchTerm ->
            if (searchTerm != null)
                viewModel.search(searchTerm)
        })
        viewModel.baseUrl.observe(viewLifecycleOwner, Observer { baseUrl ->
            if (baseUrl != null) {
                progressBar.visibility = View.VISIBLE
                viewModel.reload()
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
        // Pull-to-refresh reloads from the view model; the providers observer turns isRefreshing
        // off once new data arrives.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
    }

     /**
      * Runs on every scroll event. canScrollVertically(1) returning false means the list cannot
      * move further down, so the next page is requested while hasMoreItems() holds; in every other
      * case the progress bar is hidden.
      */
     private fun scrollRecyclerView(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.let {
            // Reached bottom with more pages to load
            if (!it.canScrollVertically(1) && viewModel.hasMoreItems()) {
                progressBar.visibility = View.VISIBLE
                viewModel.next()
            } else {
                progressBar.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Hides the keyboard, then returns the tapped provider under the "provider" extra with
     * RESULT_FIRST_USER, which is distinct from RESULT_OK and RESULT_CANCELED, before finishing
     * the activity.
     */
    private fun onItemClickListener(provider: Provider, position: Int, view: View) {
        Utils().hideSoftKeyboard(view, activity)

        // Return an Intent to my parent
        val intent = Intent()
        // Pack up my data as extras
        intent.putExtra("provider", provider)
        // Call my parent's onActivityResult()
        activity?.setResult(Activity.RESULT_FIRST_USER, intent)
        activity?.finish()
    }
}
