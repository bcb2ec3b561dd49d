/*
 * Shows one loved one's care feed as a paged, filterable list and opens the screens that create or
 * show feed items. setLovedOne or a refresh calls requestCareFeed, which fetches the feed through
 * CareFeedRepository, puts a filter header item at position 0, converts the Realm items into core
 * items and rebuilds the CareFeedListAdapter. The adapter's callbacks lead back into this fragment
 * for reactions, opening items, filters, refresh and links, and a scroll listener appends the next
 * page whenever the list reaches its bottom. Results from the post, item and filter activities
 * return through onActivityResult, which either replaces one item in place or reloads the whole
 * feed. careFeed.careFeedItems and coreItems are kept index-aligned, so any change at a position
 * has to be made in both lists before the adapter is notified.
 */
package app.galretro.community.ui.carefeed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.galretro.carelycorelibrary.adapters.CareFeedListAdapter
import app.galretro.carelycorelibrary.handlers.HandleFloatingMenu
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem as CoreCareFeedItem
import app.galretro.carelycorelibrary.models.FloatingMenuAttributes
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.niceSmoothScrollToPosition
import app.galretro.community.data.realm.CareFeed
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.Filters
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.Reactions
import app.galretro.community.databinding.CareFeedFragmentBinding
import app.galretro.community.model.NoteType
import app.galretro.community.model.core.FillCoreModels
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedCallback
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.repository.carefeed.GetReactionCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInActivity
import app.galretro.community.ui.family.subviews.family.FamilyFragment
import app.galretro.community.ui.filtercarefeed.FilterCareFeedActivity
import app.galretro.community.ui.main.subviews.community.ReactionsDialog
import app.galretro.community.ui.note.NoteActivity
import app.galretro.community.ui.notedetailview.NoteDetailViewActivity
import app.galretro.community.ui.plannedvisitdetailview.PlannedVisitDetailViewActivity
import app.galretro.community.ui.post.PostActivity
import app.galretro.community.ui.postdetailview.PostDetailViewActivity
import app.galretro.community.ui.providerpostdetailview.ProviderPostDetailViewActivity
import app.galretro.community.ui.visitreportdetailview.VisitReportDetailViewActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.ShowProfileModalActions
import app.galretro.community.util.Utils

import com.getbase.floatingactionbutton.FloatingActionsMenu

import io.realm.Realm
import io.realm.RealmList

import jp.wasabeef.blurry.Blurry

/**
 * Needs setParent to be called with a FamilyFragment before the floating menu is expanded or
 * collapsed, because those handlers use the lateinit parent without a check.
 */
class CareFeedFragment : Fragment() {

    companion object {
        /**
         * Request code for the filter activity, which onActivityResult checks to tell it apart
         * from the request code 99 used for item and post screens.
         */
        const val FILTERS_CODE = 98
        private const val CARE_FEED_ITEM_URL = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM_URL"
        /**
         * Position of the filter header that requestCareFeed inserts at the front of every loaded
         * feed, so the real feed items start at index 1.
         */
        const val FILTERS_INDEX = 0
        /**
         * Index values that handleFloatingOption switches on, in the same numbering as its
         * branches 0, 1 and 2.
         */
        const val NEW_TEAM_NOTE_BUTTON_INDEX = 0
        const val NEW_POST_BUTTON_INDEX = 1
        const val NEW_CHECK_IN_BUTTON_INDEX = 2

        /**
         * A null URL is still written to the bundle, so onActivityCreated reads back null and
         * opens no item.
         */
        fun newInstance(careFeedItemUrl: String? = null): CareFeedFragment {

            val fragment = CareFeedFragment()
            val bundle = Bundle()
            bundle.putString(CARE_FEED_ITEM_URL, careFeedItemUrl)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Inflated in onCreateView and used from onActivityCreated on, so the binding is never touched
     * before the view exists.
     */
    private lateinit var binding: CareFeedFragmentBinding
    private lateinit var viewModel: CareFeedViewModel
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Set in onAttach and, if still unset, again in goToCareFeedItemFromPush, because the push
     * callbacks build their intents from it rather than from context.
     */
    internal lateinit var currentContext: Context
    internal lateinit var parent: FamilyFragment
    /**
     * Core copies of careFeed.careFeedItems at the same positions, including the filter header at
     * index 0; the adapter renders this list, so every change to the Realm list at some index must
     * be repeated here at that index.
     */
    internal var coreItems: MutableList<CoreCareFeedItem> = mutableListOf()
    internal var viewAdapter: CareFeedListAdapter? = null
    /**
     * Stays null when onActivityCreated runs without a context, in which case every repository
     * call below is skipped.
     */
    internal var repository: CareFeedRepository? = null
    private var careFeed: CareFeed? = null
    private var currentProvider: Provider? = null
    private var lovedOne: LovedOne? = null
    private var floatingActionsMenu: FloatingActionsMenu? = null
    /**
     * Full NoteType list returned by the filter activity, passed back to it on the next open so
     * its earlier choice is shown again.
     */
    private var selectedFilters: List<NoteType> = ArrayList()
    /**
     * Key of the first selected NoteType, passed to the repository as the filter for every feed
     * request; null means no filter is applied.
     */
    private var selectedFilter: String? = null
    private val handleFloatingMenu = HandleFloatingMenu()
    /**
     * Flags that requestCareFeed copies into each new filter header item, so the header shows the
     * active filter after a reload.
     */
    private var filters: Filters = Filters()
    /**
     * Guards pagination: true only while the last page had a nextLink and no page request is
     * pending.
     */
    internal var careFeedHasMoreItems: Boolean = false
    private var careFeedItemUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.care_feed_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model and binding are set up before the listeners, so the layout's bound views
        // exist when setListeners looks them up.
        viewModel = ViewModelProviders.of(this).get(CareFeedViewModel::class.java)

        binding.let { thisBinding ->
            thisBinding.viewmodel = viewModel
            thisBinding.fragment = this
            thisBinding.setLifecycleOwner(this)
        }

        // The repository is fetched before goToCareFeedItemFromPush runs, since that method calls
        // it and does nothing while it is null.
        context?.let {
         repository = CareFeedRepository.getInstance(it)
        }

        // setListeners uses !! on the recycler view, so the layout must contain
        // recyclerViewCareFeed or this call throws.
        setListeners()

        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setColorSchemeResources(R.color.colorPurpley)
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setProgressBackgroundColorSchemeResource(R.color.colorPaleMauve)

        // A non-null URL from newInstance opens that single item right away, whether or not the
        // feed itself has loaded.
        careFeedItemUrl = arguments?.getString(CARE_FEED_ITEM_URL)
        careFeedItemUrl?.let { goToCareFeedItemFromPush(it) }

        // The progress bar stays visible until a requestCareFeed callback hides it.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        if (::parent.isInitialized) {
            parent.showSnackBar()
        }

        // The local provider is read before initFloatingButtons, because fillActionsButtons
        // decides each button's state from that provider's permissions.
        context?.let {
            currentProvider = Provider.getLocalProvider(it)
            initFloatingButtons()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 99 comes from createFloatingButtonIntent and goToIntentForResult; a result
        // without data is ignored.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val isPostEdit = it.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", false)
                val isVisit = it.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_VISIT", false)
                val careFeedItem = it.getParcelableExtra<CareFeedItem>("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
                // Defaults to 0 when the extra is missing, which is the filter header's position.
                val careFeedIndex = it.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)

                // An edited post comes back with its item and index and replaces only that row;
                // every other result reloads the whole feed, after a delay when IS_VISIT is set.
                if (isPostEdit) {
                    careFeedItem?.let { refreshCareFeedItem(it, careFeedIndex) }
                } else {
                    refreshCareFeed(isVisit)
                }
            }
        }

        if (requestCode == FILTERS_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing list becomes an empty one, so setSelectedFilters then clears the filter
            // and reloads without one.
            selectedFilters = data.getParcelableArrayListExtra<NoteType>("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS") ?: ArrayList()
            setSelectedFilters(selectedFilters)
        }

        // Checked for every request code; a resultCode of 0 (Activity.RESULT_CANCELED) with the
        // draft flag shows the draft-saved bar.
        val isDraft = data?.getBooleanExtra("app.galretro.community.ui.post::DRAFT", false)

        if (resultCode == 0 && isDraft == true) {
            showSaveDraftMessage()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        currentContext = context
    }

    private fun initFloatingButtons() {
        // The cast to FloatingActionsMenu throws if floatingMenu is missing from the view or has
        // another type.
        floatingActionsMenu = view?.findViewById<View>(R.id.floatingMenu) as FloatingActionsMenu
        // Buttons are filled before the menu is loaded onto the activity, so the loaded menu holds
        // the current set of buttons.
        activity?.let { currentActivity ->
            fillActionsButtons()

            (view?.findViewById<View>(R.id.floatingMenu) as FloatingActionsMenu).let { fabMenu ->
                handleFloatingMenu.loadFloatingMenuOnActivity(fabMenu, currentActivity, resources)
            }

            setFloatingMenuListeners()
        }
    }

    /**
     * Reloads the whole feed, showing the progress bar until a callback hides it.
     */
    fun itemsWereProcessed() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

        requestCareFeed()
    }

    fun setParent(fragment: BaseFragment) {
        // Throws ClassCastException if the fragment passed in is not a FamilyFragment.
        parent = fragment as FamilyFragment
    }

    fun goToTop() {
        // Position 0 is the filter header, so this scrolls back to the very top of the list.
        view?.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)?.niceSmoothScrollToPosition(0)
    }

    fun setLovedOne(lovedOne: LovedOne) {
        this.lovedOne = lovedOne

        // Block touches until the care feed has been loaded
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // Every path in requestCareFeed clears FLAG_NOT_TOUCHABLE again, including the path with
        // no care feed URL, so the window does not stay blocked.
        requestCareFeed()
    }

    /**
     * Does nothing but clean up the UI when there is no loved one or it has no careFeedUrl;
     * otherwise it stores that URL as the selected feed and asks the repository for the first page
     * with the current filter key.
     */
    fun requestCareFeed() {
        lovedOne?.careFeedUrl?.let { careFeedUrl ->
            SharedPreferencesHelper.setSelectedCareFeedUrl(context, careFeedUrl)
            repository?.getCareFeed(object : GetCareFeedCallback {

                override fun onCareFeedReturned(returnedCareFeed: CareFeed) {
                    // Touch blocking, the refresh spinner and the progress bar are reset before
                    // anything is built, so they are cleared even if the code below stops early.
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE

                    careFeed = returnedCareFeed
                    careFeed?.addFeeditem = returnedCareFeed.addFeeditem
                    // The URLs for adding a feed item and a check-in are kept in shared
                    // preferences as well as on careFeed, where createFloatingButtonIntent reads
                    // them.
                    careFeed?.addFeeditem?.let { addCareFeedItem ->
                        SharedPreferencesHelper.setSelectedAddFeedItem(context, addCareFeedItem)
                    }

                    careFeed?.addCheckInItem?.let { addCheckInFeedItem ->
                        SharedPreferencesHelper.setSelectedAddCheckInFeedItem(context, addCheckInFeedItem)
                    }

                    val items = careFeed?.careFeedItems ?: null
                    // A blank item carrying the current filter flags is inserted at index 0 as the
                    // list's filter header; FILTERS_INDEX and checkEmptyCareFeed both depend on it
                    // being there.
                    val filterModel = CareFeedItem()
                    filterModel.filters = filters
                    items?.add(0, filterModel)

                    items?.let {
                        // Run after the header is inserted, so a feed with no real items has size
                        // 1.
                        checkEmptyCareFeed(it)

                        context.let { currentContext ->
                            viewManager = LinearLayoutManager(currentContext)
                            if ((currentContext != null) && (activity != null)) {
                                val coreModels = FillCoreModels()
                                val coreLovedOne = coreModels.getCoreLovedOne(lovedOne!!)
                                // coreItems is rebuilt from the same list that holds the header,
                                // which keeps its indexes equal to those of
                                // careFeed.careFeedItems.
                                coreItems = coreModels.getCoreCareFeedItems(it.toMutableList())

                                val actions: IShowProfileModalActions = ShowProfileModalActions(context, activity, resources, view)

                                // Each lambda sends a user action on a row back to a method of
                                // this fragment; positions given to these callbacks index into
                                // both coreItems and careFeed.careFeedItems.
                                viewAdapter = CareFeedListAdapter(coreItems, coreLovedOne, resources, currentContext,
                                    activity, view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!,
                                    { reaction: String, reactionURL: String, index: Int, type: String?, subType: String? ->
                                        createReaction(reaction, reactionURL, index, type, subType)
                                    },
                                    { reactionURL: String, index: Int ->
                                        deleteReaction(reactionURL, index) },
                                    { index: Int, type: Int, isCommentAction: Boolean ->
                                        goToCareFeedItem(index, type, isCommentAction) },
                                    { item: CoreCareFeedItem, pos: Int ->
                                        deleteLocalCareFeedItem(item, pos) },
                                    { item: CoreCareFeedItem, pos: Int ->
                                        retryLocalCareFeedItem(item, pos) },
                                    { onFilterClicked() },
                                    { careFeedItem: CoreCareFeedItem -> onReactionsClicked(careFeedItem) },
                                    { onRefreshCareFeed() },
                                    { url: String -> goToBrowser(url) },
                                    actions,
                                    SharedPreferencesHelper.getSelectedLovedOneId(context))
                            }
                        }

                        view?.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)?.apply {
                            setHasFixedSize(false)
                            layoutManager = viewManager
                            adapter = viewAdapter
                        }

                        // A feed without nextLink marks the end, which stops scrollRecyclerView
                        // from asking for more pages.
                        careFeedHasMoreItems = if (careFeed?.nextLink == null) false else true
                    }

                }

                override fun onDataNotAvailable() {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE

                    // Returns before reading resources when the fragment has no view any more, so
                    // no message is shown for a screen that has already gone.
                    if (view == null) return
                    Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context)
                }

            }, careFeedUrl, selectedFilter)
        } ?: run {
            // Re-enable touches when there is no care feed to load
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
            // With no feed URL, a message is shown only in offline mode; otherwise the screen is
            // simply left empty.
            context?.let { currentContext ->
                if (SharedPreferencesHelper.getIsOfflineMode(currentContext)) {
                    Utils().showMessage(resources.getString(R.string.error_no_data_available), Toast.LENGTH_LONG, context)
                }
            }
        }
    }

    /**
     * Loads the reaction list behind an item's reactionsHref and shows it in a ReactionsDialog;
     * nothing is requested when the item has no reactionsHref.
     */
    internal fun onReactionsClicked(item: CoreCareFeedItem) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
      item.reactionsHref?.let { reactionsHref ->
          repository?.getReactions(object : GetReactionCallback {
              override fun onSuccessResponse(reaction: Reactions) {
                  view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE

                  val dialog = ReactionsDialog.newInstance(reaction.types?.toMutableList())
                  // The dialog is shown only while the fragment still has a fragment manager.
                  fragmentManager?.let { dialog.show(it, null) }
              }

              override fun onErrorResponse() {
                  view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE

                  if (view == null) return
                  Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context)
              }

          }, reactionsHref)
      }
    }

    /**
     * Called by the adapter's refresh callback; it reloads the whole feed with the current filter.
     */
    internal fun onRefreshCareFeed() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requestCareFeed()
    }

    /**
     * Size 1 means the list holds only the filter header, so the empty-state container is shown;
     * with a header plus, say, three items the size is 4 and the container is hidden.
     */
    private fun checkEmptyCareFeed(items: RealmList<CareFeedItem>) {
        if (items.size == 1) {
            view?.findViewById<ConstraintLayout>(R.id.emptyCareFeedContainer)?.visibility = View.VISIBLE

            // The empty texts depend on the filter: with no filter key they say the feed has no
            // items, with one they say the filter found nothing.
            if (selectedFilter.isNullOrEmpty()) {
                view?.findViewById<TextView>(R.id.textViewNoMessages)?.text = resources.getString(R.string.no_care_feed_items)
                view?.findViewById<TextView>(R.id.textViewNoMessagesHint)?.text = resources.getString(R.string.no_care_feed_items_hint)
            } else {
                view?.findViewById<TextView>(R.id.textViewNoMessages)?.text = resources.getString(R.string.care_feed_filter_no_results)
                view?.findViewById<TextView>(R.id.textViewNoMessagesHint)?.text = resources.getString(R.string.care_feed_filter_no_results_hint)
            }
        }else {
            view?.findViewById<ConstraintLayout>(R.id.emptyCareFeedContainer)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW; when no app can,
     * ActivityNotFoundException is caught and a short error toast is shown.
     */
    fun goToBrowser(url: String) {
        try {
            val httpIntent = Intent(Intent.ACTION_VIEW)
            httpIntent.data = Uri.parse(url)
            context?.startActivity(httpIntent)
        } catch (e: ActivityNotFoundException) {
            Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context)
        }
    }

    internal fun onFilterClicked() {
        val intent = Intent(context, FilterCareFeedActivity::class.java)
        // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList, and the
        // filter activity gets the current selection to show.
        val filters = arrayListOf<NoteType>()
        filters.addAll(selectedFilters)

        intent.putParcelableArrayListExtra("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS", filters)
        intent.putExtra("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::IS_COMMUNITY_FEED", false)

        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The result comes back to onActivityResult under FILTERS_CODE.
        startActivityForResult(intent, FILTERS_CODE)
    }

    /**
     * Applies the filter activity's choice: only the first NoteType with selected set counts, and
     * its key picks one flag in a new Filters object; for example, key "Visit" sets areSelected
     * and plannedVisitSelected and leaves every other flag false.
     */
    private fun setSelectedFilters(selectedFilters: List<NoteType>) {
        val selectedFilter = selectedFilters.firstOrNull { it.selected }

        this.selectedFilter = selectedFilter?.key
        this.filters = Filters()
        // With no selected NoteType the key is null, so areSelected is false and the next request
        // is sent without a filter.
        this.filters.areSelected = (selectedFilter?.key != null)

        // A key not listed here still sets areSelected and becomes the request filter, but no
        // single flag is turned on.
        when (selectedFilter?.key) {
            "Picture" -> this.filters.pictureSelected = true
            "Visit" -> this.filters.plannedVisitSelected = true
            "ProviderWide" -> this.filters.communityWidePostSelected = true
            "Provider" -> this.filters.providerSelected = true
            "Comment" -> this.filters.textSelected = true
            "Visit Report" -> this.filters.visitReportSelected = true
            "TeamNote" -> this.filters.teamNoteSelected = true
            "Checkin" -> this.filters.checkInSelected = true
        }

        // Index 0 holds the current filter header, which is updated in place so the row shows the
        // new choice before the reload finishes.
        val careFeedFilter = careFeed?.careFeedItems?.get(FILTERS_INDEX)
        setFilters(careFeedFilter)

        viewAdapter?.notifyItemChanged(FILTERS_INDEX)

        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

        // The reload puts a new header item at index 0 that carries the same filters value.
        this.requestCareFeed()
    }

    /**
     * The header item is a Realm object, so its flags are changed inside a write transaction on
     * the default Realm; a null header or null filters leaves every assignment skipped and an
     * empty transaction is committed.
     */
    private fun setFilters(careFeedFilter: CareFeedItem?) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        careFeedFilter?.filters?.areSelected = this.filters.areSelected
        careFeedFilter?.filters?.providerSelected = this.filters.providerSelected
        careFeedFilter?.filters?.communityWidePostSelected = this.filters.communityWidePostSelected
        careFeedFilter?.filters?.teamNoteSelected = this.filters.teamNoteSelected
        careFeedFilter?.filters?.pictureSelected = this.filters.pictureSelected
        careFeedFilter?.filters?.textSelected = this.filters.textSelected
        careFeedFilter?.filters?.plannedVisitSelected = this.filters.plannedVisitSelected
        careFeedFilter?.filters?.visitReportSelected = this.filters.visitReportSelected
        careFeedFilter?.filters?.checkInSelected = this.filters.checkInSelected
        realm.commitTransaction()
        realm.close()
    }

    /**
     * Replaces the item at careFeedIndex in both the Realm list and coreItems, then redraws that
     * one row; without a loaded feed it falls back to a full reload.
     */
    private fun refreshCareFeedItem(careFeedItem: CareFeedItem, careFeedIndex: Int) {
         careFeed?.let {
             val realm = Realm.getDefaultInstance()
             realm.beginTransaction()
             try {
                 // The Realm write runs first, so a failure here cancels the transaction and
                 // leaves coreItems and the adapter untouched.
                 it.careFeedItems[careFeedIndex] = careFeedItem
                 realm.commitTransaction()
                 val coreModels = FillCoreModels()
                 val coreCareFeedItem = coreModels.getCoreCareFeedItem(careFeedItem)
                 coreItems[careFeedIndex] = coreCareFeedItem
                 viewAdapter?.notifyItemChanged(careFeedIndex)

             } catch (e: Exception) {
                 realm.cancelTransaction()
             } finally {
                 realm.close()
             }
         } ?: requestCareFeed()

    }

    /**
     * Blocks touches and shows the progress bar until requestCareFeed's callback clears them.
     */
    private fun refreshCareFeed(isVisit: Boolean) {
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

        // For a visit the reload starts 1000 ms later on the main thread's Handler; any other
        // result reloads at once.
        if (isVisit) {
            Handler().postDelayed({
                this.requestCareFeed()
            }, 1000)
        } else {
            this.requestCareFeed()
        }
    }

    /**
     * Fetches the single item behind a push URL and opens the detail screen that matches its type
     * and subType.
     */
    private fun goToCareFeedItemFromPush(careFeedItemUrl: String) {
        if (!::currentContext.isInitialized) {
            context?.let{ currentContext = it}
        }
        repository?.getCareFeedItem(object : GetCareFeedItemCallback {
            override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                // Comment and Picture items open the provider post screen for subType Provider,
                // the note screen for TeamNote and the post screen otherwise; Generic opens only
                // for Provider or TeamNote, and Event only for Checkin; any other combination
                // opens nothing, yet analytics is still sent.
                when (careFeedItem.type) {
                    "Comment" -> {
                        when (careFeedItem.subType) {
                            "Provider" -> goToIntent(Intent(currentContext, ProviderPostDetailViewActivity::class.java), careFeedItem)
                            "TeamNote" -> goToIntent(Intent(currentContext, NoteDetailViewActivity::class.java), careFeedItem)
                            else -> goToIntent(Intent(currentContext, PostDetailViewActivity::class.java), careFeedItem)
                        }
                    }
                    "Visit" -> {
                        goToIntent(Intent(currentContext, PlannedVisitDetailViewActivity::class.java), careFeedItem)
                    }
                    "Picture" -> {
                        when (careFeedItem.subType) {
                            "Provider" -> goToIntent(Intent(currentContext, ProviderPostDetailViewActivity::class.java), careFeedItem)
                            "TeamNote" -> goToIntent(Intent(currentContext, NoteDetailViewActivity::class.java), careFeedItem)
                            else -> goToIntent(Intent(currentContext, PostDetailViewActivity::class.java), careFeedItem)
                        }
                    }
                    "Generic" -> {
                        when (careFeedItem.subType) {
                            "Provider" -> goToIntent(Intent(currentContext, ProviderPostDetailViewActivity::class.java), careFeedItem)
                            "TeamNote" -> goToIntent(Intent(currentContext, NoteDetailViewActivity::class.java), careFeedItem)
                        }
                    }
                    "Visit Report" -> {
                        goToIntent(Intent(currentContext, VisitReportDetailViewActivity::class.java), careFeedItem)
                    }
                    "Event" -> {
                        when (careFeedItem.subType) {
                            "Checkin" -> goToIntent(Intent(currentContext, ProviderPostDetailViewActivity::class.java), careFeedItem)
                        }
                    }
                }
                sendAnalytics("push_message", careFeedItem)

            }

            override fun onDataNotAvailable() {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                // Uses currentContext, which was set at the start of this method when the fragment
                // had a context.
                Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, currentContext)
            }

        }, careFeedItemUrl, "")
    }

    /**
     * Starts the detail screen without a result and with IS_COMMENT_ACTION false, so a screen
     * opened from a push does not report back to onActivityResult.
     */
    private fun goToIntent(intent: Intent, careFeedItem: CareFeedItem) {
        try {
            intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
            intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on every scroll event; it closes any open reactions popup and, when the list can no
     * longer scroll down while more items remain, requests the page at nextLink.
     */
    private fun scrollRecyclerView(recyclerView: RecyclerView, dx: Int, dy: Int) {
        closeReactionsPopup()

        // canScrollVertically(1) is false only once the list is at its bottom.
        if (!recyclerView.canScrollVertically(1) && careFeedHasMoreItems) {
            careFeed?.let {
                it.nextLink?.let { nextLink ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                    // Cleared while the page loads, so a scroll at the bottom meanwhile asks for
                    // nothing.
                    careFeedHasMoreItems = false

                    repository?.getCareFeed(object : GetCareFeedCallback {
                        override fun onCareFeedReturned(returnedCareFeed: CareFeed) {
                            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
                            // nextLink is updated on the same CareFeed object, so the following
                            // page starts from the new link.
                            it.nextLink = returnedCareFeed.nextLink

                            // The old size includes the filter header, so new rows are inserted
                            // right after the last shown item: with a header and 20 items, 20 new
                            // items are announced at positions 21 through 40.
                            val oldCarefeedItemsSize: Int = it.careFeedItems.size
                            it.careFeedItems.addAll(returnedCareFeed.careFeedItems)

                            val coreModels = FillCoreModels()

                            // Each new item is converted and appended to coreItems in the same
                            // order as the Realm list, which keeps the two lists index-aligned.
                            for (careFeedItem in returnedCareFeed.careFeedItems) {
                                val core = coreModels.getCoreCareFeedItem(careFeedItem)
                                coreItems.add(core)
                            }

                            viewAdapter?.notifyItemRangeInserted(oldCarefeedItemsSize, returnedCareFeed.careFeedItems.size)

                            // Re-enabled only when the new page has its own nextLink; the last
                            // page ends pagination.
                            this@CareFeedFragment.careFeedHasMoreItems = (returnedCareFeed.nextLink != null)
                        }

                        // A failed page leaves the progress bar visible and sets
                        // careFeedHasMoreItems back, so the next scroll to the bottom retries.
                        override fun onDataNotAvailable() {
                            this@CareFeedFragment.careFeedHasMoreItems = true
                        }

                    }, nextLink)
                }
            }
        }
    }

    /**
     * Both lookups use !!, so the layout must contain recyclerViewCareFeed and swipeRefreshLayout,
     * and this must run after the view is created.
     */
    private fun setListeners() {
        val list = view?.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)
        list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                scrollRecyclerView(recyclerView, dx, dy)
            }
        })

        // A swipe refresh closes the reactions popup and reloads the feed with the current filter;
        // requestCareFeed's callbacks stop the spinner.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setOnRefreshListener {
            closeReactionsPopup()
            requestCareFeed()
        }
    }

    /**
     * Collapses the menu before starting the activity, so onMenuCollapsed removes the blur first.
     */
    private fun openNewPost() {
        handleFloatingMenu.collapse()

        val intent = Intent(context, PostActivity::class.java)

        createFloatingButtonIntent(intent)
    }

    private fun openNotePost() {
        handleFloatingMenu.collapse()

        val intent = Intent(context, NoteActivity::class.java)

        createFloatingButtonIntent(intent)
    }

    private fun openNewCheckInPost() {
        handleFloatingMenu.collapse()

        val intent = Intent(context, CheckInActivity::class.java)

        createFloatingButtonIntent(intent)
    }

    /**
     * The dialog opens only when both context and view are non-null.
     */
    private fun openDisableFeatureDialog() {
        Util().ifNotNull(context, view) { currentContext: Context, currentView: View ->
            Util().openDisableFeatureDialog(currentContext, currentView)
        }
    }

    private fun openNoneFeatureDialog() {
        Util().ifNotNull(context, view) { currentContext: Context, currentView: View ->
            Util().openNoneFeatureDialog(currentContext, currentView)
        }
    }

    /**
     * Passes the add-item URL, loved one, feed URL, provider and check-in URL to the new screen;
     * values from careFeed are null before the first load. Request code 99 routes the result back
     * to onActivityResult.
     */
    private fun createFloatingButtonIntent(intent: Intent) {
        intent.putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL", careFeed?.addFeeditem)
        intent.putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)
        intent.putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL", careFeed?.href)
        intent.putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER", currentProvider)
        intent.putExtra("app.galretro.carelycommunity.ui.post.subviews.checkin::ADD_CHECK_IN_ITEM_URL", careFeed?.addCheckInItem)
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, 99)
    }

    private fun closeReactionsPopup() {
        viewAdapter?.closePopup()
    }

    /**
     * Logs the reaction tap with analytics when a context exists, then sends the reaction; the
     * server's updated reactions replace those of the item at careFeedItemIndex.
     */
    fun createReaction(reaction: String, reactionURL: String, careFeedItemIndex: Int, type: String?, subType: String?) {
        context?.let {
            val analytics = Analytics.getInstance(it)
            val params = Bundle()

            params.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(context))
            params.putString("lovedone_id", SharedPreferencesHelper.getSelectedLovedOneId(context))
            params.putString("type", type)
            params.putString("subtype", subType)
            params.putString("source", "post")

            analytics.logEvent("click_add_reaction", params)

        }

        repository?.createReaction(object : GetReactionCallback {
            override fun onSuccessResponse(reactions: Reactions) {
                refreshReactions(reactions, careFeedItemIndex)
            }

            override fun onErrorResponse() {
                Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context)
            }

        }, reactionURL, reaction)
    }

    /**
     * Uses the same result path as createReaction: the returned reactions replace those stored at
     * careFeedItemIndex.
     */
    fun deleteReaction(reactionURL: String, careFeedItemIndex: Int) {
        repository?.deleteReaction(object : GetReactionCallback {
            override fun onSuccessResponse(reactions: Reactions) {
                refreshReactions(reactions, careFeedItemIndex)
            }

            override fun onErrorResponse() {
                Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context)
            }

        }, reactionURL)
    }

    /**
     * Writes the new reactions into both the Realm item and its core copy at the same index, then
     * redraws only that row.
     */
    private fun refreshReactions(reactions: Reactions, careFeedItemIndex: Int) {
        careFeed?.let {
            it.careFeedItems[careFeedItemIndex]?.reactions = reactions
            coreItems[careFeedItemIndex].reactions = FillCoreModels().getCoreReactions(reactions )
            viewAdapter?.notifyItemChanged(careFeedItemIndex)
        }
    }

    /**
     * Picks the detail screen from the adapter's numeric type: 3, 4, 5 and 8 each open their own
     * screen, while 7 and 11 both open the provider post screen; any other value opens nothing,
     * yet the tap is still logged.
     */
    internal fun goToCareFeedItem(careFeedItemIndex: Int, type: Int, isCommentAction: Boolean) {
            val careFeedItem = careFeed?.careFeedItems?.get(careFeedItemIndex)
            when (type) {
                3 -> goToIntentForResult(Intent(context, PostDetailViewActivity::class.java), careFeedItemIndex, careFeedItem, isCommentAction)
                4 -> goToIntentForResult(Intent(context, PlannedVisitDetailViewActivity::class.java), careFeedItemIndex, careFeedItem, isCommentAction)
                5 -> goToIntentForResult(Intent(context, VisitReportDetailViewActivity::class.java), careFeedItemIndex, careFeedItem, isCommentAction)
                7 -> goToIntentForResult(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItemIndex, careFeedItem, isCommentAction)
                8 -> goToIntentForResult(Intent(context, NoteDetailViewActivity::class.java), careFeedItemIndex, careFeedItem, isCommentAction)
                11 -> goToIntentForResult(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItemIndex, careFeedItem, isCommentAction)
            }
            // The source tells a tap on the comment button apart from a tap on the item itself.
            sendAnalytics(if (isCommentAction) "care_feed_comment_button" else "care_feed", careFeedItem)
    }

    /**
     * The index goes along with the item, so an edited post returned under code 99 can be written
     * back to the same position by refreshCareFeedItem.
     */
    private fun goToIntentForResult(intent: Intent, careFeedItemIndex: Int, careFeedItem: CareFeedItem?, isCommentAction: Boolean) {
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedItemIndex)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", isCommentAction)

        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, 99)
    }

    /**
     * Logs view_family_care_feed_item with the provider, loved one and item type; a null item
     * sends null type and subtype.
     */
    private fun sendAnalytics(source: String, careFeedItem: CareFeedItem?) {
        context?.let {
            val analytics = Analytics.getInstance(it)
            val params = Bundle()

            params.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
            params.putString("lovedone_id", lovedOne?.id)
            params.putString("type", careFeedItem?.type)
            params.putString("subtype", careFeedItem?.subType)
            params.putString("source", source)
            analytics.logEvent("view_family_care_feed_item", params)
        }
    }

    /**
     * Clears the menu and re-adds buttons in the order team note, check-in, post. With a provider
     * the check-in button is always enabled, and a button whose permission value is null is left
     * out; with no provider all three are added as "none".
     */
    private fun fillActionsButtons() {
        handleFloatingMenu.resetFloatingActionButtons()

        currentProvider?.let { provider ->
            provider.providerPermissions?.createResidentTeamNote?.let { value ->
                handleFloatingOption(value, NEW_TEAM_NOTE_BUTTON_INDEX)
            }

            handleFloatingOption("enabled", NEW_CHECK_IN_BUTTON_INDEX)

            provider.providerPermissions?.createResidentCareFeedItem?.let { value ->
                handleFloatingOption(value, NEW_POST_BUTTON_INDEX)
            }
        } ?: run {
            handleFloatingOption("none", NEW_TEAM_NOTE_BUTTON_INDEX)
            handleFloatingOption("none", NEW_CHECK_IN_BUTTON_INDEX)
            handleFloatingOption("none", NEW_POST_BUTTON_INDEX)
        }
    }

    /**
     * The permission string picks the icon and action: "enabled" keeps the normal icon and opening
     * action; "disabled" and "none" keep the disabled icon but open a dialog and add a premium
     * label icon; for example, "disabled" on index 1 shows post_disable and opens the
     * disable-feature dialog.
     */
    private fun handleFloatingOption(permission: String, buttonIndex: Int) {
        var floatingOption: FloatingMenuAttributes? = null

        // An index other than 0, 1 or 2 leaves floatingOption null, so nothing is added to the
        // menu.
        when (buttonIndex) {
            0 -> {
                floatingOption = FloatingMenuAttributes(R.id.noteButton,
                    resources.getString(R.string.new_note),
                    R.color.colorMacaroniAndCheese,
                    if (permission == "enabled") R.drawable.new_note else R.drawable.note_disable,
                    R.color.colorWhite,
                    R.color.colorWhiteOpacityEighty,
                    { openNotePost() }
                )
            }
            1 -> {
                floatingOption = FloatingMenuAttributes(R.id.postButton,
                    resources.getString(R.string.new_normal_post),
                    R.color.colorPrimary,
                    if (permission == "enabled") R.drawable.new_post else R.drawable.post_disable,
                    R.color.colorWhite,
                    R.color.colorWhiteOpacityEighty,
                    { openNewPost() }
                )
            }
            2 -> {
                floatingOption = FloatingMenuAttributes(R.id.checkInButton,
                    resources.getString(R.string.new_check_in),
                    R.color.colorNewCheckIn,
                    if (permission == "enabled") R.drawable.new_check_in else R.drawable.new_check_in_disable,
                    R.color.colorWhite,
                    R.color.colorWhiteOpacityEighty,
                    { openNewCheckInPost() }
                )
            }
        }

        // Any permission other than these two and "enabled" keeps the disabled icon with the
        // normal opening action.
        if (permission == "disabled") {
            floatingOption?.actionButton = { openDisableFeatureDialog() }
            floatingOption?.labelIcon = R.drawable.disabled_premium_icon
        } else if (permission == "none") {
            floatingOption?.actionButton = { openNoneFeatureDialog() }
            floatingOption?.labelIcon = R.drawable.none_premium_icon
        }

        floatingOption?.let {
            handleFloatingMenu.addFloatingActionButton(it)
        }
    }

    /**
     * Connects menu expansion and collapse to the blur handlers below.
     */
    private fun setFloatingMenuListeners() {
        handleFloatingMenu.setListeners({ onMenuExpanded() }, { onMenuCollapsed() })
    }

    /**
     * Blurs coordinatorContainer with radius 20, sampling 2 and a 250 ms animation, tinted with a
     * white at seventy percent opacity, then shows blurredContainer and asks the parent to blur
     * its part too.
     */
    private fun onMenuExpanded() {
        // Apply blur effect
        val bluredColor = Util().getColor(this.resources, activity?.theme, R.color.colorWhiteOpacitySeventy)

        Blurry.with(context)
            .radius(20)
            .sampling(2)
            .animate(250)
            .color(bluredColor)
            .onto(view?.findViewById<ConstraintLayout>(R.id.coordinatorContainer))

        view?.findViewById<ConstraintLayout>(R.id.blurredContainer)!!.visibility = View.VISIBLE

        parent.toggleBlurEffect(true)
    }

    /**
     * Undoes onMenuExpanded: removes the blur, hides blurredContainer and turns off the parent's
     * blur.
     */
    private fun onMenuCollapsed() {
        Blurry.delete(view?.findViewById(R.id.coordinatorContainer))
        view?.findViewById<ConstraintLayout>(R.id.blurredContainer)!!.visibility = View.INVISIBLE

        parent.toggleBlurEffect(false)
    }

    /**
     * Asks before deleting a local item; the confirm button hands this fragment, the position and
     * the item to DeleteLocalCareFeedItemListener, while the cancel button redraws the row at pos.
     */
    fun deleteLocalCareFeedItem(item: CoreCareFeedItem, pos: Int) {
        context?.let { currentContext ->
            val builder = AlertDialog.Builder(currentContext)
            builder.setPositiveButton(resources.getString(R.string.delete_post_confirmation), DeleteLocalCareFeedItemListener(this, pos, item))

            builder.setNegativeButton(resources.getString(R.string.delete_post_negation)) { dialog, _ ->
                viewAdapter?.notifyItemChanged(pos)
            }

            builder.setMessage(resources.getString(R.string.delete_post_description))
            builder.setTitle(resources.getString(R.string.delete_post_title))
            val alertDialog = builder.create()
            // Back and outside taps cannot close the dialog, so one of the two buttons always
            // decides what happens to the row.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Both buttons redraw the row at pos; like the delete dialog it cannot be closed by back or an
     * outside tap.
     */
    fun retryLocalCareFeedItem(item: CoreCareFeedItem, pos: Int) {
        context?.let { currentContext ->
            val builder = AlertDialog.Builder(currentContext)
            builder.setPositiveButton(resources.getString(R.string.try_again_post_confirmation)) {dialog, _ ->
                viewAdapter?.notifyItemChanged(pos)
            }

            builder.setNegativeButton(resources.getString(R.string.try_again_post_negation)) { dialog, _ ->
                viewAdapter?.notifyItemChanged(pos)
            }

            builder.setMessage(resources.getString(R.string.retry_post_description))
            builder.setTitle(resources.getString(R.string.try_again_post_title))
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Shows the draft-saved message in statusBarContainer through Utils.showStatusBar.
     */
    private fun showSaveDraftMessage() {
        val inflater = layoutInflater
        val viewContainer = view?.findViewById<LinearLayout>(R.id.statusBarContainer)
        val message = resources.getString(R.string.draft_saved_message)

        Utils.showStatusBar(inflater, viewContainer, message, context)
    }
}
