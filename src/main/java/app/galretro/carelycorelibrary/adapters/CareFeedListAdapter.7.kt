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

/**
 * Binds care feed items into cards. Navigation is delegated to the goToDetailView and goToBrowser
 * callbacks. swipeRefreshLayout is checked so that taps are ignored while a refresh is running.
 */
class CareFeedListAdapter(
    private val itemList: List<CareFeedItem>?,
    private val resources: Resources,
    private val context: Context,
    private val activity: Activity?,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val goToDetailView: (index: Int, viewType: Int, highlightComment: Boolean) -> Unit,
    private val goToBrowser: (url: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , ICareFeedListAdapter {

    /**
     * Holds no view references; every child view is looked up with findViewById on each bind.
     */
    class ViewHolderTeamNote(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Fills a team note card for the item at pos. This covers subcomments, header, HTML body,
     * unread styling, reactions, note types, photos, click handling and offline state.
     */
    private fun initLayoutTeamNote(holder: ViewHolderTeamNote, pos: Int) {
        /**
         * Requires itemList to be non-null and pos to be in range. The !! throws otherwise.
         */
        val item = itemList!![pos]

        /*Set subcomments*/
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewCommentsTeamNote)

        /**
         * The same 8 goes to setSubcomments, the photo pager adapter and both goToDetailView
         * calls, so they must stay in step.
         */
        setSubcomments(item, recyclerView, 8, pos)

        /*Set the creator name*/
        val textViewName = holder.itemView.findViewById<TextView>(R.id.textViewNameTeamNote)

        setProviderCreatorName(item, textViewName)

        val draweeViewPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoTeamNote)

        setProviderCreatorPhoto(item, draweeViewPhoto)

        val draweeViewPhotoLogo = holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhotoLogoTeamNote)

        setProviderLogoPhoto(item, draweeViewPhotoLogo)

        /*Post time showing*/
        /*Setting the post time*/
        val textViewTime = holder.itemView.findViewById<TextView>(R.id.textViewTimeTeamNote)

        setPostTime(item, textViewTime)

        /*The description is shown in an html view*/

        val s = item.comment

        val noteWebView = holder.itemView.findViewById<WebView>(R.id.noteWebView)

        setHTMLPostDescription(s, noteWebView)

        /*Unread item feature setter
        * 1- get the item's previewSubitems and read properties*/
        val read = item.read
        val constraintHeader = holder.itemView.findViewById<ConstraintLayout>(R.id.headerContainerTeamNote)
        val viewDividerHeader = holder.itemView.findViewById<View>(R.id.dividerTeamNote)
        val constraintMainContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.teamNoteLayout)
        val textViewNew = holder.itemView.findViewById<TextView>(R.id.newTeamNote)
        val textViewType = holder.itemView.findViewById<TextView>(R.id.typeTeamNote)
        val mainColor = R.color.colorMacaroniAndCheese
        val secondaryColor = R.color.colorMacaroniAndCheeseOpacityForty
        val thirdColor = R.color.colorMacaroniAndCheeseOpacityTen
        val borderDrawable = R.drawable.card_border_team_note
        val imageViewTypeNew = holder.itemView.findViewById<ImageView>(R.id.iconTeamNote)
        val viewDividerBottomContainer = holder.itemView.findViewById<View>(R.id.buttonBottomDividerTeamNote)
        val previewSubItems = item.previewSubitems

        /**
         * previewSubitems is copied into a mutable list, and a null list stays null.
         */
        setUnreadItem(
            read,
            constraintHeader,
            viewDividerHeader,
            constraintMainContainer,
            textViewNew,
            textViewType,
            mainColor,
            secondaryColor,
            thirdColor,
            borderDrawable,
            imageViewTypeNew,
            viewDividerBottomContainer,
            previewSubItems?.toMutableList()
        )

        /**
         *
         * Set the reactions button info
         *
         */
        val buttonReactions = holder.itemView.findViewById<TextView>(R.id.textViewReactionsTeamNote)
        val reactions = item.reactions
        val reactionsTypes = reactions?.types?.toMutableList()
        val reactionsCurrentUser = reactions?.currentUser
        val reactionsButton = holder.itemView.findViewById<Button>(R.id.buttonReactionsTeamNote)
        val reactionsPopup = holder.itemView.findViewById<BubbleLinearLayout>(R.id.reactionsPopupTeamNote)
        val buttonReactionLike = holder.itemView.findViewById<TextView>(R.id.reactionLikeTeamNote)
        val buttonReactionDislike = holder.itemView.findViewById<TextView>(R.id.reactionDislikeTeamNote)
        val buttonReactionLove = holder.itemView.findViewById<TextView>(R.id.reactionLoveTeamNote)
        val buttonReactionSad = holder.itemView.findViewById<TextView>(R.id.reactionSadTeamNote)
        val buttonReactionAngry = holder.itemView.findViewById<TextView>(R.id.reactionAngryTeamNote)
        val imageViewReactionAngry = holder.itemView.findViewById<ImageView>(R.id.angryReactionTeamNote)
        val imageViewReactionSad = holder.itemView.findViewById<ImageView>(R.id.sadReactionTeamNote)
        val imageViewReactionLove = holder.itemView.findViewById<ImageView>(R.id.loveReactionTeamNote)
        val imageViewReactionDislike = holder.itemView.findViewById<ImageView>(R.id.dislikeReactionTeamNote)
        val imageViewReactionLike = holder.itemView.findViewById<ImageView>(R.id.likeReactionTeamNote)
        val reactionsConstraint = holder.itemView.findViewById<ConstraintLayout>(R.id.reactionsContainerTeamNote)
        val addUrl = item.addUrl

        setReactions(
            buttonReactions,
            reactionsTypes,
            reactionsCurrentUser,
            reactionsButton,
            reactionsPopup,
            buttonReactionLike,
            buttonReactionDislike,
            buttonReactionLove,
            buttonReactionSad,
            buttonReactionAngry,
            pos,
            imageViewReactionAngry,
            imageViewReactionSad,
            imageViewReactionLove,
            imageViewReactionDislike,
            imageViewReactionLike,
            reactionsConstraint,
            item,
            !addUrl.isNullOrEmpty()
        )

        /**
         * Set the note type and the note type container icons
         */
        val noteTypesList = item.noteTypes?.toMutableList()
        val textViewNoteTypesList = holder.itemView.findViewById<TextView>(R.id.textViewNoteType)
        val constraintLayoutIconsContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.noteTypesIconsContainer)
        val imageViewPhone = holder.itemView.findViewById<ImageView>(R.id.phoneNoteType)
        val imageViewSms = holder.itemView.findViewById<ImageView>(R.id.smsNoteType)
        val imageViewEmail = holder.itemView.findViewById<ImageView>(R.id.emailNoteType)
        val imageViewCareConference = holder.itemView.findViewById<ImageView>(R.id.careConferenceNoteType)
        val imageViewInPersonCommunication = holder.itemView.findViewById<ImageView>(R.id.inPersonCommunicationNoteType)

        setNoteTypes(
            noteTypesList,
            textViewNoteTypesList,
            constraintLayoutIconsContainer,
            imageViewPhone,
            imageViewSms,
            imageViewEmail,
            imageViewCareConference,
            imageViewInPersonCommunication
        )

        /*Setting team note multiple photos*/

        val multiplePhotos = item.photos

        /**
         * A null photo list, or an empty one (handled further down), hides the whole photo
         * container.
         */
        if (multiplePhotos != null) {
            var noteMultiplePhotoContainer = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteMultiplePhotoContainer)
            noteMultiplePhotoContainer.visibility = View.VISIBLE

            val countMultiplePics = multiplePhotos.size

            val adapter =
                PostMainViewPagerAdapter(context,multiplePhotos,resources,true,pos, goToDetailView, 8)

            var noteMultiplePhotoPager = holder.itemView.findViewById<ViewPager>(R.id.teamNoteMultiplePhotosViewPager)

            // The safe call leaves the pager without an adapter when the layout has no pager view.
            noteMultiplePhotoPager?.adapter = adapter

            // With exactly one photo there is nothing to page through, so the count dots are
            // hidden.
            if (countMultiplePics == 1) {
                var noteMultiplePhotoCountDots = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteViewPagerCountDots)
                noteMultiplePhotoCountDots.visibility = View.GONE
            } else if (countMultiplePics > 1) {
                // The dots listener needs an Activity. With no activity, no listener is attached
                // and the dots visibility is not changed here.
                if (activity != null) {
                    val dotsViewPagerListenerPhoto = DotsViewPagerListener(
                        activity,
                        holder.itemView.findViewById(R.id.teamNoteViewPagerCountDots),
                        countMultiplePics
                    )

                    var noteMultiplePhotoPager = holder.itemView.findViewById<ViewPager>(R.id.teamNoteMultiplePhotosViewPager)

                    noteMultiplePhotoPager?.addOnPageChangeListener(dotsViewPagerListenerPhoto)

                    var noteMultiplePhotoCountDots = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteViewPagerCountDots)
                    noteMultiplePhotoCountDots.visibility = View.VISIBLE
                }
            } else {
                var noteMultiplePhotoContainer = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteMultiplePhotoContainer)
                noteMultiplePhotoContainer.visibility = View.GONE
            }
        } else {
            var noteMultiplePhotoContainer = holder.itemView.findViewById<LinearLayout>(R.id.teamNoteMultiplePhotoContainer)
            noteMultiplePhotoContainer.visibility = View.GONE
        }

        /*Go to post detail view*/
        holder.itemView.findViewById<ConstraintLayout>(R.id.teamNoteLayout).setOnClickListener {
            // Taps are ignored while the swipe refresh is running.
            if (swipeRefreshLayout.isRefreshing == false) {
                goToDetailView.invoke(
                    pos,
                    8,
                    false
                )
            }
        }

        /*Go to post detail view with comment popup*/
        holder.itemView.findViewById<Button>(R.id.buttonCommentTeamNote).setOnClickListener {
            // Same refresh guard as the card click, but it asks the detail view to highlight the
            // comments.
            if (swipeRefreshLayout.isRefreshing == false) {
                goToDetailView.invoke(
                    pos,
                    8,
                    true
                )
            }
        }

        /**
         * Dealing with the webview navigation to clickable links
         */

        val mainLooper = Looper.getMainLooper()
        /**
         * The handler is bound to the main looper, so handleMessageProcess runs on the UI thread.
         * It captures this bind's pos and item.subType, so messages sent through it refer to this
         * item.
         */
        val handler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                handleMessageProcess(msg,this,pos,item.subType)
            }
        }

        holder.itemView.findViewById<WebView>(R.id.noteWebView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v.id == R.id.noteWebView) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (!swipeRefreshLayout.isRefreshing) {
                            // The tap is only queued, 500 ms ahead, so a link tap can cancel it.
                            // If the touch hits a link, shouldOverrideUrlLoading removes message 1
                            // before it fires. No message is queued while a refresh is running.
                            handler.sendEmptyMessageDelayed(1, 500)
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the WebView still scrolls and
                // detects link taps itself.
                return false
            }
        })
        holder.itemView.findViewById<WebView>(R.id.noteWebView).setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Message 2 is sent at once and the pending message 1 from the touch listener is
                // dropped. A link tap then never also runs the delayed tap handling.
                handler.sendEmptyMessage(2)
                handler.removeMessages(1)
                url?.let { goToBrowser.invoke(url) }
                // Returning true stops the WebView from loading the page inside the card. The URL
                // goes to goToBrowser instead, and a null URL is simply ignored.
                return true
            }
        })

        /**
         * SINGLE_COLUMN makes the WebView lay the note's HTML out to the view width, so it does
         * not scroll sideways inside the card.
         */
        holder.itemView.findViewById<WebView>(R.id.noteWebView).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        /*Item elements local setup design*/

        val cardViewOfflineTeamNoteLayout = holder.itemView.findViewById<CardView>(R.id.offlineTeamNoteLayout)

        val retryTeamNoteProgressBar = holder.itemView.findViewById<ProgressBar>(R.id.retryTeamNoteProgressBar)

        val constraintLayoutRetryOffline = holder.itemView.findViewById<ConstraintLayout>(R.id.teamNoteAlphaLayout)

        val imageViewCancel = holder.itemView.findViewById<ImageView>(R.id.cancelTeamNoteIcon)

        val imageViewReload = holder.itemView.findViewById<ImageView>(R.id.reloadTeamNoteIcon)

        val viewPagerPhoto: ViewPager? = holder.itemView.findViewById(R.id.teamNoteMultiplePhotosViewPager)

        val linearLayoutViewPagerDots: LinearLayout = holder.itemView.findViewById(R.id.teamNoteViewPagerCountDots)

        /**
         * This receives the same pager and dots views set up above, along with the offline and
         * retry views of this card.
         */
        setLocalItemDesign(
            item,
            pos,
            cardViewOfflineTeamNoteLayout,
            retryTeamNoteProgressBar,
            constraintLayoutRetryOffline,
            imageViewCancel,
            imageViewReload,
            null,
            viewPagerPhoto,
            linearLayoutViewPagerDots
        )
    }

}
