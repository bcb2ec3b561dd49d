package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.models.CareFeedItem
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.facebook.drawee.view.SimpleDraweeView

class CareFeedListAdapter(private val itemList: List<CareFeedItem>?, private val resources: Resources,
                          private val context: Context, private val activity : Activity?,
                          private val swipeRefreshLayout: SwipeRefreshLayout,
                          private val goToDetailView: (careFeedItemIndex: Int, postType: Int, isComment: Boolean) -> Unit,
                          private val goToBrowser: (url: String)->Unit):
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {

    companion object {
        /**
         * Passed as the postType to the detail screen, the subcomments and the photo pager
         * adapter.
         */
        private const val TYPE_PROVIDER = 7
    }

/* ViewHolder for provider items. */
class ViewHolderProvider(itemView: View): RecyclerView.ViewHolder(itemView){

}

private fun initLayoutProvider(holder: CareFeedListAdapter.ViewHolderProvider, pos: Int){
    // Requires a non-null itemList and pos within its bounds; otherwise this throws.
    val item: CareFeedItem = this.itemList!!.get(pos)

    val recyclerViewComments = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsProvider)
    setSubcomments(
            item,
            recyclerViewComments,
            TYPE_PROVIDER,
            pos
    )

    val nameTextView = holder.itemView.findViewById<TextView>(R.id.textViewNameProvider)
    setProviderCreatorName(item, nameTextView)

    val userPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoProvider)
    setProviderCreatorPhoto(item, userPhoto)
    val userLogoPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoLogoProvider)
    setProviderLogoPhoto(item, userLogoPhoto)

    val postTime = holder.itemView.findViewById<TextView>(R.id.textViewTimeProvider)
    setPostTime(item, postTime)

    // Shows the post description in the web view.
    val description = item.comment
    // Throws ClassCastException if the view with this id is not a WebView.
    val providerWebView = holder.itemView.findViewById<View>(R.id.providerWebView) as WebView
    setHTMLPostDescription(description, providerWebView)

    // Sets the ui elements that change based on whether the post was already read or not.
    val wasReadItem = item.read
    val headerContainerProvider = holder.itemView.findViewById<View>(R.id.headerContainerProvider) as ConstraintLayout
    val dividerProvider = holder.itemView.findViewById<View>(R.id.dividerProvider) as View
    val providerLayout = holder.itemView.findViewById<View>(R.id.providerLayout) as ConstraintLayout
    val newProvider = holder.itemView.findViewById<View>(R.id.newProvider) as TextView
    val typeProvider = holder.itemView.findViewById<View>(R.id.typeProvider) as TextView
    // These are resource ids, not resolved colour values; setUnreadItem receives the ids.
    val colorPurpley = R.color.colorPurpley
    val colorPurpleyOpacityForty = R.color.colorPurpleyOpacityForty
    val colorPurpleyOpacityTen = R.color.colorPurpleyOpacityTen
    val cardBorderPost = R.drawable.card_border_post
    val iconProvider = holder.itemView.findViewById<View>(R.id.iconProvider) as ImageView
    val buttonBottomDividerProvider = holder.itemView.findViewById<View>(R.id.buttonBottomDividerProvider) as View
    // The preview subitems are passed as a mutable list, or null when the item has none.
    setUnreadItem(wasReadItem, headerContainerProvider, dividerProvider, providerLayout, newProvider, typeProvider,
            colorPurpley, colorPurpleyOpacityForty, colorPurpleyOpacityTen, cardBorderPost, iconProvider, buttonBottomDividerProvider, item.previewSubitems?.toMutableList())

    // Sets the reactions and user reactions section.
    val textViewReactions = holder.itemView.findViewById<View>(R.id.textViewReactionsProvider) as TextView
    // Null when either reactions or its types is null; otherwise a mutable copy of the types.
    val reactionsTypes = item.reactions?.types?.toMutableList()
    val currentReactionUser = item.reactions?.currentUser
    val buttonReactions = holder.itemView.findViewById<View>(R.id.buttonReactionsProvider) as Button
    val reactionsPopUp = holder.itemView.findViewById<View>(R.id.reactionsPopupProvider) as BubbleLinearLayout
    val reactionLike = holder.itemView.findViewById<View>(R.id.reactionLikeProvider) as TextView
    val reactionDislike = holder.itemView.findViewById<View>(R.id.reactionDislikeProvider) as TextView
    val reactionLove = holder.itemView.findViewById<View>(R.id.reactionLoveProvider) as TextView
    val reactionSad = holder.itemView.findViewById<View>(R.id.reactionSadProvider) as TextView
    val reactionAngry = holder.itemView.findViewById<View>(R.id.reactionAngryProvider) as TextView
    val angryReaction = holder.itemView.findViewById<View>(R.id.angryReactionProvider) as ImageView
    val sadReaction = holder.itemView.findViewById<View>(R.id.sadReactionProvider) as ImageView
    val loveReaction = holder.itemView.findViewById<View>(R.id.loveReactionProvider) as ImageView
    val dislikeReaction = holder.itemView.findViewById<View>(R.id.dislikeReactionProvider) as ImageView
    val likeReaction = holder.itemView.findViewById<View>(R.id.likeReactionProvider) as ImageView
    val reactionsContainer = holder.itemView.findViewById<View>(R.id.reactionsContainerProvider) as ConstraintLayout
    // The last argument is true only when addUrl is neither null nor empty.
    setReactions(textViewReactions, reactionsTypes, currentReactionUser, buttonReactions, reactionsPopUp, reactionLike, reactionDislike, reactionLove,
            reactionSad, reactionAngry, pos, angryReaction, sadReaction, loveReaction, dislikeReaction,
            likeReaction, reactionsContainer, item, !item.addUrl.isNullOrEmpty())

    // I. When item has photos
    if (item.photos != null) {
        val photosContainer = holder.itemView.findViewById<View>(R.id.providerMultiplePhotoContainer) as LinearLayout
        photosContainer.visibility = View.VISIBLE
        var countPhotos = item.photos.size
        var adapter = PostMainViewPagerAdapter(
                this.context,
                item.photos,
                this.resources,
                true,
                pos,
                this.goToDetailView,
                TYPE_PROVIDER)

        val viewPager = holder.itemView.findViewById<ViewPager>(R.id.providerMultiplePhotosViewPager)
        // The adapter is set only when this layout contains the pager.
        if (viewPager != null) {
            viewPager.adapter = adapter
        }

        // 1..1) If the item contains 1 photo (avoid showing the view pager dots)
        if (countPhotos == 1) {
            val dotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout
            dotsContainer.visibility = View.GONE
        }

        // 1..2) If the item contains more than 1 photo, the dots follow the current page.
        else if (countPhotos > 1) {
            var viewPagerListener: DotsViewPagerListener? = null
            if (activity != null) {
                val dotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout
                // Without an activity no listener is attached, yet the dots below are still made
                // visible.
                viewPagerListener = DotsViewPagerListener(activity, dotsContainer, countPhotos)
            }

            if (viewPagerListener != null) {
                val viewPager = holder.itemView.findViewById<ViewPager>(R.id.providerMultiplePhotosViewPager)
                if (viewPager != null) {
                    viewPager.addOnPageChangeListener(viewPagerListener)
                }
            }

            // Make sure that the dots are visible.
            val dotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout
            dotsContainer.visibility = View.VISIBLE
        } else {
            // Hide the Multiple Photo Container since the count of photos is 0
            holder.itemView.findViewById<View>(R.id.providerMultiplePhotoContainer).visibility = View.GONE
        }
    }

    // II. When item has no photos
    else {
        holder.itemView.findViewById<View>(R.id.providerMultiplePhotoContainer).visibility = View.GONE
    }

    // Set on click listener on the provider layout so the user can navigate to the Provider
    // Main Detailed Screen associated to the item where the click was performed on.
    holder.itemView.findViewById<View>(R.id.providerLayout).setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // Taps are ignored while the swipe refresh is running; the comment button applies the
            // same rule.
            if (swipeRefreshLayout.isRefreshing == false) {
                // isComment is false here, opening the detail screen without the comment input.
                goToDetailView(pos, TYPE_PROVIDER, false);
            }
        }
    })

    // Set on click listener on the comment button so the user can open the detailed screen to comment.
    holder.itemView.findViewById<View>(R.id.buttonCommentProvider).setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (swipeRefreshLayout.isRefreshing == false) {
                // isComment is true here, opening the detail screen to write a comment.
                goToDetailView(pos, TYPE_PROVIDER, true);
            }
        }
    })

    // Handler is used to differentiate between a touch and a link press in the web view.
    val mainLooper = Looper.getMainLooper()
    // A new handler is created on every bind and captures this pos and item, so messages always
    // refer to the row that was bound.
    val providerHandler = object : Handler(mainLooper) {
        override fun handleMessage(message: Message) {
            handleMessageProcess(message, this, pos, item.subType)
        }
    }

    // Touch listener for the web view: releasing a touch schedules a delayed message,
    // which a link press cancels.
    holder.itemView.findViewById<View>(R.id.providerWebView).setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (view.id == R.id.providerWebView) {
                val action = motionEvent.action
                if (action == MotionEvent.ACTION_UP) {
                    if (swipeRefreshLayout.isRefreshing == false) {
                        // Sends message 1 after a 500 ms delay.
                        providerHandler.sendEmptyMessageDelayed(1, 500)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the web view still scrolls and
            // detects link presses after this listener runs.
            return false
        }
    })

    // Links pressed in the web view are opened through goToBrowser instead of inside the web view.
    providerWebView.setWebViewClient(object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            // A link was pressed, so send message 2.
            providerHandler.sendEmptyMessage(2)
            // Remove the pending touch message from the queue.
            providerHandler.removeMessages(1)
            // Navigate the user to the browser with the pressed link.
            if (url != null) {
                goToBrowser(url)
            }
            // Returning true stops the web view from loading the URL itself; it is still consumed
            // when url is null.
            return true
        }
    })

    val webSettings = providerWebView.getSettings()
    // SINGLE_COLUMN fits the HTML content into one column as wide as the view.
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

    // Setting the local layout items according to the availability (retry, loading, show content) of the
    // item at the moment on the ui in the display.
    val offlineProviderLayout = holder.itemView.findViewById<View>(R.id.offlineProviderLayout) as CardView
    val retryProviderProgressBar = holder.itemView.findViewById<View>(R.id.retryProviderProgressBar) as ProgressBar
    val providerAlphaLayout = holder.itemView.findViewById<View>(R.id.providerAlphaLayout) as ConstraintLayout
    val cancelProviderIcon = holder.itemView.findViewById<View>(R.id.cancelProviderIcon) as ImageView
    val reloadProviderIcon = holder.itemView.findViewById<View>(R.id.reloadProviderIcon) as ImageView
    // Cast to a nullable type, so setLocalItemDesign gets null when the layout has no pager or
    // dots container.
    val viewPager = holder.itemView.findViewById<View>(R.id.providerMultiplePhotosViewPager) as ViewPager?
    val providerViewPagerDotsContainer = holder.itemView.findViewById<View>(R.id.providerViewPagerCountDots) as LinearLayout?
    setLocalItemDesign(item, pos, offlineProviderLayout, retryProviderProgressBar, providerAlphaLayout,
            cancelProviderIcon, reloadProviderIcon, null as ConstraintLayout?, viewPager, providerViewPagerDotsContainer)
}

}
