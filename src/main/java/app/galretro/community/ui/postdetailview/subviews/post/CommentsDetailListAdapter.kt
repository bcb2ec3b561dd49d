/*
 * Shows the comments under a post detail as a RecyclerView list built from SubItem rows.
 * getItemViewType turns each item's type and subType into one of three view-type codes.
 * onCreateViewHolder inflates a layout for that code, and onBindViewHolder sends comment rows to
 * initLayoutOne or initLayoutThree. Both binders fill the avatar, time, name, text and editing
 * highlight. They show the options button only on comments whose creator href matches
 * userSelfLink. Avatar and name taps go to showProfileModalActions, and options taps report the
 * bound position through openMenuComment.
 */
package app.galretro.community.ui.postdetailview.subviews.post

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.community.R
import app.galretro.community.data.realm.SubItem
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A null itemList gives zero rows, so the `!!` lookups below are only reached when the list has
 * items.
 */
class CommentsDetailListAdapter(
    private val itemList: List<SubItem>?,
    private val resources: Resources,
    private val activity: Activity,
    private val openMenuComment: (pos: Int) -> Unit,
    private val userSelfLink: String,
    private val addChatUrl: String?,
    private val showProfileModalActions: IShowProfileModalActions?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are what getItemViewType returns and what onCreateViewHolder and
     * onBindViewHolder switch on, so all three must stay in step.
     */
    companion object {
        private const val TYPE_ONE_COMMENT = 1
        private const val TYPE_TWO_SHOWMORE = 2
        private const val TYPE_THREE_PROVIDER_COMMENT = 3
    }

    /**
     * ViewHolderOne holds both regular and provider comment rows, and it caches no child views, so
     * every bind looks them up again with findViewById.
     */
    class ViewHolderOne(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderTwo(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * Only "ShowMore" is decided by type alone; every other type, null included, is decided by
     * subType. For example, type "Comment" with subType "Provider" gives 3, type "Reply" with a
     * null subType gives 1, and "ShowMore" gives 2 whatever its subType is.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList!![position].type) {
            "ShowMore" -> {
                TYPE_TWO_SHOWMORE
            }
            "Comment" -> {
                // A null subType becomes "", so it falls to the regular comment type.
                when (itemList[position].subType ?: "") {
                    "Provider" -> {
                        TYPE_THREE_PROVIDER_COMMENT
                    }
                    else -> {
                        TYPE_ONE_COMMENT
                    }
                }
            }
            else -> {
                when (itemList[position].subType ?: "") {
                    "Provider" -> {
                        TYPE_THREE_PROVIDER_COMMENT
                    }
                    else -> {
                        TYPE_ONE_COMMENT
                    }
                }
            }
        }
    }

    /**
     * Regular, provider and unknown types all inflate the same comment layout; they differ only in
     * how onBindViewHolder fills it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ONE_COMMENT -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_post_detail_comment, parent, false)
                ViewHolderOne(view)
            }
            TYPE_TWO_SHOWMORE -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_post_comments_showmore, parent, false)
                ViewHolderTwo(view)
            }
            TYPE_THREE_PROVIDER_COMMENT -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_post_detail_comment, parent, false)
                ViewHolderOne(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_post_detail_comment, parent, false)
                ViewHolderOne(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // The holder's own itemViewType is used here, so the cast matches the holder that
        // onCreateViewHolder built for that type.
        when (holder.itemViewType) {
            TYPE_ONE_COMMENT -> {
                initLayoutOne(holder as ViewHolderOne, listPosition)
            }
            TYPE_TWO_SHOWMORE -> {
                // The show-more row needs no binding
            }
            TYPE_THREE_PROVIDER_COMMENT -> {
                initLayoutThree(holder as ViewHolderOne, listPosition)
            }
            else -> {
                initLayoutOne(holder as ViewHolderOne, listPosition)
            }
        }
    }

    /**
     * Binds a regular commenter's row. An item with no creator returns before any view is touched.
     */
    private fun initLayoutOne(holder: ViewHolderOne, pos: Int) {
        val item = itemList!![pos]
        val creator = item.creator ?: return
        val comment = item.comment
        var photo = creator.photo
        var initials = creator.getInitials()
        // A missing set of initials becomes "", so setProfilePhoto always gets a non-null string.
        initials = initials ?: ""

        // The avatar hierarchy is set to draw as a circle on every bind.
        val roundingParams = RoundingParams()
        roundingParams.roundAsCircle = true

        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoComment).hierarchy.roundingParams =
            roundingParams

        val profilePhoto: SimpleDraweeView =
            holder.itemView.findViewById<View>(R.id.draweeViewPhotoComment) as SimpleDraweeView

        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoComment)
            .setOnClickListener {

                // The avatar tap passes isProviderCreator as false and passes the loved-one id
                // read from SharedPreferences at tap time.
                showProfileModalActions?.showProfileModal(
                    item = creator.toCareFeedItemCreatorCore(),
                    isProviderCreator = false,
                    createChatUrl = addChatUrl,
                    creatorInfoHref = item.creatorInfoHref,
                    lovedOneId = SharedPreferencesHelper.getSelectedLovedOneId(
                        activity
                    )
                )
            }

        // setProfilePhoto gets the photo, the initials, the 11f text size and the heavy font. The
        // `!!` on getFont throws if that font resource cannot be loaded.
        Utils().setProfilePhoto(
            photo,
            "480",
            profilePhoto,
            resources,
            initials,
            activity,
            11.0f,
            ResourcesCompat.getFont(
                activity,
                R.font.avenir_heavy_family
            )!!
        )
        // Utils formats dateAdded with the two given patterns, so which pattern appears depends on
        // that helper.
        holder.itemView.findViewById<TextView>(R.id.textViewTimeComment).text =
            Utils()
                .getTimeLabel(
                    item.dateAdded,
                    resources,
                    "MMMM dd",
                    "MMMM dd, yyyy"
                )
        // The name tap opens the same modal as the avatar tap, but with a null loved-one id.
        holder.itemView.findViewById<TextView>(R.id.textViewNameComment)?.setOnClickListener {
            showProfileModalActions?.showProfileModal(
                creator.toCareFeedItemCreatorCore(),
                false, addChatUrl, item.creatorInfoHref, null
            )
        }
        // A null creator name shows as an empty label.
        holder.itemView.findViewById<TextView>(R.id.textViewNameComment).text =
            creator.name ?: ""
        holder.itemView.findViewById<TextView>(R.id.textViewDescriptionComment).text =
            comment

        // isEditing is compared with true, so null counts as not editing and gets the white
        // background.
        holder.itemView.findViewById<ConstraintLayout>(R.id.comment).background =
            if (item.isEditing == true) {
                Utils().getDrawable(
                    resources,
                    activity.theme,
                    R.color.colorAmethystTen
                )
            } else {
                Utils().getDrawable(
                    resources,
                    activity.theme,
                    R.color.colorWhite
                )
            }

        // Only the viewer's own comments, matched by href, show the options button. Other rows set
        // it to GONE, so a recycled row cannot keep showing it.
        if (creator.href == userSelfLink) {
            holder.itemView.findViewById<ImageView>(R.id.optionsButton).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.optionsButton).setOnClickListener {
                // pos is captured when the row is bound, so the menu callback gets the adapter
                // position from that bind.
                openMenuComment(pos)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.optionsButton).visibility = View.GONE
        }
    }

    /**
     * Binds a provider comment. Unlike initLayoutOne, it takes the name and initials from
     * creator.name and reports isProviderCreator as true in both tap handlers.
     */
    private fun initLayoutThree(holder: ViewHolderOne, pos: Int) {
        val item = itemList!![pos]
        val creator = item.creator ?: return
        val comment = item.comment
        var photo = creator.photo
        var name: String
        // When a name exists, the photo is switched from creator.photo to creator.profilePhoto.
        // With no name, the label is "" and creator.photo is kept.
        creator.name?.let {
            name = it
            photo = creator.profilePhoto
        } ?: run {
            name = ""
        }
        // Initials come from the first character of the name, so "Ana" gives "A" and an empty name
        // gives "".
        val initials = if (name.isEmpty()) "" else name[0].toString()

        val roundingParams = RoundingParams()
        roundingParams.roundAsCircle = true

        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoComment).hierarchy.roundingParams =
            roundingParams

        val profilePhoto: SimpleDraweeView =
            holder.itemView.findViewById<View>(R.id.draweeViewPhotoComment) as SimpleDraweeView

        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoComment)
            .setOnClickListener {

                // As in initLayoutOne, the loved-one id is read at tap time, and only this avatar
                // tap passes it.
                showProfileModalActions?.showProfileModal(
                    item = creator.toCareFeedItemCreatorCore(),
                    isProviderCreator = true,
                    createChatUrl = addChatUrl,
                    creatorInfoHref = item.creatorInfoHref,
                    lovedOneId = SharedPreferencesHelper.getSelectedLovedOneId(
                        activity
                    )
                )
            }

        // The same photo call as in initLayoutOne, except that the photo and initials come from
        // the provider branch above.
        Utils().setProfilePhoto(
            photo,
            "480",
            profilePhoto,
            resources,
            initials,
            activity,
            11.0f,
            ResourcesCompat.getFont(
                activity,
                R.font.avenir_heavy_family
            )!!
        )
        holder.itemView.findViewById<TextView>(R.id.textViewTimeComment).text =
            Utils().getTimeLabel(
                item.dateAdded,
                resources,
                "MMMM dd",
                "MMMM dd, yyyy"
            )

        // The name tap passes a null loved-one id, matching the regular row.
        holder.itemView.findViewById<TextView>(R.id.textViewNameComment)?.setOnClickListener {
            showProfileModalActions?.showProfileModal(
                creator.toCareFeedItemCreatorCore(),
                true, addChatUrl, item.creatorInfoHref, null
            )
        }

        holder.itemView.findViewById<TextView>(R.id.textViewNameComment).text = name
        holder.itemView.findViewById<TextView>(R.id.textViewDescriptionComment).text =
            comment

        // A null isEditing gives the white background here as well.
        holder.itemView.findViewById<ConstraintLayout>(R.id.comment).background =
            if (item.isEditing == true) {
                Utils().getDrawable(
                    resources,
                    activity.theme,
                    R.color.colorAmethystTen
                )
            } else {
                Utils().getDrawable(
                    resources,
                    activity.theme,
                    R.color.colorWhite
                )
            }

        // The options rule matches initLayoutOne, so provider comments written by the viewer also
        // get the menu.
        if (creator.href == userSelfLink) {
            holder.itemView.findViewById<ImageView>(R.id.optionsButton).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.optionsButton).setOnClickListener {
                openMenuComment(pos)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.optionsButton).visibility = View.GONE
        }
    }
}
