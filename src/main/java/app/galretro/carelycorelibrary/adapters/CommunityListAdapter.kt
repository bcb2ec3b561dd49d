package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.LovedOne

import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The community feed's list, as CommunityFragment builds and drives it. The listeners nested below
 * are this adapter's own copies of the creator and reaction listeners; they take the adapter itself.
 */
class CommunityListAdapter(
    private val itemList: MutableList<CareFeedItem>,
    private val resources: Resources,
    private val context: Context,
    private val activity: Activity,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val createReaction: (reaction: String, reactionURL: String, careFeedItemIndex: Int, type: String, subtype: String) -> Unit,
    private val deleteReaction: (reactionURL: String, careFeedItemIndex: Int) -> Unit,
    private val goToDetailView: (careFeedItemIndex: Int, type: Int, isCommentAction: Boolean) -> Unit,
    private val goToFamily: (lovedOne: LovedOne?) -> Unit,
    private val retryLocalCareFeedItem: (item: CareFeedItem, pos: Int) -> Unit,
    private val deleteLocalCareFeedItem: (item: CareFeedItem, pos: Int) -> Unit,
    private val onFilterClicked: () -> Unit,
    private val onReactionsClicked: (item: CareFeedItem) -> Unit,
    private val goToBrowser: (url: String) -> Unit,
    val showProfileModalActions: IShowProfileModalActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The reaction popup opened last; closePopup hides it.
    internal var openedPopup: View? = null

    class ViewHolderUnknown(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_unknown_item, parent, false)
        return ViewHolderUnknown(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    // Picking the reaction the user already has removes it; any other reaction is created.
    internal fun reactToItem(userReaction: String, reaction: String, reactionURL: String, careFeedItemIndex: Int, type: String, subtype: String) {
        if (userReaction == reaction) {
            deleteReaction.invoke(reactionURL, careFeedItemIndex)
        } else {
            createReaction.invoke(reaction, reactionURL, careFeedItemIndex, type, subtype)
        }
    }

    fun closePopup() {
        openedPopup?.visibility = View.INVISIBLE
    }

    // Takes a deleted local post off the list.
    fun deletePost(item: CareFeedItem, pos: Int) {
        itemList.remove(item)
        notifyItemRemoved(pos)
    }

    /**
     * Opens the creator's profile modal from the name. It passes false, while the Provider listeners
     * pass true with the same other arguments.
     */
    class CreatorNameClickListener(
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val textView: TextView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The chat URL and loved-one id are null when the item has no loved one, and are passed on
            // as null.
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                false,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    /**
     * Opens the creator's profile modal from the photo. It passes false, while the Provider listeners
     * pass true with the same other arguments.
     */
    class PostCreatorPhotoClickListener(
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val draweeViewPhoto: SimpleDraweeView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                false,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    /**
     * Same as CreatorNameClickListener except the second argument is true, which marks this creator as
     * a provider for the modal.
     */
    class ProviderCreatorNameClickListener(
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val textView: TextView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                true,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    /**
     * Same as PostCreatorPhotoClickListener except the second argument is true, which marks this
     * creator as a provider for the modal.
     */
    class ProviderCreatorPhotoClickListener (
        private val feedItem: CareFeedItem,
        private val adapter: CommunityListAdapter,
        private val draweeViewPhoto: SimpleDraweeView,
        private val item: CareFeedItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            adapter.showProfileModalActions.showProfileModal(
                feedItem.creator ?: return,
                true,
                feedItem.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                item.lovedOne?.id
            )
        }
    }

    class ReactionButtonsListener(
        private val adapter: CommunityListAdapter,
        private val popup: BubbleLinearLayout,
        private val likeReaction: TextView,
        private val userReaction: String,
        private val reactionURL: String,
        private val careFeedItemIndex: Int,
        private val type: String,
        private val subtype: String,
        private val dislikeReaction: TextView,
        private val loveReaction: TextView,
        private val sadReaction: TextView,
        private val angryReaction: TextView
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Only INVISIBLE opens the popup. A VISIBLE or GONE popup is set to INVISIBLE.
            if (popup.visibility == View.INVISIBLE) {
                popup.visibility = View.VISIBLE
                // The adapter keeps a reference to the popup that was just shown.
                adapter.openedPopup = popup
            } else {
                popup.visibility = View.INVISIBLE
            }

            // These listeners are set again on every click and replace the earlier ones. Each one
            // hides the popup, then sends its fixed reaction name.
            likeReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                adapter.reactToItem(userReaction, "like", reactionURL, careFeedItemIndex, type, subtype)
            }

            dislikeReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                adapter.reactToItem(userReaction, "dislike", reactionURL, careFeedItemIndex, type, subtype)
            }

            loveReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                adapter.reactToItem(userReaction, "love", reactionURL, careFeedItemIndex, type, subtype)
            }

            sadReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                adapter.reactToItem(userReaction, "sad", reactionURL, careFeedItemIndex, type, subtype)
            }

            angryReaction.setOnClickListener {
                popup.visibility = View.INVISIBLE
                adapter.reactToItem(userReaction, "angry", reactionURL, careFeedItemIndex, type, subtype)
            }
        }
    }
}
