/*
 * Shows the selected provider's alerts as a paged list and routes each alert to the screen it
 * refers to. getAlerts first loads the provider, then requests the first page from the provider's
 * alertsManagement link using the current type and status filters; setAlerts then rebuilds the
 * adapter and swipe handling around the returned list. Scrolling to the bottom appends further
 * pages by following nextItemsLink. Tapping, swiping or starring a row calls the repository and
 * replaces that alert at its position in alerts. Filters come back from FilterAlertActivity
 * through onActivityResult and trigger a fresh first-page load.
 */
package app.galretro.community.ui.main.subviews.alerts

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.galretro.community.R
import app.galretro.community.niceSmoothScrollToPosition
import app.galretro.community.data.realm.Alert
import app.galretro.community.data.realm.Alerts
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Provider
import app.galretro.community.databinding.AlertsFragmentBinding
import app.galretro.community.model.UnreadAlert
import app.galretro.community.repository.alerts.AlertsRepository
import app.galretro.community.repository.alerts.GetAlertCallback
import app.galretro.community.repository.alerts.GetAlertsCallback
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatCallback
import app.galretro.community.repository.lovedone.GetLovedOneCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.filteralert.FilterAlertActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.notedetailview.NoteDetailViewActivity
import app.galretro.community.ui.plannedvisitdetailview.PlannedVisitDetailViewActivity
import app.galretro.community.ui.postdetailview.PostDetailViewActivity
import app.galretro.community.ui.providerpostdetailview.ProviderPostDetailViewActivity
import app.galretro.community.ui.visitreportdetailview.VisitReportDetailViewActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.SwipeController
import app.galretro.community.util.SwipeControllerActions
import app.galretro.community.util.Utils
import com.google.android.material.snackbar.Snackbar

class AlertsFragment : BaseFragment() {
    /**
     * Read from the fragment arguments in onActivityCreated, under the same key newInstance
     * writes.
     */
    private var unreadAlert: UnreadAlert? = null
    private lateinit var binding: AlertsFragmentBinding
    private lateinit var viewModel: AlertsViewModel
    /**
     * The repositories stay null if no context was available in onActivityCreated, so every call
     * through them is then skipped by the safe calls.
     */
    private var repository: AlertsRepository? = null
    private var lovedOneRepository: LovedOneRepository? = null
    private var careFeedRepository: CareFeedRepository? = null
    private var providerRepository: ProviderRepository? = null
    private var chatRepository: ChatRepository? = null
    /**
     * Rebuilt on every setAlerts; touchHelper and swipeDecoration keep the previously attached
     * pieces so they can be removed before new ones are added.
     */
    private var swipeController: SwipeController? = null
    private var touchHelper: ItemTouchHelper? = null
    private var swipeDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Set while a next-page request is in flight so the repeated onScrolled callbacks at the list
     * bottom start only one request.
     */
    private var isLoadingNextPage = false
    /**
     * Filter values returned by FilterAlertActivity; null or empty means no filter, and both are
     * sent with every page request.
     */
    private var selectedType: String? = null
    private var selectedStatus: String? = null
    private lateinit var listViewAdapter: RecyclerView.Adapter<*>
    private lateinit var listViewManager: RecyclerView.LayoutManager
    private var parent: BottomNavigationActivity? = null

    /**
     * Link to the next page from the last response; null means no further page, which stops paging
     * in scrollRecyclerView.
     */
    private var nextItemsLink: String? = null
    /**
     * Latest response, kept for its filterOptionsHref (passed to the filter screen) and its href
     * (used by the read and star calls).
     */
    private var alertsObj: Alerts? = null
    private var currentProvider: Provider? = null
    /**
     * Rows in display order; positions passed from the adapter and swipe callbacks index into this
     * list.
     */
    private var alerts: MutableList<Alert> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.alerts_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AlertsViewModel::class.java)
        // This key must match the one newInstance uses, or unreadAlert stays null.
        unreadAlert = arguments?.getParcelable("app.galretro.community.ui.main.subviews.alerts::UNREAD_ALERTS")
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        context?.let {
            repository = AlertsRepository.getInstance(it)
            lovedOneRepository = LovedOneRepository.getInstance(it)
            careFeedRepository = CareFeedRepository.getInstance(it)
            providerRepository = ProviderRepository.getInstance(it)
            chatRepository = ChatRepository.getInstance(it)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.colorPurpley)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setProgressBackgroundColorSchemeResource(R.color.colorPaleMauve)
        setListeners()
        // Only turns the loading state on; the actual request is made in onResume, which runs
        // after this.
        viewModel.setIsLoading(true)
    }

    override fun onResume() {

        super.onResume()
        // Refreshes the offline banner, asks the parent to refresh its alert state, then reloads
        // the first page; this runs on every return to the fragment, including after a detail
        // screen closes.
        showSnackBar()
        parent?.refreshAlerts()
        viewModel.setIsLoading(true)
        getAlerts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the filter request carrying data is used; a cancelled
        // filter screen keeps the previous filters.
        if (requestCode == FILTERS_CODE && resultCode == Activity.RESULT_OK && data != null) {
            selectedStatus = data.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS")
            selectedType = data.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_ALERT_TYPES")
            // The filter icon shows as active when either value is non-empty, for example status
            // set and type null gives true.
            parent?.updateAlertFilterIcon(!selectedStatus.isNullOrEmpty() || selectedType.isNullOrEmpty().not())
            getAlerts()
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Stores the received flag before showSnackBar reads it back, so the banner reflects this
        // change.
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        showSnackBar()
        super.onNetworkConnectionChanged(isConnected)
    }

    fun goToFilterAlerts() {
        val intent = Intent(context, FilterAlertActivity::class.java)
        // Passes the current filters so the filter screen can open with them preselected and
        // return them under the same keys read in onActivityResult.
        intent.putExtra("app.galretro.community.ui.filteralert::ALERTS_FILTER_URL", alertsObj?.filterOptionsHref)
        intent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_ALERT_TYPES", selectedType)
        intent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS", selectedStatus)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, FILTERS_CODE)
    }

    /**
     * Logs a click_alert event tagged with the selected provider id and the alert category passed
     * by onItemClickListener.
     */
    private fun sendAnalytics(type: String) {
        context?.let {
            val analytics = Analytics.getInstance(it)
            val bundle = Bundle()
            bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
            bundle.putString("type", type)

            analytics.logEvent("click_alert", bundle)
        }
    }
    fun setParent(parent: BottomNavigationActivity) {
        this.parent = parent
    }

    fun goToFamily(item: LovedOne, notificationType: String? = null) {
        // The loved one id is stored before navigating so the family screen reached through the
        // parent can read the selection.
        SharedPreferencesHelper.setSelectedLovedOneId(context, item.id)
        parent?.goToFamily(item.href, notificationType, null, true)
    }

    fun goToTop() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).niceSmoothScrollToPosition(0)
    }

    /**
     * Loads the provider first because its alertsManagement link is the URL of the first alerts
     * page; with no stored provider URL nothing is requested, and with no alertsManagement link no
     * alert request is made.
     */
    private fun getAlerts() {
        val selectedStoredProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(context)
        val loggedUserUrl = SharedPreferencesHelper.getLoggedUserUrl(context)
        selectedStoredProviderUrl?.let {
            providerRepository?.getProvider(object : GetProviderCallback {
                override fun onGetProviderReturned(provider: Provider) {
                    currentProvider = provider
                    provider.alertsManagement?.let { alertsUrl ->
                        repository?.getAlerts(object : GetAlertsCallback {
                            override fun onAlertsReturned(alertsReponse: Alerts) {
                                alertsObj = alertsReponse
                                // Starts paging afresh from this response's next link, since this
                                // always loads the first page.
                                nextItemsLink = alertsReponse.nextLink
                                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                                viewModel.setIsLoading(false)
                                // Stops the pull-to-refresh spinner and loading state before the
                                // list is rebuilt from the new page.
                                setAlerts(alertsReponse.alerts)
                            }

                            override fun onDataNotAvailable() {
                                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                                viewModel.setIsLoading(false)
                            }
                        }, alertsUrl, NUMBER_OF_ALERTS, selectedType, selectedStatus)
                    }
                }

                override fun onDataNotAvailable() {
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                    viewModel.setIsLoading(false)
                }
            }, it, loggedUserUrl)
        }
    }

    /**
     * Replaces the whole list rather than appending; used for first-page loads, while next pages
     * are appended in scrollRecyclerView.
     */
    fun setAlerts(activitiesAlerts: MutableList<Alert>) {
        this.alerts = activitiesAlerts
        // The list is kept even when the view is gone, but nothing is bound to it then.
        if (view == null) return
        context?.let {
            // The adapter needs the provider, so no adapter is built until getAlerts has stored
            // currentProvider.
            currentProvider?.let { provider ->
                listViewManager = LinearLayoutManager(context)
                listViewAdapter = AlertsAdapter(this.alerts, it.resources, activity, ::onItemClickListener, ::onStarClickListener, provider)
                requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                    setHasFixedSize(true)
                    layoutManager = listViewManager
                    adapter = listViewAdapter
                }
            }
        }

        // Swipe handling is rebuilt after each new adapter so it is created with the current
        // alerts list.
        setSwipeController()
        // Chooses the empty-state text: with no alerts and any filter set (for example
        // selectedType "Message"), it shows the no-results text; with no filters it shows the
        // no-alerts text.
        if (this.alerts.isEmpty() && (!selectedType.isNullOrEmpty() || !selectedStatus.isNullOrEmpty()))
            requireView().findViewById<TextView>(R.id.textViewNoMessages)?.text = resources.getString(R.string.no_results_found)
        else requireView().findViewById<TextView>(R.id.textViewNoMessages)?.text = resources.getString(R.string.no_activities_alerts)

        // Passes true to the view model when the list is empty, false otherwise.
        viewModel.setPendingAlerts(this.alerts.isEmpty())
    }

    /**
     * Sends the read or unread request for the alert at position; a null url skips the request
     * entirely.
     */
    private fun setAlertRead(url: String?, position: Int) {
        url?.let {
            viewModel.setIsLoading(true)
            repository?.setAlertRead(object : GetAlertCallback {
                override fun onAlertReturned(alert: Alert) {
                    viewModel.setIsLoading(false)
                    // The server's updated alert replaces the old one in place, so the swipe
                    // controller is given it too and the row is redrawn.
                    alerts[position] = alert
                    swipeController?.updateAlert(position, alert)
                    listViewAdapter.notifyItemChanged(position)
                }

                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)

                    // On failure the row is left unchanged and only an error message is shown.
                    Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                }
            }, it, alertsObj?.href?.split("?")?.get(0))
        }
    }

    /**
     * Creates a swipe controller bound to the current alerts and attaches it to the list along
     * with a decoration that draws its buttons.
     */
    private fun setSwipeController() {
        swipeController = SwipeController(object : SwipeControllerActions() {
            override fun onLeftClicked(position: Int) {
            }

            override fun onRightClicked(position: Int) {
                // A right swipe toggles state: a read alert uses markUnreadHref, an unread one
                // markReadHref.
                if (alerts[position].read) setAlertRead(alerts[position].markUnreadHref, position)
                else setAlertRead(alerts[position].markReadHref, position)
            }
        }, context, alerts)

        swipeController?.let {
            // The old touch helper and decoration are removed first; without this each refresh
            // would stack another swipe handler and another drawing pass on the same list.
            touchHelper?.attachToRecyclerView(null)
            swipeDecoration?.let { old -> requireView().findViewById<RecyclerView>(R.id.recyclerView)?.removeItemDecoration(old) }
            val itemTouchHelper = ItemTouchHelper(it)
            itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recyclerView))
            touchHelper = itemTouchHelper
            // Lets the swipe controller draw its action buttons under the swiped row
            val decoration = object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    it.onDraw(c)
                }
            }
            swipeDecoration = decoration
            requireView().findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(decoration)
        }
    }

    /**
     * Sends the star or unstar request and replaces the alert at position with the returned one; a
     * null url sends nothing.
     */
    private fun setAlertStarred(url: String?, position: Int) {
        url?.let {
            viewModel.setIsLoading(true)
            repository?.setAlertStarred(object : GetAlertCallback {
                override fun onAlertReturned(alert: Alert) {
                    viewModel.setIsLoading(false)
                    alerts[position] = alert
                    listViewAdapter.notifyItemChanged(position)
                }

                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)

                    Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                }
            }, it, alertsObj?.href?.split("?")?.get(0))
        }
    }

    /**
     * Loads the next page when the list can no longer scroll down, a next link exists and no page
     * request is already running.
     */
    private fun scrollRecyclerView(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.canScrollVertically(1).not() && nextItemsLink != null && !isLoadingNextPage) {
            viewModel.setIsLoading(true)
            isLoadingNextPage = true
            nextItemsLink?.let {
                repository?.getAlerts(object : GetAlertsCallback {
                    override fun onAlertsReturned(alertsReponse: Alerts) {
                        alertsObj = alertsReponse
                        viewModel.setIsLoading(false)
                        isLoadingNextPage = false
                        // Remembers the old size so only the new rows are announced: with 10 rows
                        // and a page of 10, rows 10 to 19 are inserted; an empty page inserts 0
                        // rows.
                        val insertStart = alerts.size
                        if (alertsReponse.alerts.isNotEmpty()) {
                            for (item in alertsReponse.alerts) {
                                alerts.add(item)
                            }
                        }

                        listViewAdapter.notifyItemRangeInserted(insertStart, alerts.size - insertStart)

                        // A null next link here ends paging, since scrollRecyclerView requires it
                        // to be non-null.
                        nextItemsLink = alertsReponse.nextLink
                    }

                    override fun onDataNotAvailable() {
                        // The in-flight flag is cleared first so a later scroll can retry even if
                        // the view is gone.
                        isLoadingNextPage = false
                        if (view == null) return
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                        viewModel.setIsLoading(false)
                        Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                    }
                }, it, NUMBER_OF_ALERTS, selectedType, selectedStatus)
            }
        }
    }

    /**
     * Marks the alert read before navigating, then picks the destination by type and subType;
     * subtypes not listed open nothing, but the Activity or Message analytics event is still
     * logged.
     */
    private fun onItemClickListener(item: Alert, position: Int, view: View) {
        setAlertRead(item.markReadHref, position)
        when (item.type) {
            "Activity" -> {
                when (item.subType) {
                    "NewCaregiver" -> goToLovedOne(item, true)
                    "NewLovedOne" -> goToLovedOne(item)
                    "NewCareFeedShare", "NewCollectivesShare", "NewTeamNote", "NewCollectivesWideShare", "NewCommunityWideShare", "NewCareFeedComment" -> goToCareFeedItem(item)
                }
                sendAnalytics("activity")
            }
            "Message" -> {
                when (item.subType) {
                    "NewProviderChatMessage", "NewProviderUserChatMessage" -> goToChat(item)
                }
                sendAnalytics("messages")
            }
        }
    }

    /**
     * Toggles starring: a starred alert uses markUnstarredHref, an unstarred one markStarredHref.
     */
    private fun onStarClickListener(item: Alert, position: Int) {
        if (item.starred) setAlertStarred(item.markUnstarredHref, position)
        else setAlertStarred(item.markStarredHref, position)
    }

    /**
     * Fetches the chat behind the alert's action link and opens ChatActivity with it, then logs a
     * view_chat event with the chat's loved one id.
     */
    private fun goToChat(item: Alert) {
        viewModel.setIsLoading(true)
        item.action?.let {
            chatRepository?.getChat(object : GetChatCallback {
                override fun onChatReturned(chat: Chat) {
                    viewModel.setIsLoading(false)
                    val intent = Intent(context, ChatActivity::class.java)
                    intent.putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT", chat)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    context?.let {
                        val analytics = Analytics.getInstance(it)
                        val bundle = Bundle()
                        bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
                        bundle.putString("lovedone_id", chat.lovedOne?.id)
                        bundle.putString("source", "alerts")
                        analytics.logEvent("view_chat", bundle)
                    }
                }

                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)
                }
            }, it, null)
        }
    }

    /**
     * Fetches the loved one behind the alert's action link under the selected provider and hands
     * it to goToFamily.
     */
    private fun goToLovedOne(alert: Alert, isNewCaregiver: Boolean = false) {
        val lovedOneUrl = alert.action
        viewModel.setIsLoading(true)
        val currentProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(context)
        lovedOneUrl?.let {
            lovedOneRepository?.getLovedOne(object : GetLovedOneCallback {
                override fun onItemReturned(item: LovedOne) {
                    viewModel.setIsLoading(false)
                    if (isNewCaregiver)
                        // The "cfgi" notification type is passed only for new caregiver alerts and
                        // is forwarded to the parent's family navigation.
                        goToFamily(item, "cfgi")
                    else goToFamily(item)
                }

                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)
                    Utils().showMessage(resources.getString(R.string.error_message), 0, context, null)
                }
            }, it, currentProviderUrl)
        }
    }

    /**
     * Fetches the care feed item behind the alert's action link and opens a detail screen chosen
     * by the item's type and subType.
     */
    private fun goToCareFeedItem(alert: Alert) {
        val careFeedUrl = alert.action
        viewModel.setIsLoading(true)
        careFeedUrl?.let {
            careFeedRepository?.getCareFeedItem(object : GetCareFeedItemCallback {
                override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                    viewModel.setIsLoading(false)

                    // Type and subType pairs not matched below open no screen, yet the view event
                    // after this block is still logged.
                    when (careFeedItem.type) {
                        "Post" -> {
                            when (careFeedItem.subType) {
                                "Collectives",
                                "CollectivesWide" -> {
                                    goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                                }
                            }
                        }
                        "Picture" -> {
                            when (careFeedItem.subType) {
                                "Provider",
                                "ProviderWide" -> {
                                    goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                                }
                                "TeamNote" -> {
                                    goToIntent(Intent(context, NoteDetailViewActivity::class.java), careFeedItem)
                                }
                                "" -> {
                                    goToIntent(Intent(context, PostDetailViewActivity::class.java), careFeedItem)
                                }
                            }
                        }
                        "Comment" -> {
                            when (careFeedItem.subType) {
                                "Provider",
                                "ProviderWide" -> {
                                    goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                                }
                                "TeamNote" -> {
                                    goToIntent(Intent(context, NoteDetailViewActivity::class.java), careFeedItem)
                                }
                                "" -> {
                                    goToIntent(Intent(context, PostDetailViewActivity::class.java), careFeedItem)
                                }
                            }
                        }
                        "Generic" -> {
                            when (careFeedItem.subType) {
                                "Provider",
                                "ProviderWide" -> {
                                    goToIntent(Intent(context, ProviderPostDetailViewActivity::class.java), careFeedItem)
                                }
                            }
                        }
                        "Visit" -> {
                            goToIntent(Intent(context, PlannedVisitDetailViewActivity::class.java), careFeedItem)
                        }
                        "Visit Report" -> {
                            goToIntent(Intent(context, VisitReportDetailViewActivity::class.java), careFeedItem)
                        }
                    }

                    context?.let {
                        val analytics = Analytics.getInstance(it)
                        val bundle = Bundle()
                        bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
                        bundle.putString("lovedone_id", careFeedItem.parentId)
                        bundle.putString("type", careFeedItem.type)
                        bundle.putString("subtype", careFeedItem.subType)
                        bundle.putString("source", "alerts")

                        analytics.logEvent("view_family_care_feed_item", bundle)
                    }
                }

                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)
                    Utils().showMessage(resources.getString(R.string.error_message_no_data), 0, context, null)
                }
            }, it, null)
        }
    }

    /**
     * Attaches the care feed item and a false comment-action flag, then starts the given detail
     * activity.
     */
    private fun goToIntent(intent: Intent, item: CareFeedItem) {
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", item)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Shows an indefinite banner with the offline message when the stored offline-mode flag is
     * false, and dismisses any shown banner when it is true.
     */
    private fun showSnackBar() {
        context?.let {
            if (SharedPreferencesHelper.getIsOfflineMode(it).not()) {
                snackBar = Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.alertsContainer), it.resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG)
                // The banner is created with a long duration and then made indefinite, so it stays
                // until dismissed here.
                snackBar?.duration = Snackbar.LENGTH_INDEFINITE
                snackBar?.show()
            } else snackBar?.dismiss()
        }
    }

    private fun setListeners() {
        // Pull-to-refresh reloads the first page with the current filters.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener { getAlerts() }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Every scroll event is checked; the guards in scrollRecyclerView decide whether a
                // page load starts.
                scrollRecyclerView(view, dx, dy)
            }
        })
    }

    companion object {
        /**
         * Page size sent with every alerts request, for both the first page and later pages.
         */
        const val NUMBER_OF_ALERTS = 10
        /**
         * Request code for the filter screen; onActivityResult acts only on results carrying this
         * code.
         */
        const val FILTERS_CODE = 98
        /**
         * Creates the fragment with the unread alert info stored in its arguments, which
         * onActivityCreated reads back under the same key.
         */
        fun newInstance(unreadAlerts: UnreadAlert?): AlertsFragment {
            val args = Bundle()
            val fragment = AlertsFragment()
            args.putParcelable("app.galretro.community.ui.main.subviews.alerts::UNREAD_ALERTS", unreadAlerts)
            fragment.arguments = args
            return fragment
        }
    }
}
