/*
 * Fills the check-in row of a care feed list and sends its taps to the callbacks passed to the
 * constructor: opening the detail view, showing profile modals, and creating or deleting
 * reactions. initLayoutCheckIn binds the creator name and photo, the time label and the note, then
 * calls setReactions, which rebuilds the reaction icons, the total count and the reaction button
 * for the same row. The reaction button's listener receives the popup, the five reaction views,
 * the user's current reaction and the reactions link. reactToItem turns a chosen reaction into a
 * delete or create callback. closePopup hides whatever view openedPopup holds.
 */
package app.galretro.carelycorelibrary.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.jvm.internal.Ref

/**
 * The care feed rows the feed adapters share (the check-in row), with the reaction popup they open
 * and the reaction calls it makes. CareFeedListAdapter passes its refresh layout; a tap on a row is
 * ignored while that layout refreshes.
 */
class CareFeedsUtil(
    private val context: Context,
    private val activity: Activity?,
    private val resources: Resources,
    val goToDetailView: ((Int, Int, Boolean) -> Unit)?,
    private val retryLocalCareFeedItem: (CareFeedItem, Int) -> Unit,
    private val deleteLocalCareFeedItem: (CareFeedItem, Int) -> Unit,
    val showProfileModalActions: IShowProfileModalActions?,
    private val createReaction: (String, String, Int, String?, String?) -> Unit,
    private val deleteReaction: (String, Int) -> Unit,
    private val onReactionsClicked: (CareFeedItem) -> Unit,
    val swipeRefreshLayout: SwipeRefreshLayout? = null
) {

    companion object {
        /**
         * Handed to CheckInClickListener as the row's type, wrapped in an IntRef.
         */
        private const val CHECK_IN_TYPE = 11
        /**
         * Size string passed to setProfilePhoto for the creator's photo.
         */
        private const val CREATOR_IMAGE_SIZE = "480"
    }

    // The reaction popup opened last; closePopup hides it.
    var openedPopup: View? = null

    /**
     * The holder keeps no view references, so initLayoutCheckIn looks up every view by id on each
     * bind.
     */
    class ViewHolderCheckIn(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Binds a check-in: who checked in, when, the check-in's note, its reactions. A tap opens the
     * check-in (type 11). FamilyCareFeedListAdapter passes true for isFamilyFeed; nothing in the row
     * depends on it.
     */
    fun initLayoutCheckIn(holder: ViewHolderCheckIn, pos: Int, item: CareFeedItem, isFamilyFeed: Boolean = false) {
        val view = holder.itemView
        val textViewName = view.findViewById<TextView>(R.id.textViewNameCheckIn)
        val draweeViewPhoto = view.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoCheckIn)
        item.creator?.let { creator ->
            textViewName.text = creator.name
            textViewName.setOnClickListener(ProviderCreatorNameClickListener(item, this, textViewName, item))
            draweeViewPhoto.setOnClickListener(ProviderCreatorPhotoClickListener(item, this, draweeViewPhoto, item))
            // Initials fall back to an empty string when the creator has none. getFont's result is
            // asserted non-null, so an unresolvable font throws here.
            Util().setProfilePhoto(creator.profilePhoto, CREATOR_IMAGE_SIZE, draweeViewPhoto, resources,
                creator.initials ?: String(), activity, 11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!)
        }
        /**
         * Holders are reused, so with no creator the name, both click listeners and the photo are
         * cleared. Otherwise the previous row's creator would stay visible and clickable.
         */
        if (item.creator == null) {
            textViewName.text = null
            textViewName.setOnClickListener(null)
            draweeViewPhoto.setOnClickListener(null)
            Util().setProfilePhoto(null, CREATOR_IMAGE_SIZE, draweeViewPhoto, resources, String(), activity, 11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!)
        }
        /**
         * getTimeLabel receives two date patterns, one without a year and one with it.
         */
        view.findViewById<TextView>(R.id.textViewTimeCheckIn).text =
            Util().getTimeLabel(item.dateAdded, resources, "MMMM dd", "MMMM dd, yyyy")
        /**
         * The check-in's own comment is shown first, then the item's comment. The text is null
         * when both are null.
         */
        view.findViewById<TextView>(R.id.textViewDescriptionCheckIn).text = item.checkInItem?.comment ?: item.comment

        /**
         * The listener gets the type through a Ref.IntRef set to 11, not as a plain Int.
         */
        val type = Ref.IntRef()
        type.element = CHECK_IN_TYPE
        /**
         * Only checkInLayout reacts to the tap, not the whole item view. pos is the adapter
         * position captured at bind time.
         */
        view.findViewById<View>(R.id.checkInLayout).setOnClickListener(CheckInClickListener(this, pos, type))

        setReactions(view, pos, item)
    }

    /**
     * Rebuilds the reaction area from item.reactions. It resets the five picker views, draws an
     * icon for each type whose count is above zero, shows the summed count, and labels the button
     * with the user's own reaction.
     */
    private fun setReactions(view: View, pos: Int, item: CareFeedItem) {
        val button = view.findViewById<Button>(R.id.buttonReactionsCheckIn)
        val popup = view.findViewById<BubbleLinearLayout>(R.id.reactionsPopupCheckIn)
        val like = view.findViewById<TextView>(R.id.reactionLikeCheckIn)
        val dislike = view.findViewById<TextView>(R.id.reactionDislikeCheckIn)
        val love = view.findViewById<TextView>(R.id.reactionLoveCheckIn)
        val sad = view.findViewById<TextView>(R.id.reactionSadCheckIn)
        val angry = view.findViewById<TextView>(R.id.reactionAngryCheckIn)
        val count = view.findViewById<TextView>(R.id.textViewReactionsCheckIn)
        val container = view.findViewById<View>(R.id.reactionsContainerCheckIn)

        // With no reactions object the list is empty, so no icon is drawn and the total is 0.
        val types = item.reactions?.types.orEmpty()
        val userReaction = item.reactions?.currentUser?.reaction
        ReactionsUtils().resetReactions(like, dislike, love, sad, angry, resources, activity?.theme)
        // Each drawReaction call takes the current position and returns the one the next call
        // uses. The types are therefore passed in the order angry, sad, love, dislike, like, and
        // the last result is dropped because nothing follows.
        var position = 0
        position = ReactionsUtils().drawReaction(types.any { it.type == "angry" && it.count > 0 }, position, view.findViewById<ImageView>(R.id.angryReactionCheckIn), container, context)
        position = ReactionsUtils().drawReaction(types.any { it.type == "sad" && it.count > 0 }, position, view.findViewById<ImageView>(R.id.sadReactionCheckIn), container, context)
        position = ReactionsUtils().drawReaction(types.any { it.type == "love" && it.count > 0 }, position, view.findViewById<ImageView>(R.id.loveReactionCheckIn), container, context)
        position = ReactionsUtils().drawReaction(types.any { it.type == "dislike" && it.count > 0 }, position, view.findViewById<ImageView>(R.id.dislikeReactionCheckIn), container, context)
        ReactionsUtils().drawReaction(types.any { it.type == "like" && it.count > 0 }, position, view.findViewById<ImageView>(R.id.likeReactionCheckIn), container, context)
        // The total sums every type, so like 2 and love 1 show 3, and types with count 0 add
        // nothing.
        val numberOfReactions = types.sumOf { it.count }
        count.text = numberOfReactions.toString()
        if (numberOfReactions > 0) {
            container.visibility = View.VISIBLE
            count.setOnClickListener { onReactionsClicked.invoke(item) }
        } else {
            container.visibility = View.GONE
            // An empty listener replaces any earlier one, so a reused row with no reactions no
            // longer opens a reaction list.
            count.setOnClickListener { }
        }
        // A null or empty reaction means the user has none, so resetButton applies the
        // add-reaction label. Otherwise the button shows the reaction string itself.
        if (userReaction.isNullOrEmpty()) {
            ReactionsUtils().resetButton(button, resources.getString(R.string.add_reaction), context)
        } else {
            button.text = userReaction
        }
        item.reactionsHref?.let { reactionURL ->
            button.setOnClickListener(ReactionButtonsClickListener(this, popup, like, userReaction ?: String(), reactionURL,
                pos, item.type ?: String(), item.subType ?: String(), dislike, love, sad, angry))
        }
        // A reused row may still carry a listener for another item, so a row without a reactions
        // link has its listener removed.
        if (item.reactionsHref == null) button.setOnClickListener(null)
    }

    /**
     * Picking the reaction the user already has removes it; any other reaction is created. A null
     * URL makes the tap do nothing.
     */
    fun reactToItem(userReaction: String?, reaction: String, reactionURL: String?, careFeedItemIndex: Int, type: String?, subtype: String?) {
        if (reactionURL == null) return
        // Plain string equality decides the case. A null userReaction never equals a reaction, so
        // it always leads to a create.
        if (userReaction == reaction) {
            deleteReaction.invoke(reactionURL, careFeedItemIndex)
        } else {
            createReaction.invoke(reaction, reactionURL, careFeedItemIndex, type, subtype)
        }
    }

    /**
     * Only hides the view. openedPopup keeps its reference and is not cleared.
     */
    fun closePopup() {
        openedPopup?.visibility = View.INVISIBLE
    }
}
