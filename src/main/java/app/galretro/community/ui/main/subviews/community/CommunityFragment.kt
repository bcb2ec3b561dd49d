/*
 * Shows one provider's community care feed in a RecyclerView and handles the screens opened from
 * it. onActivityCreated reads the selected provider URL from shared preferences and fetches the
 * provider. setProviderInfo then stores the feed URL and calls requestCommunityCareFeed, which
 * rebuilds the list from the returned Realm feed with a placeholder row for the filters at index
 * 0. careFeed's Realm items and coreItems, the models the adapter shows, are indexed by the same
 * position. Paging, reactions, filters and detail-screen results all update both lists and then
 * notify the adapter. Touch blocking and the progress spinner are switched on before a request and
 * cleared in its callbacks.
 */
package app.galretro.community.ui.main.subviews.community

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.galretro.carelycorelibrary.adapters.CommunityListAdapter
import app.galretro.carelycorelibrary.handlers.HandleFloatingMenu
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.community.R
import app.galretro.community.niceSmoothScrollToPosition
import app.galretro.community.data.realm.CareFeed
import app.galretro.community.data.realm.Filters
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.Reactions
import app.galretro.community.databinding.CommunityFragmentBinding
import app.galretro.community.model.NoteType
import app.galretro.community.model.core.FillCoreModels
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedCallback
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.repository.carefeed.GetReactionCallback
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filtercarefeed.FilterCareFeedActivity
import app.galretro.community.ui.main.BottomNavigationContract
import app.galretro.community.ui.notedetailview.NoteDetailViewActivity
import app.galretro.community.ui.plannedvisitdetailview.PlannedVisitDetailViewActivity
import app.galretro.community.ui.post.PostActivity
import app.galretro.community.ui.postdetailview.PostDetailViewActivity
import app.galretro.community.ui.providerpostdetailview.ProviderPostDetailViewActivity
import app.galretro.community.ui.visitreportdetailview.VisitReportDetailViewActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.ShowProfileModalActions
import app.galretro.community.util.Utils
import com.facebook.drawee.view.SimpleDraweeView
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import io.realm.Realm
import io.realm.RealmList
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fragment for the provider feed; its views are found through requireView(), so these methods may
 * only run while the view exists.
 */
class CommunityFragment : BaseFragment() {

    /**
     * Assigned only by setParent. While it is null, the toolbar, family navigation and blur calls
     * on it are skipped.
     */
    private var parent: BottomNavigationContract? = null
    /**
     * Selection returned by the filter screen. Only its first entry with selected set is applied,
     * and setProviderInfo clears it.
     */
    private var selectedFilters = mutableListOf<NoteType>()
    private val handleFloatingMenu = HandleFloatingMenu()
    private lateinit var viewModel: CommunityViewModel
    /**
     * Comes from the current provider. requestCommunityCareFeed does nothing while this is null.
     */
    private var careFeedUrl: String? = null
    /**
     * Sent to PostActivity by both floating-menu actions.
     */
    private var createWidePostUrl: String? = null
    private var provider: Provider? = null
    /**
     * Last feed loaded from the repository. Index 0 of its careFeedItems is the filter placeholder
     * and later pages are appended after it.
     */
    private var careFeed: CareFeed? = null
    /**
     * Key of the active filter, sent with each feed request. Null or empty means the feed is
     * unfiltered and picks the generic empty-feed text.
     */
    private var selectedFilter: String? = null
    /**
     * Adapter models built from careFeed's items. It is lateinit and assigned only after the first
     * successful load, so the index-based updates rely on that load having happened.
     */
    internal lateinit var coreItems: MutableList<CareFeedItem>
    /**
     * Working copy of the filter flags. It is replaced by setSelectedFilters and attached to each
     * new placeholder row.
     */
    private var filters = Filters()

    internal var viewAdapter: CommunityListAdapter? = null
    internal var repository: CareFeedRepository? = null
    /**
     * Allows the next page to be requested. It is cleared while a page request is pending, so
     * repeated scroll events at the bottom send only one request.
     */
    internal var careFeedHasMoreItems = false

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var binding: CommunityFragmentBinding

    /**
     * Request codes for onActivityResult: FILTERS_CODE for the filter screen, WIDE_POST_REQUEST
     * and COMMUNITY_TEAM_NOTE_REQUEST for the two post screens. Detail screens use the literal 99.
     */
    companion object {
        fun newInstance() = CommunityFragment().apply { arguments = Bundle() }
        const val FILTERS_INDEX = 0
        const val FILTERS_CODE = 98
        const val WIDE_POST_REQUEST = 2
        const val COMMUNITY_TEAM_NOTE_REQUEST = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to container, as the fragment API expects. The binding's
        // viewmodel and fragment variables are set later in onActivityCreated.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.community_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment. lifecycleOwner below lets the binding observe the view model's
        // LiveData.
        viewModel = ViewModelProviders.of(this).get(CommunityViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // The repository is only set when a context exists. Every later use goes through ?. and
        // silently does nothing while it is null.
        context?.let {
            repository = CareFeedRepository.getInstance(it)
        }
        parent?.setCurrentToolbar(requireView().findViewById(R.id.toolbar))

        // verticalOffset 0 means the app bar is fully expanded. Then the small toolbar photo is
        // hidden and the shadow shown. Any other offset shows the photo, and the shadow is hidden
        // only on Lollipop and later.
        requireView().findViewById<AppBarLayout>(R.id.htab_appbar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (Math.abs(verticalOffset) == 0) {
                    requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar)?.visibility = View.INVISIBLE
                    requireView().findViewById<View>(R.id.toolbar_shadow)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar)?.visibility = View.VISIBLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        requireView().findViewById<View>(R.id.toolbar_shadow)?.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // Starts the load chain: provider, then setProviderInfo, then feed. setListeners attaches
        // scroll paging and pull-to-refresh.
        getProvider()
        setListeners()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.colorPurpley)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setProgressBackgroundColorSchemeResource(R.color.colorPaleMauve)

        activity?.let {
            // The two buttons are registered before the menu is loaded onto the activity.
            fillActionsButtons()
            handleFloatingMenu.loadFloatingMenuOnActivity(requireView().findViewById<View>(R.id.floatingMenu) as FloatingActionsMenu, it, resources)
            setFloatingMenuListeners()
        }
        sendAnalytics()
    }

    /**
     * Handles results from three kinds of screens. Request 99 comes from the detail screens that
     * goToIntentForResult opens. With IS_POST_EDIT true, only the returned item is replaced at
     * CARE_FEED_INDEX (default 0); if that item is missing, nothing happens. Otherwise the whole
     * feed reloads, after a delay when IS_VISIT is true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null) {
            val bool = data.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", false)
            val isVisit = data.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_VISIT", false)
            val parcelable = data.getParcelableExtra<app.galretro.community.data.realm.CareFeedItem>("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            val careFeedItemIndex = data.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
            if (bool) parcelable?.let {
                refreshCareFeedItem(it, careFeedItemIndex)
            }
            else refreshCareFeed(isVisit)
        }
        // A missing list becomes empty, which clears the filter. setSelectedFilters then reloads
        // the feed.
        if (requestCode == FILTERS_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val filters = data.getParcelableArrayListExtra<NoteType>("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS")
            selectedFilters = filters ?: mutableListOf()
            setSelectedFilters(selectedFilters)
        }
        // Checked for every request code. data may be null, so isDraft can be null and is compared
        // with true.
        val isDraft = data?.getBooleanExtra("app.galretro.community.ui.post::DRAFT", false)
        if (resultCode == Activity.RESULT_CANCELED && isDraft == true)
            showSaveDraftMessage()

        // successPost acts only on RESULT_OK with data, so cancelled post screens fall through
        // here.
        if (requestCode == WIDE_POST_REQUEST) successPost(resultCode, data, resources.getString(R.string.wide_post_success))
        if (requestCode == COMMUNITY_TEAM_NOTE_REQUEST) successPost(resultCode, data, resources.getString(R.string.community_team_note_post_success))
    }

    override fun onResume() {
        showSnackBar()
        super.onResume()
    }

    /**
     * Throws ClassCastException if the activity does not implement BottomNavigationContract.
     */
    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as BottomNavigationContract
    }

    /**
     * Shows the spinner and reloads the feed before passing the hook on to BaseFragment.
     */
    override fun itemsWereProcessed() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requestCommunityCareFeed()
        super.itemsWereProcessed()
    }

    /**
     * The stored value is the connection state itself. showSnackBar shows the offline notice when
     * this value reads false.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        showSnackBar()
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * Fetches one item by URL and opens a screen chosen by type and subType. For example, type
     * "Comment" with subType "Provider" opens ProviderPostDetailViewActivity. Combinations not
     * listed open nothing, but the push analytics event is still sent.
     */
    fun goToCareFeedItemFromPush(careFeedItemUrl: String) {
        repository?.getCareFeedItem(object : GetCareFeedItemCallback {
            override fun onCareFeedItemReturned(careFeedItem: app.galretro.community.data.realm.CareFeedItem) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                careFeedItem.type?.let { type ->
                    when (type) {
                        "Note" -> careFeedItem.subType?.let {
                            when (it) {
                                "Team" -> goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                            }
                        }
                        "Comment" -> careFeedItem.subType?.let {
                            when (it) {
                                "TeamNote" -> goToIntent(Intent(context, NoteDetailViewActivity::class.java), careFeedItem)
                                "Provider", "ProviderWide" -> goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                            }
                        }
                        "Picture" -> careFeedItem.subType?.let {
                            when (it) {
                                "TeamNote" -> goToIntent(Intent(context, NoteDetailViewActivity::class.java), careFeedItem)
                                "Provider", "ProviderWide" -> goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                            }
                        }
                        "Post" -> careFeedItem.subType?.let {
                            when (it) {
                                "Collectives", "CollectivesWide" -> goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                            }
                        }
                    }
                }
                sendAnalytics("push_message", careFeedItem)
            }
            override fun onDataNotAvailable() {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                Utils().showMessage(resources.getString(R.string.error_message), 0, context)
            }
        }, careFeedItemUrl, String())
    }

    /**
     * Uses plain startActivity with no index, so nothing comes back to onActivityResult for items
     * opened from a push.
     */
    private fun goToIntent(intent: Intent, careFeedItem: app.galretro.community.data.realm.CareFeedItem) {
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem as Parcelable)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false)
        startActivity(intent)
    }

    /**
     * Blocks touches on the whole window until a feed callback clears FLAG_NOT_TOUCHABLE. It also
     * resets the filters, because a different provider may have been selected.
     */
    fun setProviderInfo(provider: Provider) {
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        this.provider = provider
        viewModel.setProviderName(provider.name)
        // A missing logo becomes an empty URI for both images.
        val photoUrl = provider.logoUrl ?: String()
        requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhoto)?.setImageURI(photoUrl)
        requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar)?.setImageURI(photoUrl)

        createWidePostUrl = provider.providerWidePostHref
        careFeedUrl = provider.careFeedUrl
        selectedFilters = mutableListOf()
        setSelectedFilters(selectedFilters)
        requestCommunityCareFeed()
    }

    /**
     * Reloads the first page of the feed and rebuilds the list from it. Nothing happens without
     * careFeedUrl. Both callbacks clear the touch block, the refresh indicator and the spinner. On
     * success a new layout manager and a new adapter are created, and the adapter receives this
     * fragment's handlers for every row action.
     */
    fun requestCommunityCareFeed() {
        careFeedUrl?.let { url ->
            SharedPreferencesHelper.setSelectedCareFeedUrl(context, url)
            repository?.getCommunityCareFeed(object : GetCareFeedCallback {
                override fun onCareFeedReturned(returnedCareFeed: CareFeed) {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                    careFeed = returnedCareFeed
                    careFeed?.addFeeditem = returnedCareFeed.addFeeditem
                    val items = careFeed?.careFeedItems
                    // Placeholder item at the top of the list that holds the filter state
                    val item = app.galretro.community.data.realm.CareFeedItem()
                    item.filters = filters
                    // Index 0 is reserved for this row, which is why real items start at position
                    // 1 and checkEmptyCareFeed treats a size of 1 as empty.
                    items?.add(0, item)
                    items?.let { listOfItems ->
                        checkEmptyCareFeed(listOfItems)
                        viewManager = LinearLayoutManager(context)
                        context?.let { context ->
                            activity?.let { activity ->
                                coreItems = FillCoreModels().getCoreCareFeedItems(listOfItems.toMutableList())
                                viewAdapter = CommunityListAdapter(coreItems, resources, context, activity,
                                        requireView().findViewById(R.id.swipeRefreshLayout), this@CommunityFragment::createReaction,
                                        this@CommunityFragment::deleteReaction, this@CommunityFragment::goToCareFeedItem,
                                        this@CommunityFragment::goToFamily, this@CommunityFragment::retryLocalCareFeedItem,
                                        this@CommunityFragment::deleteLocalCareFeedItem, this@CommunityFragment::onFilterClicked,
                                        this@CommunityFragment::onReactionsClicked, this@CommunityFragment::goToBrowser,
                                        ShowProfileModalActions(context, activity, resources, view))
                            }
                        }
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                            setHasFixedSize(false)
                            layoutManager = viewManager
                            adapter = viewAdapter
                        }
                        // A non-null nextLink means another page exists for scrollRecyclerView to
                        // load.
                        careFeedHasMoreItems = careFeed?.nextLink != null
                    }
                }
                override fun onDataNotAvailable() {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                    Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                }
            }, url, selectedFilter)
        }
    }

    /**
     * Position 0 is the filter placeholder row, so this scrolls to the very top of the feed.
     */
    fun goToTop() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.niceSmoothScrollToPosition(0)
    }

    internal fun onReactionsClicked(item: CareFeedItem) {
        // The spinner shows once the href and repository are known, and the callbacks below hide it.
        if (item.reactionsHref == null || repository == null) return
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        item.reactionsHref?.let { href ->
            repository?.getReactions(object : GetReactionCallback {
                override fun onSuccessResponse(reaction: Reactions) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                    // The dialog gets the reaction types. It is only shown when a fragmentManager
                    // is available, but the spinner is hidden either way.
                    val dialog = ReactionsDialog.newInstance(reaction.types?.toMutableList())
                    fragmentManager?.let { dialog.show(it, null) }
                }
                override fun onErrorResponse() {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                    Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                }
            }, href)
        }
    }

    /**
     * A size of 1 means the list holds only the placeholder. For example, with selectedFilter
     * "Picture" and no matching posts, the filter-no-results texts are shown instead of the
     * generic empty-feed texts.
     */
    private fun checkEmptyCareFeed(items: RealmList<app.galretro.community.data.realm.CareFeedItem>) {
        if (items.size == 1) {
            requireView().findViewById<ConstraintLayout>(R.id.emptyCareFeedContainer)?.visibility = View.VISIBLE
            if (selectedFilter.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.textViewNoMessages)?.text =
                        resources.getString(R.string.no_care_feed_items)
                requireView().findViewById<TextView>(R.id.textViewNoMessagesHint)?.text =
                        resources.getString(R.string.no_care_feed_items_hint)
            } else {
                requireView().findViewById<TextView>(R.id.textViewNoMessages)?.text =
                        resources.getString(R.string.care_feed_filter_no_results)
                requireView().findViewById<TextView>(R.id.textViewNoMessagesHint)?.text =
                        resources.getString(R.string.care_feed_filter_no_results_hint)
            }
        }
        else requireView().findViewById<ConstraintLayout>(R.id.emptyCareFeedContainer)?.visibility = View.INVISIBLE
    }

    /**
     * Sends the current selection so the filter screen can show it. The choice comes back through
     * onActivityResult under FILTERS_CODE.
     */
    internal fun onFilterClicked() {
        val intent = Intent(context, FilterCareFeedActivity::class.java).apply {
            putParcelableArrayListExtra("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS", ArrayList(selectedFilters))
            putExtra("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::IS_COMMUNITY_FEED", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityForResult(intent, FILTERS_CODE)
    }

    /**
     * Applies the first selected filter and reloads the feed. A fresh Filters object clears the
     * previous flags. For example, [Comment unselected, Picture selected] gives selectedFilter
     * "Picture", areSelected true and pictureSelected true. A key not listed below sets only
     * areSelected.
     */
    private fun setSelectedFilters(list: MutableList<NoteType>) {
        val currentFilter = list.firstOrNull { it.selected }

        selectedFilter = currentFilter?.key
        filters = Filters()
        filters.areSelected = currentFilter?.key != null
        currentFilter?.let { itemType ->
            when(itemType.key) {
                "Checkin" -> filters.checkInSelected = true
                "Comment" -> filters.textSelected = true
                "TeamNote" -> filters.teamNoteSelected = true
                "Provider" -> filters.providerSelected = true
                "ProviderWide" -> filters.communityWidePostSelected = true
                "Team" -> filters.communityTeamNoteSelected = true
                "Visit" -> filters.plannedVisitSelected = true
                "Picture" -> filters.pictureSelected = true
                "Visit Report" -> filters.visitReportSelected = true
            }
        }
        // Relies on index 0 of the current feed being the placeholder row. Notifying row 0 redraws
        // the filter header before the reload finishes.
        setFilters(careFeed?.careFeedItems?.get(0))
        viewAdapter?.notifyItemChanged(0)
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requestCommunityCareFeed()
    }

    /**
     * Copies the flags onto the placeholder's filters inside a transaction on the default Realm.
     * If the item or its filters is null, the transaction commits without changes. The Realm is
     * closed on every path except an exception thrown here.
     */
    private fun setFilters(item: app.galretro.community.data.realm.CareFeedItem?) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        item?.filters?.areSelected = filters.areSelected
        item?.filters?.providerSelected = filters.providerSelected
        item?.filters?.communityWidePostSelected = filters.communityWidePostSelected
        item?.filters?.teamNoteSelected = filters.teamNoteSelected
        item?.filters?.pictureSelected = filters.pictureSelected
        item?.filters?.textSelected = filters.textSelected
        item?.filters?.plannedVisitSelected = filters.plannedVisitSelected
        item?.filters?.visitReportSelected = filters.visitReportSelected
        item?.filters?.checkInSelected = filters.checkInSelected
        realm.commitTransaction()
        realm.close()
    }

    /**
     * Replaces one row after a detail screen reports an edit. For example, index 4 replaces item 4
     * in the Realm list, then coreItems[4], then adapter row 4. A failure cancels the transaction,
     * and with no feed loaded a full reload is done instead.
     */
    private fun refreshCareFeedItem(careFeedItem: app.galretro.community.data.realm.CareFeedItem, careFeedIndex: Int) {
        careFeed?.let { careFeed ->
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            try {
                careFeed.careFeedItems?.set(careFeedIndex, careFeedItem)
                realm.commitTransaction()
                coreItems[careFeedIndex] = FillCoreModels().getCoreCareFeedItem(careFeedItem)
                viewAdapter?.notifyItemChanged(careFeedIndex)
            } catch (e: Exception) {
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
        } ?: requestCommunityCareFeed()
    }

    /**
     * Blocks touches and shows the spinner. A visit result waits 1000 ms on the current thread's
     * Looper before reloading; any other result reloads at once.
     */
    private fun refreshCareFeed(isVisit: Boolean) {
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        if (isVisit) Handler().postDelayed({ requestCommunityCareFeed() }, 1000)
        else requestCommunityCareFeed()
    }

    /**
     * Loads the provider stored as selected in preferences. On success the feed load starts
     * through setProviderInfo, and fillProviderInfo is then launched in GlobalScope without being
     * awaited.
     */
    private fun getProvider() {
        context?.let { context ->
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            val providerRepository = ProviderRepository.getInstance(context)
            val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(context)
            val loggedUserUrl = SharedPreferencesHelper.getLoggedUserUrl(context)
            selectedProviderUrl?.let {
                providerRepository.getProvider(object : GetProviderCallback {
                    override fun onGetProviderReturned(returnedProvider: Provider) {
                        setProviderInfo(returnedProvider)
                        GlobalScope.launch {
                            providerRepository.fillProviderInfo(returnedProvider, loggedUserUrl)
                        }
                    }
                    override fun onDataNotAvailable() {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                        Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                    }
                }, selectedProviderUrl, loggedUserUrl)
            }
        }
    }

    /**
     * Every scroll closes any open reactions popup and checks for paging. Pull-to-refresh also
     * closes the popup and reloads the first page.
     */
    private fun setListeners() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollRecyclerView(recyclerView, dx, dy)
            }
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            closeReactionsPopup()
            requestCommunityCareFeed()
        }
    }

    /**
     * canScrollVertically(1) is false once the list can scroll no further down, which triggers the
     * next page. For example, with 21 coreItems (placeholder plus 20) and a page of 20, items are
     * appended and rows 21 to 40 are reported as inserted starting at position 21. Failure sets
     * the flag back to true so the next scroll retries.
     */
    private fun scrollRecyclerView(recyclerView: RecyclerView, dx: Int, dy: Int) {
        closeReactionsPopup()
        if (!recyclerView.canScrollVertically(1) && careFeedHasMoreItems) {
            careFeed?.let { careFeed ->
                careFeed.nextLink?.let { nextLink ->
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                    careFeedHasMoreItems = false
                    repository?.getCommunityCareFeed(object : GetCareFeedCallback {
                        override fun onCareFeedReturned(returnedCareFeed: CareFeed) {
                            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                            val items = returnedCareFeed.careFeedItems
                            val positionStart = coreItems.size
                            // The Realm list and coreItems are appended in the same order, keeping
                            // their indexes aligned for later updates.
                            careFeed.careFeedItems?.addAll(items ?: RealmList())
                            careFeed.nextLink = returnedCareFeed.nextLink
                            coreItems.addAll(FillCoreModels().getCoreCareFeedItems(items?.toMutableList() ?: mutableListOf()))
                            viewAdapter?.notifyItemRangeInserted(positionStart, items?.size ?: 0)
                            careFeedHasMoreItems = returnedCareFeed.nextLink != null
                        }
                        override fun onDataNotAvailable() {
                            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                            Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                            careFeedHasMoreItems = true
                        }
                    }, nextLink)
                }
            }
        }
    }

    private fun closeReactionsPopup() {
        viewAdapter?.closePopup()
    }

    /**
     * Shows the success message over the feed and reloads it so the new post appears.
     */
    private fun successPost(resultCode: Int, data: Intent?, message: String) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            Utils.showStatusBar(layoutInflater, requireView().findViewById(R.id.statusBarContainer), message, context)
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            requestCommunityCareFeed()
        }
    }

    /**
     * Reloads as well, since the saved draft may show up in the feed.
     */
    private fun showSaveDraftMessage() {
        Utils.showStatusBar(layoutInflater, requireView().findViewById(R.id.statusBarContainer),
                resources.getString(R.string.draft_saved_message), context)
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requestCommunityCareFeed()
    }

    /**
     * Logs the analytics event with source "post" before the request is sent, so it is recorded
     * even if the request fails. On success the row at careFeedItemIndex receives the server's
     * updated reactions.
     */
    internal fun createReaction(reaction: String, reactionURL: String, careFeedItemIndex: Int, type: String?, subtype: String?) {
        context?.let {
            Analytics.getInstance(it).apply {
                logEvent("click_add_reaction", Bundle().apply {
                    putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(context))
                    putString("type", type)
                    putString("subtype", subtype)
                    putString("source", "post")
                })
            }
        }
        repository?.createReaction(object : GetReactionCallback {
            override fun onSuccessResponse(reactions: Reactions) {
                refreshReactions(reactions, careFeedItemIndex)
            }
            override fun onErrorResponse() {
                Utils().showMessage(resources.getString(R.string.error_message), 0, context)
            }
        }, reactionURL, reaction)
    }

    internal fun deleteReaction(reactionURL: String, careFeedItemIndex: Int) {
        repository?.deleteReaction(object : GetReactionCallback {
            override fun onSuccessResponse(reactions: Reactions) {
                refreshReactions(reactions, careFeedItemIndex)
            }
            override fun onErrorResponse() {
                Utils().showMessage(resources.getString(R.string.error_message), 0, context)
            }
        }, reactionURL)
    }

    /**
     * Writes the new reactions to both the Realm item and the core model at the same index, then
     * rebinds only that row. Without a loaded feed it does nothing.
     */
    private fun refreshReactions(reactions: Reactions, careFeedItemIndex: Int) {
        careFeed?.let { feed ->
            val item = feed.careFeedItems?.get(careFeedItemIndex)
            item?.reactions = reactions
            coreItems[careFeedItemIndex].reactions = FillCoreModels().getCoreReactions(reactions)
            viewAdapter?.notifyItemChanged(careFeedItemIndex)
        }
    }

    /**
     * Opens the detail screen that matches the row's numeric type. Types 7, 11 and 12 share
     * ProviderPostDetailViewActivity. An unlisted type opens nothing but is still logged.
     */
    internal fun goToCareFeedItem(careFeedItemIndex: Int, type: Int, isCommentAction: Boolean) {
        val item = careFeed?.careFeedItems?.get(careFeedItemIndex)
        when (type) {
            8 -> goToIntentForResult(Intent(context, NoteDetailViewActivity::class.java), careFeedItemIndex, item, isCommentAction)
            3 -> goToIntentForResult(Intent(context, PostDetailViewActivity::class.java), careFeedItemIndex, item, isCommentAction)
            4 -> goToIntentForResult(Intent(context, PlannedVisitDetailViewActivity::class.java), careFeedItemIndex, item, isCommentAction)
            5 -> goToIntentForResult(Intent(context, VisitReportDetailViewActivity::class.java), careFeedItemIndex, item, isCommentAction)
            7 -> goToIntentForResult(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItemIndex, item, isCommentAction)
            11, 12 ->
                goToIntentForResult(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItemIndex, item, isCommentAction)
        }
        sendAnalytics(if (isCommentAction) "care_feed_comment_button" else "care_feed", item)
    }

    /**
     * A null loved one is ignored; otherwise its href is passed to the parent.
     */
    internal fun goToFamily(lovedOne: LovedOne?) {
        lovedOne?.let {
            parent?.goToFamily(it.href)
        }
    }

    /**
     * Uri.parse does not validate the URL. When no app can handle ACTION_VIEW, the error message
     * is shown instead.
     */
    internal fun goToBrowser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Utils().showMessage(resources.getString(R.string.error_message), 0, context)
        }
    }

    /**
     * Passes the item, its index and the comment flag to the detail screen. Request code 99 and
     * CARE_FEED_INDEX let onActivityResult refresh that same row. item may be null if the feed is
     * not loaded.
     */
    private fun goToIntentForResult(intent: Intent, careFeedItemIndex: Int, item: app.galretro.community.data.realm.CareFeedItem?, isCommentAction: Boolean) {
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", item as Parcelable?)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedItemIndex)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", isCommentAction)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, 99)
    }

    /**
     * Registers the team-note and wide-post buttons, each bound to the method that opens
     * PostActivity.
     */
    private fun fillActionsButtons() {
        handleFloatingMenu.addFloatingActionButton(R.id.noteTeamButton, resources.getString(R.string.new_team_note),
                R.color.colorDark, R.drawable.new_team_note, R.color.colorWhite, R.color.colorWhiteOpacityEighty,
                this@CommunityFragment::teamNotePostAction)
        handleFloatingMenu.addFloatingActionButton(R.id.newWhitePostButton, resources.getString(R.string.new_post),
                R.color.colorDark, R.drawable.new_wide_post, R.color.colorWhite, R.color.colorWhiteOpacityEighty,
                this@CommunityFragment::widePostAction)
    }

    /**
     * Opens the post screen for a "ProviderWide" post with the feed's URLs. The result arrives
     * under WIDE_POST_REQUEST, and the menu is collapsed right away.
     */
    private fun widePostAction() {
        val intent = Intent(context, PostActivity::class.java).apply {
            putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::POST_SUBTYPE", "ProviderWide")
            putExtra("app.galretro.community.ui.post::WIDE_POST_URL", createWidePostUrl)
            putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL", careFeed?.href)
            putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL", careFeed?.addFeeditem)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityForResult(intent, WIDE_POST_REQUEST)
        handleFloatingMenu.collapse()
    }

    /**
     * Same as widePostAction but with subtype "Team" and the current provider. It returns under
     * COMMUNITY_TEAM_NOTE_REQUEST.
     */
    private fun teamNotePostAction() {
        val intent = Intent(context, PostActivity::class.java).apply {
            putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::POST_SUBTYPE", "Team")
            putExtra("app.galretro.community.ui.post::WIDE_POST_URL", createWidePostUrl)
            putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL", careFeed?.href)
            putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER", provider as Parcelable?)
            putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL", careFeed?.addFeeditem)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityForResult(intent, COMMUNITY_TEAM_NOTE_REQUEST)
        handleFloatingMenu.collapse()
    }

    private fun setFloatingMenuListeners() {
        handleFloatingMenu.setListeners({ onMenuExpanded() }, { onMenuCollapsed() })
    }

    /**
     * Blurs the main content (radius 20, sampling 2, 250 ms animation, tinted overlay) behind the
     * expanded menu. onMenuCollapsed below removes the blur and the overlay container.
     */
    private fun onMenuExpanded() {
        Blurry.with(context).radius(20).sampling(2).animate(250)
                .color(resources.getColor(R.color.colorWhiteOpacitySeventy))
                .onto(requireView().findViewById(R.id.htab_maincontent))
        requireView().findViewById<ConstraintLayout>(R.id.blurredContainer)?.visibility = View.VISIBLE
        parent?.toggleBlurEffect(true)
    }

    private fun onMenuCollapsed() {
        Blurry.delete(requireView().findViewById(R.id.htab_maincontent))
        requireView().findViewById<ConstraintLayout>(R.id.blurredContainer)?.visibility = View.INVISIBLE
        parent?.toggleBlurEffect(false)
    }

    /**
     * Screen-view event for the feed, tagged with the selected provider id.
     */
    private fun sendAnalytics() {
        context?.let {
            Analytics.getInstance(it).apply {
                logEvent("view_provider_care_feed", Bundle().apply {
                    putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
                })
            }
        }
    }

    /**
     * Item-open event. source is "push_message", "care_feed" or "care_feed_comment_button",
     * depending on the caller.
     */
    private fun sendAnalytics(source: String, item: app.galretro.community.data.realm.CareFeedItem?) {
        context?.let {
            Analytics.getInstance(it).apply {
                logEvent("view_provider_care_feed_item", Bundle().apply {
                    putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
                    putString("type", item?.type)
                    putString("subtype", item?.subType)
                    putString("source", source)
                })
            }
        }
    }

    /**
     * Runs on the UI thread because network callbacks may arrive on another thread. The snackbar
     * is set to LENGTH_INDEFINITE, so it stays until a later call reads the preference as true and
     * dismisses it.
     */
    private fun showSnackBar() {
        activity?.runOnUiThread {
            if (!SharedPreferencesHelper.getIsOfflineMode(context)) {
                snackBar = Snackbar.make(requireView().findViewById(R.id.htab_maincontent),
                        resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG)
                snackBar?.duration = Snackbar.LENGTH_INDEFINITE
                snackBar?.show()
            } else snackBar?.dismiss()
        }
    }

    /**
     * Asks for confirmation before deleting a local post. Confirming clears the row's error and
     * draft flags and hands the post to the adapter for deletion; declining just rebinds the row.
     * The dialog cannot be cancelled, so one of the two buttons must be pressed.
     */
    internal fun deleteLocalCareFeedItem(item: CareFeedItem, pos: Int) {
        context?.let { context ->
            AlertDialog.Builder(context).apply {
                setPositiveButton(resources.getString(R.string.delete_post_confirmation), { _, _ ->
                    coreItems[pos].isError = false
                    coreItems[pos].isLocalDraft = false
                    viewAdapter?.deletePost(item, pos)
                })
                setNegativeButton(resources.getString(R.string.delete_post_negation), { _, _ ->
                    viewAdapter?.notifyItemChanged(pos)
                })
                setMessage(resources.getString(R.string.delete_post_description))
                setTitle(resources.getString(R.string.delete_post_title))

                val dialog = create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }

    /**
     * Both buttons only rebind the row at pos. Like the delete dialog, it cannot be dismissed by
     * back press or an outside touch.
     */
    internal fun retryLocalCareFeedItem(item: CareFeedItem, pos: Int) {
        context?.let { context ->
            AlertDialog.Builder(context).apply {
                setPositiveButton(resources.getString(R.string.try_again_post_confirmation), { _, _ ->
                    viewAdapter?.notifyItemChanged(pos)
                })
                setNegativeButton(resources.getString(R.string.try_again_post_negation), { _, _ ->
                    viewAdapter?.notifyItemChanged(pos)
                })
                setMessage(resources.getString(R.string.retry_post_description))
                setTitle(resources.getString(R.string.try_again_post_title))

                val dialog = create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }
}
