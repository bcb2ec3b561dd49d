/*
 * Base fragment for a care feed item's detail screen that shows the item's comments and reactions
 * and lets the user add or remove their own reaction. When the activity is created, initData draws
 * the comments already stored on the item, draws the reaction summary, and asks the repository for
 * the full comment list; the callbacks redraw through setSubComments, and each draw builds a fresh
 * adapter. Reaction taps go through reactToItem to createReaction or deleteReaction, and the
 * server response is fed back into setReactions via refreshReactions before the item is saved.
 * openMenu, setIsLoading, saveCareFeedItem and scrollToTop do nothing here and are the points
 * where subclasses plug in behaviour. Every repository call uses a safe call, so when repository
 * is null no request is sent, no callback fires and no error is shown.
 */
package app.galretro.community.ui.base.detailedviewsubitems

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.CurrentUser
import app.galretro.community.data.realm.Reaction
import app.galretro.community.data.realm.Reactions
import app.galretro.community.data.realm.SubItem
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedSubItemsCallback
import app.galretro.community.repository.carefeed.GetReactionCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.base.detailedviewedit.DetailedViewEditFragment
import app.galretro.community.ui.main.subviews.community.ReactionsDialog
import app.galretro.community.ui.postdetailview.subviews.post.CommentsDetailListAdapter
import app.galretro.community.util.ReactionsUtils
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.ShowProfileModalActions
import app.galretro.community.util.Utils

import io.realm.RealmList
import io.realm.RealmResults

import java.util.ArrayList

/**
 * Open so that screens such as a post detail can subclass it and override the empty hook methods
 * declared at the bottom.
 */
open class DetailedViewSubItemsFragment: DetailedViewEditFragment() {

    /**
     * Backs the comments label, the reactions count and the open or closed state of the reaction
     * popup; it must be assigned before initData runs, because every draw path writes to it.
     */
    protected lateinit var detailedViewSubItemsViewModel: DetailedViewSubItemsViewModel
    protected lateinit var viewManager: LinearLayoutManager
    /**
     * Data source for comments and reactions. While it is null, loading, reacting and opening the
     * reactions dialog all silently do nothing.
     */
    protected var repository: CareFeedRepository? = null
    /**
     * Replaced with a new mutable copy on every drawSubComments call, and that same instance is
     * the list handed to the current adapter.
     */
    protected var subItems: MutableList<SubItem> = ArrayList()
    /**
     * Passed unchanged to each new CommentsDetailListAdapter; it stays empty unless a subclass
     * assigns it before the comments are drawn.
     */
    protected var userSelfLink: String = ""
    protected lateinit var viewAdapter: CommentsDetailListAdapter
    /**
     * The same list instance is given to ReactionsUtils.deleteReactions on every setReactions
     * call; nothing in this class adds to it directly.
     */
    private var drawnReactions: MutableList<View> = ArrayList()
    /**
     * Anyone can read it, but only this class and its subclasses can assign it.
     */
    var commentIndex: Int? = null
        protected set
    protected var commentToEdit: SubItem? = null

    /**
     * initData runs before the superclass handler, so the comments and reactions are set up and
     * the view model is initialised before the parent's own onActivityCreated logic runs. It
     * relies on the fragment's view already existing, because initData calls requireView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        initData()
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Retrieves the item subitems and reactions and inits the live data sub items.
     */
    private fun initData() {
        // Without a selected care feed URL, nothing in this method runs: no request is sent and
        // not even the preview comments or reactions are drawn.
        val careFeedUrl: String? = SharedPreferencesHelper.getSelectedCareFeedUrl(context)
        if (careFeedUrl != null) {
            val careFeedItem: CareFeedItem? = this.careFeedItem
            if (careFeedItem != null) {
                // Get care feed url with new subitems
                val getSubitemsHref: String? = careFeedItem.getSubitemsHref
                // The full comment request starts only when the item has a subitems link. The
                // preview draw below runs either way.
                if (getSubitemsHref != null) {
                    repository?.getCareFeedSubItems(
                        object : GetCareFeedSubItemsCallback {
                        // A failed load leaves the preview comments on screen and only shows a
                        // short error toast, and only if the fragment still has a context.
                        override fun onDataNotAvailable() {
                            context?.let { Utils().showMessage(it.resources.getString(R.string.error_message), Toast.LENGTH_SHORT, it) }
                        }

                        // The guard skips the update once the fragment has lost its context or
                        // view, so a late response after the screen closes changes nothing.
                        override fun onSubItemsReturned(subItems: RealmResults<SubItem>) {
                            val item = careFeedItem
                            val currentContext = context
                            if (item != null && currentContext != null && view != null) {
                                // The Realm query results are copied into a standalone RealmList
                                // and stored on the item. setSubComments then sees a non-empty
                                // carefeedSubitems and prefers it over the preview list.
                                val list: RealmList<SubItem> = RealmList()
                                list.addAll(subItems)
                                item.apply {
                                    carefeedSubitems = list
                                }
                                // This redraw builds a new adapter, so the full list replaces
                                // whatever the preview draw put on screen. The returned count of
                                // type Comment feeds the label text.
                                val commentsNumber: Int = setSubComments(item, requireView().findViewById(R.id.recyclerViewComments))
                                val commentsLabel: String = Utils.getPostNumberOfComments(commentsNumber, currentContext.resources)
                                detailedViewSubItemsViewModel.setCommentsLabel(commentsLabel)
                                scrollToTop()
                            }
                        }

                        // CareFeedItem was returned from backend, redraw its comments
                        override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                            // Here the backend returned a whole item rather than just the
                            // subitems. setSubComments draws that item's list and, if it is
                            // non-empty, also copies it onto this fragment's own careFeedItem.
                            if (activity != null && view != null) {
                                val commentsNumber: Int = setSubComments(careFeedItem, requireView().findViewById(R.id.recyclerViewComments))
                                val commentsLabel: String = Utils.getPostNumberOfComments(commentsNumber, resources)
                                detailedViewSubItemsViewModel.setCommentsLabel(commentsLabel)
                                scrollToTop()
                            }
                        }
                    }, getSubitemsHref, careFeedUrl)
                }

                // Full subitems are not returned, only preview subitems
                // get subitems from the preview list but reactions from the reaction list
                val commentsNumber: Int = setSubComments(careFeedItem, requireView().findViewById(R.id.recyclerViewComments))
                val commentsLabel: String = Utils.getPostNumberOfComments(commentsNumber, resources)
                // The reaction types are copied into a plain list. If the item has no reactions
                // object, the list is null and setReactions draws nothing and counts 0.
                val careFeedReactions: List<Reaction>? = careFeedItem.reactions?.types?.toMutableList()
                val careFeedCurrentUser: CurrentUser? = careFeedItem.reactions?.currentUser
                val reactionButton: Button = requireView().findViewById(R.id.buttonReactions)
                val likeReactionView: TextView = requireView().findViewById(R.id.reactionLike)
                val dislikeReactionView: TextView = requireView().findViewById(R.id.reactionDislike)
                val loveReactionView: TextView = requireView().findViewById(R.id.reactionLove)
                val sadReactionView: TextView = requireView().findViewById(R.id.reactionSad)
                val angryReactionView: TextView = requireView().findViewById(R.id.reactionAngry)
                // Reaction create and delete requests go to this URL until a server response
                // supplies a new href through refreshReactions.
                val reactionsUrl: String? = careFeedItem.reactionsHref
                val viewContainer: ConstraintLayout = requireView().findViewById(R.id.subcommentsLayout)
                val angryReactionIcon: ImageView = requireView().findViewById(R.id.angryReaction)
                val sadReactionIcon: ImageView = requireView().findViewById(R.id.sadReaction)
                val loveReactionIcon: ImageView = requireView().findViewById(R.id.loveReaction)
                val dislikeReactionIcon: ImageView = requireView().findViewById(R.id.dislikeReaction)
                val likeReactionIcon: ImageView = requireView().findViewById(R.id.likeReaction)
                val reactionsContainer: ConstraintLayout = requireView().findViewById(R.id.reactionsContainer)

                // Returns the sum of every type's count, for example like 3 plus love 2 gives 5,
                // and also sets up the popup listeners and the reactions summary row.
                val reactionsNumber: Int = setReactions(
                    careFeedReactions,
                    careFeedCurrentUser,
                    reactionButton,
                    likeReactionView,
                    dislikeReactionView,
                    loveReactionView,
                    sadReactionView,
                    angryReactionView,
                    reactionsUrl,
                    viewContainer,
                    angryReactionIcon,
                    sadReactionIcon,
                    loveReactionIcon,
                    dislikeReactionIcon,
                    likeReactionIcon,
                    reactionsContainer
                )
                // Both labels reach the view model in one call here. Later updates arrive
                // separately through setCommentsLabel and setReactionsNumber.
                detailedViewSubItemsViewModel.initSubItems(commentsLabel, reactionsNumber.toString())
            }
        }
    }

    /**
     * Sets the sub comments
     * @param careFeedItem the care feed item
     * @param recyclerView the current recyclerView
     */
    internal fun setSubComments(careFeedItem: CareFeedItem, recyclerView: RecyclerView?): Int {
        // Get sub items
        // First check if we have loaded the custom list with the new subitems
        val subItems: RealmList<SubItem>? = careFeedItem.carefeedSubitems
        // Otherwise fall back to the preview subitems the backend always returns
        return if (subItems != null && subItems.size > 0) {
            // A non-empty full list wins. An empty full list is treated like a missing one and
            // falls through to the preview subitems.
            val commentsNumber: Int =
                drawSubComments(subItems.toMutableList(), recyclerView)
            // The list is written onto this fragment's careFeedItem, which may be a different
            // object from the parameter when it comes from onCareFeedItemReturned. This keeps
            // later redraws of the fragment's own item on the full list.
            val item = this.careFeedItem
            if (item != null) {
                item.apply {
                    carefeedSubitems = subItems
                }
            }
            commentsNumber
        } else {
            // Preview subitems are drawn as they are, and the fragment's item is left unchanged.
            drawSubComments(careFeedItem.previewSubitems, recyclerView)
        }
    }

    /**
     * Draws the sub items (comments) on the recycler view
     * @param subItems the list of sub comments
     * @param recyclerView the current recyclerView
     */
    private fun drawSubComments(subItems: List<SubItem>?, recyclerView: RecyclerView?): Int {
        // A null list becomes an empty one, so the adapter always gets a non-null list.
        this.subItems = subItems?.toMutableList() ?: ArrayList()
        val utils = Utils()
        // The padding call always targets recyclerViewComments and ignores the recyclerView
        // argument. The empty flag is true only for a non-null empty list, so a null list counts
        // as not empty here.
        utils.setCommentsRecyclerViewPadding(requireView().findViewById(R.id.recyclerViewComments), subItems != null && subItems.isEmpty(), context)
        // Without an activity, no adapter is built and 0 is returned, but the subItems field has
        // already been replaced above.
        return activity?.let { activity->
            this.viewManager = LinearLayoutManager(context)
            // A fresh layout manager and adapter are created on every draw instead of updating the
            // old ones. Each menu tap hands its comment index to the overridable openMenu.
            viewAdapter = CommentsDetailListAdapter(
                itemList = this.subItems,
                resources = resources,
                activity = activity,
                openMenuComment = { mCommentIndex:Int ->
                    openMenu(mCommentIndex)
                },
                userSelfLink = userSelfLink,
                addChatUrl = this.careFeedItem?.lovedOne?.addProviderChatUrl,
                showProfileModalActions = ShowProfileModalActions(
                    context = context,
                    activity = activity,
                    resources = resources,
                    view = view
                )
            )
            // A null recyclerView only skips attaching the new adapter; the comment count is still
            // returned.
            recyclerView?.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }
            // Only items whose type is exactly "Comment" are counted. For three subitems of which
            // two have type "Comment", the label is built from 2.
            subItems?.count { (it.type == "Comment")} ?: 0
        } ?: 0
    }

    /**
     * Called with the index of the comment whose menu was tapped. It does nothing here.
     */
    open fun openMenu(commentIndex:Int) {
        // for classes that extend this class to access these features
    }

    /**
     * Sets the reaction to a post
     * @param careFeedReactions the list of care feed reactions
     * @param careFeedCurrentUser the current users reaction
     * @param reactionButton the button that shows the reaction selected from user
     * @param likeReactionView the view for a like reaction
     * @param dislikeReactionView the view for an dislike reaction
     * @param loveReactionView the view for a love reaction
     * @param sadReactionView the view for a sad reaction
     * @param angryReactionView the view for an angry reaction
     * @param reactionURL the url to send the reaction to
     */
    private fun setReactions(
        careFeedReactions: List<Reaction>?,
        careFeedCurrentUser: CurrentUser?,
        reactionButton: Button,
        likeReactionView: TextView,
        dislikeReactionView: TextView,
        loveReactionView: TextView,
        sadReactionView: TextView,
        angryReactionView: TextView,
        reactionURL: String?,
        viewContainer: ConstraintLayout,
        angryReactionIcon: ImageView,
        sadReactionIcon: ImageView,
        loveReactionIcon: ImageView,
        dislikeReactionIcon: ImageView,
        likeReactionIcon: ImageView,
        reactionsContainer: View
    ): Int {
        // Old reaction icons are removed and the five popup entries are reset first, so drawing
        // again after a server response does not stack state on top of the previous draw.
        val reactionsUtils = ReactionsUtils()
        reactionsUtils.deleteReactions(viewContainer, drawnReactions)
        reactionsUtils.resetReactions(
            likeReactionView, dislikeReactionView, loveReactionView,
            sadReactionView, angryReactionView, resources, requireActivity().theme
        )

        var drawLike = false
        var drawDislike = false
        var drawLove = false
        var drawSad = false
        var drawAngry = false
        var reactionsNumber = 0

        // Each type's count is added to the total even when it is zero, but only a positive count
        // marks that icon for drawing. For example, like 3, sad 0 and love 2 give a total of 5
        // with only the like and love icons drawn. Type strings outside the five known ones still
        // add to the total but never draw an icon.
        careFeedReactions?.forEach { careReaction ->
            val reactionNumber: Int = careReaction.count
            if (reactionNumber > 0) {
                when(careReaction.type) {
                    "angry" -> drawAngry = true
                    "sad" -> drawSad = true
                    "love" -> drawLove = true
                    "like" -> drawLike = true
                    "dislike" -> drawDislike = true
                }
            }
            reactionsNumber += reactionNumber
        }

        // Captured once here and passed into the listeners below, so a later tap compares against
        // the reaction as it was at this draw.
        val currentUserReaction = careFeedCurrentUser?.reaction

        // Only one branch can match, and it styles the button and the popup entry for that
        // reaction. For a null or unrecognised value, no entry is styled as selected.
        when(careFeedCurrentUser?.reaction) {
            "like" -> {
                reactionsUtils.setSelectedReaction(
                    reactionButton = reactionButton,
                    selectedReactionView = likeReactionView,
                    selectedReactionTextRes = R.string.like_reaction,
                    selectedReactionImage = R.drawable.reaction_thumbs_up_small,
                    selectedReactionColor = R.color.colorGreen,
                    reactionLargeImage = R.drawable.reaction_thumbs_up_large,
                    context = context,
                    resources = resources,
                    theme = activity?.theme
                )
            }
            "dislike" -> {
                reactionsUtils.setSelectedReaction(
                    reactionButton = reactionButton,
                    selectedReactionView = dislikeReactionView,
                    selectedReactionTextRes = R.string.dislike_reaction,
                    selectedReactionImage = R.drawable.reaction_thumbs_down_small,
                    selectedReactionColor = R.color.colorBrightLightBlueTwo,
                    reactionLargeImage = R.drawable.reaction_thumbs_down_large,
                    context = context,
                    resources = resources,
                    theme = activity?.theme
                )
            }
            "love" -> {
                reactionsUtils.setSelectedReaction(
                    reactionButton = reactionButton,
                    selectedReactionView = loveReactionView,
                    selectedReactionTextRes = R.string.love_reaction,
                    selectedReactionImage = R.drawable.reaction_love_small,
                    selectedReactionColor = R.color.colorPurple,
                    reactionLargeImage = R.drawable.reaction_love_large,
                    context = context,
                    resources = resources,
                    theme = activity?.theme
                )
            }
            "sad" -> {
                reactionsUtils.setSelectedReaction(
                    reactionButton = reactionButton,
                    selectedReactionView = sadReactionView,
                    selectedReactionTextRes = R.string.sad_reaction,
                    selectedReactionImage = R.drawable.reaction_sad_small,
                    selectedReactionColor = R.color.colorYellow,
                    reactionLargeImage = R.drawable.reaction_sad_large,
                    context = context,
                    resources = resources,
                    theme = activity?.theme
                )
            }
            "angry" -> {
                reactionsUtils.setSelectedReaction(
                    reactionButton = reactionButton,
                    selectedReactionView = angryReactionView,
                    selectedReactionTextRes = R.string.angry_reaction,
                    selectedReactionImage = R.drawable.reaction_angry_small,
                    selectedReactionColor = R.color.colorPeachyPink,
                    reactionLargeImage = R.drawable.reaction_angry_large,
                    context = context,
                    resources = resources,
                    theme = activity?.theme
                )
            }
        }

        if (currentUserReaction != null) {
            // Any non-null reaction first gives the gunmetal text colour. An empty string still
            // reaches this line and is then overridden to cool grey further down.
            reactionButton.setTextColor(Utils().getColor(resources, activity?.theme, R.color.colorGunMetal))
        }

        // lastReactionTop is threaded through the calls in the fixed order angry, sad, love,
        // dislike, like. Each call receives the value returned by the one before, so reordering or
        // skipping a call changes what every later icon gets.
        var lastReactionTop = 0
        lastReactionTop = reactionsUtils.drawReaction(
            drawReaction = drawAngry,
            lastReactionTop = lastReactionTop,
            reactionIcon = angryReactionIcon,
            reactionsContainer = reactionsContainer,
            context = context
        )

        lastReactionTop = reactionsUtils.drawReaction(
            drawReaction = drawSad,
            lastReactionTop = lastReactionTop,
            reactionIcon = sadReactionIcon,
            reactionsContainer = reactionsContainer,
            context = context
        )

        lastReactionTop = reactionsUtils.drawReaction(
            drawReaction = drawLove,
            lastReactionTop = lastReactionTop,
            reactionIcon = loveReactionIcon,
            reactionsContainer = reactionsContainer,
            context = context
        )

        lastReactionTop = reactionsUtils.drawReaction(
            drawReaction = drawDislike,
            lastReactionTop = lastReactionTop,
            reactionIcon = dislikeReactionIcon,
            reactionsContainer = reactionsContainer,
            context = context
        )

        lastReactionTop = reactionsUtils.drawReaction(
            drawReaction = drawLike,
            lastReactionTop = lastReactionTop,
            reactionIcon = likeReactionIcon,
            reactionsContainer = reactionsContainer,
            context = context
        )

        // The listeners are registered again on every draw, so after a server response they use
        // the new URL and the new current reaction.
        setReactionButtonsListeners(reactionButton, likeReactionView, dislikeReactionView, loveReactionView, sadReactionView, angryReactionView, reactionURL, currentUserReaction)

        // With no reaction, or an empty one, the button is reset to the add-reaction text and cool
        // grey colour, which replaces any styling from above.
        if (currentUserReaction.isNullOrEmpty()) {
            reactionsUtils.resetButton(reactionButton, resources.getString(R.string.add_reaction), context)
            reactionButton.setTextColor(Utils().getColor(resources, activity?.theme, R.color.colorCoolGrey))
        }

        // show reactions icon and reactions list dialog
        if (reactionsNumber > 0) {
            // The summary row is shown and made clickable only when the fragment holds a
            // careFeedItem. Otherwise its visibility is left as it was.
            this.careFeedItem?.let { careFeedItem ->
                requireView().findViewById<TextView>(R.id.textViewReactions).setOnClickListener {
                    onReactionsClicked(careFeedItem)
                }
                reactionsContainer.visibility = View.VISIBLE
                reactionsContainer.setOnClickListener {
                    onReactionsClicked(careFeedItem)
                }
            }
        }
        else {
            // An empty listener replaces any handler set by an earlier draw that had reactions, so
            // tapping the label after all reactions are removed opens nothing.
            requireView().findViewById<TextView>(R.id.textViewReactions).setOnClickListener { }
            reactionsContainer.visibility = View.GONE
        }

        return reactionsNumber
    }

    /**
     * Sets click listeners to the reaction buttons
     * @param reactionButton the button that shows the reaction selected from user
     * @param likeReactionView the view for a like reaction
     * @param dislikeReactionView the view for an dislike reaction
     * @param loveReactionView the view for a love reaction
     * @param sadReactionView the view for a sad reaction
     * @param angryReactionView the view for an angry reaction
     * @param reactionURL the url to send the reaction to
     * @param careFeedCurrentUserReaction the reaction of the current user in this specific care feed item
     */
    private fun setReactionButtonsListeners(
        reactionButton: Button,
        likeReactionView: TextView,
        dislikeReactionView: TextView,
        loveReactionView: TextView,
        sadReactionView: TextView,
        angryReactionView: TextView,
        reactionURL: String?,
        careFeedCurrentUserReaction: String?
    ) {
        // The five reaction entries get their click handlers only inside this button's handler, so
        // they do not respond until the button has been tapped at least once after the latest
        // draw.
        reactionButton.setOnClickListener {
            // Each tap on the button flips the popup state: closed becomes open and open becomes
            // closed.
            if (!detailedViewSubItemsViewModel.isReactionPopupOpened.value!!) {
                detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(true) }
            } else {
                detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(false) }
            }
            likeReactionView.setOnClickListener {
                // The popup is kept open while the request is in flight. refreshReactions closes
                // it when a success response comes back.
                detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(true) }
                reactToItem(careFeedCurrentUserReaction, "like", reactionURL)
            }
            dislikeReactionView.setOnClickListener {
                detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(true) }
                reactToItem(careFeedCurrentUserReaction, "dislike", reactionURL)
            }
            loveReactionView.setOnClickListener {
                detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(true) }
                reactToItem(careFeedCurrentUserReaction, "love", reactionURL)
            }
            sadReactionView.setOnClickListener {
                detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(true) }
                reactToItem(careFeedCurrentUserReaction, "sad", reactionURL)
            }
            angryReactionView.setOnClickListener {
                detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(true) }
                reactToItem(careFeedCurrentUserReaction, "angry", reactionURL)
            }
        }
    }

    /**
     * If current reaction exists, we delete it, otherwise we create it
     * @param careFeedCurrentUserReaction the reaction of the current user in this specific care feed item
     * @param userReaction the new reaction of the user
     * @param reactionURL the url to send the reaction to
     */
    internal fun reactToItem(
        careFeedCurrentUserReaction: String?,
        userReaction: String,
        reactionURL: String?
    ) {
        // Without a reactions URL a tap does nothing. Tapping the reaction the user already has
        // removes it; any other reaction is sent as a new one. For example, with "like" current,
        // tapping like deletes it and tapping sad creates "sad".
        if (reactionURL != null) {
            if (careFeedCurrentUserReaction == userReaction){
                deleteReaction(reactionURL)
            } else {
                createReaction(userReaction, reactionURL)
            }
        }
    }

    /**
     * Creates a new reaction
     * @param userReaction the text for the reaction
     * @param reactionURL the url to send the reaction to
     */
    private fun createReaction(userReaction: String, reactionURL: String) {
        // The analytics event is logged before the request is sent, so it is recorded whether or
        // not the reaction succeeds. It is skipped only when there is no context.
        context?.let { mContext ->
            Analytics.getInstance(mContext).apply {
                val params = Bundle()
                val providerId =
                    SharedPreferencesHelper.getSelectedProviderId(mContext)
                params.putString("provider_id", providerId)
                params.putString(
                    "lovedone_id",
                    SharedPreferencesHelper.getSelectedLovedOneId(mContext)
                )
                params.putString("type", careFeedItem?.type)
                params.putString("subtype", careFeedItem?.subType)
                // Marks the event as coming from the detail screen rather than from a list.
                params.putString("source", "detail")
                this.logEvent("click_add_reaction", params)
            }
        }
        repository?.createReaction(
            object : GetReactionCallback {
                // Create and delete both answer with the item's updated reactions object, and both
                // pass it straight to refreshReactions.
                override fun onSuccessResponse(reaction: Reactions) {
                    refreshReactions(reaction)
                }
                override fun onErrorResponse() {
                    context?.let { Utils().showMessage(it.resources.getString(R.string.error_message), Toast.LENGTH_SHORT, it) }
                }
            }, reactionURL, userReaction)
    }

    /**
     * Delete a selected reaction
     * @param reactionURL the url to send the reaction to
     */
    private fun deleteReaction(reactionURL: String) {
        // Only the URL is sent, and the server response is expected to hold the reaction state
        // after the removal.
        repository?.deleteReaction(
            object : GetReactionCallback {
                override fun onSuccessResponse(reaction: Reactions) {
                    refreshReactions(reaction)
                }
                override fun onErrorResponse() {
                    context?.let { Utils().showMessage(it.resources.getString(R.string.error_message), Toast.LENGTH_SHORT, it) }
                }
            }, reactionURL)
    }

    /**
     * Applies a server reactions object to the screen, the view model and the stored item.
     */
    private fun refreshReactions(reactionResponse: Reactions) {
        // The popup is closed before the view check, so the view model state is cleared even if
        // the screen is already gone.
        detailedViewSubItemsViewModel.apply { setIsReactionPopupOpened(false) }
        // When the view is gone the method returns here, so the item's reactions are not updated
        // and saveCareFeedItem is not called for this response.
        if (view == null) return
        // Refresh reactions view
        val careFeedReactions: List<Reaction>? = reactionResponse.types
        val careFeedCurrentUser = reactionResponse.currentUser
        val reactionButton: Button = requireView().findViewById(R.id.buttonReactions)
        val likeReactionView: TextView = requireView().findViewById(R.id.reactionLike)
        val dislikeReactionView: TextView = requireView().findViewById(R.id.reactionDislike)
        val loveReactionView: TextView = requireView().findViewById(R.id.reactionLove)
        val sadReactionView: TextView = requireView().findViewById(R.id.reactionSad)
        val angryReactionView: TextView = requireView().findViewById(R.id.reactionAngry)
        // The response's href becomes the URL used by the listeners that setReactions registers,
        // replacing the one the item started with.
        val reactionsUrl: String? = reactionResponse.href
        val viewContainer: ConstraintLayout = requireView().findViewById(R.id.subcommentsLayout)
        val angryReactionIcon: ImageView = requireView().findViewById(R.id.angryReaction)
        val sadReactionIcon: ImageView = requireView().findViewById(R.id.sadReaction)
        val loveReactionIcon: ImageView = requireView().findViewById(R.id.loveReaction)
        val dislikeReactionIcon: ImageView = requireView().findViewById(R.id.dislikeReaction)
        val likeReactionIcon: ImageView = requireView().findViewById(R.id.likeReaction)
        val reactionsContainer: ConstraintLayout = requireView().findViewById(R.id.reactionsContainer)

        val reactionsNumber: Int = setReactions(
            careFeedReactions,
            careFeedCurrentUser,
            reactionButton,
            likeReactionView,
            dislikeReactionView,
            loveReactionView,
            sadReactionView,
            angryReactionView,
            reactionsUrl,
            viewContainer,
            angryReactionIcon,
            sadReactionIcon,
            loveReactionIcon,
            dislikeReactionIcon,
            likeReactionIcon,
            reactionsContainer
        )
        // Update the number of likes
        detailedViewSubItemsViewModel.setReactionsNumber(reactionsNumber.toString())
        // save careFeedItem (with careFeedItem reaction)
        this.careFeedItem?.apply {
            // The stored item gets the whole response as its reactions, so later redraws and the
            // save below show the new counts and the user's current reaction.
            reactions = reactionResponse
        }
        // Saving is left to subclasses; in this class the call does nothing.
        saveCareFeedItem()
    }

    /**
     * If the icon is pressed, it opens a dialog with all the reactions to the post
     * @param careFeedItem the clicked care feed item
     */
     internal fun onReactionsClicked(careFeedItem: CareFeedItem) {
        // Without a reactions link there is nothing to load.
        val reactionsUrl: String = careFeedItem.reactionsHref ?: return
        // Shows a progress bar
        setIsLoading(true)
        // setIsLoading(false) is called on both success and error, so the progress state set above
        // is always cleared once the request answers.
        repository?.getReactions(object : GetReactionCallback {
            override fun onSuccessResponse(reaction: Reactions) {
                setIsLoading(false)
                // A null types list is passed on as null to the dialog factory.
                val types: MutableList<Reaction>? = reaction.types?.toMutableList()
                // Create the ReactionsDialog and show it
                val reactionsDialog: ReactionsDialog = ReactionsDialog.newInstance(types)
                // Without a fragment manager the reactions are fetched but no dialog is shown.
                fragmentManager?.let { manager ->
                    reactionsDialog.show(manager, null)
                }
            }

            override fun onErrorResponse() {
                setIsLoading(false)
                context?.let { Utils().showMessage(it.resources.getString(R.string.error_message), Toast.LENGTH_SHORT, it) }
            }
        }, reactionsUrl)
    }

    // SetLoading, saveCareFeedItem and ScrollToTop are overwritten by classes that extend this class
    open fun setIsLoading(value: Boolean) {
        // for classes that extend this class to access these features
    }

    open fun saveCareFeedItem() {
        // for classes that extend this class to access these features
    }

    /**
     * Called after each successful comment reload, so a subclass can bring the newest content into
     * view.
     */
    open fun scrollToTop() {
        // for classes that extend this class to access these features
    }
}
