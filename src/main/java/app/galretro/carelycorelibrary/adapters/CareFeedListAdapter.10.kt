package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CurrentUser
import app.galretro.carelycorelibrary.models.Reaction
import app.galretro.carelycorelibrary.utils.ReactionsUtils
import app.galretro.carelycorelibrary.utils.Util
import com.cpiz.android.bubbleview.BubbleLinearLayout

/**
 * Binds care feed items and forwards user actions to the supplied callbacks. Reactions are created
 * or deleted only through createReaction and deleteReaction, keyed by the item's reactions URL and
 * its index in the list.
 */
class CareFeedListAdapter(
    dataset: MutableList<CareFeedItem>,
    recyclerView: RecyclerView,
    resources: Resources,
    context: Context,
    activity: Activity?,
    loadCareFeedMore: (Int) -> Unit,
    onShowMoreClicked: (CareFeedItem) -> Unit,
    onReactionsClicked: (CareFeedItem) -> Unit,
    showProfileModalActions: IShowProfileModalActions,
    goToDetailView: (Int, Int, Boolean) -> Unit,
    processSpannedTouchEvent: (View, MotionEvent, Util) -> Unit,
    lovedOneId: String,
    createReaction: (String, String, Int, String, String) -> Unit,
    deleteReaction: (String, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ICareFeedListAdapter {

    private val loadCareFeedMore: (Int) -> Unit = loadCareFeedMore
    private val onShowMoreClicked: (CareFeedItem) -> Unit = onShowMoreClicked
    private val onReactionsClicked: (CareFeedItem) -> Unit = onReactionsClicked
    private val processSpannedTouchEvent:
        (View, MotionEvent, Util) -> Unit = processSpannedTouchEvent

    /**
     * This stays unset until refreshCareFeedList receives a non-null list. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataSet: MutableList<CareFeedItem>

    private val resources: Resources = resources
    private val context: Context = context
    private val activity: Activity? = activity
    private val createReaction: (
        String, String, Int, String, String
    ) -> Unit = createReaction
    private val deleteReaction: (
        String, Int
    ) -> Unit = deleteReaction
    private val goToDetailView: (Int, Int, Boolean) -> Unit = goToDetailView
    val showProfileModalActions: IShowProfileModalActions = showProfileModalActions
    private var isInternetDown: Boolean = false
    val lovedOneId: String = lovedOneId

    fun refreshCareFeedList(
        careFeed: MutableList<CareFeedItem>?,
        fromNetwork: Boolean = false
    ) {

        // A null list keeps the current data set.
        if (careFeed != null) {
            this.dataSet = careFeed
        }

        // Only a network refresh clears the offline flag. Other refreshes leave it unchanged.
        if (fromNetwork) {
            isInternetDown = false
        }
    }

    private fun setPostDescription(
        item: String?,
        textView: TextView,
        noDataStringId: Int = 0,
        isVisit: Boolean = false
    ) {
        val description: CharSequence?

        if (isVisit) {
            // A visit with null or empty text shows the string from noDataStringId in faded black,
            // so callers must pass a real string id for visits.
            if (item.isNullOrEmpty()) {
                textView.setTextColor(
                    Util().getColor(resources, activity?.theme, R.color.colorBlackOpacityFifty)
                )
                description = resources.getString(noDataStringId)
            } else {
                textView.setTextColor(
                    Util().getColor(resources, activity?.theme, R.color.colorBlack)
                )
                description = item
            }
        } else {
            textView.setTextColor(
                Util().getColor(resources, activity?.theme, R.color.colorBlack)
            )
            description = item
        }

        textView.text = description

        // A null item stays visible, an empty one is hidden unless it is a visit, and a visit is
        // always visible. So null gives VISIBLE, "" with isVisit=false gives GONE, and "" with
        // isVisit=true gives VISIBLE with the placeholder text.
        textView.visibility =
            if (item == null || (item.isNotEmpty() || isVisit)) View.VISIBLE else View.GONE
    }

    private fun setHTMLPostDescription(
        item: String?,
        webView: WebView,
        noDataStringId: Int = 0,
        isVisit: Boolean = false
    ) {
        // A null item skips loading, so the WebView keeps showing whatever it loaded before.
        if (item != null) {
            webView.loadData(item, "text/html", "UTF-8")
        }
        webView.isHorizontalScrollBarEnabled = false
    }

    private fun checkEmptyDescription(item: String?, reactionsLayoutPic: ConstraintLayout) {
        val params = reactionsLayoutPic.layoutParams as ConstraintLayout.LayoutParams

        // With no description, the reactions row is anchored under the photo container with a 19dp
        // top gap. Otherwise it sits under the description with a 10dp gap.
        if (item.isNullOrEmpty()) {
            params.topToBottom = R.id.multiplePhotoContainer
            params.setMargins(
                Util().convertDpToPixel(0, context),
                Util().convertDpToPixel(19, context),
                Util().convertDpToPixel(0, context),
                Util().convertDpToPixel(0, context)
            )
        } else {
            params.topToBottom = R.id.textViewDescriptionPic
            params.setMargins(
                Util().convertDpToPixel(0, context),
                Util().convertDpToPixel(10, context),
                Util().convertDpToPixel(0, context),
                Util().convertDpToPixel(0, context)
            )
        }

        // The params are assigned back so the view picks up the new constraint and margins.
        reactionsLayoutPic.layoutParams = params
    }

    private fun setPostNumberOfComments(comments: Int, textView: TextView) {
        // Only exactly 1 uses the singular string. Zero and everything else use the plural form.
        textView.text =
            if (comments == 1) {
                resources.getString(
                    R.string.one_comment,
                    comments
                )
            } else {
                resources.getString(
                    R.string.comments,
                    comments
                )
            }
    }

    private fun setReactions(
        reactionsDescription: TextView,
        item: List<Reaction>?,
        currentUser: CurrentUser?,
        reactionToggle: Button,
        popup: BubbleLinearLayout,
        likeReaction: TextView,
        dislikeReaction: TextView,
        loveReaction: TextView,
        sadReaction: TextView,
        angryReaction: TextView,
        careFeedItemIndex: Int,
        angryReactionIcon: ImageView,
        sadReactionIcon: ImageView,
        loveReactionIcon: ImageView,
        dislikeReactionIcon: ImageView,
        likeReactionIcon: ImageView,
        reactionsContainer: View,
        currentItem: CareFeedItem,
        isOfflinePost: Boolean = false
    ) {
        if (context != null) {
            // Every reaction button is reset before the user's choice is applied, so a selection
            // from an earlier binding does not carry over.
            ReactionsUtils().resetReactions(
                likeReaction, dislikeReaction, loveReaction, sadReaction, angryReaction, resources,
                activity?.theme
            )

            var likeReactions = false
            var dislikeReactions = false
            var loveReactions = false
            var sadReactions = false
            var angryReactions = false
            var numberOfReactions = 0

            item?.let {
                item.forEach {
                    var reactionType = it.type
                    var reactionCount = it.count

                    // Only types with a positive count get an icon, but every count goes into the
                    // total, including unrecognised types. For example, like=2, love=1 and "wow"=4
                    // show like and love icons and a total of 7.
                    if (reactionCount > 0) {
                        when (reactionType) {
                            "like" -> likeReactions = true
                            "dislike" -> dislikeReactions = true
                            "love" -> loveReactions = true
                            "sad" -> sadReactions = true
                            "angry" -> angryReactions = true
                        }
                    }
                    numberOfReactions += reactionCount
                }
            }

            val userReaction = currentUser?.reaction
            // An unrecognised value matches no branch, so no button is selected. Because it is
            // non-null, it still gets the gunmetal colour below.
            when (currentUser?.reaction) {
                "like" -> ReactionsUtils().setSelectedReaction(
                    reactionToggle, likeReaction, R.string.like_reaction,
                    R.drawable.reaction_thumbs_up_small,
                    R.color.colorGreen, R.drawable.reaction_thumbs_up_large, context, resources,
                    activity?.theme
                )
                "dislike" -> ReactionsUtils().setSelectedReaction(
                    reactionToggle, dislikeReaction, R.string.dislike_reaction,
                    R.drawable.reaction_thumbs_down_small,
                    R.color.colorBrightLightBlueTwo, R.drawable.reaction_thumbs_down_large, context,
                    resources, activity?.theme
                )
                "love" -> ReactionsUtils().setSelectedReaction(
                    reactionToggle, loveReaction, R.string.love_reaction, R.drawable.reaction_love_small,
                    R.color.colorPurple,
                    R.drawable.reaction_love_large, context, resources, activity?.theme
                )
                "sad" -> ReactionsUtils().setSelectedReaction(
                    reactionToggle, sadReaction, R.string.sad_reaction, R.drawable.reaction_sad_small,
                    R.color.colorYellow,
                    R.drawable.reaction_sad_large, context, resources, activity?.theme
                )
                "angry" -> ReactionsUtils().setSelectedReaction(
                    reactionToggle, angryReaction, R.string.angry_reaction,
                    R.drawable.reaction_angry_small,
                    R.color.colorPeachyPink, R.drawable.reaction_angry_large, context, resources,
                    activity?.theme
                )
            }

            if (userReaction != null) {
                reactionToggle.setTextColor(
                    Util().getColor(resources, activity?.theme, R.color.colorGunMetal)
                )
            }

            // Each drawReaction call takes the value returned by the previous one
            val angryPosition = ReactionsUtils().drawReaction(
                angryReactions, 0, angryReactionIcon,
                reactionsContainer, context
            )
            val sadPosition =
                ReactionsUtils().drawReaction(
                    sadReactions, angryPosition, sadReactionIcon,
                    reactionsContainer, context
                )
            val lovePosition =
                ReactionsUtils().drawReaction(
                    loveReactions, sadPosition, loveReactionIcon,
                    reactionsContainer, context
                )
            val dislikePosition =
                ReactionsUtils().drawReaction(
                    dislikeReactions, lovePosition, dislikeReactionIcon,
                    reactionsContainer, context
                )
            ReactionsUtils().drawReaction(
                likeReactions, dislikePosition, likeReactionIcon, reactionsContainer,
                context
            )

            // The total is shown even when it is zero, although the icon container is hidden in
            // that case.
            reactionsDescription.text = numberOfReactions.toString()

            setReactionButtonsListeners(
                reactionToggle,
                popup,
                likeReaction,
                dislikeReaction,
                loveReaction,
                sadReaction,
                angryReaction,
                currentItem.reactionsHref,
                userReaction,
                careFeedItemIndex,
                currentItem.type,
                currentItem.subType,
                isOfflinePost
            )

            // This must run after the selection styling and the colour set above it. For an empty
            // string, gunmetal is applied first and then replaced here by cool grey and the
            // add-reaction label.
            if (userReaction.isNullOrEmpty()) {
                ReactionsUtils().resetButton(reactionToggle, resources.getString(R.string
                    .add_reaction), context)
                reactionToggle.setTextColor(
                    Util().getColor(resources, activity?.theme, R.color.colorCoolGrey)
                )
            }

            if (numberOfReactions > 0) {
                reactionsDescription.setOnClickListener {
                    onReactionsClicked.invoke(
                        currentItem
                    )
                }
                reactionsContainer.visibility = View.VISIBLE
                reactionsContainer.setOnClickListener {
                    onReactionsClicked.invoke(
                        currentItem
                    )
                }
            } else {
                // A no-op listener replaces any click action left from an item that had reactions,
                // so a zero-count row never opens the reactions list.
                reactionsDescription.setOnClickListener { }
                reactionsContainer.visibility = View.GONE
            }
        }
    }

    private fun setReactionButtonsListeners(
        reactionToggle: Button,
        popup: BubbleLinearLayout,
        likeReaction: TextView,
        dislikeReaction: TextView,
        loveReaction: TextView,
        sadReaction: TextView,
        angryReaction: TextView,
        reactionURL: String?,
        userReaction: String?,
        careFeedItemIndex: Int,
        type: String,
        subType: String,
        isOfflinePost: Boolean
    ) {
        // Offline posts get no reaction listeners from this call.
        if (!isOfflinePost) {
            // The option listeners are attached only when the toggle is tapped, and each tap
            // replaces them. They use the userReaction captured when this row was bound, not a
            // later value.
            reactionToggle.setOnClickListener {
                popup.visibility =
                    if (popup.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                likeReaction.setOnClickListener {
                    popup.visibility = View.GONE
                    reactToItem(userReaction, "like", reactionURL, careFeedItemIndex, type, subType)
                }
                dislikeReaction.setOnClickListener {
                    popup.visibility = View.GONE
                    reactToItem(userReaction, "dislike", reactionURL, careFeedItemIndex, type, subType)
                }
                loveReaction.setOnClickListener {
                    popup.visibility = View.GONE
                    reactToItem(userReaction, "love", reactionURL, careFeedItemIndex, type, subType)
                }
                sadReaction.setOnClickListener {
                    popup.visibility = View.GONE
                    reactToItem(userReaction, "sad", reactionURL, careFeedItemIndex, type, subType)
                }
                angryReaction.setOnClickListener {
                    popup.visibility = View.GONE
                    reactToItem(userReaction, "angry", reactionURL, careFeedItemIndex, type, subType)
                }
            }
        }
    }

    internal fun reactToItem(
        userReaction: String?,
        reaction: String,
        reactionURL: String?,
        careFeedItemIndex: Int,
        type: String,
        subtype: String
    ) {
        if (reactionURL != null) {
            // Picking the reaction the user already has removes it. Picking any other reaction
            // creates it. A null URL makes the tap do nothing.
            if (userReaction == reaction){
                deleteReaction.invoke(reactionURL, careFeedItemIndex)
            } else {
                createReaction.invoke(
                    reaction, reactionURL, careFeedItemIndex, type, subtype
                )
            }
        }
    }

    private fun setSubcomments(
        currentItem: CareFeedItem,
        rvCommentsList: RecyclerView,
        postType: Int,
        careFeedItemIndex: Int
    ): Int {
        // Only preview subitems of type "Comment" are counted. Null or empty previews return 0.
        var commentsNumber = 0

        currentItem.previewSubitems?.let {
            val subItems = it
            if (subItems.isNotEmpty()) {
                // Rows with previews get 6dp of space above the list and 18dp below it.
                rvCommentsList.setPadding(
                    0,
                    Util().convertDpToPixel(6, context),
                    0,
                    Util().convertDpToPixel(18, context)
                )

                val commentsManager = LinearLayoutManager(context)

                // Without an activity no adapter is attached, but the comment count is still
                // computed.
                activity?.let { activity ->
                    val commentsAdapter = CommentsListAdapter(
                        currentItem, subItems.toMutableList(), resources,
                        activity, goToDetailView,
                        careFeedItemIndex, postType, showProfileModalActions, lovedOneId
                    )

                    rvCommentsList.apply {
                        setHasFixedSize(true)
                        layoutManager = commentsManager
                        adapter = commentsAdapter
                    }
                }

                subItems.forEach { it ->
                    if (it.type == "Comment") {
                        commentsNumber++
                    }
                }
            } else {
                removeCommentsPadding(rvCommentsList)

                val commentsManager = LinearLayoutManager(context)

                // An empty adapter replaces whatever adapter the recycled list held, so no earlier
                // comments stay on screen.
                activity?.let { activity ->
                    val commentsAdapter = CommentsListAdapter(
                        currentItem, ArrayList(), resources, activity, goToDetailView,
                        careFeedItemIndex, postType, showProfileModalActions, lovedOneId
                    )

                    rvCommentsList.apply {
                        setHasFixedSize(true)
                        layoutManager = commentsManager
                        adapter = commentsAdapter
                    }
                }
            }
        } ?: run {
            // Null previews only clear the padding. The adapter already on the list is not
            // replaced.
            removeCommentsPadding(rvCommentsList)
        }

        return commentsNumber
    }

    private fun removeCommentsPadding(rvCommentsList: RecyclerView) {
        rvCommentsList.setPadding(0, 0, 0, 0)
    }
}
