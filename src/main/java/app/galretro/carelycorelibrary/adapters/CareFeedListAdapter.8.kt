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
import android.widget.TextView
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

class CareFeedListAdapter(
        private val itemList: List<CareFeedItem>?,
        private val resources: Resources,
        private val context: Context,
        private val activity: Activity?,
        private val swipeRefreshLayout: SwipeRefreshLayout,
        private val goToDetailView: (careFeedItemIndex: Int, postType: Int, writingCommentAuto: Boolean) -> Unit?,
        private val goToBrowser: (url: String) -> Unit?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {
    /**
     * Post type passed to goToDetailView, setSubcomments and the photo pager so they can tell this
     * row type apart.
     */
    private val postTypeWidePost = 7

    class ViewHolderWidePost(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Binds the wide post view holder: its comments, header, photos, reactions and web view,
    // and wires up their click, touch and navigation handling.
    private fun initLayoutWidePost(holder: ViewHolderWidePost, pos: Int) {
        /**
         * Requires a non-null itemList and pos in range; a null list throws here.
         */
        val item = itemList!![pos]
        val subcommentRecyclerView: RecyclerView = holder.itemView.findViewById(R.id.recyclerViewCommentsWidePost)

        setSubcomments(item, subcommentRecyclerView, postTypeWidePost, pos)

        val textViewName = holder.itemView.findViewById<TextView>(R.id.textViewNameWidePost)
        setProviderCreatorName(item, textViewName)

        val draweeViewPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoWidePost)
        setProviderCreatorPhoto(item, draweeViewPhoto)
        val draweeViewPhotoLogo = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoLogoWidePost)
        setProviderLogoPhoto(item, draweeViewPhotoLogo)

        val textViewTime = holder.itemView.findViewById<TextView>(R.id.textViewTimeWidePost)
        setPostTime(item, textViewTime)

        val text = item.comment
        val descriptionWebView = holder.itemView.findViewById<WebView>(R.id.wideWebView)
        setHTMLPostDescription(text, descriptionWebView)

        val isNew = item.read
        val headerLayoutWidePost: ConstraintLayout = holder.itemView.findViewById(R.id.headerContainerWidePost)
        val dividerTopWidePost: View = holder.itemView.findViewById(R.id.dividerWidePost)
        val wideLayout: ConstraintLayout = holder.itemView.findViewById(R.id.widePostLayout)
        val newWidePost: TextView = holder.itemView.findViewById(R.id.newWidePost)
        val typeWidePost: TextView = holder.itemView.findViewById(R.id.typeWidePost)
        val colorSeaweedGreen = R.color.colorSeaweedGreen
        val colorSeaweedGreenOpacityForty = R.color.colorSeaweedGreenOpacityForty
        val colorSeaweedGreenOpacityTen = R.color.colorSeaweedGreenOpacityTen
        val cardBorderWidePost = R.drawable.card_border_wide_post
        val iconWidePost: ImageView = holder.itemView.findViewById(R.id.iconWidePost)
        val dividerBottomWidePost: View = holder.itemView.findViewById(R.id.buttonBottomDividerWidePost)
        /**
         * toMutableList builds a new list, so changes made through it do not alter
         * item.previewSubitems; null stays null.
         */
        val subitems = item.previewSubitems?.toMutableList()
        setUnreadItem(isNew, headerLayoutWidePost, dividerTopWidePost, wideLayout, newWidePost, typeWidePost, colorSeaweedGreen, colorSeaweedGreenOpacityForty, colorSeaweedGreenOpacityTen, cardBorderWidePost, iconWidePost, dividerBottomWidePost, subitems)

        val textViewReactions: TextView = holder.itemView.findViewById(R.id.textViewReactionsWidePost)
        /**
         * Copied into a new mutable list for the same reason; a null reactions or types gives
         * null.
         */
        val reactionTypes = item.reactions?.types?.toMutableList()
        val currentUserReaction = item.reactions?.currentUser
        val buttonReactions: Button = holder.itemView.findViewById(R.id.buttonReactionsWidePost)
        val lytReactionsPopup: BubbleLinearLayout = holder.itemView.findViewById(R.id.reactionsPopupWidePost)
        val textViewReactionLike: TextView = holder.itemView.findViewById(R.id.reactionLikeWidePost)
        val textViewReactionDislike: TextView = holder.itemView.findViewById(R.id.reactionDislikeWidePost)
        val textViewReactionLove: TextView = holder.itemView.findViewById(R.id.reactionLoveWidePost)
        val textViewReactionSad: TextView = holder.itemView.findViewById(R.id.reactionSadWidePost)
        val textViewReactionAngry: TextView = holder.itemView.findViewById(R.id.reactionAngryWidePost)
        val imageViewReactionsAngry: ImageView = holder.itemView.findViewById(R.id.angryReactionWidePost)
        val imageViewReactionsSad: ImageView = holder.itemView.findViewById(R.id.sadReactionWidePost)
        val imageViewReactionsLove: ImageView = holder.itemView.findViewById(R.id.loveReactionWidePost)
        val imageViewReactionsDislike: ImageView = holder.itemView.findViewById(R.id.dislikeReactionWidePost)
        val imageViewReactionsLike: ImageView = holder.itemView.findViewById(R.id.likeReactionWidePost)
        val reactionsContainer: ConstraintLayout = holder.itemView.findViewById(R.id.reactionsContainerWidePost)
        setReactions(textViewReactions, reactionTypes, currentUserReaction, buttonReactions, lytReactionsPopup, textViewReactionLike,
                textViewReactionDislike, textViewReactionLove, textViewReactionSad, textViewReactionAngry, pos, imageViewReactionsAngry,
                imageViewReactionsSad, imageViewReactionsLove, imageViewReactionsDislike, imageViewReactionsLike, reactionsContainer, item)

        val photos = item.photos
        /**
         * Null or empty photos hide the whole photo container; one photo hides the page dots; more
         * than one shows dots that track the page.
         */
        if (photos != null) {
            val multiplePhotoContainer: LinearLayout = holder.itemView.findViewById(R.id.wideMultiplePhotoContainer)
            multiplePhotoContainer.visibility = View.VISIBLE

            val photosNum = photos.size
            val resources = this.resources
            val viewPagerAdapter = PostMainViewPagerAdapter(this.context, photos, resources, true, pos, goToDetailView, postTypeWidePost)
            val viewPager: ViewPager? = holder.itemView.findViewById(R.id.wideMultiplePhotosViewPager)
            viewPager?.adapter = viewPagerAdapter

            if (photosNum == 1) {
                val viewPagerCountDots: LinearLayout = holder.itemView.findViewById(R.id.wideViewPagerCountDots)
                viewPagerCountDots.visibility = View.GONE
            } else if (photosNum > 1) {
                // Without an activity the dots get no listener and their visibility is left as it
                // was.
                if (this.activity != null) {
                    val activity = this.activity

                    val viewPagerCountDots: LinearLayout = holder.itemView.findViewById(R.id.wideViewPagerCountDots)
                    // The dot count is fixed to photosNum, e.g. 3 photos give 3 dots.
                    val dotsViewPagerListener = DotsViewPagerListener(activity, viewPagerCountDots, photosNum)
                    val viewPager: ViewPager? = holder.itemView.findViewById(R.id.wideMultiplePhotosViewPager)
                    viewPager?.addOnPageChangeListener(dotsViewPagerListener)

                    val cDotsViewPager: LinearLayout = holder.itemView.findViewById(R.id.wideViewPagerCountDots)
                    cDotsViewPager.visibility = View.VISIBLE
                }
            } else {
                val multiplePhotoContainer: LinearLayout = holder.itemView.findViewById(R.id.wideMultiplePhotoContainer)
                multiplePhotoContainer.visibility = View.GONE
            }
        } else {
            val multiplePhotoContainer: LinearLayout = holder.itemView.findViewById(R.id.wideMultiplePhotoContainer)
            multiplePhotoContainer.visibility = View.GONE
        }

        holder.itemView.findViewById<ConstraintLayout>(R.id.widePostLayout).setOnClickListener {
            // Taps during a pull-to-refresh are ignored so no detail view opens while the list may
            // be reloading.
            if (!swipeRefreshLayout.isRefreshing) {
                goToDetailView(pos, postTypeWidePost, false)
            }
        }
        holder.itemView.findViewById<Button>(R.id.buttonCommentWidePost).setOnClickListener {
            if (!swipeRefreshLayout.isRefreshing) {
                // true asks the detail view to start writing a comment; the card tap above passes
                // false.
                goToDetailView(pos, postTypeWidePost, true)
            }
        }

        /**
         * Runs on the main looper so handleMessageProcess can touch views; pos and item.subType
         * are captured from this bind.
         */
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                handleMessageProcess(msg, this, pos, item.subType)
            }
        }

        holder.itemView.findViewById<WebView>(R.id.wideWebView).setOnTouchListener { v, event ->
            val id: Int = v.id
            if (id == R.id.wideWebView) {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (!swipeRefreshLayout.isRefreshing) {
                        // Each lift schedules message 1 half a second later; a link tap inside
                        // that window cancels it, so only message 2 is handled for that tap.
                        handler.sendEmptyMessageDelayed(1, 500)
                    }
                }
            }

            // Returning false leaves the touch to the WebView, so link clicks and scrolling still
            // reach it.
            false
        }

        val linkWebView = holder.itemView.findViewById<WebView>(R.id.wideWebView)
        linkWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                handler.sendEmptyMessage(2)
                // Drops the pending message 1 from the touch that opened this link, so the tap is
                // not also handled as a plain tap after 500 ms.
                handler.removeMessages(1)
                if (url != null) {
                    goToBrowser(url)
                }

                // Returning true keeps the WebView from navigating itself; the link opens only
                // through goToBrowser, and a null url opens nothing.
                return true
            }
        }
        val descWebView = holder.itemView.findViewById<WebView>(R.id.wideWebView)
        val settings: WebSettings = descWebView.settings
        /**
         * SINGLE_COLUMN lays the HTML text out in one column within the row's width.
         */
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }

}
