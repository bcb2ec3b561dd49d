package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.models.CareFeedItem

/**
 * Binds three kinds of feed row: a filter bar, a join notice and a comment post. The list may be
 * null, but every init method dereferences it with !!, so it must be set before any row is bound.
 */
class CareFeedListAdapter(
    private val itemList: MutableList<CareFeedItem>?,
    private val goToDetailView: (Int, Int, Boolean) -> Unit,
    private val onFilterClicked: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {

    class ViewHolderComment(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderJoin(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderFilter(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Every visibility below is set both ways on each bind, because holders are recycled and a
     * previous row's state would otherwise stay on screen.
     */
    private fun initLayoutFilter(holder: ViewHolderFilter, pos: Int) {
        val item: CareFeedItem = itemList!![pos]
        /**
         * If filters is null this check is false, so the "filtered by" label shows, the icon
         * container hides and every type icon below is GONE.
         */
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
        /**
         * Each type icon is shown only when its own flag is true. A null flag counts as not
         * selected.
         */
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

    private fun initLayoutJoin(holder: ViewHolderJoin, pos: Int) {
        val item: CareFeedItem = itemList!![pos]
        setPostCreatorPhoto(item, holder.itemView.findViewById(R.id.draweeViewPhotoJoin))
        setPostDescription(item.comment, holder.itemView.findViewById(R.id.textViewDescriptionJoin))
    }

    private fun initLayoutComment(holder: ViewHolderComment, pos: Int) {
        val item: CareFeedItem = itemList!![pos]
        // The same 3 is also passed to goToDetailView in both click handlers below.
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
        // pos is captured when the row is bound, so a moved item must be rebound before its
        // callbacks report the current index. Tapping the card and tapping the comment button
        // differ only in the last flag: false here, true for the button.
        holder.itemView.findViewById<ConstraintLayout>(R.id.commentLayout).setOnClickListener {
            goToDetailView.invoke(pos, 3, false)
        }
        holder.itemView.findViewById<Button>(R.id.buttonComment).setOnClickListener {
            goToDetailView.invoke(pos, 3, true)
        }
    }


}
