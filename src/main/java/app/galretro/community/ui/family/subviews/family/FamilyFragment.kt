/*
 * Shows a loved one's family screen: a header photo above a pager with three child screens (care
 * feed, details, messages), plus an offline snackbar and analytics events. newInstance stores the
 * notification type and care-feed URL as arguments. onActivityCreated reads them, picks the
 * starting tab, creates the pager adapter and child fragments, styles the tabs and starts
 * observing the activity-scoped FamilyViewModel. When the view model emits a loved one,
 * setLovedOne passes it to all three children. Tab changes update selectedTabIndex, recolor the
 * tab labels, re-anchor the snackbar to that tab's coordinator layout and log an analytics event.
 */
package app.galretro.community.ui.family.subviews.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.databinding.FamilyFragmentBinding
import app.galretro.community.layout.FixHeightGlobalLayoutListener
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.carefeed.CareFeedFragment
import app.galretro.community.ui.family.FamilyViewModel
import app.galretro.community.ui.lovedonedetails.DetailsFragment
import app.galretro.community.ui.main.BottomNavigationContract
import app.galretro.community.ui.messages.MessagesFragment
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

import kotlin.math.abs

class FamilyFragment : BaseFragment() {

    private lateinit var binding: FamilyFragmentBinding
    private lateinit var careFeedFragment: CareFeedFragment
    private lateinit var detailsFragment: DetailsFragment
    private lateinit var messagesFragment: MessagesFragment
    private lateinit var parent: BottomNavigationContract
    /**
     * Changed only in onTabSelected. showSnackBar uses it to pick the snackbar anchor, and
     * onViewProfileClicked uses it to pick the analytics source.
     */
    private var selectedTabIndex = 0
    /**
     * The pager page and highlighted tab label shown first. It is recomputed from the arguments in
     * onActivityCreated.
     */
    private var initialTabIndex = INITIAL_TAB_INDEX
    private var careFeedItemUrl: String? = null
    private var notificationType: String? = null
    /**
     * Stays null until the view model delivers a loved one through setLovedOne.
     * onViewProfileClicked dereferences it with !!, so a click before that throws.
     */
    private var lovedOne: LovedOne? = null

    /**
     * Indexed by tab position in setupTabs, so its order must match the order in which
     * setupViewPager adds the fragments.
     */
    private var tabTitles: ArrayList<String> = arrayListOf()
    private lateinit var adapter: Adapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here (attachToRoot false). The binding's variables are filled
        // later in onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.family_fragment, container, false)
        return binding.root
    }

    private lateinit var viewModel: FamilyViewModel
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        careFeedItemUrl = arguments?.getString(CARE_FEED_ITEM_URL)
        notificationType = arguments?.getString(NOTIFICATION_TYPE)
        // A notification type of "cfgi" opens the details tab (index 1); any other value,
        // including null, opens tab 0.
        initialTabIndex =
            if (notificationType == "cfgi") DETAILS_TAB_INDEX else INITIAL_TAB_INDEX

        tabTitles = arrayListOf(
            resources.getString(R.string.tab_careFeed),
            resources.getString(R.string.tab_details),
            resources.getString(R.string.tab_messages)
        )

        // All adapter, view model, pager and tab setup runs only when a fragment manager exists.
        // Otherwise the lateinit fields stay unset, and later calls such as setLovedOne or
        // itemsWereProcessed would throw.
        fragmentManager?.let {

            adapter = Adapter(it)

            activity?.let {
                // Scoping the view model to the activity gives every fragment that asks with the
                // same activity the same FamilyViewModel instance.
                viewModel = ViewModelProviders.of(it).get(FamilyViewModel::class.java)
            }

            binding.apply {
                viewmodel = viewModel
                fragment = this@FamilyFragment
                // Setting a lifecycle owner lets LiveData expressions in the layout binding update
                // the views.
                setLifecycleOwner(this@FamilyFragment)
            }

            // setupViewPager must run before setupTabs, because the tabs only exist once
            // setupWithViewPager has created them from the adapter.
            setupViewPager(requireView().findViewById(R.id.familyViewPager))
            setupTabs()
            observeViewModel(viewModel)
        }

        // Hide the toolbar photo while the app bar is fully expanded
        requireView().findViewById<AppBarLayout>(R.id.htab_appbar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // Any nonzero offset, that is any amount of collapse, makes the toolbar photo
                // visible again.
                if (abs(i) == 0) {
                    requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar)?.visibility =
                        View.INVISIBLE
                } else {
                    requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar)?.visibility =
                        View.VISIBLE

                }
            }
        })

        activity?.let {
            // Registers a FixHeightGlobalLayoutListener, given the activity and the pager, on the
            // pager's view tree so it is called on global layout passes.
            requireView().findViewById<NonSwipeableViewPager>(R.id.familyViewPager)?.also { pager ->
                pager.viewTreeObserver.addOnGlobalLayoutListener(FixHeightGlobalLayoutListener(it, pager))
            }
        }
    }

    override fun onResume() {
        // Refreshes the offline snackbar every time the screen comes back to the foreground.
        showSnackBar()
        super.onResume()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Stores isConnected under the offline-mode preference. showSnackBar reads that same
        // preference and shows the message when it is false, otherwise dismisses the snackbar.
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)

        showSnackBar()

        super.onNetworkConnectionChanged(isConnected)
    }

    override fun itemsWereProcessed() {
        // Forwards the event to the care feed child, so setupViewPager must already have created
        // it.
        careFeedFragment.itemsWereProcessed()
        super.itemsWereProcessed()
    }

    override fun setParent(parent: AppCompatActivity) {
        // The host activity must implement BottomNavigationContract; otherwise this cast throws
        // ClassCastException.
        this.parent = parent as BottomNavigationContract
    }

    fun goToCaregiverProfile() {
        parent.goToCaregiverProfile()
    }

    fun onViewProfileClicked(view: View) {

        parent.goToLovedOneDetailedView(lovedOne!!)

        // Maps the current tab to the analytics source label. An index outside 0 to 2 falls back
        // to "care_feed".
        val source = when (selectedTabIndex) {
            CARE_FEED_INDEX -> {
                "care_feed"
            }
            DETAILS_TAB_INDEX -> {
                "details"
            }
            MESSAGES_INDEX -> {
                "messages"
            }
            else -> "care_feed"
        }

        // The event is skipped when the fragment has no context.
        context?.also { context ->
            Analytics.getInstance(context).logEvent("view_family_profile", Bundle().apply {
                putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(context))
                putString("lovedone_id", lovedOne?.id)
                putString("type", "loved_one")
                putString("source", source)
            })
        }
    }

    /**
     * Blurs the host through the parent and shows the local blurred header, or hides the header
     * (INVISIBLE, so it keeps its layout space) when doBlur is false.
     */
    fun toggleBlurEffect(doBlur: Boolean) {
        parent.toggleBlurEffect(doBlur)

        val header: ConstraintLayout = requireView().findViewById(R.id.headerBlurredContainer)

        when (doBlur) {
            true -> header.visibility = View.VISIBLE
            false -> header.visibility = View.INVISIBLE
        }
    }

    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun showSnackBar() {
        // Posting to the UI thread means the view lookups and snackbar calls happen there,
        // whichever thread calls this.
        activity?.runOnUiThread {
            if (!(SharedPreferencesHelper.getIsOfflineMode(context))) {
                // Chooses the anchor for the current tab: the care feed and messages layouts are
                // searched inside htab_maincontent, and the details layout directly in the
                // fragment view.
                when (selectedTabIndex == CARE_FEED_INDEX) {
                    true ->
                        requireView().findViewById<CoordinatorLayout>(R.id.htab_maincontent)
                            ?.findViewById<CoordinatorLayout>(app.galretro.carelycorelibrary.R.id.coordinatorLayout)
                            ?.let {
                                setSnackBar(
                                    Snackbar.make(
                                        it,
                                        resources.getString(R.string.offline_message),
                                        Snackbar.LENGTH_LONG
                                    )
                                )
                            }
                    false ->
                        when (selectedTabIndex == DETAILS_TAB_INDEX) {
                            true ->
                                setSnackBar(
                                    requireView().findViewById<CoordinatorLayout>(R.id.detailsCoordinatorLayout)
                                        ?.let {
                                            Snackbar.make(
                                                it,
                                                resources.getString(R.string.offline_message),
                                                Snackbar.LENGTH_LONG)
                                        })
                            false ->
                                when (selectedTabIndex == MESSAGES_INDEX) {
                                    true ->
                                        requireView().findViewById<CoordinatorLayout>(R.id.htab_maincontent)
                                            ?.findViewById<CoordinatorLayout>(R.id.messagesCoordinatorLayout)
                                            ?.let {
                                                setSnackBar(
                                                    Snackbar.make(
                                                        it,
                                                        resources.getString(R.string.offline_message),
                                                        Snackbar.LENGTH_LONG
                                                    )
                                                )
                                            }
                                    // An index outside 0 to 2 builds no new snackbar, so the one
                                    // kept by the base class, if any, is shown.
                                    false -> { }
                                }
                        }
                }

                // Overrides the LENGTH_LONG set when the snackbar was built, so the message stays
                // until the preference changes and dismiss runs.
                getSnackBar()?.duration = Snackbar.LENGTH_INDEFINITE
                getSnackBar()?.show()
            } else {
                getSnackBar()?.dismiss()
            }
        }
    }

    /**
     * Requires setupViewPager to have run, because all three child fragments are lateinit.
     */
    fun setLovedOne(lovedOne: LovedOne) {
        this.lovedOne = lovedOne
        careFeedFragment.setLovedOne(lovedOne)
        messagesFragment.setLovedOne(lovedOne)
        detailsFragment.setLovedOne(lovedOne)
        // Logs the care feed view event on every delivery, whichever tab is showing.
        sendAnalytics("view_family_care_feed")
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        // The order of addFragment calls fixes the pager positions: care feed 0, details 1,
        // messages 2, matching the index constants and tabTitles.
        careFeedFragment = CareFeedFragment.newInstance(careFeedItemUrl).also {
            it.setParent(this)
            adapter.addFragment(it, resources.getString(R.string.tab_careFeed))
        }

        detailsFragment = DetailsFragment.newInstance().also {
            it.setParent(this)
            adapter.addFragment(it, resources.getString(R.string.tab_details))
        }

        messagesFragment = MessagesFragment.newInstance().also {
            it.setParent(this)
            adapter.addFragment(it, resources.getString(R.string.tab_messages))
        }

        viewPager?.adapter = adapter
        // Opens on the tab chosen in onActivityCreated; for example a "cfgi" notification gives
        // position 1, the details page.
        viewPager?.currentItem = initialTabIndex
        // setupWithViewPager creates one tab per adapter page, titled from getPageTitle. It looks
        // the pager up by id instead of using the parameter.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .setupWithViewPager(requireView().findViewById<NonSwipeableViewPager>(R.id.familyViewPager))
        requireView().findViewById<TabLayout>(R.id.tabs).setSelectedTabIndicatorColor(
            Utils().getColor(resources, activity?.theme, R.color.colorPurpley)
        )

    }

    private fun setupTabs() {
        // Gives each tab a custom TextView with its title from tabTitles. Only the initial tab
        // gets the highlight color here; the other labels keep the layout's default color until a
        // selection change recolors them.
        requireView().findViewById<TabLayout>(R.id.tabs).apply {
            (0 until this.tabCount).forEach {
                (LayoutInflater.from(this@FamilyFragment.context).inflate(R.layout.tab, null) as ConstraintLayout)
                    .findViewById<TextView>(R.id.tabContent).also { tabContent ->
                        tabContent.text = tabTitles[it]
                        if (it == initialTabIndex) {
                            tabContent.setTextColor(
                                Utils().getColor(
                                    this@FamilyFragment.resources,
                                    activity?.theme,
                                    R.color.colorPurpley
                                )
                            )
                        }
                        this.getTabAt(it)?.customView = tabContent
                    }
            }
            // The listener is attached after the custom views exist, because its callbacks look up
            // each tab's tabContent view.
            addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    private fun observeViewModel(viewModel: FamilyViewModel) {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Each URL
        // goes to both the header photo and the collapsed toolbar photo.
        viewModel.photoUrl.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(url: String?) {
                requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhoto).setImageURI(url)
                requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar).setImageURI(url)

            }
        })


        viewModel.apiLovedOne.observe(viewLifecycleOwner, object : Observer<LovedOne> {
            override fun onChanged(lovedOne: LovedOne?) {
                // A null emission makes the !! throw; every non-null value goes through
                // setLovedOne to all three children.
                setLovedOne(lovedOne!!)
            }
        })
    }

    /**
     * Logs the event with the selected provider and the loved one's id, which is null before
     * setLovedOne. Nothing is logged without a context.
     */
    private fun sendAnalytics(event: String) {
        context?.also { context ->
            Analytics.getInstance(context).logEvent(event, Bundle().apply {
                putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(context))
                putString("lovedone_id", lovedOne?.id)
            })
        }
    }

    private val onTabSelectedListener : TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectedTabIndex = tab.position
            // The index stored here drives showSnackBar and the profile-click analytics source.
            adapter.setOnSelectView(requireView().findViewById(R.id.tabs), tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            adapter.setUnSelectView(requireView().findViewById(R.id.tabs), tab.position)
        }

        // Reselecting the care feed or messages tab scrolls that child to the top. Reselecting
        // details does nothing.
        override fun onTabReselected(tab: TabLayout.Tab) {
            when (tab.position) {
                CARE_FEED_INDEX ->
                    careFeedFragment.goToTop()
                MESSAGES_INDEX ->
                    messagesFragment.goToTop()
            }
        }
    }

    /**
     * An inner class, so it can reach the enclosing fragment's resources, child fragments, view
     * and snackbar helpers. The pages are created once in setupViewPager and held in these lists.
     */
    inner class Adapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        /**
         * Returns the stored instance instead of building a new one. A position outside the list
         * throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * titles is filled in step with fragments by addFragment, so the same position selects
         * both.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        /**
         * The cast to TextView throws if the tab has no custom view with tabContent, so setupTabs
         * must have run before any selection.
         */
        fun setOnSelectView(tabLayout: TabLayout, position: Int) {
            (tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tabContent) as TextView)
                .setTextColor(
                    Utils().getColor(
                        resources,
                        activity?.theme,
                        R.color.colorPurpley
                    )
                )

            // Each branch rebuilds the snackbar on that tab's coordinator layout and logs that
            // tab's view event. Selecting the care feed tab also makes it request fresh data.
            when (position) {
                CARE_FEED_INDEX -> {
                    careFeedFragment.requestCareFeed()
                    requireView().findViewById<CoordinatorLayout>(R.id.htab_maincontent)
                        ?.findViewById<CoordinatorLayout>(app.galretro.carelycorelibrary.R.id.coordinatorLayout)
                        ?.let {
                            setSnackBar(
                                Snackbar.make(
                                    it,
                                    resources.getString(R.string.offline_message),
                                    Snackbar.LENGTH_LONG
                                ))
                        }
                    sendAnalytics("view_family_care_feed")
                }
                DETAILS_TAB_INDEX -> {
                    requireView().findViewById<CoordinatorLayout>(R.id.detailsCoordinatorLayout)
                        ?.let {
                            setSnackBar(
                                Snackbar.make(
                                    it,
                                    resources.getString(R.string.offline_message),
                                    Snackbar.LENGTH_LONG
                                ))
                        }
                    sendAnalytics("view_family_details")
                }
                MESSAGES_INDEX -> {
                    requireView().findViewById<CoordinatorLayout>(R.id.htab_maincontent)
                        ?.findViewById<CoordinatorLayout>(R.id.messagesCoordinatorLayout)
                        ?.let {
                            setSnackBar(
                                Snackbar.make(
                                    it,
                                    resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG
                                ))
                        }
                    sendAnalytics("view_family_chats")
                }
            }

            // Same show-or-dismiss rule as showSnackBar, applied right after the anchor changes so
            // the message follows the newly selected tab.
            if (!(SharedPreferencesHelper.getIsOfflineMode(context))) {
                getSnackBar()?.duration = Snackbar.LENGTH_INDEFINITE
                getSnackBar()?.show()
            } else {
                getSnackBar()?.dismiss()
            }
        }

        /**
         * Resets the label to the unselected color; the same cast requirement as in
         * setOnSelectView applies.
         */
        fun setUnSelectView(tabLayout: TabLayout, position: Int) {
            val customView = tabLayout.getTabAt(position)?.customView
            (customView?.findViewById<TextView>(R.id.tabContent) as TextView)
                .setTextColor(
                    Utils().getColor(
                        resources,
                        activity?.theme,
                        R.color.colorBlueGrey
                    )
                )
        }
    }

    companion object {
        /**
         * Bundle keys used by newInstance to store the arguments and by onActivityCreated to read
         * them back.
         */
        private const val CARE_FEED_ITEM_URL = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM_URL"
        private const val NOTIFICATION_TYPE = "app.galretro.community.ui.family.subviews.family::NOTIFICATION_TYPE"
        /**
         * INITIAL_TAB_INDEX and CARE_FEED_INDEX are both 0, so the default start tab is the care
         * feed.
         */
        const val INITIAL_TAB_INDEX = 0
        const val DETAILS_TAB_INDEX = 1
        const val CARE_FEED_INDEX = 0
        const val MESSAGES_INDEX = 2

        /**
         * Both parameters may be null. A null put into the bundle is read back as null, which
         * opens tab 0 and gives the care feed no item URL.
         */
        fun newInstance(type: String? = null, careFeedItemUrl: String? = null): FamilyFragment {
            val bundle = Bundle()
            val fragment = FamilyFragment()
            bundle.putString(NOTIFICATION_TYPE, type)
            bundle.putString(CARE_FEED_ITEM_URL, careFeedItemUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

}
