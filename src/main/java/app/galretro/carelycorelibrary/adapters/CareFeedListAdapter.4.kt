package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.models.Activity
import app.galretro.carelycorelibrary.models.CareFeedItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * goToDetailView receives the adapter position, the post type and whether the comment button was
 * tapped.
 */
class CareFeedListAdapter(private val itemList: List<CareFeedItem>?,
                          private val goToDetailView: (pos: Int, typeOfView: Int, isComment: Boolean) -> Unit):
	RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {

	class ViewHolderPlannedVisit(itemView: View) : RecyclerView.ViewHolder(itemView)

	private fun initLayoutPlannedVisit(holder: ViewHolderPlannedVisit, pos: Int) {
		val item = itemList!![pos]

		// 4 is the planned visit post type
		setSubcomments(item, holder.itemView.findViewById(R.id.recyclerViewCommentsPV),
				4, pos)

		val visit = item.visit

		setCreatorName(item, holder.itemView.findViewById(R.id.textViewNamePV))

		setPostCreatorPhoto(item, holder.itemView.findViewById(R.id.draweeViewPhotoPV))

		setPostTime(item, holder.itemView.findViewById(R.id.textViewTimePV))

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


		/**
		 * Month names and the AM/PM marker follow the device's default locale.
		 */
		val originalDateFormat = SimpleDateFormat("MMMM dd 'at' hh:mm aa", Locale.getDefault())
		val date: Date? = visit?.visitDateTime
		/**
		 * "aa" prints the AM/PM marker, so a time of 07:05 PM shows as "07:05 PM" before the
		 * lowercasing below turns it into "07:05 pm". Only the exact uppercase "AM" and "PM" are
		 * replaced.
		 */
		var dateStr = originalDateFormat.format(date)
		dateStr = dateStr.replace("AM", "am")
		dateStr = dateStr.replace("PM", "pm")
		holder.itemView.findViewById<TextView>(R.id.textViewAppointmentDate).text = dateStr



		val activitiesDescriptions: List<Activity>? = visit?.activities

		/**
		 * Only the first activity's value is shown. With no activities, the activity text is set
		 * empty and the appointment date is re-anchored to textViewTimePV with 27 passed as the
		 * margin. Otherwise it sits against textViewActivity with 0.
		 */
		val textActivity: String =
				if (activitiesDescriptions == null || activitiesDescriptions.isEmpty()) {
            updateTopConstraint(holder.itemView.findViewById<TextView>(R.id.textViewAppointmentDate), R.id.textViewTimePV, 27)
            ""} else {
            updateTopConstraint(holder.itemView.findViewById<TextView>(R.id.textViewAppointmentDate), R.id.textViewActivity, 0)
            activitiesDescriptions[0].value}

		holder.itemView.findViewById<TextView>(R.id.textViewActivity).text = textActivity


		// ONCLICKS
		holder.itemView.findViewById<ConstraintLayout>(R.id.plannedVisitLayout).setOnClickListener { goToDetailView(pos, 4, false) }
		/**
		 * Both listeners pass 4, the planned visit post type. Only the comment button passes true
		 * for isComment, which separates it from a tap on the card.
		 */
		holder.itemView.findViewById<Button>(R.id.buttonCommentPV).setOnClickListener {goToDetailView(pos, 4, true) }

	}
}
