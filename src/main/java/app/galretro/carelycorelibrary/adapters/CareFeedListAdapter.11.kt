package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.SubItem
import app.galretro.carelycorelibrary.utils.CareFeedsUtil
import app.galretro.carelycorelibrary.utils.Util
import com.facebook.drawee.view.SimpleDraweeView

// Adapter for the care feed list: styles unread and read feed items, positions
// the left constraint of a view, fills in the loved one's photo and initials,
// handles popup and message events, and defines the view holder classes for
// each feed item type.
class CareFeedListAdapter(
    private val context: Context?,
    private val resources: Resources,
    private val goToDetailView: (position: Int, feedType: Int, isSwipe: Boolean) -> Unit,
    private val activity: Activity?,
    private val careFeedsUtil: CareFeedsUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {

    private var openedPopup: View? = null

    companion object {
        private const val PLANNED_VISIT_POST_TIME = 7
        private const val TEAM_NOTE_POST_TIME = 8
        private const val MESSAGE_CLICK = 1
        private const val MESSAGE_CANCEL = 2
    }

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
            updateLeftConstraint(
                labelType,
                unreadLabel.id,
                resources.getDimensionPixelSize(R.dimen.cfi_type_space),
                context
            )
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

    fun closePopup() {
        openedPopup?.visibility = View.INVISIBLE
        careFeedsUtil.closePopup()
    }

    class ViewHolderPicture(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderTeamNote(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderPlannedVisit(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderWidePost(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderVisitReport(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderComment(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderFilter(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderJoin(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderUnknown(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderProvider(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderProviderJoin(view: View) : RecyclerView.ViewHolder(view)

}
