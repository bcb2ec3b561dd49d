package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.utils.CareFeedsUtil

class CareFeedListAdapter(
    private val itemList: List<CareFeedItem>?,
    private val lovedOne: LovedOne,
    private val resources: Resources,
    private val context: Context?,
    private val activity: Activity?,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val createReaction: (careFeedItemId: String, reactionToken: String, position: Int, type: String, subType: String) -> Unit,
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
    }

    /**
     * CareFeedsUtil is built once from the constructor arguments and this adapter's resources. It
     * gets the reaction, detail, retry and delete callbacks and the refresh layout.
     */
    private val careFeedsUtil = CareFeedsUtil(context, activity, this.resources, goToDetailView, retryLocalCareFeedItem, deleteLocalCareFeedItem, showProfileModalActions, createReaction, deleteReaction, onReactionsClicked, swipeRefreshLayout)

    private var openedPopup: View? = null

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
                // The list is read at the adapter position unchanged, so element 0 is never shown
                // as a feed row; row 0 always becomes the filter header instead. This throws only
                // when itemList is null, which cannot happen here because getItemCount then
                // reports no rows.
                val item = itemList?.get(position) ?: throw NullPointerException()
                when (item.type) {
                    "Comment" -> {
                        // An empty subType and "Provider" both use the provider layout for
                        // comments. Pictures differ: an empty subType gets the picture layout (3).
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
                    // GENERIC, NEW_MEMBER and LOVED_ONE hold the same kind of strings as the
                    // literals in the other branches. Editing a constant changes this mapping too.
                    GENERIC -> {
                        when (item.subType) {
                            NEW_MEMBER -> 1
                            "Provider" -> 7
                            "ProviderWide" -> 9
                            else -> 13
                        }
                    }
                    "Event" -> {
                        // Check-ins are the only Event subtype with a layout; every other Event
                        // falls back to the unknown row.
                        when (item.subType) {
                            "Checkin" -> 11
                            else -> 13
                        }
                    }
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each number must match the numbers returned by getItemViewType and used in
        // onBindViewHolder. Any other value, including 13, gets the unknown layout.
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
            // Type 10 inflates the same layout as type 1. It uses a separate holder class so that
            // binding goes to initLayoutProviderJoin rather than initLayoutJoin.
            10 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_join_item, parent, false)
                ViewHolderProviderJoin(view)
            }
            11 -> {
                val view = LayoutInflater.from(parent.context).
                        inflate(R.layout.feed_check_in_item, parent, false)
                // The check-in holder class is declared in CareFeedsUtil, not in this adapter.
                CareFeedsUtil.ViewHolderCheckIn(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_unknown_item, parent, false)
                ViewHolderUnknown(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so not even the filter header is shown.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // Each cast depends on onCreateViewHolder having built that exact holder class for the
        // same number. Changing a number on one side only causes a ClassCastException. Unknown
        // rows (13) match no branch and are left unbound.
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

}
