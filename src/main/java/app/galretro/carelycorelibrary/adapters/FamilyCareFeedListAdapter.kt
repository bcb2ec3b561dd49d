/*
 * Binds a mixed feed of care posts to a RecyclerView. getItemViewType turns each item's type and
 * subType strings into an integer code, onCreateViewHolder inflates a layout for that code, and
 * onBindViewHolder sends the holder to a matching initLayout method. Those methods look up view
 * ids and pass them to shared helpers that fill in names, photos, times, text, preview
 * subcomments, reaction bars, unread styling and pending-upload overlays. User actions leave the
 * adapter only through the constructor callbacks: opening details, creating or deleting reactions,
 * retrying or deleting local posts, and showing reactions or profiles. Check-in rows are bound by
 * a CareFeedsUtil instance built once from those same callbacks.
 */
package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator
import app.galretro.carelycorelibrary.models.Provider
import app.galretro.carelycorelibrary.models.Reaction
import app.galretro.carelycorelibrary.models.SubItem
import app.galretro.carelycorelibrary.utils.CareFeedsUtil
import app.galretro.carelycorelibrary.utils.ReactionsUtils
import app.galretro.carelycorelibrary.utils.Util
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The list is only read by position and is not changed here, so callers that change it must notify
 * the adapter and rebind. Click lambdas capture the position at bind time and pass it to the
 * callbacks, so those positions stay valid only until rows are inserted or removed without a
 * rebind.
 */
class FamilyCareFeedListAdapter(
    private val itemList: List<CareFeedItem>,
    private val resources: Resources,
    private val context: Context,
    private val activity: Activity,
    private val createReaction: (String, String, Int, String?, String?) -> Unit,
    private val deleteReaction: (String, Int) -> Unit,
    private val goToDetailView: (Int, Int, Boolean) -> Unit,
    private val deleteLocalCareFeedItem: (CareFeedItem, Int) -> Unit,
    private val retryLocalCareFeedItem: (CareFeedItem, Int) -> Unit,
    private val onReactionsClicked: (CareFeedItem) -> Unit,
    val onGoToProviderClicked: (Provider?) -> Unit,
    val showProfileModalActions: IShowProfileModalActions?,
    val lovedOneId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once at construction from the same callbacks, so check-in rows fire the same detail,
     * retry, delete, profile and reaction actions as rows bound here; closePopup also forwards to
     * it.
     */
    private var careFeedsUtil : CareFeedsUtil =
        CareFeedsUtil(context, activity, resources, goToDetailView, retryLocalCareFeedItem, deleteLocalCareFeedItem, showProfileModalActions, createReaction, deleteReaction, onReactionsClicked)
    /**
     * Public and never assigned in this class; closePopup hides whatever view an outside caller
     * stored here and skips a null value.
     */
    var openedPopup: View? = null
    /**
     * Holds the provider type label's text from the first provider row bound, read before any
     * subtype overwrote it; later rows that are not ProviderWide get it back, because a recycled
     * row may still show the community-wide string.
     */
    private var defaultTeamNoteLabel: CharSequence? = null

    /**
     * Codes: 1 New Member, 2 comment, 3 picture, 4 visit, 5 visit report, 7 Provider or
     * ProviderWide posts, 8 AddProvider, 11 Checkin, 13 everything else. Matching is exact and
     * case-sensitive. A null subType falls into the else branches, so a Picture with subType null
     * gives 13 while one with subType "" gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val careFeedItem = itemList[position]

        return when (careFeedItem.type) {
            "Visit Report" -> 5
            "Visit" -> 4
            "Picture" -> when (careFeedItem.subType) {
                "ProviderWide" -> 7
                "" -> 3
                "Provider" -> 7
                else -> 13
            }
            "Comment" -> when (careFeedItem.subType) {
                "ProviderWide" -> 7
                "" -> 2
                "Provider" -> 7
                else -> 13
            }
            "Event" -> when (careFeedItem.subType) {
                "Checkin" -> 11
                else -> 13
            }
            "LovedOne" -> when (careFeedItem.subType) {
                "AddProvider" -> 8
                else -> 13
            }
            "Generic" -> when (careFeedItem.subType) {
                "New Member" -> 1
                "ProviderWide" -> 7
                "Provider" -> 7
                else -> 13
            }
            else -> {
                // No branch here returns 6, 9, 10 or 12, so onCreateViewHolder's else branch
                // receives 13 and nothing else in practice.
                13
            }
        }
    }


    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself. Codes 1 and 8 share feed_join_item but get different holder classes, so binding can
     * tell a member join from a provider join.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val vi = LayoutInflater.from(parent.context)
                ViewHolderJoin(vi.inflate(R.layout.feed_join_item, parent, false))
            }
            2 -> {
                val vi = LayoutInflater.from(parent.context)
                ViewHolderComment(vi.inflate(R.layout.feed_comment_item, parent, false))
            }
            3 -> {
                val vi = LayoutInflater.from(parent.context)
                ViewHolderPicture(vi.inflate(R.layout.feed_picture_item, parent, false))
            }
            4 -> {
                val vi = LayoutInflater.from(parent.context)
                ViewHolderPlannedVisit(vi.inflate(R.layout.feed_planned_visit_item, parent, false))
            }
            5 -> {
                val vi = LayoutInflater.from(parent.context)
                ViewHolderVisitReport(vi.inflate(R.layout.feed_visit_report_item, parent, false))
            }
            7 -> {
                val vi = LayoutInflater.from(parent.context)
                ViewHolderProvider(vi.inflate(R.layout.feed_provider_item, parent, false))
            }
            8 -> {
                val vi = LayoutInflater.from(parent.context)
                ViewHolderProviderJoin(vi.inflate(R.layout.feed_join_item, parent, false))
            }
            11 -> {
                val vi = LayoutInflater.from(parent.context)
                // Check-in rows use a holder class declared in CareFeedsUtil, and CareFeedsUtil
                // also binds them.
                CareFeedsUtil.ViewHolderCheckIn(vi.inflate(R.layout.feed_check_in_item, parent, false))
            }
            else -> {
                val vi = LayoutInflater.from(parent.context)
                // Any code without its own branch, including 13, gets the unknown-item layout.
                ViewHolderUnknown(vi.inflate(R.layout.feed_unknown_item, parent, false))
            }
        }
    }

    /**
     * Dispatches on the holder's own view type, so each cast matches the class that
     * onCreateViewHolder created for that code. Code 13 has no branch, so unknown rows keep their
     * inflated layout unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        when (holder.itemViewType) {
            1 -> {
                initLayoutJoin(holder as ViewHolderJoin, listPosition)
            }
            2 -> {
                initLayoutComment(holder as ViewHolderComment, listPosition)
            }
            3 -> {
                initLayoutPicture(holder as ViewHolderPicture, listPosition)
            }
            4 -> {
                initLayoutPlannedVisit(holder as ViewHolderPlannedVisit, listPosition)
            }
            5 -> {
                initLayoutVisitReport(holder as ViewHolderVisitReport, listPosition)
            }
            7 -> {
                initLayoutProvider(holder as ViewHolderProvider, listPosition)
            }
            8 -> {
                initLayoutProviderJoin(holder as ViewHolderProviderJoin, listPosition)
            }
            11 -> {
                initLayoutCheckIn(holder as CareFeedsUtil.ViewHolderCheckIn, listPosition)
            }
        }
    }

    /**
     * One row per list entry; an empty list shows nothing and never calls the bind methods.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The holder classes add no fields, so every bind looks its views up again with findViewById
     * on itemView. Separate classes make the casts in onBindViewHolder fail fast if a holder is
     * ever paired with the wrong code.
     */
    class ViewHolderJoin(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ViewHolderComment(itemView: View) :
        RecyclerView.ViewHolder(itemView)


    class ViewHolderPicture(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ViewHolderPlannedVisit(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ViewHolderVisitReport(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ViewHolderProvider(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ViewHolderUnknown(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ViewHolderProviderJoin(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Reads the item by index and hands it to the shared CareFeedsUtil together with its position
     * and a true flag, so check-in layout rules stay in one place.
     */
    private fun initLayoutCheckIn(holder: CareFeedsUtil.ViewHolderCheckIn, pos: Int) {
        val careFeedItem = itemList?.get(pos)

        if (careFeedItem != null) {
            careFeedsUtil.initLayoutCheckIn(holder,pos,careFeedItem,true)
        }

    }

    /**
     * Fills the join row with the creator's photo and the item's comment as its description; when
     * either is null, that view is not touched in this bind.
     */
    private fun initLayoutJoin(holder: ViewHolderJoin, pos: Int) {
        val careFeedItem = itemList[pos]

        if (careFeedItem.creator != null) {
            val draweeViewPhotoJoin = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoJoin)
            setPostCreatorPhoto(careFeedItem, draweeViewPhotoJoin)

        }

        // The comment is copied to a local so it can be passed as a non-null String to
        // setPostDescription.
        if (careFeedItem.comment != null) {
            val comment = careFeedItem.comment
            val textViewDescriptionJoin = holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin)
            setPostDescription(comment, textViewDescriptionJoin)
        }

        val read = careFeedItem.read
        if (read != null) read
    }

    /**
     * Binds a plain comment post: creator name and photo, preview subcomments, time, text,
     * reactions, unread styling, click targets and the pending-upload overlay. The 3 passed to
     * setSubcomments and goToDetailView is the same code getItemViewType gives comment rows, so
     * detail navigation and previews know which kind of post they came from.
     */
    private fun initLayoutComment(holder: ViewHolderComment, pos: Int) {
        val careFeedItem = itemList[pos]

        val textViewName = holder.itemView.findViewById<TextView>(R.id.textViewName)
        setCreatorName(careFeedItem, textViewName)

        val cardView = holder.itemView.findViewById<CardView>(R.id.cardView)
        // The corner radius is set on every bind by passing 18 through
        // Util().getConversionDPtoFloat with this context.
        cardView.radius = Util().getConversionDPtoFloat(18f, context)

        val draweeViewPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhoto)
        setPostCreatorPhoto(careFeedItem, draweeViewPhoto)

        val recyclerViewCommentsl =
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewComments)

        // The returned comment count is not used here; the call matters for the nested list, its
        // adapter and its padding.
        setSubcomments(careFeedItem, recyclerViewCommentsl, 3, pos)

        val textViewTime = holder.itemView.findViewById<TextView>(R.id.textViewTime)
        setPostTime(careFeedItem, textViewTime)

        if (careFeedItem.comment != null) {
            val comment = careFeedItem.comment
            val textViewDescription = holder.itemView.findViewById<TextView>(R.id.textViewDescription)
            setPostDescription(comment, textViewDescription)
        }

        // The reaction bar is only rebound when the item has a reactions list; without one, the
        // reaction views are not touched in this bind.
        if (careFeedItem.reactionsList != null) {

            // Reactions
            val textViewReactions = holder.itemView.findViewById<TextView>(R.id.textViewReactions)
            val reactionsList = careFeedItem.reactionsList
            val buttonReactions = holder.itemView.findViewById<Button>(R.id.buttonReactions)

            val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopup)
            val reactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLike)
            val reactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislike)
            val reactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLove)
            val reactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSad)
            val reactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngry)

            val angryReactionIcon = holder.itemView.findViewById<ImageView>(R.id.angryReaction)
            val sadReactionIcon = holder.itemView.findViewById<ImageView>(R.id.sadReaction)
            val loveReactionIcon = holder.itemView.findViewById<ImageView>(R.id.loveReaction)
            val dislikeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.dislikeReaction)
            val likeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.likeReaction)
            val reactionsContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainer)


            // The !! is needed because the property is read again instead of being smart-cast; the
            // enclosing check makes it non-null unless the value changes between the two reads.
            setReactions(
                textViewReactions,
                reactionsList!!,
                careFeedItem, buttonReactions, reactionsPopup, reactionLike, reactionDislike, reactionLove,
                reactionSad, reactionAngry, pos, angryReactionIcon,
                sadReactionIcon,
                loveReactionIcon,
                dislikeReactionIcon,
                likeReactionIcon,
                reactionsContainer
            )
        }

        val iconDrawable = holder.itemView.findViewById<ImageView>(R.id.icon)
        // Comment, picture, visit and visit report rows all use this header icon; only provider
        // rows pick an icon by subtype.
        iconDrawable.setImageResource(R.drawable.fam_new_post)

        val read = careFeedItem.read
        val headerContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainer)
        val divider = holder.itemView.findViewById<View>(R.id.divider)
        val generalContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.commentLayout)
        val newLabel = holder.itemView.findViewById<TextView>(R.id.newLabel)
        val type = holder.itemView.findViewById<TextView>(R.id.type)
        val unreadColorTextId = R.color.colorPurpley
        val strokeColorId = R.color.colorPurpleyOpacityForty
        val headerBackgroudColorId = R.color.colorPurpleyOpacityTen
        val borderId = R.drawable.card_border_post
        val icon = holder.itemView.findViewById<ImageView>(R.id.icon)
        val buttonBottomDivider = holder.itemView.findViewById<View>(R.id.buttonBottomDivider)
        val previewSubitems = careFeedItem.previewSubitems
        // Comment rows use the purple palette for the unread state. The preview list is copied
        // with toMutableList only to fit setUnreadItem's parameter type, and only its size is read
        // there.
        setUnreadItem(read, headerContainer, divider, generalContainer, newLabel, type, unreadColorTextId, strokeColorId, headerBackgroudColorId, borderId, icon, buttonBottomDivider, previewSubitems?.toMutableList())

        val commentLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.commentLayout)
        // The card and the comment button both open the detail view with code 3; they differ only
        // in the last flag, false for the card and true for the button.
        commentLayout.setOnClickListener { goToDetailView.invoke(pos, 3, false) }

        val buttonComment = holder.itemView.findViewById<Button>(R.id.buttonComment)
        buttonComment.setOnClickListener { goToDetailView.invoke(pos, 3, true) }

        val offlineLayout = holder.itemView.findViewById<CardView>(R.id.offlinePost)
        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.retryProgressBar)
        val shadedLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.postAlphaLayout)
        val cancelIcon = holder.itemView.findViewById<ImageView>(R.id.cancelPostIcon)
        val reloadIcon = holder.itemView.findViewById<ImageView>(R.id.reloadPostIcon)
        // Whether the pending-upload overlay shows depends on addUrl. Comment rows pass no
        // ViewPager, so the default nulls skip the photo rebuild inside setLocalItemDesign.
        setLocalItemDesign(careFeedItem, pos, offlineLayout, progressBar, shadedLayout, cancelIcon, reloadIcon
        )

    }

    /**
     * Binds a picture post like a comment post, plus a photo pager. Name and photo are set only
     * when a creator exists. The pager built here navigates with goToDetailView, and
     * setLocalItemDesign later replaces its adapter again when the item is a pending upload.
     */
    private fun initLayoutPicture(holder: ViewHolderPicture, pos: Int) {
        val careFeedItem = itemList[pos]

        val cardView = holder.itemView.findViewById<CardView>(R.id.cardViewPicture)
        cardView.radius = Util().getConversionDPtoFloat(18f, context)

        if (careFeedItem.creator != null) {
            val textViewNamePic = holder.itemView.findViewById<TextView>(R.id.textViewNamePic)
            setCreatorName(careFeedItem, textViewNamePic)

            val draweeViewPhotoPic = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoPic)
            setPostCreatorPhoto(careFeedItem, draweeViewPhotoPic)
        }

        val recyclerViewCommentsPic = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsPic)

        setSubcomments(careFeedItem, recyclerViewCommentsPic, 3, pos)

        val textViewTimePic = holder.itemView.findViewById<TextView>(R.id.textViewTimePic)
        setPostTime(careFeedItem, textViewTimePic)

        if (careFeedItem.comment != null) {
            val comment = careFeedItem.comment
            val textViewDescriptionPic = holder.itemView.findViewById<TextView>(R.id.textViewDescriptionPic)
            setPostDescription(comment, textViewDescriptionPic)
        }

        if (careFeedItem.reactionsList != null) {
            // Reactions
            val textViewReactionsPic = holder.itemView.findViewById<TextView>(R.id.textViewReactionsPic)
            val reactionsList = careFeedItem.reactionsList
            val buttonReactionsPic = holder.itemView.findViewById<Button>(R.id.buttonReactionsPic)


            val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupPic)
            val reactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLikePic)
            val reactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislikePic)
            val reactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLovePic)
            val reactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSadPic)
            val reactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngryPic)

            val angryReactionIcon = holder.itemView.findViewById<ImageView>(R.id.angryReactionPic)
            val sadReactionIcon = holder.itemView.findViewById<ImageView>(R.id.sadReactionPic)
            val loveReactionIcon = holder.itemView.findViewById<ImageView>(R.id.loveReactionPic)
            val dislikeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionPic)
            val likeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.likeReactionPic)
            val reactionsContainerPic = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerPic)

            setReactions(
                textViewReactionsPic,
                reactionsList!!, careFeedItem,
                buttonReactionsPic, reactionsPopup, reactionLike, reactionDislike,
                reactionLove, reactionSad, reactionAngry, pos, angryReactionIcon,
                sadReactionIcon,
                loveReactionIcon,
                dislikeReactionIcon,
                likeReactionIcon,
                reactionsContainerPic
            )
        }

        val iconDrawable = holder.itemView.findViewById<ImageView>(R.id.iconPic)
        iconDrawable.setImageResource(R.drawable.fam_new_post)

        val read = careFeedItem.read
        val headerContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerPic)
        val divider = holder.itemView.findViewById<View>(R.id.dividerPic)
        val generalContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.pictureLayout)
        val newLabel = holder.itemView.findViewById<TextView>(R.id.newPic)
        val type = holder.itemView.findViewById<TextView>(R.id.typePic)
        val unreadColorTextId = R.color.colorPurpley
        val strokeColorId = R.color.colorPurpleyOpacityForty
        val headerBackgroudColorId = R.color.colorPurpleyOpacityTen
        val borderId = R.drawable.card_border_post
        val icon = holder.itemView.findViewById<ImageView>(R.id.iconPic)
        val buttonBottomDivider = holder.itemView.findViewById<View>(R.id.buttonBottomDividerPic)

        val previewSubitems = careFeedItem.previewSubitems
        setUnreadItem(read, headerContainer, divider, generalContainer, newLabel, type, unreadColorTextId, strokeColorId, headerBackgroudColorId, borderId, icon, buttonBottomDivider, previewSubitems?.toMutableList())



        // The photo container is only touched when photos is non-null. A size of 1 shows the pager
        // without dots, a size of 3 shows the dots with a listener built for a count of 3, and 0
        // hides the whole container.
        val photos = careFeedItem.photos
        if (photos != null) {
            val viewPagerSize = photos.size

            // The pager gets the position and code 3, the same values the card's click listener
            // passes, so pages can open the same detail view.
            val adapter = PostMainViewPagerAdapter(context, photos, resources, true, pos, goToDetailView, 3)
            val viewPager = holder.itemView.findViewById<ViewPager>(R.id.multiplePhotosViewPager)
            viewPager?.adapter = adapter
            val multiplePhotoContainer = holder.itemView.findViewById<LinearLayout>(R.id.multiplePhotoContainer)
            multiplePhotoContainer.visibility = View.VISIBLE
            if (viewPagerSize == 1) {
                val viewPagerCountDots =
                    holder.itemView.findViewById<LinearLayout>(R.id.viewPagerCountDots)
                viewPagerCountDots.visibility = View.GONE
            } else if (viewPagerSize > 1) {
                val viewPagerCountDots =
                    holder.itemView.findViewById<LinearLayout>(R.id.viewPagerCountDots)
                val listener = DotsViewPagerListener(
                    activity,
                    viewPagerCountDots,
                    viewPagerSize
                )
                val viewPagerInSection =
                    holder.itemView.findViewById<ViewPager>(R.id.multiplePhotosViewPager)
                // Listeners are cleared before one is added, so a recycled pager does not keep a
                // dots listener sized for an earlier item's photo count.
                viewPagerInSection?.clearOnPageChangeListeners()
                viewPagerInSection?.addOnPageChangeListener(listener)
                viewPagerCountDots.visibility = View.VISIBLE
            } else {
                // An empty list hides the container that was made visible a few lines above.
                multiplePhotoContainer.visibility = View.GONE
            }
        }


        val commentLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.pictureLayout)
        commentLayout.setOnClickListener { goToDetailView.invoke(pos, 3, false) }

        val buttonComment = holder.itemView.findViewById<Button>(R.id.buttonCommentPic)
        buttonComment.setOnClickListener { goToDetailView.invoke(pos, 3, true) }

        val offlineLayout = holder.itemView.findViewById<CardView>(R.id.offlinePicturePost)
        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.retryPictureProgressBar)
        val shadedLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.postPictureAlphaLayout)
        val cancelIcon = holder.itemView.findViewById<ImageView>(R.id.cancelPictureIcon)
        val reloadIcon = holder.itemView.findViewById<ImageView>(R.id.reloadPictureIcon)
        val viewPager = holder.itemView.findViewById<ViewPager>(R.id.multiplePhotosViewPager)
        val viewPagerCountDots = holder.itemView.findViewById<LinearLayout>(R.id.viewPagerCountDots)
        // Picture rows pass the pager and its dots, so a pending upload can rebuild the pager
        // without detail navigation.
        setLocalItemDesign(careFeedItem, pos, offlineLayout, progressBar, shadedLayout, cancelIcon, reloadIcon, viewPager, viewPagerCountDots
        )

    }

    /**
     * Binds a planned visit. The description comes from item.visit instead of item.comment, and an
     * empty visit comment shows no_notes_planned_visit_care_feed as a placeholder. The appointment
     * date view and the time view are both filled by setPostTime from dateAdded, so they show the
     * same label.
     */
    private fun initLayoutPlannedVisit(holder: ViewHolderPlannedVisit, pos: Int) {
        val careFeedItem = itemList[pos]

        val cardViewPlanVisit = holder.itemView.findViewById<CardView>(R.id.cardViewPlanVisit)
        cardViewPlanVisit.radius = Util().getConversionDPtoFloat(18f, context)

        val creator = careFeedItem.creator

        val recyclerViewCommentsPV =
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsPV)

        // Preview subcomments for visits are tagged with code 4, matching the view type.
        setSubcomments(careFeedItem, recyclerViewCommentsPV, 4, pos)

        val visit = careFeedItem.visit

        if (creator != null) {
            val textViewNamePV = holder.itemView.findViewById<TextView>(R.id.textViewNamePV)
            setCreatorName(careFeedItem, textViewNamePV)

            val draweeViewPhotoPV = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoPV)
            setPostCreatorPhoto(careFeedItem, draweeViewPhotoPV)
        }

        // Visit-specific fields are filled only when visit exists; the time, reactions, unread
        // styling and comment button below are bound either way.
        if (visit != null) {
            if (visit.comment != null) {
                val comment =  visit.comment
                val textViewDescriptionPV = holder.itemView.findViewById<TextView>(R.id.textViewDescriptionPV)
                setPostDescription(comment, textViewDescriptionPV, R.string.no_notes_planned_visit_care_feed, true)
            }

            val textViewAppointmentDate = holder.itemView.findViewById<TextView>(R.id.textViewAppointmentDate)
            setPostTime(careFeedItem, textViewAppointmentDate)
            // The visit must carry a non-null activities list; a null list throws
            // NullPointerException here and ends the bind for this row.
            val activities = visit.activities ?: throw NullPointerException()
            val textViewActivity = holder.itemView.findViewById<TextView>(R.id.textViewActivity)
            // With at least one activity only the first value is shown, and the date view sits
            // directly below the activity text with a top margin of 0. With none, the text is
            // blanked and the date is anchored below the name with 27 as its top margin. For
            // example, activities [A, B] show only A.
            textViewActivity.text = if (activities.size > 0) {
                updateTopConstraint(textViewAppointmentDate, R.id.textViewActivity, 0)
                activities[0].value
            } else {
                updateTopConstraint(textViewAppointmentDate, R.id.textViewNamePV, 27)
                ""
            }

            val plannedVisitLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.plannedVisitLayout)
            // The card's click listener is set only when a visit exists; the comment button below
            // gets its listener in every case.
            plannedVisitLayout.setOnClickListener { goToDetailView.invoke(pos, 4, false) }
        }

        // This view receives the same dateAdded label as the appointment date view above.
        val textViewTimePV = holder.itemView.findViewById<TextView>(R.id.textViewTimePV)
        setPostTime(careFeedItem, textViewTimePV)

        if (careFeedItem.reactionsList != null) {
            val textViewReactionsPV = holder.itemView.findViewById<TextView>(R.id.textViewReactionsPV)
            val reactionsList = careFeedItem.reactionsList

            val buttonReactionsPV = holder.itemView.findViewById<Button>(R.id.buttonReactionsPV)
            val reactionsPopup =
                holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupPV)
            val reactionLike =
                holder.itemView.findViewById<TextView>(R.id.reactionLikePV)
            val reactionDislike =
                holder.itemView.findViewById<TextView>(R.id.reactionDislikePV)
            val reactionLove =
                holder.itemView.findViewById<TextView>(R.id.reactionLovePV)
            val reactionSad =
                holder.itemView.findViewById<TextView>(R.id.reactionSadPV)
            val reactionAngry =
                holder.itemView.findViewById<TextView>(R.id.reactionAngryPV)

            val angryReactionIcon = holder.itemView.findViewById<ImageView>(R.id.angryReactionPV)
            val sadReactionIcon = holder.itemView.findViewById<ImageView>(R.id.sadReactionPV)
            val loveReactionIcon = holder.itemView.findViewById<ImageView>(R.id.loveReactionPV)
            val dislikeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionPV)
            val likeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.likeReactionPV)
            val reactionsContainerPV = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerPV)


            setReactions(
                textViewReactionsPV,
                reactionsList!!, careFeedItem,
                buttonReactionsPV, reactionsPopup, reactionLike, reactionDislike,
                reactionLove, reactionSad, reactionAngry, pos, angryReactionIcon, sadReactionIcon, loveReactionIcon, dislikeReactionIcon, likeReactionIcon, reactionsContainerPV
            )
        }
        val iconDrawable = holder.itemView.findViewById<ImageView>(R.id.iconPV)
        iconDrawable.setImageResource(R.drawable.fam_new_post)

        val read = careFeedItem.read
        val headerContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerPV)
        val divider = holder.itemView.findViewById<View>(R.id.dividerPV)
        val generalContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.plannedVisitLayout)
        val newLabel = holder.itemView.findViewById<TextView>(R.id.newPV)
        val type = holder.itemView.findViewById<TextView>(R.id.typePV)
        val unreadColorTextId = R.color.colorPurpley
        val strokeColorId = R.color.colorPurpleyOpacityForty
        val headerBackgroudColorId = R.color.colorPurpleyOpacityTen
        val borderId = R.drawable.card_border_post
        val icon = holder.itemView.findViewById<ImageView>(R.id.iconPV)
        val buttonBottomDivider = holder.itemView.findViewById<View>(R.id.buttonBottomDividerPV)

        val previewSubitems = careFeedItem.previewSubitems
        setUnreadItem(read, headerContainer, divider, generalContainer, newLabel, type, unreadColorTextId, strokeColorId, headerBackgroudColorId, borderId, icon, buttonBottomDivider, previewSubitems?.toMutableList())


        val buttonComment = holder.itemView.findViewById<Button>(R.id.buttonCommentPV)
        buttonComment.setOnClickListener { goToDetailView.invoke(pos, 4, true) }

        val offlineLayout = holder.itemView.findViewById<CardView>(R.id.offlinePlanVisitPost)
        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.retryPlanVisitProgressBar)
        val shadedLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.postPlanVisitAlphaLayout)
        val cancelIcon = holder.itemView.findViewById<ImageView>(R.id.cancelPlanVisitIcon)
        val reloadIcon = holder.itemView.findViewById<ImageView>(R.id.reloadPlanVisitIcon)
        setLocalItemDesign(careFeedItem, pos, offlineLayout, progressBar, shadedLayout, cancelIcon,reloadIcon)
    }

    /**
     * Binds a visit report. It shows the description from visitReport.comment with its own
     * placeholder, the first selected mood or a no-mood string, the first selected activity with
     * the same constraint shift as planned visits, and a plural-aware count of concerns.
     */
    private fun initLayoutVisitReport(holder: ViewHolderVisitReport, pos: Int) {
        val careFeedItem = itemList[pos]

        val cardViewVisitReport = holder.itemView.findViewById<CardView>(R.id.cardViewVisitReport)
        cardViewVisitReport.radius = Util().getConversionDPtoFloat(18f, context)

        val creator = careFeedItem.creator

        val recyclerViewCommentsVR =
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsVR)

        // Visit report previews use code 5, matching the view type and the detail navigation
        // below.
        setSubcomments(careFeedItem, recyclerViewCommentsVR, 5, pos)

        val visitReport = careFeedItem.visitReport
        if (creator != null) {
            val textViewNameVR = holder.itemView.findViewById<TextView>(R.id.textViewNameVR)
            setCreatorName(careFeedItem, textViewNameVR)

            val draweeViewPhotoVR = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoVR)
            setPostCreatorPhoto(careFeedItem, draweeViewPhotoVR)
        }

        val textViewTimeVR = holder.itemView.findViewById<TextView>(R.id.textViewTimeVR)
        setPostTime(careFeedItem, textViewTimeVR)

        // A visit report with a null comment leaves the description view untouched; an empty one
        // shows no_notes_visit_report_care_feed.
        if (visitReport != null) {
            val comment = visitReport.comment
            if (comment != null) {
                val textViewDescriptionVR = holder.itemView.findViewById<TextView>(R.id.textViewDescriptionVR)
                setPostDescription(comment, textViewDescriptionVR, R.string.no_notes_visit_report_care_feed, true)
            }
        }

        if (careFeedItem.reactionsList != null) {
            val textViewReactionsVR = holder.itemView.findViewById<TextView>(R.id.textViewReactionsVR)
            val reactionsList = careFeedItem.reactionsList
            val buttonReactionsVR = holder.itemView.findViewById<Button>(R.id.buttonReactionsVR)
            val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupVR)
            val reactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLikeVR)
            val reactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislikeVR)
            val reactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLoveVR)
            val reactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSadVR)
            val reactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngryVR)

            val angryReactionIcon = holder.itemView.findViewById<ImageView>(R.id.angryReactionVR)
            val sadReactionIcon = holder.itemView.findViewById<ImageView>(R.id.sadReactionVR)
            val loveReactionIcon = holder.itemView.findViewById<ImageView>(R.id.loveReactionVR)
            val dislikeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionVR)
            val likeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.likeReactionVR)
            val reactionsContainerVR = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerVR)



            setReactions(
                textViewReactionsVR,
                reactionsList!!, careFeedItem,
                buttonReactionsVR, reactionsPopup, reactionLike, reactionDislike,
                reactionLove, reactionSad, reactionAngry, pos, angryReactionIcon, sadReactionIcon, loveReactionIcon, dislikeReactionIcon, likeReactionIcon, reactionsContainerVR
            )
        }
        val iconDrawable = holder.itemView.findViewById<ImageView>(R.id.iconVR)
        iconDrawable.setImageResource(R.drawable.fam_new_post)

        val read = careFeedItem.read
        val headerContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerVR)
        val divider = holder.itemView.findViewById<View>(R.id.dividerVR)
        val generalContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.visitReportLayout)
        val newLabel = holder.itemView.findViewById<TextView>(R.id.newVR)
        val type = holder.itemView.findViewById<TextView>(R.id.typeVR)
        val unreadColorTextId = R.color.colorPurpley
        val strokeColorId = R.color.colorPurpleyOpacityForty
        val headerBackgroudColorId = R.color.colorPurpleyOpacityTen
        val borderId = R.drawable.card_border_post
        val icon = holder.itemView.findViewById<ImageView>(R.id.iconVR)
        val buttonBottomDivider = holder.itemView.findViewById<View>(R.id.buttonBottomDividerVR)

        val previewSubitems = careFeedItem.previewSubitems
        setUnreadItem(read, headerContainer, divider, generalContainer, newLabel, type, unreadColorTextId, strokeColorId, headerBackgroudColorId, borderId, icon, buttonBottomDivider, previewSubitems?.toMutableList())

        // Both lists are null when visitReport is null, so the mood falls back to no_mood_label
        // and the activity and concern views are left as they are.
        val selectedConcerns = visitReport?.selectedConcerns
        val selectedMood = visitReport?.selectedMood

        // A missing or empty mood list, or a first entry whose value is null or empty, falls back
        // to no_mood_label, so the mood line always has text after this bind.
        if (selectedMood != null && selectedMood.size > 0) {
            val value = selectedMood[0].value
            val textViewMoodVR = holder.itemView.findViewById<TextView>(R.id.textViewMoodVR)
            textViewMoodVR.text = if (value == null || value.isEmpty()) resources.getString(R.string.no_mood_label) else value
        } else holder.itemView.findViewById<TextView>(R.id.textViewMoodVR).text = resources.getString(R.string.no_mood_label)

        val selectedActivities = visitReport?.selectedActivities
        // Here it is the mood view that moves, not the activity view: with an activity it goes
        // below textViewActivityVR with 0 margin, otherwise below the name with 27.
        if (selectedActivities != null) {
            val textViewActivityVR = holder.itemView.findViewById<TextView>(R.id.textViewActivityVR)
            val textViewMoodVR = holder.itemView.findViewById<TextView>(R.id.textViewMoodVR)
            textViewActivityVR.text = if (selectedActivities.size > 0) {
                updateTopConstraint(textViewMoodVR, R.id.textViewActivityVR, 0)
                selectedActivities[0].value
            } else {
                updateTopConstraint(textViewMoodVR, R.id.textViewNameVR, 27)
                ""
            }
        }

        if (selectedConcerns != null) {
            val textViewConcernsVR = holder.itemView.findViewById<TextView>(R.id.textViewConcernsVR)
            // The size is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 concern picks the singular form and 3 concerns pick the
            // plural form with 3 filled in.
            textViewConcernsVR.text = resources.getQuantityString(R.plurals.concerns, visitReport?.selectedConcerns!!.size, visitReport?.selectedConcerns?.size)
        }

        val visitReportLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.visitReportLayout)
        // Visit report rows open the detail view with code 5, matching their view type.
        visitReportLayout.setOnClickListener { goToDetailView.invoke(pos, 5, false) }

        val buttonComment = holder.itemView.findViewById<Button>(R.id.buttonCommentVR)
        buttonComment.setOnClickListener { goToDetailView.invoke(pos, 5, true) }

        val offlineLayout = holder.itemView.findViewById<CardView>(R.id.offlineVisitReportPost)
        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.retryVisitReportProgressBar)
        val shadedLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.postVisitReportAlphaLayout)
        val cancelIcon = holder.itemView.findViewById<ImageView>(R.id.cancelVisitReportIcon)
        val reloadIcon = holder.itemView.findViewById<ImageView>(R.id.reloadVisitReportIcon)
        setLocalItemDesign(careFeedItem, pos, offlineLayout, progressBar, shadedLayout, cancelIcon, reloadIcon)

    }

    /**
     * Binds a provider post, used for Provider and ProviderWide subtypes of Picture, Comment and
     * Generic items. The body is HTML in a WebView instead of plain text, the header shows both
     * the creator's photo and a provider logo, and the colours switch to green for ProviderWide.
     * Unlike the other post rows, it sets no pending-upload overlay.
     */
    private fun initLayoutProvider(holder: ViewHolderProvider, pos: Int) {
        val careFeedItem = itemList[pos]

        val providerSubcomments = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsProvider)

        setSubcomments(careFeedItem, providerSubcomments, 7, pos)

        val cardViewProvider = holder.itemView.findViewById<CardView>(R.id.cardViewProvider)
        cardViewProvider.radius = Util().getConversionDPtoFloat(18f, context)

        val textViewNameProvider = holder.itemView.findViewById<TextView>(R.id.textViewNameProvider)
        // The name goes through the provider variant, whose listener passes true to the profile
        // modal where family rows pass false.
        setProviderCreatorName(careFeedItem, textViewNameProvider)

        val draweeViewPhotoProvider = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoProvider)
        setProviderCreatorPhoto(careFeedItem, draweeViewPhotoProvider)

        val draweeViewLogoProvider = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoLogoProvider)
        setProviderLogoPhoto(careFeedItem, draweeViewLogoProvider)

        val textViewTimeProvider = holder.itemView.findViewById<TextView>(R.id.textViewTimeProvider)
        setPostTime(careFeedItem, textViewTimeProvider)

        val comment = careFeedItem.comment
        val providerWebView = holder.itemView.findViewById<WebView>(R.id.providerWebView)
        setHTMLPostDescription(comment, providerWebView)

        // Reactions
        if (careFeedItem.reactionsList != null && careFeedItem.reactionsHref != null) {
            val textViewReactionsProvider = holder.itemView.findViewById<TextView>(R.id.textViewReactionsProvider)
            val reactionsList = careFeedItem.reactionsList ?: ArrayList<Reaction>()

            val buttonReactionsProvider = holder.itemView.findViewById<Button>(R.id.buttonReactionsProvider)
            val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupProvider)
            val reactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLikeProvider)
            val reactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislikeProvider)
            val reactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLoveProvider)
            val reactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSadProvider)
            val reactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngryProvider)

            val angryReactionIcon = holder.itemView.findViewById<ImageView>(R.id.angryReactionProvider)
            val sadReactionIcon = holder.itemView.findViewById<ImageView>(R.id.sadReactionProvider)
            val loveReactionIcon = holder.itemView.findViewById<ImageView>(R.id.loveReactionProvider)
            val dislikeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionProvider)
            val likeReactionIcon = holder.itemView.findViewById<ImageView>(R.id.likeReactionProvider)

            val reactionsContainerProvider = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerProvider)

            setReactions(
                textViewReactionsProvider,
                reactionsList, careFeedItem,
                buttonReactionsProvider, reactionsPopup, reactionLike, reactionDislike,
                reactionLove, reactionSad, reactionAngry, pos, angryReactionIcon, sadReactionIcon, loveReactionIcon, dislikeReactionIcon, likeReactionIcon, reactionsContainerProvider
            )
        }


        // The defaults are the purple palette shared with family posts; only ProviderWide changes
        // them, and it must do so before setUnreadItem reads them below.
        var drawable = R.drawable.fam_new_post
        var unreadColorTextId = R.color.colorPurpley
        var strokeColorId = R.color.colorPurpleyOpacityForty
        var headerBackgroudColorId = R.color.colorPurpleyOpacityTen
        var borderId = R.drawable.card_border_post
        val subType = careFeedItem.subType

        val teamNoteLabel = holder.itemView.findViewById<TextView>(R.id.typeProvider)
        // Captured only once per adapter, from the first provider row bound, so every later row
        // takes its default label from that first layout.
        if (defaultTeamNoteLabel == null) defaultTeamNoteLabel = teamNoteLabel.text
        // Any subtype other than ProviderWide, including null, gets the captured default label
        // back.
        when (subType) {
            "ProviderWide" -> {
                teamNoteLabel.text = resources.getString(R.string.cfci_community_wide_post)
                drawable = R.drawable.new_wide_post_green
                unreadColorTextId = R.color.colorSeaweedGreen
                strokeColorId = R.color.colorSeaweedGreenOpacityForty
                headerBackgroudColorId = R.color.colorSeaweedGreenOpacityTen
                borderId = R.drawable.card_border_wide_post
            }
            else -> {
                teamNoteLabel.text = defaultTeamNoteLabel
            }
        }

        val iconDrawable =
            holder.itemView.findViewById<ImageView>(R.id.iconProvider)
        iconDrawable.setImageResource(drawable)

        val read = careFeedItem.read
        val headerContainer =
            holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerProvider)
        val divider = holder.itemView.findViewById<View>(R.id.dividerProvider)
        val generalContainer =
            holder.itemView.findViewById<ConstraintLayout>(R.id.providerLayout)
        val newLabel = holder.itemView.findViewById<TextView>(R.id.newProvider)
        val type = holder.itemView.findViewById<TextView>(R.id.typeProvider)
        val buttonBottomDivider =
            holder.itemView.findViewById<View>(R.id.buttonBottomDividerProvider)

        val previewSubitems = careFeedItem.previewSubitems
        // The icon passed here is the view whose image was just set, and its id becomes the
        // label's start anchor when the item is already read.
        setUnreadItem(
            read,
            headerContainer,
            divider,
            generalContainer,
            newLabel,
            type,
            unreadColorTextId,
            strokeColorId,
            headerBackgroudColorId,
            borderId,
            iconDrawable,
            buttonBottomDivider,
            previewSubitems?.toMutableList()
        )


        val photos = careFeedItem.photos
        if (photos != null) {
            val viewPagerSize = photos.size

            // Provider photo pages use code 7 for detail navigation, the same as the card and the
            // comment button.
            val adapter =
                PostMainViewPagerAdapter(context, photos, resources, true, pos, goToDetailView, 7)
            val viewPager =
                holder.itemView.findViewById<ViewPager>(R.id.providerMultiplePhotosViewPager)
            viewPager?.adapter = adapter
            val multiplePhotoContainer =
                holder.itemView.findViewById<LinearLayout>(R.id.providerMultiplePhotoContainer)
            multiplePhotoContainer.visibility = View.VISIBLE
            if (viewPagerSize == 1) {
                val viewPagerCountDots =
                    holder.itemView.findViewById<LinearLayout>(R.id.providerViewPagerCountDots)
                viewPagerCountDots.visibility = View.GONE
            } else if (viewPagerSize > 1) {
                val viewPagerCountDots =
                    holder.itemView.findViewById<LinearLayout>(R.id.providerViewPagerCountDots)
                val listener = DotsViewPagerListener(
                    activity,
                    viewPagerCountDots,
                    viewPagerSize
                )
                val viewPagerInSection =
                    holder.itemView.findViewById<ViewPager>(R.id.providerMultiplePhotosViewPager)
                viewPagerInSection?.clearOnPageChangeListeners()
                viewPagerInSection?.addOnPageChangeListener(listener)
                viewPagerCountDots.visibility = View.VISIBLE
            } else {
                multiplePhotoContainer.visibility = View.GONE
            }
        }
        val commentLayout =
            holder.itemView.findViewById<ConstraintLayout>(R.id.providerLayout)
        // The whole provider card opens the detail view with code 7 and the last flag false; the
        // comment button passes true.
        commentLayout.setOnClickListener {
            goToDetailView.invoke(
                pos,
                7,
                false
            )
        }

        val buttonComment = holder.itemView.findViewById<Button>(R.id.buttonCommentProvider)
        buttonComment.setOnClickListener { goToDetailView.invoke(pos, 7, true) }
    }

    /**
     * Binds a provider-added row into the shared join layout. The provider name is HTML-escaped,
     * wrapped in underline tags and put in place of %1$s in provider_added_item, so characters
     * like < or & in a name show as text rather than markup. The result is then parsed by
     * Html.fromHtml. Nothing is set when the provider or its name is null.
     */
    private fun initLayoutProviderJoin(holder: ViewHolderProviderJoin, pos: Int) {
        val careFeedItem = itemList[pos]
        val provider = careFeedItem.provider
        if (provider != null) {
            val draweeViewPhotoJoin = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoJoin)
            setPostProviderPhoto(careFeedItem, draweeViewPhotoJoin)

            val providerName = careFeedItem.provider?.name

            if (providerName != null) {
                // replace is used instead of formatting, so only the exact %1$s token is replaced
                // and any other placeholders in the string stay as written.
                val providerJoinTxt = resources.getString(R.string.provider_added_item).replace("%1\$s", "<u>${TextUtils.htmlEncode(providerName)}</u>")

                val textDescriptionJoin = holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin)

                // API 24 and above take the compact-mode flag; older versions use the
                // single-argument overload, which has no flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textDescriptionJoin.setText(Html.fromHtml(providerJoinTxt, Html.FROM_HTML_MODE_COMPACT))
                } else {
                    textDescriptionJoin.setText(Html.fromHtml(providerJoinTxt))
                }
                // Tapping the description goes through ProviderJoinClickListener, which receives
                // the provider's name, this adapter, the item, the holder and the provider.
                textDescriptionJoin.setOnClickListener(ProviderJoinClickListener(providerName, this, careFeedItem, holder, provider))
            }
        }

        val read = careFeedItem.read
        if (read != null) read
    }

    /**
     * Loads the comment as an HTML page through WebView.loadData with the text/html type and UTF-8
     * encoding; a null comment leaves the WebView as it is.
     */
    private fun setHTMLPostDescription(description: String?, webView: WebView) {
        if (description != null) {
            webView.loadData(description,"text/html", "UTF-8")
        }
    }


    /**
     * Styles a row as unread only when value is exactly false; true and null both get the read
     * styling. Unread rows get a tinted header, a coloured divider and border, a visible New
     * label, and the type label anchored after the New label. Read rows get a transparent header,
     * a silver divider, the default border, no New label, and the type label anchored after the
     * icon. Both branches set the same views, so a recycled row switches cleanly either way.
     */
    private fun setUnreadItem(
        value: Boolean?,
        headerContainer: View,
        divider: View,
        generalContainer: View,
        newLabel: TextView,
        teamNoteLabel: TextView,
        unreadColorTextId: Int,
        strokeColorId: Int,
        headerBackgroudColorId: Int,
        borderId: Int,
        icon: View,
        bottomButtonBorder: View,
        previewSubItems: MutableList<SubItem>?
    ) {
        if (value == false) {
            headerContainer.background = Util().getDrawable(resources, context.theme, headerBackgroudColorId)
            divider.background =  Util().getDrawable(resources, context.theme, strokeColorId)
            generalContainer.background = Util().getDrawable(resources, context.theme, borderId)
            newLabel.visibility = View.VISIBLE
            newLabel.setTextColor(Util().getColor(resources, context.theme, unreadColorTextId))
            teamNoteLabel.setTextColor(Util().getColor(resources, context.theme, unreadColorTextId))
            updateLeftConstraint(
                teamNoteLabel,
                newLabel.id,
                marginLeft = resources.getDimensionPixelSize(R.dimen.cfi_type_space),
                context
            )
            // For an unread row the bottom border is silver when previews exist and the stroke
            // colour otherwise. For example, 2 previews give silver, while 0 or null give the
            // stroke colour. Read rows are always silver.
            bottomButtonBorder.background = if ((previewSubItems?.size ?: 0) > 0) Util().getDrawable(resources, context.theme, R.color.colorSilver) else Util().getDrawable(resources, context.theme, strokeColorId)
        }
        else{
            headerContainer.background = Util().getDrawable(resources, context.theme, R.color.colorTransparent)
            divider.background =  Util().getDrawable(resources, context.theme, R.color.colorSilver)
            generalContainer.background =  Util().getDrawable(resources, context.theme, R.drawable.card_border_default)
            newLabel.visibility = View.GONE
            newLabel.setTextColor(Util().getColor(resources, context.theme, R.color.colorCoolGrey))
            teamNoteLabel.setTextColor(Util().getColor(resources, context.theme, R.color.colorCoolGrey))
            updateLeftConstraint(
                teamNoteLabel,
                icon.id,
                marginLeft = resources.getDimensionPixelSize(R.dimen.new_label_space),
                context
            )
            bottomButtonBorder.background = Util().getDrawable(resources, context.theme, R.color.colorSilver)
        }
    }

    /*
 Update the left constraint and add a margin of `marginLeft`.
  */
    private fun updateLeftConstraint(view: View, idLeftConstraint: Int, marginLeft: Int = 6, context: Context) {
        // The view must sit inside a ConstraintLayout, or the cast throws ClassCastException.
        // marginLeft is used as pixels exactly as given, and both callers pass
        // getDimensionPixelSize values. Assigning layoutParams back is what makes the change take
        // effect, because editing the params object alone requests no new layout.
        val params: ConstraintLayout.LayoutParams =
            view.layoutParams as ConstraintLayout.LayoutParams
        params.startToEnd = idLeftConstraint
        params.marginStart = marginLeft
        view.layoutParams = params
    }

    /*
    Updates the top constraint for the view to marginTop
     */
    private fun updateTopConstraint(view: View, idTopConstraint: Int, marginTop: Int) {
        // The start margin becomes 24 and the top margin becomes marginTop, both through
        // Util().convertDpToPixel; right and bottom are reset to 0, replacing any margins the
        // layout set on this view. The same cast rule as updateLeftConstraint applies.
        val params: ConstraintLayout.LayoutParams =
            view.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = idTopConstraint
        params.setMargins(
            Util().convertDpToPixel(24,context),
            Util().convertDpToPixel(marginTop,context),
            Util().convertDpToPixel(0,context),
            Util().convertDpToPixel(0,context))
        view.layoutParams = params
    }

    /**
     * Sets the name and its tap handler together; without an item or a creator, neither is
     * changed.
     */
    private fun setCreatorName(item: CareFeedItem?, textView: TextView){
        if(item != null && item.creator != null){
            val clickListener = CreatorNameClickListener(item.creator, this,textView, item)
            textView.setOnClickListener(clickListener)
            textView.text = item.creator.name
        }
    }

    private fun setProviderCreatorName(item: CareFeedItem?, textView: TextView){
        if(item != null && item.creator != null){
            textView.text = item.creator.name
            textView.setOnClickListener(ProviderCreatorNameClickListener(item.creator, this,textView, item))
        }
    }

    /**
     * The profile tap handler is attached whenever a creator exists, but the image is loaded only
     * when creator.photo is non-null; missing initials become an empty string. A null font from
     * getFont throws NullPointerException and ends the bind.
     */
    private fun setPostCreatorPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView){
        if(item != null && item.creator != null){
            draweeViewPhoto.setOnClickListener(PostCreatorPhotoClickListener(item.creator, this,draweeViewPhoto, item))

            if(item.creator.photo != null){
                val util = Util()
                val creator = item.creator
                util.setProfilePhoto(
                    creator.photo,
                    "480",
                    draweeViewPhoto,
                    resources,
                    creator.initials ?: "",
                    activity,
                    11f,
                    ResourcesCompat.getFont(context, R.font.avenir_heavy_family)
                        ?: throw NullPointerException()
                )
            }
        }
    }

    /**
     * The image comes from the provider's photoURL, with the first character of the provider's
     * name as fallback text: a name like Riverside gives "R", and an empty or null name gives an
     * empty string. The tap handler is attached only when item.creator also exists.
     */
    private fun setPostProviderPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView){
        if(item != null && item.provider != null){
            if(item.creator != null){
                draweeViewPhoto.setOnClickListener(PostProviderPhotoClickListener(item.creator, this,item, draweeViewPhoto))
            }

            if(item.provider.photoURL != null){
                val util = Util()
                val provider = item.provider
                val firstLetter = if(provider.name.isNullOrEmpty()) "" else provider.name[0].toString()
                util.setProfilePhoto(
                    provider.photoURL,
                    "480",
                    draweeViewPhoto,
                    resources,
                    firstLetter,
                    activity,
                    11f,
                    ResourcesCompat.getFont(context, R.font.avenir_heavy_family)
                        ?: throw NullPointerException()
                )
            }
        }
    }

    /**
     * Provider rows read creator.profilePhoto, whereas family rows read creator.photo.
     */
    private fun setProviderCreatorPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView){
        if(item != null && item.creator != null){
            draweeViewPhoto.setOnClickListener(ProviderCreatorPhotoClickListener(item.creator, this,draweeViewPhoto, item))
            val profilePhoto = item.creator.profilePhoto
            val initials = item.creator.initials
            if(profilePhoto != null){
                val util = Util()
                util.setProfilePhoto(
                    profilePhoto,
                    "480",
                    draweeViewPhoto,
                    resources,
                    initials ?: "",
                    activity,
                    11f,
                    ResourcesCompat.getFont(context, R.font.avenir_heavy_family)
                        ?: throw NullPointerException()
                )
            }
        }
    }

    /**
     * Shows creator.providerLogo with the creator's initials as fallback text; the logo view gets
     * its own listener class.
     */
    private fun setProviderLogoPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView){
        if(item != null && item.creator != null){
            draweeViewPhoto.setOnClickListener(ProviderLogoPhotoClickListener(item.creator, this,draweeViewPhoto, item))
            val creator = item.creator
            val providerLogo = creator.providerLogo
            val initials = creator.initials
            if(providerLogo != null){
                val util = Util()
                util.setProfilePhoto(
                    providerLogo,
                    "480",
                    draweeViewPhoto,
                    resources,
                    initials ?: "",
                    activity,
                    11f,
                    ResourcesCompat.getFont(context, R.font.avenir_heavy_family)
                        ?: throw NullPointerException()
                )
            }
        }
    }


    /**
     * The label comes from dateAdded through Util().getTimeLabel with two patterns, "MMMM dd" and
     * "MMMM dd, yyyy"; which one applies is decided inside Util.
     */
    private fun setPostTime(item: CareFeedItem, textView: TextView){
        val utcDate = item.dateAdded
        textView.text =  Util().getTimeLabel(utcDate,resources, "MMMM dd", "MMMM dd, yyyy")
    }

    /**
     * Sets text, colour and visibility in one place. For visits (isVisit true), an empty
     * description shows the noDataStringId string in colorBlackOpacityFifty and stays visible; for
     * other posts, an empty description hides the view. noDataStringId defaults to 0 and is only
     * read when isVisit is true and the text is empty, so non-visit callers can leave it out.
     */
    private fun setPostDescription(description: String, textView: TextView,@StringRes noDataStringId: Int = 0, isVisit: Boolean = false){
        val stringDescription = if(isVisit) {
            if (description.isEmpty()) {
                textView.setTextColor(
                    Util().getColor(
                        resources,
                        activity.theme,
                        R.color.colorBlackOpacityFifty
                    )
                )
                resources.getString(noDataStringId)
            } else {
                textView.setTextColor(
                    Util().getColor(
                        resources,
                        activity.theme,
                        R.color.colorBlack
                    )
                )
                description
            }
        }
        else{
            textView.setTextColor(
                Util().getColor(
                    resources,
                    activity.theme,
                    R.color.colorBlack
                )
            )
            description
        }

        textView.text = stringDescription
        // For example, "" with isVisit false gives GONE, "" with isVisit true gives VISIBLE with
        // the placeholder, and any non-empty text gives VISIBLE.
        textView.visibility = if (description.isNotEmpty() || isVisit) View.VISIBLE else View.GONE
    }

    /**
     * Exactly 1 picks one_comment; every other count, including 0, picks the comments string, and
     * both strings get the count as their argument.
     */
    private fun setPostNumberOfComments(comments: Int, textView: TextView){
        textView.text = if(comments == 1) resources.getString(R.string.one_comment, comments) else resources.getString(R.string.comments, comments)
    }

    /**
     * Redraws a post's reaction bar from scratch. It resets the five reaction labels, sums the
     * counts and notes which types are above zero, highlights the current user's reaction, places
     * icons for the types present, writes the total and wires the listeners. Type strings must be
     * exactly like, dislike, love, sad or angry; any other type adds to the total but draws no
     * icon.
     */
    private fun setReactions(
        textView: TextView,
        reactions: List<Reaction>,
        item: CareFeedItem,
        button: Button,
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
        reactionsContainer: View
    ){
        val selectedColor = R.color.colorGunMetal
        // Resetting all five labels first clears the highlight left over from the item this
        // recycled row showed before.
        ReactionsUtils().resetReactions(likeReaction, dislikeReaction, loveReaction, sadReaction, angryReaction, resources, activity.theme)
        var reactionsTotal = 0
        val reactionsListSize = reactions.size
        val userReactionView: TextView?

        var showLikeReaction = false
        var showDislikeReaction = false
        var showLoveReaction = false
        var showSadReaction = false
        var showAngryReaction = false

        for (i in 0 until reactionsListSize) {
            val itemList = reactions[i]
            val type = itemList.type
            val count = itemList.count

            // Every count is added to the total, but only counts above zero make an icon visible.
            // For example, like 2, love 0 and sad 1 give a total of 3 with like and sad icons.
            if (count > 0) {
                when (type) {
                    "like" -> showLikeReaction = true
                    "dislike" -> showDislikeReaction = true
                    "love" -> showLoveReaction = true
                    "sad" -> showSadReaction = true
                    "angry" -> showAngryReaction = true
                }
            }
            reactionsTotal += count
        }

        val currentUserReaction = item.currentUser?.reaction

        // An unknown or null reaction leaves userReactionView unassigned, which compiles because
        // the value is not read after this block.
        when (currentUserReaction) {
            "like" -> {
                userReactionView = likeReaction
                ReactionsUtils().setSelectedReaction(button,userReactionView, R.string.like_reaction, R.drawable.reaction_thumbs_up_small, R.color.colorGreen, R.drawable.reaction_thumbs_up_large, context, resources, activity.theme)
            }
            "dislike" -> {
                userReactionView = dislikeReaction
                ReactionsUtils().setSelectedReaction(button,userReactionView, R.string.dislike_reaction, R.drawable.reaction_thumbs_down_small, R.color.colorBrightLightBlueTwo, R.drawable.reaction_thumbs_down_large, context, resources, activity.theme)
            }
            "love" -> {
                userReactionView = loveReaction
                ReactionsUtils().setSelectedReaction(button,userReactionView, R.string.love_reaction, R.drawable.reaction_love_small, R.color.colorPurple, R.drawable.reaction_love_large, context, resources, activity.theme)
            }
            "sad" -> {
                userReactionView = sadReaction
                ReactionsUtils().setSelectedReaction(button,userReactionView, R.string.sad_reaction, R.drawable.reaction_sad_small, R.color.colorYellow, R.drawable.reaction_sad_large, context, resources, activity.theme)

            }
            "angry" -> {
                userReactionView = angryReaction
                ReactionsUtils().setSelectedReaction(button,userReactionView, R.string.angry_reaction, R.drawable.reaction_angry_small, R.color.colorPeachyPink, R.drawable.reaction_angry_large, context, resources, activity.theme)
            }
            else -> {
            }
        }


        // Any non-null reaction string gets the selected text colour, even one outside the five
        // known types; an empty string is reset to grey by the later check.
        if (currentUserReaction != null) {
            button.setTextColor(Util().getColor(resources, activity.theme, selectedColor))
        }

        // Icons are placed in a fixed order, angry first and like last. Each drawReaction call
        // takes the offset the previous call returned, so reordering these calls changes the
        // offset each icon receives.
        var totalOffset = 0

        totalOffset = ReactionsUtils().drawReaction(
            showAngryReaction,
            totalOffset,
            angryReactionIcon,
            reactionsContainer,
            context
        )

        totalOffset = ReactionsUtils().drawReaction(
            showSadReaction,
            totalOffset,
            sadReactionIcon,
            reactionsContainer,
            context
        )

        totalOffset = ReactionsUtils().drawReaction(
            showLoveReaction,
            totalOffset,
            loveReactionIcon,
            reactionsContainer,
            context
        )

        totalOffset = ReactionsUtils().drawReaction(
            showDislikeReaction,
            totalOffset,
            dislikeReactionIcon,
            reactionsContainer,
            context
        )

        totalOffset = ReactionsUtils().drawReaction(
            showLikeReaction,
            totalOffset,
            likeReactionIcon,
            reactionsContainer,
            context
        )


        // The total is written even when it is 0, so the count view always shows a number.
        textView.text = reactionsTotal.toString()

        // This is the URL that the user has to call to react to this item.
        val reactionsHref = item.reactionsHref
        // Without a reactions URL the button's handler is cleared, so a reaction cannot be added or
        // removed for this item.
        if (reactionsHref != null) {
            setReactionButtonsListeners(button, popup, likeReaction, dislikeReaction, loveReaction, sadReaction, angryReaction, reactionsHref, currentUserReaction, careFeedItemIndex,item.type,item.subType)
        } else button.setOnClickListener(null)

        // A zero total hides the icon container and gives the count ReactionsNoOpClickListener in
        // place of the open-reactions handler. The block for totals above zero sets the real
        // handlers, so exactly one of the two runs on each bind.
        if (reactionsTotal <= 0) {
            textView.setOnClickListener(ReactionsNoOpClickListener)
            reactionsContainer.visibility = View.GONE
        }
        // A null or empty reaction resets the button to add_reaction in grey. This runs after the
        // highlight step, so it only changes buttons that no real reaction styled.
        if (currentUserReaction == null || currentUserReaction.isEmpty()) {
            ReactionsUtils().resetButton(button, resources.getString(R.string.add_reaction), context)
            button.setTextColor(Util().getColor(resources, activity.theme, R.color.colorCoolGrey))
        }

        if (reactionsTotal > 0) {
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onReactionsClicked.invoke(item)
                }
            })
            reactionsContainer.visibility = View.VISIBLE
            reactionsContainer.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onReactionsClicked.invoke(item)
                    }
                }
            )
        }
    }


    /**
     * A new ReactionButtonsListener is built on each bind with the popup, all five reaction views,
     * the current reaction, the URL, the position and the type pair. It also receives the adapter
     * itself, so it can reach public members such as reactToItem.
     */
    private fun setReactionButtonsListeners(button: Button, popup: BubbleLinearLayout, likeReaction: TextView, dislikeReaction: TextView, loveReaction: TextView, sadReaction: TextView, angryReaction: TextView, reactionURL: String, userReaction: String?, careFeedItemIndex: Int, type: String?, subtype: String?) {
        val buttonReactionsHandler = ReactionButtonsListener(this, popup, likeReaction, userReaction, reactionURL, careFeedItemIndex, type, subtype, dislikeReaction, loveReaction, sadReaction, angryReaction)
        button.setOnClickListener(buttonReactionsHandler)
    }

    /**
     * Choosing the reaction the user already has removes it, and any other choice creates the new
     * one. For example, current love with choice love deletes, while current love with choice sad
     * creates sad. A null current reaction always leads to a create. Only the callbacks run here;
     * the row is not redrawn until it is bound again.
     */
    fun reactToItem(userReaction: String?, reaction: String, reactionURL: String, careFeedItemIndex: Int, type: String?, subtype: String?) {
        if (userReaction == reaction) {
            deleteReaction.invoke(reactionURL, careFeedItemIndex)
        } else {
            createReaction.invoke(reaction, reactionURL, careFeedItemIndex, type, subtype)
        }
    }


    /**
     * Gives the nested preview list a new layout manager and adapter on every bind and returns how
     * many preview subitems have type exactly "Comment". With no preview list it installs an empty
     * adapter and returns 0, so a recycled row does not keep another item's previews. For example,
     * previews typed Comment, X, Comment return 2.
     */
    private fun setSubcomments(item: CareFeedItem, recyclerView: RecyclerView, postType: Int, careFeedItemIndex: Int) : Int {
        val subItemArrayList = item.previewSubitems
        var commentCount = 0
        if (subItemArrayList != null) {

            // An empty list removes the padding; a non-empty list gets Util().convertDpToPixel of
            // 6 above and 18 below.
            if (subItemArrayList.size == 0) {
                removeCommentsPadding(recyclerView)
            } else {
                // add padding around the preview comments
                recyclerView.setPadding(
                    0,
                    Util().convertDpToPixel(6, context),
                    0,
                    Util().convertDpToPixel(18, context)
                )
            }


            val linearLayoutManager = LinearLayoutManager(context)
            val adapter = CommentsListAdapter(
                item,
                subItemArrayList,
                resources,
                activity,
                goToDetailView,
                careFeedItemIndex,
                postType,
                showProfileModalActions,
                lovedOneId
            )
            // setHasFixedSize tells RecyclerView that its own size does not change with adapter
            // content, which lets it skip some layout passes.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter

            //Calculate comment posts
            for (elapsedTimeArrayListIndex in subItemArrayList.indices) {
                val subItem = subItemArrayList[elapsedTimeArrayListIndex]
                if (subItem.type == "Comment") {
                    commentCount++
                }
            }

        } else {
            // With a null preview list the padding is removed and an empty mutable list backs the
            // adapter, so the nested list renders no rows.
            removeCommentsPadding(recyclerView)
            val linearLayoutManager = LinearLayoutManager(context)

            val subItemArrayList: MutableList<SubItem> = ArrayList()
            val adapter = CommentsListAdapter(
                item,
                subItemArrayList,
                resources,
                activity,
                goToDetailView,
                careFeedItemIndex,
                postType,
                showProfileModalActions,
                lovedOneId
            )
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
        }
        return commentCount

    }


    private fun removeCommentsPadding(recyclerView: RecyclerView) {
        recyclerView.setPadding(
            0,
            0,
            0,
            0
        )
    }




    /**
     * Shows the pending-upload overlay only when addUrl is non-empty. A null or empty addUrl hides
     * the overlay and progress bar and makes the shaded layer INVISIBLE, which keeps its space.
     * Cancel and retry both hide the overlay card and show the progress bar before passing the
     * item and position to their callbacks; the row stays in that state until it is bound again.
     */
    private fun setLocalItemDesign(careFeedItem: CareFeedItem, pos: Int, offlineLayout: CardView, progressBar: ProgressBar, shadedLayout: ConstraintLayout, cancelIcon: ImageView, reloadIcon: ImageView, viewPager: ViewPager? = null, viewPagerCountDots: LinearLayout? = null
    ) {
        val addUrl = careFeedItem.addUrl
        if (addUrl == null || addUrl.isEmpty()) {
            offlineLayout.visibility = View.GONE
            progressBar.visibility = View.GONE
            shadedLayout.visibility = View.INVISIBLE
        } else {
            // For a pending item with photos, the pager adapter is replaced with one built without
            // a detail callback or code and with a final true flag, and old page listeners are
            // cleared first.
            if (careFeedItem.photos != null) {
                val photos = careFeedItem.photos
                val viewPagerSize = photos!!.size

                val adapter = PostMainViewPagerAdapter(context, photos, resources, true, pos, null, null, true)
                viewPager?.adapter = adapter
                viewPager?.clearOnPageChangeListeners()

                // With 2 photos and a dots view, one dots listener is added and the dots are
                // shown; with a null dots view, as for the rows that pass none, no listener is
                // added however many photos there are.
                if (viewPagerSize == 1) {
                    viewPagerCountDots?.visibility = View.GONE
                } else if (viewPagerSize > 1) {
                    val listener =
                        viewPagerCountDots?.let {
                            DotsViewPagerListener(
                                activity,
                                it,
                                viewPagerSize
                            )
                        }
                    if (listener != null) {
                        viewPager?.addOnPageChangeListener(listener)
                    }
                    viewPagerCountDots?.visibility = View.VISIBLE
                }
            }

            // These three visibilities mirror the empty-addUrl branch above, so a recycled row
            // switches between the pending and normal looks in either direction.
            offlineLayout.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            shadedLayout.visibility = View.VISIBLE

            // The overlay card is hidden before the callback runs, which stops another tap on
            // cancel or retry while the progress bar is showing.
            cancelIcon.setOnClickListener {
                offlineLayout.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                deleteLocalCareFeedItem.invoke(careFeedItem, pos)
            }
            reloadIcon.setOnClickListener {
                offlineLayout.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                retryLocalCareFeedItem.invoke(careFeedItem, pos)
            }
        }
    }

    /**
     * Both steps run whether or not openedPopup is null; the second closes whatever popup
     * CareFeedsUtil is tracking.
     */
    fun closePopup() {
        openedPopup?.visibility = View.INVISIBLE
        careFeedsUtil.closePopup()
    }

    /**
     * Opens the profile modal for a family creator, with false as the second argument, the loved
     * one's addProviderChatUrl, the creator info link, the adapter's lovedOneId and the item's
     * provider. Nothing happens when the adapter has no showProfileModalActions.
     */
    internal class CreatorNameClickListener(
        private val creator: CareFeedItemCreator,
        private val adapter: FamilyCareFeedListAdapter,
        private val textView: TextView,
        private val item: CareFeedItem
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if (adapter.showProfileModalActions != null) {
                adapter.showProfileModalActions!!.showProfileModal(
                    creator,
                    false,
                    item.lovedOne?.addProviderChatUrl,
                    item.creatorInfoHref,
                    adapter.lovedOneId,
                    item.provider ?: null
                )
            }
        }
    }

    /**
     * Makes the same modal call as CreatorNameClickListener, triggered from the creator's photo.
     */
    internal class PostCreatorPhotoClickListener(
        private val creator: CareFeedItemCreator,
        private val adapter: FamilyCareFeedListAdapter,
        private val draweeViewPhoto: SimpleDraweeView,
        private val item: CareFeedItem
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if (adapter.showProfileModalActions != null) {
                adapter.showProfileModalActions!!.showProfileModal(
                    creator,
                    false,
                    item.lovedOne?.addProviderChatUrl,
                    item.creatorInfoHref,
                    adapter.lovedOneId,
                    item.provider
                )
            }
        }
    }

    /**
     * Provider variant of the name listener: it passes true as the second argument and otherwise
     * sends the same values.
     */
    internal class ProviderCreatorNameClickListener(
        private val creator: CareFeedItemCreator,
        private val adapter: FamilyCareFeedListAdapter,
        private val textView: TextView,
        private val item: CareFeedItem
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if (adapter.showProfileModalActions != null) {
                adapter.showProfileModalActions!!.showProfileModal(
                    creator,
                    true,
                    item.lovedOne?.addProviderChatUrl,
                    item.creatorInfoHref,
                    adapter.lovedOneId,
                    item.provider
                )
            }
        }
    }

    /**
     * Like ProviderCreatorNameClickListener, but it calls the five-argument form of
     * showProfileModal and leaves out item.provider.
     */
    internal class ProviderCreatorPhotoClickListener(
        private val creator: CareFeedItemCreator,
        private val adapter: FamilyCareFeedListAdapter,
        private val draweeViewPhoto: SimpleDraweeView,
        private val item: CareFeedItem
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if (adapter.showProfileModalActions != null) {
                adapter.showProfileModalActions!!.showProfileModal(
                    creator,
                    true,
                    item.lovedOne?.addProviderChatUrl,
                    item.creatorInfoHref,
                    adapter.lovedOneId
                )
            }
        }
    }
}
