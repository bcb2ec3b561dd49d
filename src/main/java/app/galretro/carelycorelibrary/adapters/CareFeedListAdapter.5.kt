package app.galretro.carelycorelibrary.adapters

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.models.CareFeedItem
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView

class CareFeedListAdapter(
        private val itemList: MutableList<CareFeedItem>?,
        private val resources: Resources,
        private val goToDetailView:(position: Int, itemType: Int, openKeyboard: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {

    /**
     * Views are not cached in the holder, so every bind looks them up again with findViewById.
     */
    class ViewHolderVisitReport(itemView : View) : RecyclerView.ViewHolder(itemView)

    /** Binds a visit report row: header, comments, mood, activities, concerns, reactions and clicks. */
    private fun initLayoutVisitReport(holder: ViewHolderVisitReport, pos:Int) {
        /**
         * itemList must be non-null here and pos must be a valid index, or the !! and the indexing
         * throw.
         */
        val theItem = itemList!![pos]
        
        /**
         * The 5 is the same item type passed to goToDetailView below, so keep the two in step if
         * the type changes.
         */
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
        /**
         * A null preview list stays null, and otherwise a new mutable list is passed, not
         * theItem's own.
         */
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

        /**
         * Only the first selected mood is shown. The fallback label covers a null report, a null
         * first value and an empty first value.
         */
        moodLabel.text = if (visitReport == null ||
                visitReport.selectedMood?.get(0)?.value == null ||
                visitReport.selectedMood!![0].value!!.isEmpty()) {
            resources.getString(R.string.no_mood_label)
        } else {
            visitReport.selectedMood!![0].value
        }

        val activitiesTextView = holder.itemView.findViewById<TextView>(R.id.textViewActivityVR)
        /**
         * Only the first activity is shown. With none, the mood label is anchored under the time
         * with a margin of 27 to fill the gap. Otherwise it sits directly under the activity with
         * no margin.
         */
        if (visitReport == null || visitReport.selectedActivities == null
                || visitReport.selectedActivities!!.isEmpty()) {
            activitiesTextView.text = ""
            updateTopConstraint(moodLabel, R.id.textViewTimeVR, 27)
        } else {
            activitiesTextView.text = visitReport.selectedActivities!![0].value
            updateTopConstraint(moodLabel, R.id.textViewActivityVR, 0)
        }

        /**
         * The concern count both picks the plural form and fills the format argument, so 3
         * concerns uses the "other" form with 3. A null list clears the text, while an empty list
         * still shows the zero form.
         */
        holder.itemView.findViewById<TextView>(R.id.textViewConcernsVR).text = if (visitReport != null
                && visitReport.selectedConcerns != null) {
            resources.getQuantityString(
                    R.plurals.concerns,
                    visitReport.selectedConcerns?.size ?: 0, visitReport.selectedConcerns?.size)
        } else {
            null
        }

        /**
         * Tapping the card opens the detail view without the keyboard. The comment button below
         * opens the same view with the keyboard up.
         */
        holder.itemView.findViewById<ConstraintLayout>(R.id.visitReportLayout).setOnClickListener
        { goToDetailView(pos, 5, false) }

        holder.itemView.findViewById<Button>(R.id.buttonCommentVR).setOnClickListener
        { goToDetailView(pos, 5, true) }
    }

}
