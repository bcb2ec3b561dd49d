/*
 * Renders the sub-items of one care feed entry (parentItem) as RecyclerView rows: regular
 * comments, provider comments and a "show more" row. getItemViewType maps each SubItem's type and
 * subType to a view type constant. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder sends the holder to one of three init functions. Regular and provider comments
 * share the feed_post_comment layout and ViewHolderOne; they differ in which photo field is read
 * and what the profile modal receives. Tapping a comment body or the show-more label calls
 * goToDetailView with careFeedItemIndex, itemType and openComments false.
 */
package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.SubItem
import app.galretro.carelycorelibrary.utils.Util
import com.facebook.drawee.generic.RoundingParams
import kotlinx.android.synthetic.main.feed_post_comment.view.*
import kotlinx.android.synthetic.main.feed_post_comments_showmore.view.*

class CommentsListAdapter(private val parentItem: CareFeedItem, private val itemList: List<SubItem>, private val resources: Resources, private val activity: Activity, private val goToDetailView: (careFeedItemIndex: Int, itemType: Int, openComments: Boolean) -> Unit, private val careFeedItemIndex: Int, private val itemType: Int, private val showProfileModalActions: IShowProfileModalActions?, private val lovedOneId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The view type numbers are compared against holder.itemViewType, so they must stay distinct;
    // the two strings are matched exactly and case-sensitively against SubItem.type and subType.
    companion object {
        private const val TYPE_ONE_COMMENT = 1
        private const val TYPE_TWO_SHOWMORE = 2
        private const val TYPE_THREE_PROVIDER_COMMENT = 3

        private const val SUBITEM_COMMENT = "Comment"
        private const val PROVIDER = "Provider"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    // Only the literal type "ShowMore" yields the show-more row; any other type, known or not,
    // follows the comment rule where subType "Provider" gives 3 and anything else gives 1.
    // Example: type "Photo" with subType "Provider" returns 3.
    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]

        return when (item.type) {
            SUBITEM_COMMENT -> {
                when (item.subType) {
                    PROVIDER -> {
                        TYPE_THREE_PROVIDER_COMMENT
                    }
                    else -> {
                        TYPE_ONE_COMMENT
                    }
                }
            }
            "ShowMore" -> {
                TYPE_TWO_SHOWMORE
            }
            else -> {
                when (item.subType) {
                    PROVIDER -> {
                        TYPE_THREE_PROVIDER_COMMENT
                    }
                    else -> {
                        TYPE_ONE_COMMENT
                    }
                }

            }
        }
    }

    // Types 1 and 3 and any unknown type all inflate feed_post_comment into ViewHolderOne; only
    // type 2 uses the show-more layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_ONE_COMMENT -> {

                val holderTemp = LayoutInflater.from(parent.context).inflate(R.layout.feed_post_comment, parent, false)
                viewHolder = ViewHolderOne(holderTemp)
            }
            TYPE_TWO_SHOWMORE -> {

                val holderTemp = LayoutInflater.from(parent.context).inflate(R.layout.feed_post_comments_showmore, parent, false)
                viewHolder = ViewHolderTwo(holderTemp)
            }
            TYPE_THREE_PROVIDER_COMMENT -> {
                val holderTemp = LayoutInflater.from(parent.context).inflate(R.layout.feed_post_comment, parent, false)
                viewHolder = ViewHolderOne(holderTemp)
            }
            else -> {
                val holderTemp = LayoutInflater.from(parent.context).inflate(R.layout.feed_post_comment, parent, false)
                viewHolder = ViewHolderOne(holderTemp)
            }
        }
        return viewHolder
    }

    // Each cast holds because onCreateViewHolder built the holder class for the same view type;
    // only the type-2 branch expects ViewHolderTwo.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        when (holder.itemViewType) {
            TYPE_ONE_COMMENT -> {

                initLayoutOne(holder as ViewHolderOne, listPosition)
            }
            TYPE_TWO_SHOWMORE -> {

                initLayoutTwo(holder as ViewHolderTwo, listPosition)
            }
            TYPE_THREE_PROVIDER_COMMENT -> {

                initLayoutThree(holder as ViewHolderOne, listPosition)
            }
            else -> {

                initLayoutOne(holder as ViewHolderOne, listPosition)
            }
        }
    }


    private fun initLayoutOne(holder: ViewHolderOne, pos: Int) {
        val item = itemList[pos]
        var profilePhoto = item.creator?.photo
        val roundingParams = RoundingParams()
        roundingParams.setRoundAsCircle(true)

        holder.itemView.draweeViewPhotoComment.hierarchy.roundingParams = roundingParams

        // Initials are passed only when the creator has a non-empty name; a null creator or an
        // empty name leaves an empty string.
        var creatorInitials = ""
        if (!item.creator?.name.isNullOrEmpty())
            creatorInitials = item.creator?.initials ?: ""

        // The "480" and 11f arguments go to Util.setProfilePhoto as given, and the !! turns a null
        // font from getFont into a NullPointerException. Here the photo comes from creator.photo
        // and may be null.
        Util().setProfilePhoto(profilePhoto, "480", holder.itemView.draweeViewPhotoComment, resources, creatorInitials, activity, 11f, ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)

        val comment = item.comment

        // Util.getTimeLabel receives both date patterns, "MMMM dd" and "MMMM dd, yyyy", and picks
        // between them itself.
        holder.itemView.textViewTimeComment.text = Util().getTimeLabel(item.dateAdded, resources, "MMMM dd", "MMMM dd, yyyy")
        holder.itemView.textViewNameComment.text = item.creator?.name
        holder.itemView.textViewDescriptionComment.text = comment

        //Agregar OnClicks
        holder.itemView.commentLayout.setOnClickListener {
            goToDetailView(careFeedItemIndex, itemType, false)
        }

        // The photo and name taps are wired only when a modal handler exists. The false argument
        // marks the creator as not a provider, and the parent's addProviderChatUrl and lovedOneId
        // are passed through. If creator is null, the tap does nothing.
        if (showProfileModalActions != null) {
            holder.itemView.draweeViewPhotoComment.setOnClickListener {
                item.creator?.let { creatorTemp ->
                    this.showProfileModalActions.showProfileModal(creatorTemp, false, parentItem.lovedOne?.addProviderChatUrl, item.creatorInfoHref, lovedOneId)
                }
            }
            holder.itemView.textViewNameComment.setOnClickListener {
                item.creator?.let { creatorTemp ->
                    this.showProfileModalActions.showProfileModal(creatorTemp, false, parentItem.lovedOne?.addProviderChatUrl, item.creatorInfoHref, lovedOneId)
                }
            }
        }
    }

    // The show-more row ignores pos, since it shows no item data; it only wires the label tap to
    // the detail view.
    private fun initLayoutTwo(holder: ViewHolderTwo, pos: Int) {
        holder.itemView.textViewMoreComments.setOnClickListener {
            goToDetailView(careFeedItemIndex, itemType, false)
        }
    }

    // Provider rows read creator.profilePhoto instead of photo and replace null with an empty
    // string. With a null creator, setProfilePhoto is not called, so the photo view keeps whatever
    // a reused holder last showed.
    private fun initLayoutThree(holder: ViewHolderOne, pos: Int) {
        val item = itemList[pos]
        val roundingParams = RoundingParams()
        roundingParams.setRoundAsCircle(true)
        holder.itemView.draweeViewPhotoComment.hierarchy.roundingParams = roundingParams

        item.creator?.let { creator ->

            var profilePhoto = creator.profilePhoto
            if (profilePhoto == null) {
                profilePhoto = ""
            }
            val initials = creator.initials

            Util().setProfilePhoto(profilePhoto, "480", holder.itemView.draweeViewPhotoComment, resources, initials ?: "", activity, 11f, ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)
        }

        holder.itemView.textViewTimeComment.text = Util().getTimeLabel(item.dateAdded, resources, "MMMM dd", "MMMM dd, yyyy")
        holder.itemView.textViewNameComment.text = item.creator?.name
        holder.itemView.textViewDescriptionComment.text = item.comment
        holder.itemView.commentLayout.setOnClickListener {
            goToDetailView(careFeedItemIndex, itemType, false)
        }

        // Listeners are cleared first so that a holder reused from a row that had a creator does
        // not keep opening that creator's modal. Clickable is reset explicitly because setting a
        // non-null listener makes the view clickable, and clearing the listener does not undo
        // that.
        holder.itemView.draweeViewPhotoComment.setOnClickListener(null)
        holder.itemView.textViewNameComment.setOnClickListener(null)
        holder.itemView.draweeViewPhotoComment.isClickable = false
        holder.itemView.textViewNameComment.isClickable = false
        if (showProfileModalActions != null) {
            item.creator?.let { creatorTemp ->
                holder.itemView.draweeViewPhotoComment.setOnClickListener {
                    // The true argument marks a provider, and parentItem.provider is passed as an
                    // extra argument that the regular comment path does not send.
                    this.showProfileModalActions.showProfileModal(creatorTemp, true, parentItem.lovedOne?.addProviderChatUrl, item.creatorInfoHref, lovedOneId, parentItem.provider)
                }
            }
        }
        if (showProfileModalActions != null) {
            item.creator?.let { creatorTemp ->
                holder.itemView.textViewNameComment.setOnClickListener {
                    this.showProfileModalActions.showProfileModal(creatorTemp, true, parentItem.lovedOne?.addProviderChatUrl, item.creatorInfoHref, lovedOneId, parentItem.provider)
                }
            }
        }
    }

    // Neither holder keeps view references; binding reaches child views through the synthetic
    // accessors on itemView.
    class ViewHolderOne(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolderTwo(itemView: View) : RecyclerView.ViewHolder(itemView)

}
