/*
 * Turns a list of care feed items into RecyclerView rows. Each item gets one of several card
 * layouts, chosen from its type and subType and bound by a matching initLayout method. Row 0 is
 * always a filter header. The other rows share helpers for creator name and photo, post time, a
 * plain-text or HTML description, unread styling, reactions, preview comments and a photo pager.
 * User actions never change the list here: they go out through the constructor callbacks for
 * opening the detail view, reacting, deleting or retrying a failed post, filtering, refreshing and
 * opening links. Rows are recycled, so the bind methods set visibility, listeners and constraints
 * explicitly instead of relying on inflated defaults, and web-view cards use a main-looper Handler
 * with a 500 ms delay to tell a plain tap from a link tap.
 */
package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CurrentUser
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.NoteType
import app.galretro.carelycorelibrary.models.Provider
import app.galretro.carelycorelibrary.models.Reaction
import app.galretro.carelycorelibrary.models.SubItem
import app.galretro.carelycorelibrary.utils.CareFeedsUtil
import app.galretro.carelycorelibrary.utils.ReactionsUtils
import app.galretro.carelycorelibrary.utils.SharedPreferencesHelper
import app.galretro.carelycorelibrary.utils.Util
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter over a nullable itemList, where null is treated as an empty feed. The entry at index 0
 * must be the filter-header item, because position 0 is bound from itemList[0].filters. The
 * callbacks receive adapter positions, so the caller resolves them against the same list. lovedOne
 * feeds the provider-join text and photo, and lovedOneId goes to every preview-comment adapter.
 * activity may be null; without it, preview comments and the pager dots listeners are skipped.
 */
class CareFeedListAdapter(
    private val itemList: List<CareFeedItem>?,
    private val lovedOne: LovedOne,
    private val resources: Resources,
    private val context: Context,
    private val activity: Activity?,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val createReaction: (careFeedItemId: String, reactionToken: String, position: Int, type: String?, subType: String?) -> Unit,
    private val deleteReaction: (reactionId: String, position: Int) -> Unit,
    private val goToDetailView: (positionOfItem: Int, careFeedId: Int, requestFocusOnComment: Boolean) -> Unit,
    private val deleteLocalCareFeedItem: (CareFeedItem, Int) -> Unit,
    private val retryLocalCareFeedItem: (CareFeedItem, Int) -> Unit,
    private val onFilterClicked: () -> Unit,
    private val onReactionsClicked: (careFeedItem: CareFeedItem) -> Unit,
    private val onRefreshCareFeed: () -> Unit,
    private val goToBrowser: (url: String) -> Unit,
    val showProfileModalActions: IShowProfileModalActions,
    val lovedOneId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {

    companion object {
        /**
         * Keys compared against CareFeedItem.type and subType in getItemViewType. "New Member" is
         * the only subType of a Generic item that maps to the join card.
         */
        private const val NEW_MEMBER = "New Member"
        private const val VISIT_REPORT = "Visit Report"
        private const val EVENT = "Event"
        private const val POST = "Post"
        private const val PICTURE = "Picture"
        private const val PLANNED_VISIT_TYPE = "Visit"
        private const val FORMAT_AM = "AM"
        private const val FORMAT_PM = "PM"
        private const val DATE_FORMAT_PLANNED_VISIT = "MMMM dd 'at' hh:mm aa"
        private const val CLICK_ON_WEBVIEW = 1
        private const val CLICK_ON_URL = 2
        private const val GENERIC = "Generic"
        private const val LOVED_ONE = "LovedOne"
        /**
         * Post-type code 7, passed for provider cards to setSubcomments, to the photo pager
         * adapter and to goToDetailView. It matches view type 7 and has the same value as
         * postTypeWidePost.
         */
        private const val TYPE_PROVIDER = 7
        /**
         * Size string handed to Util().setProfilePhoto for creator, provider-creator, logo and
         * provider photos. setPostLovedOnePhoto passes the same "480" as a literal.
         */
        private const val NOTIFICATION_CREATOR_IMAGE_SIZE = "480"
        /**
         * Codes handed to goToDetailView when a web-view card is tapped. TEAM_NOTE_POST_TIME (8)
         * is used for subType "TeamNote" and PLANNED_VISIT_POST_TIME (7) for every other subType.
         */
        private const val PLANNED_VISIT_POST_TIME = 7
        private const val TEAM_NOTE_POST_TIME = 8
        /**
         * The web-view touch code sends the literal values 1 and 2, so these constants must stay
         * equal to them. 1 is the delayed plain tap that opens the detail view, and 2 cancels a
         * pending 1.
         */
        private const val MESSAGE_CLICK = 1
        private const val MESSAGE_CANCEL = 2
    }

    /**
     * Helper built once per adapter from the same callbacks and swipeRefreshLayout. It binds
     * check-in rows (view type 11) and keeps its own popup, which closePopup closes as well.
     */
    private val careFeedsUtil = CareFeedsUtil(context, activity, this.resources, goToDetailView, retryLocalCareFeedItem, deleteLocalCareFeedItem, showProfileModalActions, createReaction, deleteReaction, onReactionsClicked, swipeRefreshLayout)

    /**
     * Popup view hidden by closePopup. Being internal, it can be assigned from anywhere in the
     * same module.
     */
    internal var openedPopup: View? = null

    /**
     * Post-type code for wide posts, used for setSubcomments, the photo pager and goToDetailView.
     * It is 7, the same value as TYPE_PROVIDER.
     */
    private val postTypeWidePost = 7

    /**
     * These holders add no fields, so every bind method looks its views up again with findViewById
     * on itemView. Their only role is to let onBindViewHolder cast each holder to the type its
     * initLayout method takes.
     */
    class ViewHolderJoin(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderComment(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderPicture(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderPlannedVisit(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderVisitReport(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderProvider(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderUnknown(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderTeamNote(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderWidePost(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderFilter(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderProviderJoin(itemView: View) : RecyclerView.ViewHolder(itemView)

    // The first row is always the filter header; 13 stands for an unknown item.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 20
            else -> {
                // itemList can only be null here when getItemCount returned 0, and then no
                // position is asked for. The throw only narrows the nullable type.
                val item = itemList?.get(position) ?: throw NullPointerException()
                // The type picks a family and the subType picks the card. For example, type
                // "Picture" with subType "" gives 3, the picture card. "Picture" with "TeamNote"
                // gives 8, the same team-note card a "Comment" with "TeamNote" gets. A null
                // subType matches no string branch and falls to 13.
                when (item.type) {
                    "Comment" -> {
                        // A Comment with an empty subType gets code 7, so it is drawn on the
                        // provider card with an HTML body, like "Provider" comments.
                        when (item.subType) {
                            "", "Provider" -> 7
                            "TeamNote" -> 8
                            "ProviderWide" -> 9
                            else -> 13
                        }
                    }
                    "Picture" -> {
                        when (item.subType) {
                            "" -> 3
                            "Provider" -> 7
                            "TeamNote" -> 8
                            "ProviderWide" -> 9
                            else -> 13
                        }
                    }
                    "Visit" -> 4
                    "Visit Report" -> 5
                    // Generic items: "New Member" becomes the join card (1), while provider and
                    // wide subtypes reuse codes 7 and 9.
                    GENERIC -> {
                        when (item.subType) {
                            NEW_MEMBER -> 1
                            "Provider" -> 7
                            "ProviderWide" -> 9
                            else -> 13
                        }
                    }
                    "Event" -> {
                        // Among events, only check-ins get a card (11). They are bound by
                        // CareFeedsUtil.
                        when (item.subType) {
                            "Checkin" -> 11
                            else -> 13
                        }
                    }
                    // A provider joining the circle gives 10. It reuses the join layout but is
                    // bound by initLayoutProviderJoin, which builds its own sentence.
                    LOVED_ONE -> {
                        when (item.subType) {
                            "AddProvider" -> 10
                            else -> 13
                        }
                    }
                    else -> 13
                }
            }
        }
    }

    /**
     * Inflates the layout for the code returned by getItemViewType. attachToRoot is false because
     * the RecyclerView adds the row itself. Codes 1 and 10 inflate the same feed_join_item layout
     * but get different holder classes, so onBindViewHolder routes them to different binders. Any
     * code without a branch, 13 included, gets the unknown-item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_join_item, parent, false)
                ViewHolderJoin(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_comment_item, parent, false)
                ViewHolderComment(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_picture_item, parent, false)
                ViewHolderPicture(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_planned_visit_item, parent, false)
                ViewHolderPlannedVisit(view)
            }
            5 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_visit_report_item, parent, false)
                ViewHolderVisitReport(view)
            }
            7 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_provider_item, parent, false)
                ViewHolderProvider(view)
            }
            8 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_team_note_item, parent, false)
                ViewHolderTeamNote(view)
            }
            9 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_wide_post_item, parent, false)
                ViewHolderWidePost(view)
            }
            20 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_filters_item, parent, false)
                ViewHolderFilter(view)
            }
            10 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_join_item, parent, false)
                ViewHolderProviderJoin(view)
            }
            11 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_check_in_item, parent, false)
                CareFeedsUtil.ViewHolderCheckIn(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_unknown_item, parent, false)
                ViewHolderUnknown(view)
            }
        }
    }

    /**
     * A null list counts as empty. The count includes the header row at position 0.
     */
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * Each cast is safe to make because onCreateViewHolder built the holder for the same code.
     * Code 13 has no branch here, so unknown rows keep their inflated layout and are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        when (holder.itemViewType) {
            1 -> initLayoutJoin(holder as ViewHolderJoin, listPosition)
            2 -> initLayoutComment(holder as ViewHolderComment, listPosition)
            3 -> initLayoutPicture(holder as ViewHolderPicture, listPosition)
            4 -> initLayoutPlannedVisit(holder as ViewHolderPlannedVisit, listPosition)
            5 -> initLayoutVisitReport(holder as ViewHolderVisitReport, listPosition)
            7 -> initLayoutProvider(holder as ViewHolderProvider, listPosition)
            8 -> initLayoutTeamNote(holder as ViewHolderTeamNote, listPosition)
            9 -> initLayoutWidePost(holder as ViewHolderWidePost, listPosition)
            20 -> initLayoutFilter(holder as ViewHolderFilter, listPosition)
            10 -> initLayoutProviderJoin(holder as ViewHolderProviderJoin, listPosition)
            11 -> initLayoutCheckIn(holder as CareFeedsUtil.ViewHolderCheckIn, listPosition)
        }
    }

    /**
     * Shows either the "filtered by" text (nothing selected) or the row of filter icons, then
     * shows one icon per selected filter. With null filters, every icon is hidden and the text is
     * shown. Tapping the container only calls onFilterClicked; what the row shows changes only
     * when item 0 in the list changes.
     */
    private fun initLayoutFilter(holder: ViewHolderFilter, pos: Int) {
        val item: CareFeedItem = itemList!![pos]
        if (item.filters?.areSelected == true) {
            holder.itemView.apply {
                findViewById<TextView>(R.id.textViewFilteredBy).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.filterIconsContainer).visibility =
                    View.VISIBLE
            }
        } else {
            holder.itemView.apply {
                findViewById<TextView>(R.id.textViewFilteredBy).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.filterIconsContainer).visibility =
                    View.GONE
            }
        }
        holder.itemView.apply {
            findViewById<ImageView>(R.id.visitReportType).visibility =
                if (item.filters?.visitReportSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.plannedVisitType).visibility =
                if (item.filters?.plannedVisitSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.textType).visibility =
                if (item.filters?.textSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.pictureType).visibility =
                if (item.filters?.pictureSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.teamNoteType).visibility =
                if (item.filters?.teamNoteSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.communityWidePostType).visibility =
                if (item.filters?.communityWidePostSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.providerPostType).visibility =
                if (item.filters?.providerSelected == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.checkInType).visibility =
                if (item.filters?.checkInSelected == true) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.filterContainer).setOnClickListener {
                onFilterClicked.invoke()
            }
        }
    }

    /**
     * Join card for a Generic "New Member" item: only the creator photo and the comment text, with
     * no reactions, comments or click handling.
     */
    private fun initLayoutJoin(holder: ViewHolderJoin, pos: Int) {
        val item: CareFeedItem = itemList!![pos]
        setPostCreatorPhoto(item, holder.itemView.findViewById(R.id.draweeViewPhotoJoin))
        setPostDescription(item.comment, holder.itemView.findViewById(R.id.textViewDescriptionJoin))
    }

    /**
     * Comment card. Code 3 is shared with the picture card and goes to the comments adapter and to
     * goToDetailView. Tapping the card opens the detail view, and the comment button opens it with
     * requestFocusOnComment set to true.
     */
    private fun initLayoutComment(holder: ViewHolderComment, pos: Int) {
        val item: CareFeedItem = itemList!![pos]
        setSubcomments(item, holder.itemView.findViewById(R.id.recyclerViewComments), 3, pos)
        setCreatorName(item, holder.itemView.findViewById(R.id.textViewName))
        setPostCreatorPhoto(item, holder.itemView.findViewById(R.id.draweeViewPhoto))
        setPostTime(item, holder.itemView.findViewById(R.id.textViewTime))
        setPostDescription(item.comment, holder.itemView.findViewById(R.id.textViewDescription))
        setUnreadItem(
            item.read,
            holder.itemView.findViewById(R.id.headerContainer),
            holder.itemView.findViewById(R.id.divider),
            holder.itemView.findViewById(R.id.commentLayout),
            holder.itemView.findViewById(R.id.newLabel),
            holder.itemView.findViewById(R.id.type),
            R.color.colorPurpley,
            R.color.colorPurpleyOpacityForty,
            R.color.colorPurpleyOpacityTen,
            R.drawable.card_border_post,
            holder.itemView.findViewById(R.id.icon),
            holder.itemView.findViewById(R.id.buttonBottomDivider),
            item.previewSubitems?.toMutableList()
        )
        setReactions(
            holder.itemView.findViewById(R.id.textViewReactions),
            item.reactions?.types?.toMutableList(),
            item.reactions?.currentUser,
            holder.itemView.findViewById(R.id.buttonReactions),
            holder.itemView.findViewById(R.id.reactionsPopup),
            holder.itemView.findViewById(R.id.reactionLike),
            holder.itemView.findViewById(R.id.reactionDislike),
            holder.itemView.findViewById(R.id.reactionLove),
            holder.itemView.findViewById(R.id.reactionSad),
            holder.itemView.findViewById(R.id.reactionAngry),
            pos,
            holder.itemView.findViewById(R.id.angryReaction),
            holder.itemView.findViewById(R.id.sadReaction),
            holder.itemView.findViewById(R.id.loveReaction),
            holder.itemView.findViewById(R.id.dislikeReaction),
            holder.itemView.findViewById(R.id.likeReaction),
            holder.itemView.findViewById(R.id.reactionsContainer),
            item
        )
        // Unlike the provider, team note and wide post cards, these clicks are not blocked while
        // swipeRefreshLayout is refreshing.
        holder.itemView.findViewById<ConstraintLayout>(R.id.commentLayout).setOnClickListener {
            goToDetailView.invoke(pos, 3, false)
        }
        holder.itemView.findViewById<Button>(R.id.buttonComment).setOnClickListener {
            goToDetailView.invoke(pos, 3, true)
        }
    }

    // Binds a picture post to its view holder: comments, creator details, reactions and photos.
    private fun initLayoutPicture(holder: ViewHolderPicture, pos: Int) {
        val item = itemList!![pos]
        // Every view id in this card has a Pic suffix, so the shared helpers below receive
        // picture-layout views, not the comment card's ones.
        val recyclerViewSubcommentsPic = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsPic)
        setSubcomments(item, recyclerViewSubcommentsPic, 3, pos)

        val textViewName = holder.itemView.findViewById<TextView>(R.id.textViewNamePic)
        val draweeViewPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoPic)
        val textViewTime = holder.itemView.findViewById<TextView>(R.id.textViewTimePic)
        val textViewDescription = holder.itemView.findViewById<TextView>(R.id.textViewDescriptionPic)
        val reactionsLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsLayoutPic)
        val headerContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerPic)
        val divider = holder.itemView.findViewById<View>(R.id.dividerPic)
        val pictureLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.pictureLayout)
        val newTextView = holder.itemView.findViewById<TextView>(R.id.newPic)
        val typeTextView = holder.itemView.findViewById<TextView>(R.id.typePic)
        val iconImageView = holder.itemView.findViewById<ImageView>(R.id.iconPic)
        val buttonBottomDivider = holder.itemView.findViewById<View>(R.id.buttonBottomDividerPic)
        val reactionsTextView = holder.itemView.findViewById<TextView>(R.id.textViewReactionsPic)
        val typesReactions: MutableList<Reaction>? = item.reactions?.types?.toMutableList()
        val currentUser: CurrentUser? = item.reactions?.currentUser
        val reactionsButton = holder.itemView.findViewById<Button>(R.id.buttonReactionsPic)
        val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupPic)
        val reactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLikePic)
        val reactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislikePic)
        val reactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLovePic)
        val reactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSadPic)
        val reactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngryPic)
        val angryReaction = holder.itemView.findViewById<ImageView>(R.id.angryReactionPic)
        val sadReaction = holder.itemView.findViewById<ImageView>(R.id.sadReactionPic)
        val loveReaction = holder.itemView.findViewById<ImageView>(R.id.loveReactionPic)
        val dislikeReaction = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionPic)
        val likeReaction = holder.itemView.findViewById<ImageView>(R.id.likeReactionPic)
        val reactionsContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerPic)

        setCreatorName(item, textViewName)

        setPostCreatorPhoto(item, draweeViewPhoto)

        setPostTime(item, textViewTime)

        setPostDescription(item.comment, textViewDescription)

        // Re-anchors the reactions row under the photos when the caption is empty, or under the
        // caption otherwise; see checkEmptyDescription.
        checkEmptyDescription(item.comment, reactionsLayout)

        setUnreadItem(item.read, headerContainer, divider, pictureLayout,
                newTextView, typeTextView, R.color.colorPurpley,
                R.color.colorPurpleyOpacityForty, R.color.colorPurpleyOpacityTen,
                R.drawable.card_border_post, iconImageView, buttonBottomDivider, item.previewSubitems?.toMutableList())

        setReactions(reactionsTextView, typesReactions, currentUser,
                reactionsButton, reactionsPopup,
                reactionLike, reactionDislike, reactionLove,
                reactionSad, reactionAngry, pos, angryReaction,
                sadReaction, loveReaction, dislikeReaction,
                likeReaction, reactionsContainer, item)

        // Photo pager rules: one photo hides the dots. More than one adds a DotsViewPagerListener
        // sized to the count (only when activity exists) and shows the dots. Zero photos hide the
        // whole photo block, as does a null list.
        if (item.photos != null) {
            holder.itemView.findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility = View.VISIBLE
            val totalPhotos = item.photos!!.size
            val adapter = PostMainViewPagerAdapter(context, item.photos, resources, true, pos, goToDetailView, 3)
            val multiplePhotosViewPager = holder.itemView.findViewById<ViewPager>(R.id.multiplePhotosViewPager)
            multiplePhotosViewPager?.adapter = adapter
            // A recycled pager still carries the dots listener from the item it showed last, built
            // for that item's photo count. Clearing first leaves only the listener added for this
            // item.
            multiplePhotosViewPager?.clearOnPageChangeListeners()
            var dotsIndicatorFragmentAdapter: DotsViewPagerListener? = null
            if (totalPhotos == 1) {
                holder.itemView.findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = View.GONE
            } else if (totalPhotos > 1) {
                if (activity != null) {
                    dotsIndicatorFragmentAdapter = DotsViewPagerListener(activity, holder.itemView.findViewById(R.id.viewPagerCountDots), totalPhotos)
                }
                if (dotsIndicatorFragmentAdapter != null) {
                    holder.itemView.findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.addOnPageChangeListener(dotsIndicatorFragmentAdapter)
                }
                holder.itemView.findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility = View.GONE
        }
        // Both clicks use code 3 and are not blocked during a refresh. The second sets
        // requestFocusOnComment so the detail view opens ready for typing.
        holder.itemView.findViewById<ConstraintLayout>(R.id.pictureLayout).setOnClickListener {
            goToDetailView.invoke(pos, 3, false)
        }

        holder.itemView.findViewById<Button>(R.id.buttonCommentPic).setOnClickListener {
            goToDetailView.invoke(pos, 3, true)
        }
    }

	/**
	 * Binds a planned visit card: header, preview comments, reactions, the visit note, the
	 * formatted appointment date and the first planned activity. Card and comment-button clicks
	 * open the detail view with code 4 and are not blocked during a refresh.
	 */
	private fun initLayoutPlannedVisit(holder: ViewHolderPlannedVisit, pos: Int) {
		val item = itemList!![pos]

		// 4 is the planned visit post type
		setSubcomments(item, holder.itemView.findViewById(R.id.recyclerViewCommentsPV),
				4, pos)

		// visit may be null. The note then shows the placeholder, the date becomes empty and the
		// activity text becomes empty.
		val visit = item.visit

		setCreatorName(item, holder.itemView.findViewById(R.id.textViewNamePV))

		setPostCreatorPhoto(item, holder.itemView.findViewById(R.id.draweeViewPhotoPV))

		setPostTime(item, holder.itemView.findViewById(R.id.textViewTimePV))

		// isVisit is true, so a null or empty note shows no_notes_planned_visit_care_feed in 50%
		// black instead of hiding the view.
		setPostDescription(visit?.comment, holder.itemView.findViewById(R.id.textViewDescriptionPV), R.string.no_notes_planned_visit_care_feed, true)

		setUnreadItem(item.read, holder.itemView.findViewById(R.id.headerContainerPV),
				holder.itemView.findViewById(R.id.dividerPV), holder.itemView.findViewById(R.id.plannedVisitLayout),
				holder.itemView.findViewById(R.id.newPV), holder.itemView.findViewById(R.id.typePV),
				R.color.colorPurpley, R.color.colorPurpleyOpacityForty, R.color.colorPurpleyOpacityTen,
				R.drawable.card_border_post, holder.itemView.findViewById(R.id.iconPV),
				holder.itemView.findViewById(R.id.buttonBottomDividerPV),
				item.previewSubitems?.toMutableList())

		setReactions(holder.itemView.findViewById(R.id.textViewReactionsPV),
				item.reactions?.types?.toMutableList(), item.reactions?.currentUser,
				holder.itemView.findViewById(R.id.buttonReactionsPV), holder.itemView.findViewById(R.id.reactionsPopupPV),
				holder.itemView.findViewById(R.id.reactionLikePV), holder.itemView.findViewById(R.id.reactionDislikePV),
				holder.itemView.findViewById(R.id.reactionLovePV), holder.itemView.findViewById(R.id.reactionSadPV),
				holder.itemView.findViewById(R.id.reactionAngryPV), pos,
				holder.itemView.findViewById(R.id.angryReactionPV), holder.itemView.findViewById(R.id.sadReactionPV),
				holder.itemView.findViewById(R.id.loveReactionPV), holder.itemView.findViewById(R.id.dislikeReactionPV),
				holder.itemView.findViewById(R.id.likeReactionPV),
				holder.itemView.findViewById(R.id.reactionsContainerPV), item)


		// Formats visitDateTime in the device locale, then lowercases AM and PM. For a visit at
		// 14:05, the tail "at 02:05 PM" becomes "at 02:05 pm". Locales that print other day-period
		// markers are left unchanged by the replacements.
		val originalDateFormat = SimpleDateFormat("MMMM dd 'at' hh:mm aa", Locale.getDefault())
		val date: Date? = visit?.visitDateTime
		var dateStr = if (date != null) originalDateFormat.format(date) else ""
		dateStr = dateStr.replace("AM", "am")
		dateStr = dateStr.replace("PM", "pm")
		holder.itemView.findViewById<TextView>(R.id.textViewAppointmentDate).text = dateStr



		// The type is fully qualified because Activity here is the model class, while
		// android.app.Activity is imported for the activity parameter.
		val activitiesDescriptions: List<app.galretro.carelycorelibrary.models.Activity>? = visit?.activities

		// Only the first activity's value is shown. With no activities, the date label moves up
		// under the post time with a top margin of 27. With one or more, it sits directly below
		// the activity text with a margin of 0.
		val textActivity: String? =
				if (activitiesDescriptions == null || activitiesDescriptions.isEmpty()) {
            updateTopConstraint(holder.itemView.findViewById<TextView>(R.id.textViewAppointmentDate), R.id.textViewTimePV, 27)
            ""} else {
            updateTopConstraint(holder.itemView.findViewById<TextView>(R.id.textViewAppointmentDate), R.id.textViewActivity, 0)
            activitiesDescriptions[0].value}

		holder.itemView.findViewById<TextView>(R.id.textViewActivity).text = textActivity


		// ONCLICKS
		holder.itemView.findViewById<ConstraintLayout>(R.id.plannedVisitLayout).setOnClickListener { goToDetailView(pos, 4, false) }
		holder.itemView.findViewById<Button>(R.id.buttonCommentPV).setOnClickListener {goToDetailView(pos, 4, true) }

	}

    /** Binds a visit report row: header, comments, mood, activities, concerns, reactions and clicks. */
    private fun initLayoutVisitReport(holder: ViewHolderVisitReport, pos:Int) {
        val theItem = itemList!![pos]
        
        // Code 5 marks visit reports for the comments adapter and for both goToDetailView calls
        // below.
        setSubcomments(theItem,
            holder.itemView.findViewById(R.id.recyclerViewCommentsVR), 5,
            pos)
        val visitReport = theItem.visitReport
        val moodLabel = holder.itemView.findViewById<TextView>(R.id.textViewMoodVR)
        val name = holder.itemView.findViewById<TextView>(R.id.textViewNameVR)
        val image = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoVR)
        val time = holder.itemView.findViewById<TextView>(R.id.textViewTimeVR)
        val description = visitReport?.comment
        val noData = R.string.no_notes_visit_report_care_feed
        val descriptionView = holder.itemView.findViewById<TextView>(R.id.textViewDescriptionVR)

        setCreatorName(theItem, name)
        setPostCreatorPhoto(theItem, image)
        setPostTime(theItem, time)
        // Like planned visits, a missing report note shows no_notes_visit_report_care_feed in grey
        // rather than hiding the view.
        setPostDescription(description, descriptionView, noData, true)

        val read = theItem.read
        val headerContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerVR)
        val divider = holder.itemView.findViewById<View>(R.id.dividerVR)
        val postStructure = holder.itemView.findViewById<ConstraintLayout>(R.id.visitReportLayout)
        val newView = holder.itemView.findViewById<TextView>(R.id.newVR)
        val type = holder.itemView.findViewById<TextView>(R.id.typeVR)
        val color = R.color.colorPurpley
        val colorOpacityForty = R.color.colorPurpleyOpacityForty
        val colorOpacityTen = R.color.colorPurpleyOpacityTen
        val drawable = R.drawable.card_border_post
        val icon = holder.itemView.findViewById<ImageView>(R.id.iconVR)
        val buttonBottomDivider = holder.itemView.findViewById<View>(R.id.buttonBottomDividerVR)
        val previewSubitems = theItem.previewSubitems
        setUnreadItem(read, headerContainer, divider, postStructure, newView, type, color,
            colorOpacityForty, colorOpacityTen, drawable, icon, buttonBottomDivider,
            previewSubitems?.toMutableList())

        val reactionsTextView = holder.itemView.findViewById<TextView>(R.id.textViewReactionsVR)
        val reactionsTypes = theItem.reactions?.types
        val reactions = reactionsTypes?.toMutableList()
        val reactionsUser = theItem.reactions?.currentUser
        val likeButton = holder.itemView.findViewById<Button>(R.id.buttonReactionsVR)
        val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupVR)
        val reactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLikeVR)
        val reactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislikeVR)
        val reactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLoveVR)
        val reactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSadVR)
        val reactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngryVR)
        val angryIcon = holder.itemView.findViewById<ImageView>(R.id.angryReactionVR)
        val sadIcon = holder.itemView.findViewById<ImageView>(R.id.sadReactionVR)
        val loveIcon = holder.itemView.findViewById<ImageView>(R.id.loveReactionVR)
        val dislikeIcon = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionVR)
        val likeIcon = holder.itemView.findViewById<ImageView>(R.id.likeReactionVR)
        val reactionsContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerVR)
        setReactions(reactionsTextView, reactions, reactionsUser, likeButton, reactionsPopup,
            reactionLike, reactionDislike, reactionLove, reactionSad, reactionAngry, pos, angryIcon,
            sadIcon, loveIcon, dislikeIcon, likeIcon, reactionsContainer, theItem)

        // Shows the first selected mood's value. no_mood_label is used when the report, the mood
        // list or its first value is missing, or when that value is empty. getOrNull(0) keeps an
        // empty list from throwing before the !! reads run.
        moodLabel.text = if (visitReport == null ||
                visitReport.selectedMood?.getOrNull(0)?.value == null ||
                visitReport.selectedMood!![0].value!!.isEmpty()) {
            resources.getString(R.string.no_mood_label)
        } else {
            visitReport.selectedMood!![0].value
        }

        val activitiesTextView = holder.itemView.findViewById<TextView>(R.id.textViewActivityVR)
        // Mirrors the planned visit card: only the first activity is shown. The mood label is
        // re-anchored under the post time with margin 27, or under the activity text with margin
        // 0.
        if (visitReport == null || visitReport.selectedActivities == null
                || visitReport.selectedActivities!!.isEmpty()) {
            activitiesTextView.text = ""
            updateTopConstraint(moodLabel, R.id.textViewTimeVR, 27)
        } else {
            activitiesTextView.text = visitReport.selectedActivities!![0].value
            updateTopConstraint(moodLabel, R.id.textViewActivityVR, 0)
        }

        // Quantity string chosen and filled in by the number of concerns. For example, 2 selected
        // concerns pick the plural form for 2 and print 2. An empty list passes 0. A null list
        // sets the text to null, so a recycled row does not keep the previous count.
        holder.itemView.findViewById<TextView>(R.id.textViewConcernsVR).text = if (visitReport != null
                && visitReport.selectedConcerns != null) {
            resources.getQuantityString(
                    R.plurals.concerns,
                    visitReport.selectedConcerns?.size ?: 0, visitReport.selectedConcerns?.size)
        } else {
            null
        }

        holder.itemView.findViewById<ConstraintLayout>(R.id.visitReportLayout).setOnClickListener { goToDetailView(pos, 5, false) }

        holder.itemView.findViewById<Button>(R.id.buttonCommentVR).setOnClickListener { goToDetailView(pos, 5, true) }
    }

/**
 * Binds a provider card (view type 7): provider name, photo and logo, an HTML body in a WebView,
 * unread style, reactions, photo pager, click and tap handling and, for posts that failed to post,
 * the offline overlay. Card clicks, the comment button and web-view taps are ignored while
 * swipeRefreshLayout is refreshing.
 */
private fun initLayoutProvider(holder: CareFeedListAdapter.ViewHolderProvider, pos: Int){
    val item: CareFeedItem = this.itemList!!.get(pos)

    val recyclerViewComments = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsProvider)
    setSubcomments(
            item,
            recyclerViewComments,
            TYPE_PROVIDER,
            pos
    )

    val nameTextView = holder.itemView.findViewById<TextView>(R.id.textViewNameProvider)
    // Provider cards use the provider helpers. These read creator.profilePhoto and
    // creator.providerLogo rather than creator.photo, and attach the provider click listeners.
    setProviderCreatorName(item, nameTextView)

    val userPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoProvider)
    setProviderCreatorPhoto(item, userPhoto)
    val userLogoPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoLogoProvider)
    setProviderLogoPhoto(item, userLogoPhoto)

    val postTime = holder.itemView.findViewById<TextView>(R.id.textViewTimeProvider)
    setPostTime(item, postTime)

    // Shows the post description in the web view.
    val description = item.comment
    val providerWebView = holder.itemView.findViewById<View>(R.id.providerWebView) as WebView
    setHTMLPostDescription(description, providerWebView)

    // Sets the ui elements that change based on whether the post was already read or not.
    val wasReadItem = item.read
    val headerContainerProvider = holder.itemView.findViewById<View>(R.id.headerContainerProvider) as ConstraintLayout
    val dividerProvider = holder.itemView.findViewById<View>(R.id.dividerProvider) as View
    val providerLayout = holder.itemView.findViewById<View>(R.id.providerLayout) as ConstraintLayout
    val newProvider = holder.itemView.findViewById<View>(R.id.newProvider) as TextView
    val typeProvider = holder.itemView.findViewById<View>(R.id.typeProvider) as TextView
    val colorPurpley = R.color.colorPurpley
    val colorPurpleyOpacityForty = R.color.colorPurpleyOpacityForty
    val colorPurpleyOpacityTen = R.color.colorPurpleyOpacityTen
    val cardBorderPost = R.drawable.card_border_post
    val iconProvider = holder.itemView.findViewById<View>(R.id.iconProvider) as ImageView
    val buttonBottomDividerProvider = holder.itemView.findViewById<View>(R.id.buttonBottomDividerProvider) as View
    setUnreadItem(wasReadItem, headerContainerProvider, dividerProvider, providerLayout, newProvider, typeProvider,
            colorPurpley, colorPurpleyOpacityForty, colorPurpleyOpacityTen, cardBorderPost, iconProvider, buttonBottomDividerProvider, item.previewSubitems?.toMutableList())

    // Sets the reactions and user reactions section.
    val textViewReactions = holder.itemView.findViewById<View>(R.id.textViewReactionsProvider) as TextView
    val reactionsTypes = item.reactions?.types?.toMutableList()
    val currentReactionUser = item.reactions?.currentUser
    val buttonReactions = holder.itemView.findViewById<View>(R.id.buttonReactionsProvider) as Button
    val reactionsPopUp = holder.itemView.findViewById<View>(R.id.reactionsPopupProvider) as BubbleLinearLayout
    val reactionLike = holder.itemView.findViewById<View>(R.id.reactionLikeProvider) as TextView
    val reactionDislike = holder.itemView.findViewById<View>(R.id.reactionDislikeProvider) as TextView
    val reactionLove = holder.itemView.findViewById<View>(R.id.reactionLoveProvider) as TextView
    val reactionSad = holder.itemView.findViewById<View>(R.id.reactionSadProvider) as TextView
    val reactionAngry = holder.itemView.findViewById<View>(R.id.reactionAngryProvider) as TextView
    val angryReaction = holder.itemView.findViewById<View>(R.id.angryReactionProvider) as ImageView
    val sadReaction = holder.itemView.findViewById<View>(R.id.sadReactionProvider) as ImageView
    val loveReaction = holder.itemView.findViewById<View>(R.id.loveReactionProvider) as ImageView
    val dislikeReaction = holder.itemView.findViewById<View>(R.id.dislikeReactionProvider) as ImageView
    val likeReaction = holder.itemView.findViewById<View>(R.id.likeReactionProvider) as ImageView
    val reactionsContainer = holder.itemView.findViewById<View>(R.id.reactionsContainerProvider) as ConstraintLayout
    // The trailing flag is true when addUrl is set, the same condition under which
    // setLocalItemDesign shows the failed-post overlay. The reaction toggle then gets no click
    // listener.
    setReactions(textViewReactions, reactionsTypes, currentReactionUser, buttonReactions, reactionsPopUp, reactionLike, reactionDislike, reactionLove,
            reactionSad, reactionAngry, pos, angryReaction, sadReaction, loveReaction, dislikeReaction,
            likeReaction, reactionsContainer, item, !item.addUrl.isNullOrEmpty())

    // I. When item has photos
    if (item.photos != null) {
        val photosContainer = holder.itemView.findViewById<View>(R.id.providerMultiplePhotoContainer) as LinearLayout
        photosContainer.visibility = View.VISIBLE
        var countPhotos = item.photos.size
        var adapter = PostMainViewPagerAdapter(
                this.context,
                item.photos,
                this.resources,
                true,
                pos,
                this.goToDetailView,
                TYPE_PROVIDER)

        val viewPager = holder.itemView.findViewById<ViewPager>(R.id.providerMultiplePhotosViewPager)
        if (viewPager != null) {
            viewPager.adapter = adapter
            // Clearing drops the dots listener a recycled pager kept from its previous item before
            // the new one may be added below.
            viewPager.clearOnPageChangeListeners()
        }

        // 1..1) If the item contains 1 photo (avoid showing the view pager dots)
        if (countPhotos == 1) {
            val dotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout
            dotsContainer.visibility = View.GONE
        }

        // 1..2) If the item contains more than 1 photo, the dots follow the current page.
        else if (countPhotos > 1) {
            var viewPagerListener: DotsViewPagerListener? = null
            if (activity != null) {
                val dotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout
                viewPagerListener = DotsViewPagerListener(activity, dotsContainer, countPhotos)
            }

            if (viewPagerListener != null) {
                val viewPager = holder.itemView.findViewById<ViewPager>(R.id.providerMultiplePhotosViewPager)
                if (viewPager != null) {
                    viewPager.addOnPageChangeListener(viewPagerListener)
                }
            }

            // Make sure that the dots are visible.
            val dotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout
            dotsContainer.visibility = View.VISIBLE
        } else {
            // Hide the Multiple Photo Container since the count of photos is 0
            holder.itemView.findViewById<View>(R.id.providerMultiplePhotoContainer).visibility = View.GONE
        }
    }

    // II. When item has no photos
    else {
        holder.itemView.findViewById<View>(R.id.providerMultiplePhotoContainer).visibility = View.GONE
    }

    // Set on click listener on the provider layout so the user can navigate to the Provider
    // Main Detailed Screen associated to the item where the click was performed on.
    holder.itemView.findViewById<View>(R.id.providerLayout).setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // A refresh in progress swallows the tap, so no detail view opens for a position that
            // the reload may be changing.
            if (swipeRefreshLayout.isRefreshing == false) {
                goToDetailView(pos, TYPE_PROVIDER, false);
            }
        }
    })

    // Set on click listener on the comment button so the user can open the detailed screen to comment.
    holder.itemView.findViewById<View>(R.id.buttonCommentProvider).setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (swipeRefreshLayout.isRefreshing == false) {
                goToDetailView(pos, TYPE_PROVIDER, true);
            }
        }
    })

    // Handler is used to differentiate between a touch and a link press in the web view.
    val mainLooper = Looper.getMainLooper()
    // A new Handler is made on the main looper for every bind. The touch listener and the
    // WebViewClient below both post to this same instance, so removeMessages in the link callback
    // reaches the tap the touch listener queued. Rows of view type 7 have subType "" or
    // "Provider", so a plain tap opens the detail view with code 7.
    val providerHandler = object : Handler(mainLooper) {
        override fun handleMessage(message: Message) {
            handleMessageProcess(message, this, pos, item.subType)
        }
    }

    // Touch listener for the web view: releasing a touch schedules a delayed message,
    // which a link press cancels.
    holder.itemView.findViewById<View>(R.id.providerWebView).setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (view.id == R.id.providerWebView) {
                val action = motionEvent.action
                // Tap sequence: a plain tap queues message 1 for 500 ms, after which
                // handleMessageProcess opens the detail view. A tap on a link reaches
                // shouldOverrideUrlLoading within that window and removes the pending 1 first.
                if (action == MotionEvent.ACTION_UP) {
                    if (swipeRefreshLayout.isRefreshing == false) {
                        // Sends message 1 after a 500 ms delay.
                        providerHandler.sendEmptyMessageDelayed(1, 500)
                    }
                }
            }
            // Returning false leaves the event to the WebView, so scrolling and link detection
            // keep working. The delayed message is what turns a plain tap into opening the detail
            // view.
            return false
        }
    })

    // Links pressed in the web view are opened through goToBrowser instead of inside the web view.
    providerWebView.setWebViewClient(object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            // A link was pressed, so send message 2.
            providerHandler.sendEmptyMessage(2)
            // Remove the pending touch message from the queue.
            providerHandler.removeMessages(1)
            // Navigate the user to the browser with the pressed link.
            if (url != null) {
                goToBrowser(url)
            }
            // Returning true stops the WebView from loading the link itself, so the card keeps
            // showing the post body.
            return true
        }
    })

    val webSettings = providerWebView.getSettings()
    // SINGLE_COLUMN lays the HTML out to the width of the view, which fits the horizontal scroll
    // bar being turned off in setHTMLPostDescription.
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

    // Setting the local layout items according to the availability (retry, loading, show content) of the
    // item at the moment on the ui in the display.
    val offlineProviderLayout = holder.itemView.findViewById<View>(R.id.offlineProviderLayout) as CardView
    val retryProviderProgressBar = holder.itemView.findViewById<View>(R.id.retryProviderProgressBar) as ProgressBar
    val providerAlphaLayout = holder.itemView.findViewById<View>(R.id.providerAlphaLayout) as ConstraintLayout
    val cancelProviderIcon = holder.itemView.findViewById<View>(R.id.cancelProviderIcon) as ImageView
    val reloadProviderIcon = holder.itemView.findViewById<View>(R.id.reloadProviderIcon) as ImageView
    val viewPager = holder.itemView.findViewById<View>(R.id.providerMultiplePhotosViewPager) as ViewPager?
    val providerViewPagerDotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout?
    setLocalItemDesign(item, pos, offlineProviderLayout, retryProviderProgressBar, providerAlphaLayout,
            cancelProviderIcon, reloadProviderIcon, null, viewPager, providerViewPagerDotsContainer)
}

    /**
     * Binds a team note card (view type 8) the same way as the provider card. It adds the
     * note-type icons and uses the macaroni-and-cheese accent. Every code passed on from this card
     * is 8, and clicks and web-view taps are ignored during a refresh.
     */
    private fun initLayoutTeamNote(holder: ViewHolderTeamNote, pos: Int) {
        val item = itemList!![pos]

        /*Set subcomments*/
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsTeamNote)

        setSubcomments(item, recyclerView, 8, pos)

        /*Set the creator name*/
        val textViewName = holder.itemView.findViewById<TextView>(R.id.textViewNameTeamNote)

        setProviderCreatorName(item, textViewName)

        val draweeViewPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoTeamNote)

        setProviderCreatorPhoto(item, draweeViewPhoto)

        val draweeViewPhotoLogo = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoLogoTeamNote)

        setProviderLogoPhoto(item, draweeViewPhotoLogo)

        /*Post time showing*/
        /*Setting the post time*/
        val textViewTime = holder.itemView.findViewById<TextView>(R.id.textViewTimeTeamNote)

        setPostTime(item, textViewTime)

        /*The description is shown in an html view*/

        val s = item.comment

        val noteWebView = holder.itemView.findViewById<WebView>(R.id.noteWebView)

        setHTMLPostDescription(s, noteWebView)

        /*Unread item feature setter
        * 1- get the item's previewSubitems and read properties*/
        val read = item.read
        val constraintHeader = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerTeamNote)
        val viewDividerHeader = holder.itemView.findViewById<View>(R.id.dividerTeamNote)
        val constraintMainContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.teamNoteLayout)
        val textViewNew = holder.itemView.findViewById<TextView>(R.id.newTeamNote)
        val textViewType = holder.itemView.findViewById<TextView>(R.id.typeTeamNote)
        // Team notes get the macaroni-and-cheese colours and card_border_team_note for the unread
        // style, instead of the purple post style.
        val mainColor = R.color.colorMacaroniAndCheese
        val secondaryColor = R.color.colorMacaroniAndCheeseOpacityForty
        val thirdColor = R.color.colorMacaroniAndCheeseOpacityTen
        val borderDrawable = R.drawable.card_border_team_note
        val imageViewTypeNew = holder.itemView.findViewById<ImageView>(R.id.iconTeamNote)
        val viewDividerBottomContainer = holder.itemView.findViewById<View>(R.id.buttonBottomDividerTeamNote)
        val previewSubItems = item.previewSubitems

        setUnreadItem(
            read,
            constraintHeader,
            viewDividerHeader,
            constraintMainContainer,
            textViewNew,
            textViewType,
            mainColor,
            secondaryColor,
            thirdColor,
            borderDrawable,
            imageViewTypeNew,
            viewDividerBottomContainer,
            previewSubItems?.toMutableList()
        )

        /**
         *
         * Set the reactions button info
         *
         */
        val buttonReactions = holder.itemView.findViewById<TextView>(R.id.textViewReactionsTeamNote)
        val reactions = item.reactions
        val reactionsTypes = reactions?.types?.toMutableList()
        val reactionsCurrentUser = reactions?.currentUser
        val reactionsButton = holder.itemView.findViewById<Button>(R.id.buttonReactionsTeamNote)
        val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupTeamNote)
        val buttonReactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLikeTeamNote)
        val buttonReactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislikeTeamNote)
        val buttonReactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLoveTeamNote)
        val buttonReactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSadTeamNote)
        val buttonReactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngryTeamNote)
        val imageViewReactionAngry = holder.itemView.findViewById<ImageView>(R.id.angryReactionTeamNote)
        val imageViewReactionSad = holder.itemView.findViewById<ImageView>(R.id.sadReactionTeamNote)
        val imageViewReactionLove = holder.itemView.findViewById<ImageView>(R.id.loveReactionTeamNote)
        val imageViewReactionDislike = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionTeamNote)
        val imageViewReactionLike = holder.itemView.findViewById<ImageView>(R.id.likeReactionTeamNote)
        val reactionsConstraint = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerTeamNote)
        val addUrl = item.addUrl

        setReactions(
            buttonReactions,
            reactionsTypes,
            reactionsCurrentUser,
            reactionsButton,
            reactionsPopup,
            buttonReactionLike,
            buttonReactionDislike,
            buttonReactionLove,
            buttonReactionSad,
            buttonReactionAngry,
            pos,
            imageViewReactionAngry,
            imageViewReactionSad,
            imageViewReactionLove,
            imageViewReactionDislike,
            imageViewReactionLike,
            reactionsConstraint,
            item,
            !addUrl.isNullOrEmpty()
        )

        /**
         * Set the note type and the note type container icons
         */
        val noteTypesList = item.noteTypes?.toMutableList()
        val textViewNoteTypesList = holder.itemView.findViewById<TextView>(R.id.textViewNoteType)
        val constraintLayoutIconsContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.noteTypesIconsContainer)
        val imageViewPhone = holder.itemView.findViewById<ImageView>(R.id.phoneNoteType)
        val imageViewSms = holder.itemView.findViewById<ImageView>(R.id.smsNoteType)
        val imageViewEmail = holder.itemView.findViewById<ImageView>(R.id.emailNoteType)
        val imageViewCareConference = holder.itemView.findViewById<ImageView>(R.id.careConferenceNoteType)
        val imageViewInPersonCommunication = holder.itemView.findViewById<ImageView>(R.id.inPersonCommunicationNoteType)

        // Shows one icon for each known note-type key present and chains the icons' start
        // constraints, so the visible ones line up from the left; see printNoteType.
        setNoteTypes(
            noteTypesList,
            textViewNoteTypesList,
            constraintLayoutIconsContainer,
            imageViewPhone,
            imageViewSms,
            imageViewEmail,
            imageViewCareConference,
            imageViewInPersonCommunication
        )

        /*Setting team note multiple photos*/

        val multiplePhotos = item.photos

        // Same photo rules as the picture card, except that with several photos and no activity
        // neither the dots listener nor the dots' visibility is touched.
        if (multiplePhotos != null) {
            var noteMultiplePhotoContainer = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteMultiplePhotoContainer)
            noteMultiplePhotoContainer.visibility = View.VISIBLE

            val countMultiplePics = multiplePhotos.size

            val adapter =
                PostMainViewPagerAdapter(context,multiplePhotos,resources,true,pos, goToDetailView, 8)

            var noteMultiplePhotoPager = holder.itemView.findViewById<ViewPager>(R.id.teamNoteMultiplePhotosViewPager)

            noteMultiplePhotoPager?.adapter = adapter
            noteMultiplePhotoPager?.clearOnPageChangeListeners()

            if (countMultiplePics == 1) {
                var noteMultiplePhotoCountDots = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteViewPagerCountDots)
                noteMultiplePhotoCountDots.visibility = View.GONE
            } else if (countMultiplePics > 1) {
                if (activity != null) {
                    val dotsViewPagerListenerPhoto = DotsViewPagerListener(
                        activity,
                        holder.itemView.findViewById(R.id.teamNoteViewPagerCountDots),
                        countMultiplePics
                    )

                    var noteMultiplePhotoPager = holder.itemView.findViewById<ViewPager>(R.id.teamNoteMultiplePhotosViewPager)

                    noteMultiplePhotoPager?.addOnPageChangeListener(dotsViewPagerListenerPhoto)

                    var noteMultiplePhotoCountDots = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteViewPagerCountDots)
                    noteMultiplePhotoCountDots.visibility = View.VISIBLE
                }
            } else {
                var noteMultiplePhotoContainer = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteMultiplePhotoContainer)
                noteMultiplePhotoContainer.visibility = View.GONE
            }
        } else {
            var noteMultiplePhotoContainer = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteMultiplePhotoContainer)
            noteMultiplePhotoContainer.visibility = View.GONE
        }

        /*Go to post detail view*/
        holder.itemView.findViewById<ConstraintLayout>(R.id.teamNoteLayout).setOnClickListener {
            if (swipeRefreshLayout.isRefreshing == false) {
                goToDetailView.invoke(
                    pos,
                    8,
                    false
                )
            }
        }

        /*Go to post detail view with comment popup*/
        holder.itemView.findViewById<Button>(R.id.buttonCommentTeamNote).setOnClickListener {
            if (swipeRefreshLayout.isRefreshing == false) {
                goToDetailView.invoke(
                    pos,
                    8,
                    true
                )
            }
        }

        /**
         * Dealing with the webview navigation to clickable links
         */

        val mainLooper = Looper.getMainLooper()
        // Same tap-versus-link Handler as the provider card. Rows reaching this card have subType
        // "TeamNote", so handleMessageProcess opens the detail view with code 8.
        val handler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                handleMessageProcess(msg,this,pos,item.subType)
            }
        }

        holder.itemView.findViewById<WebView>(R.id.noteWebView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v.id == R.id.noteWebView) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (!swipeRefreshLayout.isRefreshing) {
                            handler.sendEmptyMessageDelayed(1, 500)
                        }
                    }
                }
                return false
            }
        })
        // Replacing the WebViewClient on each bind makes link taps cancel this bind's pending tap
        // and open goToBrowser with the pressed URL.
        holder.itemView.findViewById<WebView>(R.id.noteWebView).setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                handler.sendEmptyMessage(2)
                handler.removeMessages(1)
                url?.let { goToBrowser.invoke(url) }
                return true
            }
        })

        holder.itemView.findViewById<WebView>(R.id.noteWebView).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        /*Item elements local setup design*/

        val cardViewOfflineTeamNoteLayout = holder.itemView.findViewById<CardView>(R.id.offlineTeamNoteLayout)

        val retryTeamNoteProgressBar = holder.itemView.findViewById<ProgressBar>(R.id.retryTeamNoteProgressBar)

        val constraintLayoutRetryOffline = holder.itemView.findViewById<ConstraintLayout>(R.id.teamNoteAlphaLayout)

        val imageViewCancel = holder.itemView.findViewById<ImageView>(R.id.cancelTeamNoteIcon)

        val imageViewReload = holder.itemView.findViewById<ImageView>(R.id.reloadTeamNoteIcon)

        val viewPagerPhoto: ViewPager? = holder.itemView.findViewById(R.id.teamNoteMultiplePhotosViewPager)

        val linearLayoutViewPagerDots: LinearLayout = holder.itemView.findViewById(R.id.teamNoteViewPagerCountDots)

        // Team notes that failed to post get the offline overlay with cancel and reload actions,
        // and their pager is rebound without the detail-view callback.
        setLocalItemDesign(
            item,
            pos,
            cardViewOfflineTeamNoteLayout,
            retryTeamNoteProgressBar,
            constraintLayoutRetryOffline,
            imageViewCancel,
            imageViewReload,
            null,
            viewPagerPhoto,
            linearLayoutViewPagerDots
        )
    }

    // Binds the wide post view holder: its comments, header, photos, reactions and web view,
    // and wires up their click, touch and navigation handling.
    private fun initLayoutWidePost(holder: ViewHolderWidePost, pos: Int) {
        val item = itemList!![pos]
        val subcommentRecyclerView: RecyclerView = holder.itemView.findViewById(R.id.recyclerViewCommentsWidePost)

        // postTypeWidePost (7) is used for the comments adapter, the photo pager and both click
        // listeners on this card.
        setSubcomments(item, subcommentRecyclerView, postTypeWidePost, pos)

        val textViewName = holder.itemView.findViewById<TextView>(R.id.textViewNameWidePost)
        setProviderCreatorName(item, textViewName)

        val draweeViewPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoWidePost)
        setProviderCreatorPhoto(item, draweeViewPhoto)
        val draweeViewPhotoLogo = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoLogoWidePost)
        setProviderLogoPhoto(item, draweeViewPhotoLogo)

        val textViewTime = holder.itemView.findViewById<TextView>(R.id.textViewTimeWidePost)
        setPostTime(item, textViewTime)

        val text = item.comment
        val descriptionWebView = holder.itemView.findViewById<WebView>(R.id.wideWebView)
        setHTMLPostDescription(text, descriptionWebView)

        val isNew = item.read
        val headerLayoutWidePost: ConstraintLayout = holder.itemView.findViewById(R.id.headerContainerWidePost)
        val dividerTopWidePost: View = holder.itemView.findViewById(R.id.dividerWidePost)
        val wideLayout: ConstraintLayout = holder.itemView.findViewById(R.id.widePostLayout)
        val newWidePost: TextView = holder.itemView.findViewById(R.id.newWidePost)
        val typeWidePost: TextView = holder.itemView.findViewById(R.id.typeWidePost)
        // Wide posts use the seaweed-green colours and card_border_wide_post for the unread style.
        val colorSeaweedGreen = R.color.colorSeaweedGreen
        val colorSeaweedGreenOpacityForty = R.color.colorSeaweedGreenOpacityForty
        val colorSeaweedGreenOpacityTen = R.color.colorSeaweedGreenOpacityTen
        val cardBorderWidePost = R.drawable.card_border_wide_post
        val iconWidePost: ImageView = holder.itemView.findViewById(R.id.iconWidePost)
        val dividerBottomWidePost: View = holder.itemView.findViewById(R.id.buttonBottomDividerWidePost)
        val subitems = item.previewSubitems?.toMutableList()
        setUnreadItem(isNew, headerLayoutWidePost, dividerTopWidePost, wideLayout, newWidePost, typeWidePost, colorSeaweedGreen, colorSeaweedGreenOpacityForty, colorSeaweedGreenOpacityTen, cardBorderWidePost, iconWidePost, dividerBottomWidePost, subitems)

        val textViewReactions: TextView = holder.itemView.findViewById(R.id.textViewReactionsWidePost)
        val reactionTypes = item.reactions?.types?.toMutableList()
        val currentUserReaction = item.reactions?.currentUser
        val buttonReactions: Button = holder.itemView.findViewById(R.id.buttonReactionsWidePost)
        val lytReactionsPopup: BubbleLinearLayout = holder.itemView.findViewById(R.id.reactionsPopupWidePost)
        val textViewReactionLike: TextView = holder.itemView.findViewById(R.id.reactionLikeWidePost)
        val textViewReactionDislike: TextView = holder.itemView.findViewById(R.id.reactionDislikeWidePost)
        val textViewReactionLove: TextView = holder.itemView.findViewById(R.id.reactionLoveWidePost)
        val textViewReactionSad: TextView = holder.itemView.findViewById(R.id.reactionSadWidePost)
        val textViewReactionAngry: TextView = holder.itemView.findViewById(R.id.reactionAngryWidePost)
        val imageViewReactionsAngry: ImageView = holder.itemView.findViewById(R.id.angryReactionWidePost)
        val imageViewReactionsSad: ImageView = holder.itemView.findViewById(R.id.sadReactionWidePost)
        val imageViewReactionsLove: ImageView = holder.itemView.findViewById(R.id.loveReactionWidePost)
        val imageViewReactionsDislike: ImageView = holder.itemView.findViewById(R.id.dislikeReactionWidePost)
        val imageViewReactionsLike: ImageView = holder.itemView.findViewById(R.id.likeReactionWidePost)
        val reactionsContainer: ConstraintLayout = holder.itemView.findViewById(R.id.reactionsContainerWidePost)
        // Called without the offline flag, so the reaction toggle on a wide post always gets its
        // click listener.
        setReactions(textViewReactions, reactionTypes, currentUserReaction, buttonReactions, lytReactionsPopup, textViewReactionLike,
                textViewReactionDislike, textViewReactionLove, textViewReactionSad, textViewReactionAngry, pos, imageViewReactionsAngry,
                imageViewReactionsSad, imageViewReactionsLove, imageViewReactionsDislike, imageViewReactionsLike, reactionsContainer, item)

        val photos = item.photos
        if (photos != null) {
            val multiplePhotoContainer: LinearLayout = holder.itemView.findViewById(R.id.wideMultiplePhotoContainer)
            multiplePhotoContainer.visibility = View.VISIBLE

            val photosNum = photos.size
            val resources = this.resources
            val viewPagerAdapter = PostMainViewPagerAdapter(this.context, photos, resources, true, pos, goToDetailView, postTypeWidePost)
            val viewPager: ViewPager? = holder.itemView.findViewById(R.id.wideMultiplePhotosViewPager)
            viewPager?.adapter = viewPagerAdapter
            viewPager?.clearOnPageChangeListeners()

            if (photosNum == 1) {
                val viewPagerCountDots: LinearLayout = holder.itemView.findViewById(R.id.wideViewPagerCountDots)
                viewPagerCountDots.visibility = View.GONE
            } else if (photosNum > 1) {
                // As on the team note card, with several photos but no activity, neither the dots
                // listener nor the dots' visibility changes.
                if (this.activity != null) {
                    val activity = this.activity

                    val viewPagerCountDots: LinearLayout = holder.itemView.findViewById(R.id.wideViewPagerCountDots)
                    val dotsViewPagerListener = DotsViewPagerListener(activity, viewPagerCountDots, photosNum)
                    val viewPager: ViewPager? = holder.itemView.findViewById(R.id.wideMultiplePhotosViewPager)
                    viewPager?.addOnPageChangeListener(dotsViewPagerListener)

                    val cDotsViewPager: LinearLayout = holder.itemView.findViewById(R.id.wideViewPagerCountDots)
                    cDotsViewPager.visibility = View.VISIBLE
                }
            } else {
                val multiplePhotoContainer: LinearLayout = holder.itemView.findViewById(R.id.wideMultiplePhotoContainer)
                multiplePhotoContainer.visibility = View.GONE
            }
        } else {
            val multiplePhotoContainer: LinearLayout = holder.itemView.findViewById(R.id.wideMultiplePhotoContainer)
            multiplePhotoContainer.visibility = View.GONE
        }

        holder.itemView.findViewById<ConstraintLayout>(R.id.widePostLayout).setOnClickListener {
            if (!swipeRefreshLayout.isRefreshing) {
                goToDetailView(pos, postTypeWidePost, false)
            }
        }
        holder.itemView.findViewById<Button>(R.id.buttonCommentWidePost).setOnClickListener {
            if (!swipeRefreshLayout.isRefreshing) {
                goToDetailView(pos, postTypeWidePost, true)
            }
        }

        // Every row reaching this card has subType "ProviderWide", so a plain tap makes
        // handleMessageProcess open the detail view with code 7, the same number as
        // postTypeWidePost.
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                handleMessageProcess(msg, this, pos, item.subType)
            }
        }

        holder.itemView.findViewById<WebView>(R.id.wideWebView).setOnTouchListener { v, event ->
            val id: Int = v.id
            if (id == R.id.wideWebView) {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (!swipeRefreshLayout.isRefreshing) {
                        handler.sendEmptyMessageDelayed(1, 500)
                    }
                }
            }

            // Returning false lets the WebView keep handling the touch, as on the other web-view
            // cards.
            false
        }

        val linkWebView = holder.itemView.findViewById<WebView>(R.id.wideWebView)
        linkWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                handler.sendEmptyMessage(2)
                handler.removeMessages(1)
                if (url != null) {
                    goToBrowser(url)
                }

                return true
            }
        }
        val descWebView = holder.itemView.findViewById<WebView>(R.id.wideWebView)
        val settings: WebSettings = descWebView.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }

    private fun initLayoutProviderJoin(holder: ViewHolderProviderJoin, pos: Int) {
        val item = itemList!![pos]
        // The card is branded when the joining provider's href equals the provider URL stored
        // through SharedPreferencesHelper. Two nulls also compare equal and take the branded path.
        val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(context)
        val provider = item.provider
        if (provider?.href == selectedProviderUrl) {
            // show branded provider join
            val draweeViewPhoto =
                holder.itemView.findViewById<View>(R.id.draweeViewPhotoJoin) as SimpleDraweeView
            setPostLovedOnePhoto(lovedOne, draweeViewPhoto)

            // The loved one's full name, wrapped in underline tags, replaces the literal "%1$s"
            // placeholder with String.replace rather than String.format. Html.fromHtml then
            // renders the underline.
            val text1 = resources.getString(R.string.provider_joined_care_circle)
            val text =
                text1.replace("%1\$s", "<u>" + lovedOne.firstName + " " + lovedOne.lastName + "</u>")
            // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text)
            }
            // Tapping the sentence calls onRefreshCareFeed rather than opening a detail view; both
            // branches wire it the same way.
            holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).setOnClickListener {
                onRefreshCareFeed()
            }

        } else {
            val draweeViewPhoto =
                holder.itemView.findViewById<View>(R.id.draweeViewPhotoJoin) as SimpleDraweeView
            // For another provider, the card shows that provider's photoURL, with the first letter
            // of its name as initials.
            setProviderLogo(provider, draweeViewPhoto)

            // Two placeholders are replaced literally: %1$s with text built from the provider name
            // and %2$s with the underlined loved-one name.
            val text1 = resources.getString(R.string.other_provider_joined_care_circle)
            val text = text1.replace("%1\$s", provider?.name + "</u>")
                .replace("%2\$s", "<u>" + lovedOne.firstName + " " + lovedOne.lastName + "</u>")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text)
            }
            holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).setOnClickListener {
                onRefreshCareFeed()
            }
        }
    }

    /**
     * Check-ins are bound entirely by CareFeedsUtil. A null list or a null item leaves the row
     * untouched.
     */
    private fun initLayoutCheckIn(holder: CareFeedsUtil.ViewHolderCheckIn, pos: Int) {
        itemList?.get(pos)?.let { item ->
            careFeedsUtil.initLayoutCheckIn(holder, pos, item)
        }
    }

    /**
     * Switches a card between its normal state and the failed-post state. An empty addUrl hides
     * the offline card and the progress bar and makes the alpha overlay invisible. Otherwise, the
     * photos are rebound, the offline card and the overlay are shown, and the cancel or reload
     * icon hands the item and its position to deleteLocalCareFeedItem or retryLocalCareFeedItem.
     */
    private fun setLocalItemDesign(
        item: CareFeedItem,
        pos: Int,
        offlineLayout: CardView,
        retryProgressBar: ProgressBar,
        alphaLayout: ConstraintLayout,
        cancelIcon: ImageView,
        reloadIcon: ImageView,
        draweeViewFeedPhoto: SimpleDraweeView? = null,
        viewPager: ViewPager? = null,
        linearLayout: LinearLayout? = null
    ) {
        // SET ITEM DESIGN IN REGARD TO LOCAL ITEM
        if (item.addUrl.isNullOrEmpty()) {
            offlineLayout.visibility = View.GONE
            retryProgressBar.visibility = View.GONE
            alphaLayout.visibility = View.INVISIBLE
        } else {
            // ITEM FAILED TO POST
            val photos = item.photos
            if (photos != null) {
                // Both callers in this adapter pass null for draweeViewFeedPhoto, so the pager
                // branch is the one that runs for them.
                if (draweeViewFeedPhoto != null) {
                    // single photo: show the locally stored file
                    val localPhotoUri = item.localPhotoUri
                    if (localPhotoUri != null) {
                        draweeViewFeedPhoto.visibility = View.VISIBLE
                        draweeViewFeedPhoto.setImageURI(Uri.fromFile(File(localPhotoUri)), context)
                    } else {
                        draweeViewFeedPhoto.visibility = View.GONE
                    }
                } else {
                    val size = photos.size
                    // Unlike the pagers set up in the init methods, this one gets no
                    // goToDetailView callback and no post type.
                    val pagerAdapter = PostMainViewPagerAdapter(
                        context,
                        photos,
                        resources,
                        true,
                        pos,
                        null,
                        null,
                        true
                    )
                    viewPager?.adapter = pagerAdapter
                    viewPager?.clearOnPageChangeListeners()
                    if (size == 1) {
                        linearLayout?.visibility = View.GONE
                    } else if (size > 1) {
                        // The dots listener needs both an activity and a dots container. Without
                        // either, no listener is added, but the container, if there is one, is
                        // still made visible.
                        val listener = if (activity != null) linearLayout?.let { DotsViewPagerListener(activity, it, size) } else null
                        if (listener != null) {
                            viewPager?.addOnPageChangeListener(listener)
                        }
                        linearLayout?.visibility = View.VISIBLE
                    }
                }
            }
            offlineLayout.visibility = View.VISIBLE
            retryProgressBar.visibility = View.GONE
            alphaLayout.visibility = View.VISIBLE
            cancelIcon.setOnClickListener {
                // INVISIBLE, unlike GONE, keeps the offline card's space in the layout while the
                // progress bar shows. The request result then arrives through the delete or retry
                // callback.
                offlineLayout.visibility = View.INVISIBLE
                retryProgressBar.visibility = View.VISIBLE
                deleteLocalCareFeedItem(item, pos)
            }
            reloadIcon.setOnClickListener {
                offlineLayout.visibility = View.INVISIBLE
                retryProgressBar.visibility = View.VISIBLE
                retryLocalCareFeedItem(item, pos)
            }
        }
    }

    /**
     * Shows the label and the icon row when there is at least one note type. It then handles
     * Phone, SMS, Email and CareConference in that order through printNoteType, and finally shows
     * or hides InPerson. The order matters because each call's result is passed into the next as
     * hasNoteTypes.
     */
    private fun setNoteTypes(
        noteTypes: List<NoteType>?,
        typeLabel: View,
        iconsContainer: View,
        phoneIcon: View,
        smsIcon: View,
        emailIcon: View,
        careConferenceIcon: View,
        inPersonIcon: View
    ) {
        var hasNoteTypes = false
        if ((noteTypes?.size ?: 0) > 0) {
            typeLabel.visibility = View.VISIBLE
            iconsContainer.visibility = View.VISIBLE
        } else {
            typeLabel.visibility = View.GONE
            iconsContainer.visibility = View.GONE
        }

        // Example with only SMS and Email present: Phone is hidden, and since nothing is shown
        // yet, SMS is tied to Phone's id with margin 0. SMS is shown and Email is placed 18 after
        // it. Email is shown and CareConference is placed 18 after Email. CareConference is
        // hidden, and because hasNoteTypes is now true, the InPerson icon keeps its previous
        // constraint and is hidden.
        hasNoteTypes = printNoteType(
            noteTypes,
            "Phone",
            smsIcon,
            R.id.phoneNoteType,
            hasNoteTypes,
            phoneIcon
        )
        hasNoteTypes = printNoteType(
            noteTypes,
            "SMS",
            emailIcon,
            R.id.smsNoteType,
            hasNoteTypes,
            smsIcon
        )
        hasNoteTypes = printNoteType(
            noteTypes,
            "Email",
            careConferenceIcon,
            R.id.emailNoteType,
            hasNoteTypes,
            emailIcon
        )
        printNoteType(
            noteTypes,
            "CareConference",
            inPersonIcon,
            R.id.careConferenceNoteType,
            hasNoteTypes,
            careConferenceIcon
        )

        val inPersonNoteType = noteTypes?.find { it.key == "InPerson" }
        inPersonIcon.visibility = if (inPersonNoteType == null) View.GONE else View.VISIBLE
    }

    /**
     * Shows or hides currentIcon for key and positions view, the next icon in the row. When
     * currentIcon is shown, view goes after it with margin 18 and the result is true. When it is
     * hidden and nothing earlier was shown, view is tied to it with margin 0. When it is hidden
     * after an earlier icon was shown, view is left alone and hasNoteTypes passes through
     * unchanged.
     */
    private fun printNoteType(
        types: List<NoteType>?,
        key: String,
        view: View,
        leftConstraintId: Int,
        hasNoteTypes: Boolean,
        currentIcon: View
    ): Boolean {
        val noteType = types?.find { it.key == key }
        if (noteType == null) {
            currentIcon.visibility = View.GONE
        } else {
            currentIcon.visibility = View.VISIBLE
            Util().updateLeftConstraint(view, leftConstraintId, 18, context)
            return true
        }

        if (!hasNoteTypes) {
            Util().updateLeftConstraint(view, leftConstraintId, 0, context)
        }
        return hasNoteTypes
    }

    /**
     * Hangs view below idTopConstraint and resets its margins to 24 on the left, marginTop on top
     * and 0 elsewhere, each run through Util().convertDpToPixel. Assigning layoutParams back makes
     * the view take the change.
     */
    private fun updateTopConstraint(view: View, idTopConstraint: Int, marginTop: Int) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = idTopConstraint
        params.setMargins(
            Util().convertDpToPixel(24, context),
            Util().convertDpToPixel(marginTop, context),
            Util().convertDpToPixel(0, context),
            Util().convertDpToPixel(0, context)
        )
        view.layoutParams = params
    }

    /**
     * Nothing changes when the item or its creator is null. Otherwise the view gets the creator's
     * name and a CreatorNameClickListener that holds this adapter.
     */
    private fun setCreatorName(item: CareFeedItem?, textView: TextView) {
        item?.creator?.let { creator ->
            textView.setOnClickListener(CreatorNameClickListener(creator, this, textView, item))
            textView.text = creator.name
        }
    }

    /**
     * Provider counterpart of setCreatorName, using ProviderCreatorNameClickListener.
     */
    private fun setProviderCreatorName(item: CareFeedItem?, textView: TextView) {
        item?.creator?.let { creator ->
            textView.text = creator.name
            textView.setOnClickListener(
                ProviderCreatorNameClickListener(
                    creator,
                    this,
                    textView,
                    item
                )
            )
        }
    }

    /**
     * The click listener is attached whenever a creator exists. The photo is set only when the
     * avenir heavy font resolves, using creator.photo, size 480, the initials (empty when missing)
     * and a text size of 11f.
     */
    private fun setPostCreatorPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView) {
        item?.creator?.let { creator ->
            draweeViewPhoto.setOnClickListener(
                PostCreatorPhotoClickListener(
                    creator,
                    this,
                    draweeViewPhoto,
                    item
                )
            )

            val typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy_family)
            typeface?.let {
                Util().setProfilePhoto(
                    creator.photo,
                    NOTIFICATION_CREATOR_IMAGE_SIZE,
                    draweeViewPhoto,
                    resources,
                    creator.initials ?: "",
                    activity,
                    11f,
                    typeface
                )
            }
        }
    }

    /**
     * Same as setPostCreatorPhoto, but it reads creator.profilePhoto and uses
     * ProviderCreatorPhotoClickListener.
     */
    private fun setProviderCreatorPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView) {
        item?.creator?.let { creator ->
            draweeViewPhoto.setOnClickListener(
                ProviderCreatorPhotoClickListener(
                    creator,
                    this,
                    draweeViewPhoto,
                    item
                )
            )
            Util().setProfilePhoto(
                creator.profilePhoto,
                NOTIFICATION_CREATOR_IMAGE_SIZE,
                draweeViewPhoto,
                resources,
                creator.initials ?: "",
                activity,
                11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!
            )
        }
    }

    /**
     * Logo image from creator.providerLogo. Unlike the creator photo, it gets no click listener.
     */
    private fun setProviderLogoPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView) {
        item?.creator?.let { creator ->
            Util().setProfilePhoto(
                creator.providerLogo,
                NOTIFICATION_CREATOR_IMAGE_SIZE,
                draweeViewPhoto,
                resources,
                creator.initials ?: "",
                activity,
                11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!
            )
        }
    }

    /**
     * Initials are the first character of the provider name, or empty when the name is null or
     * empty. For example, a name starting with M gives "M".
     */
    private fun setProviderLogo(provider: Provider?, draweeViewPhoto: SimpleDraweeView) {
        provider?.let {
            val initials = if (it.name.isNullOrEmpty()) "" else it.name[0].toString()
            Util().setProfilePhoto(
                it.photoURL,
                NOTIFICATION_CREATOR_IMAGE_SIZE,
                draweeViewPhoto,
                resources,
                initials,
                activity,
                11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!
            )
        }
    }

    /**
     * Util().getTimeLabel receives two patterns, "MMMM dd" and "MMMM dd, yyyy". Which one applies
     * is decided by that helper.
     */
    private fun setPostTime(item: CareFeedItem, textView: TextView) {
        textView.text = Util().getTimeLabel(item.dateAdded, resources, "MMMM dd", "MMMM dd, yyyy")
    }

    /**
     * For visits (isVisit true), a null or empty text is replaced by the string noDataStringId in
     * 50% black, and other text is shown in black. For other posts, the text is shown as is in
     * black. The view is hidden only for an empty non-visit string; a null non-visit text leaves
     * it visible and blank.
     */
    private fun setPostDescription(
        item: String?,
        textView: TextView,
        noDataStringId: Int = 0,
        isVisit: Boolean = false
    ) {
        val description: CharSequence?

        if (isVisit) {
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

        textView.visibility =
            if (item == null || (item.isNotEmpty() || isVisit)) View.VISIBLE else View.GONE
    }

    /**
     * Loads item as an HTML document through loadData; a null item loads nothing. Horizontal
     * scrolling is turned off to match the SINGLE_COLUMN layout the callers set.
     */
    private fun setHTMLPostDescription(
        item: String?,
        webView: WebView,
        noDataStringId: Int = 0,
        isVisit: Boolean = false
    ) {
        if (item != null) {
            webView.loadData(item, "text/html", "UTF-8")
        }
        webView.isHorizontalScrollBarEnabled = false
    }

    /**
     * Anchors the picture card's reactions row. With a null or empty caption, it sits under the
     * photo container with a top margin of 19; otherwise it sits under the caption with 10. The
     * left, right and bottom margins are reset to 0.
     */
    private fun checkEmptyDescription(item: String?, reactionsLayoutPic: ConstraintLayout) {
        val params = reactionsLayoutPic.layoutParams as ConstraintLayout.LayoutParams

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

        reactionsLayoutPic.layoutParams = params
    }

    private fun setPostNumberOfComments(comments: Int, textView: TextView) {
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

    /**
     * Rebinds one card's reaction UI. The five popup options are reset first, because a recycled
     * row may show another item's selection. Then each per-type count is scanned: a count above 0
     * turns that type's icon on, and every count adds to the total. Example: like 2, sad 1, love 0
     * gives icons for like and sad and a total of 3.
     */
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
            // The user's own reaction marks its popup option and restyles the toggle with that
            // reaction's label, small and large drawables and colour. A value outside the five
            // keys leaves the reset state.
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

            // Any non-null reaction, even an empty one, gets gunmetal text here. The block further
            // down turns null or empty ones back to the add_reaction label in cool grey.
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

            reactionsDescription.text = numberOfReactions.toString()

            // The listeners capture userReaction as read now. A later change reaches them only
            // after the item is rebound with new reactions.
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

            if (userReaction.isNullOrEmpty()) {
                ReactionsUtils().resetButton(reactionToggle, resources.getString(R.string
                    .add_reaction), context)
                reactionToggle.setTextColor(
                    Util().getColor(resources, activity?.theme, R.color.colorCoolGrey)
                )
            }

            // With no reactions, the description gets an empty listener that replaces any listener
            // a recycled row still holds, and the icon container is hidden.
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
                reactionsDescription.setOnClickListener { }
                reactionsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the toggle only for posts that are not offline. Each tap flips the popup, and the five
     * option listeners are attached on that tap rather than at bind time. Picking an option hides
     * the popup and passes the choice to reactToItem.
     */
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
        type: String?,
        subType: String?,
        isOfflinePost: Boolean
    ) {
        if (!isOfflinePost) {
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

    /**
     * Toggles the user's reaction, and does nothing without a reactions URL. Choosing the reaction
     * the user already has calls deleteReaction with the URL; any other choice calls
     * createReaction with the new reaction, the URL, the position, type and subtype. Example: with
     * "like" set, tapping like deletes it and tapping love creates "love".
     */
    internal fun reactToItem(
        userReaction: String?,
        reaction: String,
        reactionURL: String?,
        careFeedItemIndex: Int,
        type: String?,
        subtype: String?
    ) {
        if (reactionURL != null) {
            if (userReaction == reaction){
                deleteReaction.invoke(reactionURL, careFeedItemIndex)
            } else {
                createReaction.invoke(
                    reaction, reactionURL, careFeedItemIndex, type, subtype
                )
            }
        }
    }

    /**
     * Fills a card's preview-comment list and returns the number of preview subitems whose type is
     * "Comment". With subitems, the list gets 6 top and 18 bottom padding and a
     * CommentsListAdapter over a copy, provided activity exists. An empty list gets no padding and
     * an empty adapter, so a recycled row drops old comments. A null list only loses its padding.
     * Example: three subitems, two of them "Comment", return 2.
     */
    private fun setSubcomments(
        currentItem: CareFeedItem,
        rvCommentsList: RecyclerView,
        postType: Int,
        careFeedItemIndex: Int
    ): Int {
        var commentsNumber = 0

        currentItem.previewSubitems?.let {
            val subItems = it
            if (subItems.isNotEmpty()) {
                rvCommentsList.setPadding(
                    0,
                    Util().convertDpToPixel(6, context),
                    0,
                    Util().convertDpToPixel(18, context)
                )

                val commentsManager = LinearLayoutManager(context)

                activity?.let { activity ->
                    val commentsAdapter = CommentsListAdapter(
                        currentItem, subItems.toMutableList(), resources,
                        activity, goToDetailView,
                        careFeedItemIndex, postType, showProfileModalActions, lovedOneId
                    )

                    rvCommentsList.apply {
                        // setHasFixedSize tells the RecyclerView that adapter changes do not alter
                        // its own size.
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
            removeCommentsPadding(rvCommentsList)
        }

        return commentsNumber
    }

    private fun removeCommentsPadding(rvCommentsList: RecyclerView) {
        rvCommentsList.setPadding(0, 0, 0, 0)
    }

    /**
     * Styles the card header by read state. The coloured branch runs only when the flag is exactly
     * false. Callers pass item.read, so an unread item gets mainLeftContainerColor behind the
     * header, typeLabelLineColor on the divider, the given card border, a visible new label and
     * the type label placed after it. true or null gets transparent, silver, card_border_default,
     * a hidden label and the type label after the header icon.
     */
    private fun setUnreadItem(
        unread: Boolean?,
        mainLeftContainer: View,
        typeLabelLine: View,
        generalView: View,
        unreadLabel: TextView,
        labelType: TextView,
        textColor: Int,
        typeLabelLineColor: Int,
        mainLeftContainerColor: Int,
        cardView: Int,
        headerIcon: View,
        bottomCapLine: View,
        subItems: List<SubItem>?
    ) {
        if (unread == false) {
            mainLeftContainer.background =
                Util().getDrawable(resources, context?.theme, mainLeftContainerColor)
            typeLabelLine.background =
                Util().getDrawable(
                    resources,
                    context?.theme,
                    typeLabelLineColor
                )
            generalView.background =
                Util().getDrawable(resources, context?.theme, cardView)
            unreadLabel.visibility = View.VISIBLE
            unreadLabel.setTextColor(
                Util().getColor(
                    resources,
                    context?.theme,
                    textColor
                )
            )
            labelType.setTextColor(
                Util().getColor(
                    resources,
                    context?.theme,
                    textColor
                )
            )
            // The margin is in pixels from getDimensionPixelSize, because the private
            // updateLeftConstraint writes marginStart directly.
            updateLeftConstraint(
                labelType,
                unreadLabel.id,
                resources.getDimensionPixelSize(R.dimen.cfi_type_space),
                context
            )
            // The elvis operator binds tighter than the comparison, so this reads as (size or 0) >
            // 0. A null or empty list gives the accent line colour, and one or more subitems give
            // silver.
            bottomCapLine.background = if (subItems?.size ?: 0 > 0)
                Util().getDrawable(
                    resources,
                    context?.theme,
                    R.color.colorSilver
                )
            else
                Util().getDrawable(
                    resources,
                    context?.theme,
                    typeLabelLineColor
                )
        } else {
            mainLeftContainer.background =
                Util().getDrawable(
                    resources,
                    context?.theme,
                    R.color.colorTransparent
                )
            typeLabelLine.background =
                Util().getDrawable(
                    resources,
                    context?.theme,
                    R.color.colorSilver
                )
            generalView.background =
                Util().getDrawable(
                    resources,
                    context?.theme,
                    R.drawable.card_border_default
                )
            unreadLabel.visibility = View.GONE
            unreadLabel.setTextColor(
                Util().getColor(
                    resources,
                    context?.theme,
                    R.color.colorCoolGrey
                )
            )
            labelType.setTextColor(
                Util().getColor(
                    resources,
                    context?.theme,
                    R.color.colorCoolGrey
                )
            )
            updateLeftConstraint(
                labelType,
                headerIcon.id,
                resources.getDimensionPixelSize(R.dimen.new_label_space),
                context
            )
            bottomCapLine.background =
                Util().getDrawable(
                    resources,
                    context?.theme,
                    R.color.colorSilver
                )
        }
    }

    /**
     * Attaches view's start to the end of idLeftConstraint with marginStart in pixels, then
     * reassigns layoutParams so the change takes effect.
     */
    private fun updateLeftConstraint(
        view: View,
        idLeftConstraint: Int,
        marginLeft: Int = 6,
        context: Context?
    ) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.startToEnd = idLeftConstraint
        params.marginStart = marginLeft
        view.layoutParams = params
    }

    /**
     * Returns early for a null loved one. The initials join the first letters of the first and
     * last names, each empty when missing: names starting with J and D give "JD", and a missing
     * last name gives "J". The photo uses photoUrl at size 480.
     */
    private fun setPostLovedOnePhoto(
        lovedOne: LovedOne?,
        draweeViewPhoto: SimpleDraweeView
    ) {

        if (lovedOne == null)
            return

        val initials =
            "${if (lovedOne.firstName.isNullOrEmpty()) "" else lovedOne.firstName!![0]}" +
                "${if (lovedOne.lastName.isNullOrEmpty()) "" else lovedOne.lastName!![0]}"

        context?.let {
            Util().setProfilePhoto(
                lovedOne.photoUrl,
                "480",
                draweeViewPhoto,
                resources,
                initials,
                activity,
                11f,
                ResourcesCompat.getFont(
                    it,
                    R.font.avenir_heavy_family
                )!!
            )
        }
    }

    /**
     * Runs on the main looper when a web-view card's Handler delivers a message. Message 1, the
     * delayed plain tap, opens the detail view with code 8 for subType "TeamNote" and 7 otherwise,
     * so provider ("" or "Provider") and wide ("ProviderWide") cards both get 7. Message 2 removes
     * a pending 1 from the same handler, and any other value is ignored.
     */
    private fun handleMessageProcess(msg: Message?, handler: Handler, currentPos: Int, subType: String?) {
        val action = when (msg?.what) {
            MESSAGE_CLICK -> MESSAGE_CLICK
            MESSAGE_CANCEL -> MESSAGE_CANCEL
            else -> null
        }

        when (action) {
            MESSAGE_CLICK -> {
                if(subType == "TeamNote"){
                    goToDetailView(currentPos, TEAM_NOTE_POST_TIME, false)
                }else{
                    goToDetailView(currentPos, PLANNED_VISIT_POST_TIME, false)
                }
            }
            MESSAGE_CANCEL -> handler.removeMessages(MESSAGE_CLICK)
        }
    }

    /**
     * Hides openedPopup if one is set, keeping its space because INVISIBLE is used, then lets
     * careFeedsUtil close its own popup.
     */
    fun closePopup() {
        openedPopup?.visibility = View.INVISIBLE
        careFeedsUtil.closePopup()
    }
}
