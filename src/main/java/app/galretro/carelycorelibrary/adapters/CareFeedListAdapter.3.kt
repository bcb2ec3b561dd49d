package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CurrentUser
import app.galretro.carelycorelibrary.models.Reaction

import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView

class CareFeedListAdapter(
    private val itemList: MutableList<CareFeedItem>?,
    private val resources: Resources,
    private val context: Context,
    private val activity: Activity?,
    private val goToDetailView: (
        position: Int,
        postType: Int,
        openCommentView: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter
{
    class ViewHolderPicture(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Binds a picture post to its view holder: comments, creator details, reactions and photos.
    private fun initLayoutPicture(holder: ViewHolderPicture, pos: Int) {
        /**
         * Throws if the adapter was built with a null list, so this must only run when itemList is
         * non-null and pos is within its range.
         */
        val item = itemList!![pos]
        val recyclerViewSubcommentsPic = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsPic)
        /**
         * 3 is the post type used for picture posts throughout this method, in the detail
         * callbacks and the pager adapter alike.
         */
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
        /**
         * toMutableList gives a separate copy, so changes made while binding reactions do not
         * touch the item's own list; it is null when the item has no reactions.
         */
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

        if (item.photos != null) {
            // Set back to visible explicitly because a recycled holder may still carry GONE from
            // an earlier bind of a post without photos.
            holder.itemView.findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility = View.VISIBLE
            val totalPhotos = item.photos!!.size
            // A new pager adapter is built on every bind, carrying this position and the same post
            // type 3 that the click callbacks pass, so a tap on a photo reports the right row.
            val adapter = PostMainViewPagerAdapter(context, item.photos, resources, true, pos, goToDetailView, 3)
            val multiplePhotosViewPager = holder.itemView.findViewById<ViewPager>(R.id.multiplePhotosViewPager)
            multiplePhotosViewPager?.adapter = adapter
            var dotsIndicatorFragmentAdapter: DotsViewPagerListener? = null
            if (totalPhotos == 1) {
                // A single photo has nothing to page through, so the dot row is hidden while the
                // pager stays visible.
                holder.itemView.findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = View.GONE
            } else if (totalPhotos > 1) {
                if (activity != null) {
                    // Page tracking for the dots is attached only when an activity was supplied;
                    // without one the dots are still shown but nothing is listening for page
                    // changes.
                    dotsIndicatorFragmentAdapter = DotsViewPagerListener(activity, holder.itemView.findViewById(R.id.viewPagerCountDots), totalPhotos)
                }
                if (dotsIndicatorFragmentAdapter != null) {
                    holder.itemView.findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.addOnPageChangeListener(dotsIndicatorFragmentAdapter)
                }
                holder.itemView.findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = View.VISIBLE
            } else {
                // A non-null but empty photo list is treated like a null one and hides the whole
                // photo area.
                holder.itemView.findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility = View.GONE
        }
        /**
         * Tapping the card opens the detail view without jumping to comments.
         */
        holder.itemView.findViewById<ConstraintLayout>(R.id.pictureLayout).setOnClickListener {
            goToDetailView.invoke(pos, 3, false)
        }

        /**
         * The comment button opens the same detail view with the comment view requested.
         */
        holder.itemView.findViewById<Button>(R.id.buttonCommentPic).setOnClickListener {
            goToDetailView.invoke(pos, 3, true)
        }
    }
}
