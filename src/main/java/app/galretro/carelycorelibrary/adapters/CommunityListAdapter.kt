/*
 * Turns care feed items into feed rows. getItemViewType sorts each item by its type and subType
 * strings, onCreateViewHolder inflates a layout for that kind, and onBindViewHolder fills the row.
 * Posts, wide posts and team notes share ViewHolderPost, check-ins are drawn by CareFeedsUtil, and
 * unknown rows are inflated but never bound. Every user action leaves through the constructor's
 * function parameters, keyed by the row's adapter position, so the owner must keep itemList and
 * those positions in step. The reaction popup opened last is kept in openedPopup, so closePopup
 * can hide it together with CareFeedsUtil's own popup.
 */
package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.utils.CareFeedsUtil
import app.galretro.carelycorelibrary.utils.ReactionsUtils
import app.galretro.carelycorelibrary.utils.Util

import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The community feed's list, as CommunityFragment builds and drives it. The listeners nested below
 * are this adapter's own copies of the creator and reaction listeners; they take the adapter itself.
 */
class CommunityListAdapter(
    private val itemList: MutableList<CareFeedItem>,
    private val resources: Resources,
    private val context: Context,
    private val activity: Activity,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val createReaction: (reaction: String, reactionURL: String, careFeedItemIndex: Int, type: String, subtype: String) -> Unit,
    private val deleteReaction: (reactionURL: String, careFeedItemIndex: Int) -> Unit,
    private val goToDetailView: (careFeedItemIndex: Int, type: Int, isCommentAction: Boolean) -> Unit,
    private val goToFamily: (lovedOne: LovedOne?) -> Unit,
    private val retryLocalCareFeedItem: (item: CareFeedItem, pos: Int) -> Unit,
    private val deleteLocalCareFeedItem: (item: CareFeedItem, pos: Int) -> Unit,
    private val onFilterClicked: () -> Unit,
    private val onReactionsClicked: (item: CareFeedItem) -> Unit,
    private val goToBrowser: (url: String) -> Unit,
    val showProfileModalActions: IShowProfileModalActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The reaction popup opened last; closePopup hides it.
    internal var openedPopup: View? = null

    /**
     * View type ids. FILTERS is used both as a position and as a view type, so the header row and
     * its type share the value 0.
     */
    companion object {
        private const val FILTERS = 0
        private const val TYPE_PROVIDER = 7
        private const val TYPE_TEAM_NOTE = 8
        private const val TYPE_WIDE_POST = 11
        private const val TYPE_COMMUNITY_TEAM_NOTE = 12
        private const val TYPE_UNKNOWN = 13
        private const val TYPE_CHECK_IN = 14
        /**
         * Size string passed to Util.setProfilePhoto for every creator photo in these rows.
         */
        private const val CREATOR_IMAGE_SIZE = "480"
    }

    /**
     * CareFeedsUtil gets its own createReaction wrapper, which turns a null type or subtype into
     * an empty string before calling createReaction. The other callbacks are handed over
     * unchanged.
     */
    private val careFeedsUtil = CareFeedsUtil(context, activity, resources, goToDetailView, retryLocalCareFeedItem,
        deleteLocalCareFeedItem, showProfileModalActions, { reaction, reactionURL, careFeedItemIndex, type, subtype ->
            createReaction.invoke(reaction, reactionURL, careFeedItemIndex, type ?: String(), subtype ?: String())
        }, deleteReaction, onReactionsClicked, swipeRefreshLayout)

    /**
     * Holds only the item view. Nothing binds it, so an unknown row shows its layout as inflated.
     */
    class ViewHolderUnknown(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Holds only the item view. initLayoutFilter looks up the header's views each time it binds.
     */
    class ViewHolderFilter(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A provider post, a community-wide post or a team note: the three share one shape, each
     * layout naming its views with its own suffix.
     */
    class ViewHolderPost(itemView: View, suffix: String) : RecyclerView.ViewHolder(itemView) {
        // Looks up a view id by its resource name at run time in the app's package. Every name
        // built below must therefore exist as an id in the inflated layout.
        private fun <T : View> find(name: String): T =
            itemView.findViewById(itemView.resources.getIdentifier(name, "id", itemView.context.packageName))

        // The suffix with its first letter lowercased: "Provider" gives providerLayout and
        // "TeamNote" gives teamNoteLayout.
        val layout: View = find(suffix.replaceFirstChar { it.lowercase() } + "Layout")
        val name: TextView = find("textViewName$suffix")
        val photo: SimpleDraweeView = find("draweeViewPhoto$suffix")
        val time: TextView = find("textViewTime$suffix")
        // The WebView ids do not follow the suffix pattern. Provider uses providerWebView,
        // WidePost uses wideWebView, and any other suffix (here TeamNote) uses noteWebView.
        val description: WebView = find(when (suffix) { "Provider" -> "providerWebView"; "WidePost" -> "wideWebView"; else -> "noteWebView" })
        // The remaining ids are a fixed prefix plus the suffix, for example buttonCommentWidePost
        // or reactionsPopupTeamNote.
        val comment: Button = find("buttonComment$suffix")
        val reactions: TextView = find("textViewReactions$suffix")
        val reactionsButton: Button = find("buttonReactions$suffix")
        val reactionsPopup: BubbleLinearLayout = find("reactionsPopup$suffix")
        val reactionsContainer: View = find("reactionsContainer$suffix")
        val like: TextView = find("reactionLike$suffix")
        val dislike: TextView = find("reactionDislike$suffix")
        val love: TextView = find("reactionLove$suffix")
        val sad: TextView = find("reactionSad$suffix")
        val angry: TextView = find("reactionAngry$suffix")
        val likeIcon: ImageView = find("likeReaction$suffix")
        val dislikeIcon: ImageView = find("dislikeReaction$suffix")
        val loveIcon: ImageView = find("loveReaction$suffix")
        val sadIcon: ImageView = find("sadReaction$suffix")
        val angryIcon: ImageView = find("angryReaction$suffix")
    }

    override fun getItemCount(): Int {
        // The count includes row 0, the filter header, which is an entry of itemList itself.
        return itemList.size
    }

    // Row 0 is the filter header CommunityFragment puts in front of the feed.
    override fun getItemViewType(position: Int): Int {
        if (position == FILTERS) return FILTERS
        val item = itemList[position]
        // Example: type "Picture" with subType "" gives TYPE_PROVIDER, and "Note" with "Team"
        // gives TYPE_COMMUNITY_TEAM_NOTE. A null type, or a null subType under Comment or Picture,
        // falls to TYPE_UNKNOWN.
        return when (item.type) {
            "Comment", "Picture" -> when (item.subType) {
                "", "Provider" -> TYPE_PROVIDER
                "TeamNote" -> TYPE_TEAM_NOTE
                "ProviderWide" -> TYPE_WIDE_POST
                else -> TYPE_UNKNOWN
            }
            "Note" -> if (item.subType == "Team") TYPE_COMMUNITY_TEAM_NOTE else TYPE_UNKNOWN
            "Event" -> if (item.subType == "Checkin") TYPE_CHECK_IN else TYPE_UNKNOWN
            else -> TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FILTERS -> ViewHolderFilter(inflater.inflate(R.layout.feed_filters_item, parent, false))
            TYPE_PROVIDER -> ViewHolderPost(inflater.inflate(R.layout.feed_provider_item, parent, false), "Provider")
            TYPE_WIDE_POST -> ViewHolderPost(inflater.inflate(R.layout.feed_wide_post_item, parent, false), "WidePost")
            // Both team-note kinds share one layout and suffix. They stay separate view types, so
            // the type sent to goToDetailView still tells them apart.
            TYPE_TEAM_NOTE, TYPE_COMMUNITY_TEAM_NOTE -> ViewHolderPost(inflater.inflate(R.layout.feed_team_note_item, parent, false), "TeamNote")
            // The check-in holder type belongs to CareFeedsUtil, which also binds it.
            TYPE_CHECK_IN -> CareFeedsUtil.ViewHolderCheckIn(inflater.inflate(R.layout.feed_check_in_item, parent, false))
            else -> ViewHolderUnknown(inflater.inflate(R.layout.feed_unknown_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, not on the view type. A ViewHolderUnknown matches no
        // branch, and post rows pass their view type on so the detail view knows the post kind.
        when (holder) {
            is ViewHolderFilter -> initLayoutFilter(holder, position)
            is ViewHolderPost -> initLayoutPost(holder, position, holder.itemViewType)
            is CareFeedsUtil.ViewHolderCheckIn -> careFeedsUtil.initLayoutCheckIn(holder, position, itemList[position])
        }
    }

    // The header shows "filtered by" with the selected type's icon, or the plain filter label.
    private fun initLayoutFilter(holder: ViewHolderFilter, pos: Int) {
        val filters = itemList[pos].filters
        holder.itemView.apply {
            // A null filters object makes every check below false: the plain label shows and every
            // type icon is hidden. Each icon depends only on its own flag, so several icons can
            // show at once.
            val selected = filters?.areSelected == true
            findViewById<TextView>(R.id.textViewFilteredBy).visibility = if (selected) View.GONE else View.VISIBLE
            findViewById<View>(R.id.filterIconsContainer).visibility = if (selected) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.visitReportType).visibility = if (filters?.visitReportSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.plannedVisitType).visibility = if (filters?.plannedVisitSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.textType).visibility = if (filters?.textSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.pictureType).visibility = if (filters?.pictureSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.teamNoteType).visibility = if (filters?.teamNoteSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.communityWidePostType).visibility = if (filters?.communityWidePostSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.communityTeamNoteType).visibility = if (filters?.communityTeamNoteSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.providerPostType).visibility = if (filters?.providerSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.checkInType).visibility = if (filters?.checkInSelected == true) View.VISIBLE else View.GONE
            // The adapter does not change filters itself. A tap only reports to onFilterClicked,
            // and the header changes when the owner rebinds it.
            findViewById<View>(R.id.filterContainer).setOnClickListener { onFilterClicked.invoke() }
        }
    }

    private fun initLayoutPost(holder: ViewHolderPost, pos: Int, type: Int) {
        val item = itemList[pos]
        // The name, the photo and their listeners are set only when the item has a creator.
        item.creator?.let { creator ->
            holder.name.text = creator.name
            // Name and photo both use the Provider listeners, so every post kind in this adapter
            // opens the modal with the provider flag true. The same item is passed as both
            // feedItem and item.
            holder.name.setOnClickListener(ProviderCreatorNameClickListener(item, this, holder.name, item))
            holder.photo.setOnClickListener(ProviderCreatorPhotoClickListener(item, this, holder.photo, item))
            // Missing initials become an empty string. The !! throws if the font cannot be loaded.
            Util().setProfilePhoto(creator.profilePhoto, CREATOR_IMAGE_SIZE, holder.photo, resources, creator.initials ?: String(),
                activity, 11f, ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!)
        }
        // Both a date pattern without a year and one with a year go to Util.getTimeLabel, which
        // chooses between them.
        holder.time.text = Util().getTimeLabel(item.dateAdded, resources, "MMMM dd", "MMMM dd, yyyy")
        // The post text is loaded as HTML, and a null comment loads an empty page.
        holder.description.loadData(item.comment ?: String(), "text/html", "UTF-8")
        holder.description.isHorizontalScrollBarEnabled = false
        // A link tapped in the post opens in the browser.
        holder.description.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                goToBrowser.invoke(url)
                // Returning true stops the WebView from loading the page itself, so the URL goes
                // only to goToBrowser.
                return true
            }
        }
        holder.layout.setOnClickListener {
            // A tap on the row is ignored while the list is refreshing. The pos and type are the
            // ones captured when the row was bound.
            if (!swipeRefreshLayout.isRefreshing) goToDetailView.invoke(pos, type, false)
        }
        // Unlike the row tap, this does not check for a refresh and asks the detail view to focus
        // on commenting.
        holder.comment.setOnClickListener { goToDetailView.invoke(pos, type, true) }
        setReactions(holder, pos, item)
    }

    private fun setReactions(holder: ViewHolderPost, pos: Int, item: CareFeedItem) {
        // Null reactions give an empty list, so no icons are drawn, the count is 0 and the
        // container is hidden.
        val types = item.reactions?.types.orEmpty()
        val userReaction = item.reactions?.currentUser?.reaction
        // All five labels are reset first, so a reused holder marks at most the current user's
        // reaction.
        ReactionsUtils().resetReactions(holder.like, holder.dislike, holder.love, holder.sad, holder.angry, resources, activity.theme)
        when (userReaction) {
            "like" -> ReactionsUtils().setSelectedReaction(holder.reactionsButton, holder.like, R.string.like_reaction, R.drawable.reaction_thumbs_up_small,
                R.color.colorGreen, R.drawable.reaction_thumbs_up_large, context, resources, activity.theme)
            "dislike" -> ReactionsUtils().setSelectedReaction(holder.reactionsButton, holder.dislike, R.string.dislike_reaction, R.drawable.reaction_thumbs_down_small,
                R.color.colorBrightLightBlueTwo, R.drawable.reaction_thumbs_down_large, context, resources, activity.theme)
            "love" -> ReactionsUtils().setSelectedReaction(holder.reactionsButton, holder.love, R.string.love_reaction, R.drawable.reaction_love_small,
                R.color.colorPurple, R.drawable.reaction_love_large, context, resources, activity.theme)
            "sad" -> ReactionsUtils().setSelectedReaction(holder.reactionsButton, holder.sad, R.string.sad_reaction, R.drawable.reaction_sad_small,
                R.color.colorYellow, R.drawable.reaction_sad_large, context, resources, activity.theme)
            "angry" -> ReactionsUtils().setSelectedReaction(holder.reactionsButton, holder.angry, R.string.angry_reaction, R.drawable.reaction_angry_small,
                R.color.colorPeachyPink, R.drawable.reaction_angry_large, context, resources, activity.theme)
        }
        // Null or empty means the user has not reacted, so the button shows the add-reaction
        // label.
        if (userReaction.isNullOrEmpty()) {
            ReactionsUtils().resetButton(holder.reactionsButton, resources.getString(R.string.add_reaction), context)
        }
        // A type counts only when it appears with a count above 0; an entry with count 0 draws
        // nothing.
        fun has(type: String) = types.any { it.type == type && it.count > 0 }
        // The position value is threaded through five calls in a fixed order (angry, sad, love,
        // dislike, like). It starts at 0 and each call gets what the previous one returned.
        var position = ReactionsUtils().drawReaction(has("angry"), 0, holder.angryIcon, holder.reactionsContainer, context)
        position = ReactionsUtils().drawReaction(has("sad"), position, holder.sadIcon, holder.reactionsContainer, context)
        position = ReactionsUtils().drawReaction(has("love"), position, holder.loveIcon, holder.reactionsContainer, context)
        position = ReactionsUtils().drawReaction(has("dislike"), position, holder.dislikeIcon, holder.reactionsContainer, context)
        ReactionsUtils().drawReaction(has("like"), position, holder.likeIcon, holder.reactionsContainer, context)

        // The total adds the counts of every type entry. For example, like 2 and love 1 show "3".
        val numberOfReactions = types.sumOf { it.count }
        holder.reactions.text = numberOfReactions.toString()
        if (numberOfReactions > 0) {
            holder.reactionsContainer.visibility = View.VISIBLE
            holder.reactions.setOnClickListener { onReactionsClicked.invoke(item) }
            holder.reactionsContainer.setOnClickListener { onReactionsClicked.invoke(item) }
        } else {
            holder.reactionsContainer.visibility = View.GONE
            // The empty lambda replaces any listener left from an earlier binding of this holder,
            // so a tap on the zero count does nothing.
            holder.reactions.setOnClickListener { }
        }
        // The listener captures userReaction (empty when null), pos, type and subtype as they are
        // at bind time.
        item.reactionsHref?.let { reactionURL ->
            holder.reactionsButton.setOnClickListener(ReactionButtonsListener(this, holder.reactionsPopup, holder.like, userReaction ?: String(),
                reactionURL, pos, item.type ?: String(), item.subType ?: String(), holder.dislike, holder.love, holder.sad, holder.angry))
        }
        // Without a reactions link the button gets no listener, so it cannot open the popup.
        if (item.reactionsHref == null) holder.reactionsButton.setOnClickListener(null)
    }

    // Picking the reaction the user already has removes it; any other reaction is created.
    internal fun reactToItem(userReaction: String, reaction: String, reactionURL: String, careFeedItemIndex: Int, type: String, subtype: String) {
        if (userReaction == reaction) {
            // For example, a user whose reaction is "love" and who picks "love" again gets
            // deleteReaction. Picking "sad" instead calls createReaction.
            deleteReaction.invoke(reactionURL, careFeedItemIndex)
        } else {
            createReaction.invoke(reaction, reactionURL, careFeedItemIndex, type, subtype)
        }
    }

    fun closePopup() {
        // openedPopup is not cleared, so repeated calls just set the same view INVISIBLE again
        // before CareFeedsUtil closes its own popup.
        openedPopup?.visibility = View.INVISIBLE
        careFeedsUtil.closePopup()
    }

    // Takes a deleted local post off the list.
    fun deletePost(item: CareFeedItem, pos: Int) {
        // Removes the item by equality, then notifies at the caller's pos. pos must be the item's
        // position before the removal for the row animation to match.
        itemList.remove(item)
        notifyItemRemoved(pos)
    }

    /**
     * Opens the creator's profile modal from the name. It passes false, while the Provider listeners
     * pass true with the same other arguments.
     */
    class CreatorNameClickListener(
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val textView: TextView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        /**
         * If the item has no creator, the elvis return ends the click without opening anything.
         */
        override fun onClick(view: View) {
            // The chat URL and loved-one id are null when the item has no loved one, and are passed on
            // as null.
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                false,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    /**
     * Opens the creator's profile modal from the photo. It passes false, while the Provider listeners
     * pass true with the same other arguments.
     */
    class PostCreatorPhotoClickListener(
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val draweeViewPhoto: SimpleDraweeView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        /**
         * Same flow as the name listener: no creator means no modal.
         */
        override fun onClick(view: View) {
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                false,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    /**
     * Same as CreatorNameClickListener except the second argument is true, which marks this creator as
     * a provider for the modal.
     */
    class ProviderCreatorNameClickListener(
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val textView: TextView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        /**
         * No creator means no modal. Otherwise the provider flag is true.
         */
        override fun onClick(view: View) {
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                true,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    /**
     * Same as PostCreatorPhotoClickListener except the second argument is true, which marks this
     * creator as a provider for the modal.
     */
    class ProviderCreatorPhotoClickListener (
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val draweeViewPhoto: SimpleDraweeView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        /**
         * No creator means no modal. Otherwise the provider flag is true.
         */
        override fun onClick(view: View) {
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                true,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    /**
     * Opens and closes a post's reaction popup and binds the five reaction labels. Each label
     * sends this row's bind-time values to reactToItem. userReaction is the user's reaction as it
     * was when the row was bound.
     */
    class ReactionButtonsListener(
        private val adapter: CommunityListAdapter,
        private val popup: BubbleLinearLayout,
        private val likeReaction: TextView,
        private val userReaction: String,
        private val reactionURL: String,
        private val careFeedItemIndex: Int,
        private val type: String,
        private val subtype: String,
        private val dislikeReaction: TextView,
        private val loveReaction: TextView,
        private val sadReaction: TextView,
        private val angryReaction: TextView
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Only INVISIBLE opens the popup. A VISIBLE or GONE popup is set to INVISIBLE.
            if (popup.visibility == View.INVISIBLE) {
                popup.visibility = View.VISIBLE
                // The adapter keeps a reference to the popup that was just shown.
                adapter.openedPopup = popup
            } else {
                popup.visibility = View.INVISIBLE
            }

            // These listeners are set again on every click and replace the earlier ones. Each one
            // hides the popup, then sends its fixed reaction name.
            likeReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                // With userReaction "like", this tap deletes the reaction; with any other value it
                // creates a like.
                adapter.reactToItem(userReaction, "like", reactionURL, careFeedItemIndex, type, subtype)
            }

            dislikeReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                // Deletes when the bound reaction is "dislike"; otherwise creates a dislike.
                adapter.reactToItem(userReaction, "dislike", reactionURL, careFeedItemIndex, type, subtype)
            }

            loveReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                // Deletes when the bound reaction is "love"; otherwise creates a love.
                adapter.reactToItem(userReaction, "love", reactionURL, careFeedItemIndex, type, subtype)
            }

            sadReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                // Deletes when the bound reaction is "sad"; otherwise creates a sad reaction.
                adapter.reactToItem(userReaction, "sad", reactionURL, careFeedItemIndex, type, subtype)
            }

            angryReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                // Deletes when the bound reaction is "angry"; otherwise creates an angry reaction.
                adapter.reactToItem(userReaction, "angry", reactionURL, careFeedItemIndex, type, subtype)
            }
        }
    }
}
