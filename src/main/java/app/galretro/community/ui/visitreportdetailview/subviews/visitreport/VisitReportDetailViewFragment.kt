/*
 * Shows one visit-report care-feed entry in detail and runs its comment thread. newInstance packs
 * the item, its feed index and a comment-action flag into the arguments. onActivityCreated hands
 * the one view model to the base-class slots, reads those arguments, marks the item read, sets
 * keyboard behaviour and fills the view model through initData. Creating, editing and deleting a
 * comment go through the repository; on success both careFeedItem.carefeedSubitems and the
 * adapter's subItems change at the same index, the preview list is rebuilt and the item is saved.
 * Going back returns the item and its index to the calling activity as the result.
 */
package app.galretro.community.ui.visitreportdetailview.subviews.visitreport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.SubItem
import app.galretro.community.databinding.VisitReportDetailViewFragmentBinding
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemSubItemCallback
import app.galretro.community.repository.carefeed.GetDeleteSubItemResponse
import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment
import app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.DetailActivitiesAdapter
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.snackbar.Snackbar

import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Uses state declared in DetailedViewSubItemsFragment (careFeedItem, repository, subItems,
 * viewAdapter, viewManager, commentIndex, commentToEdit, isCommentMenu, snackBar) and overrides
 * its hooks for menus, comments and saving.
 */
class VisitReportDetailViewFragment : DetailedViewSubItemsFragment() {

    companion object {
        /**
         * The AM/PM markers are lowercased after formatting, so a time formatted as "02:30 PM on
         * ..." is shown as "02:30 pm on ...".
         */
        private const val FORMAT_AM = "AM"
        private const val FORMAT_PM = "PM"

        // Date
        private const val DATE_FORMAT_VISIT_REPORT = "hh:mm aa 'on' EEEE',' MMMM dd',' yyyy"

        /**
         * The argument keys written here must match the keys read in onActivityCreated. The
         * comment-action flag decides whether the message field gets focus when the screen opens.
         */
        fun newInstance(
            careFeedItem: CareFeedItem,
            careFeedIndex: Int,
            isCommentAction: Boolean
        ): VisitReportDetailViewFragment {
            val fragmentCareFeed = VisitReportDetailViewFragment()
            val args = Bundle()
            // The same item and index keys are reused as result extras in backToCareFeed.
            args.putParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
            args.putInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
            args.putBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", isCommentAction)
            fragmentCareFeed.arguments = args
            return fragmentCareFeed
        }
    }

    // Binding UI
    private lateinit var binding: VisitReportDetailViewFragmentBinding

    // View models
    private lateinit var viewModel: VisitReportDetailViewViewModel

    // Fields
    private var careFeedIndex: Int? = null

    /**
     * Only inflates the layout with data binding; the binding variables are set later in
     * onActivityCreated, once the view model exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.visit_report_detail_view_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // One view model fills the subitem, edit and comment slots of the base class, so
        // base-class code and this fragment drive the same LiveData. This must happen before
        // super.onActivityCreated, which is called at the end.
        viewModel = ViewModelProviders.of(this).get(VisitReportDetailViewViewModel::class.java)
        detailedViewSubItemsViewModel = viewModel
        detailedViewEditViewModel = viewModel
        detailedViewCommentViewModel = viewModel

        binding.apply {
            this.viewmodel = viewModel
            this.fragment = this@VisitReportDetailViewFragment
            // The lifecycle owner lets bound LiveData values refresh the layout while the fragment
            // is active.
            this.lifecycleOwner = this@VisitReportDetailViewFragment
        }

        // With no context, repository and userSelfLink stay unset. A missing logged-in URL becomes
        // an empty string.
        context?.let {
            // Instance repository
            repository = CareFeedRepository.getInstance(it)

            // Set user self link
            userSelfLink = SharedPreferencesHelper.getLoggedUserUrl(it) ?: ""
        }

        // If the index key is missing from existing arguments, Bundle.getInt returns 0.
        careFeedItem = arguments?.getParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
        careFeedIndex = arguments?.getInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX")

        // All view setup below runs only when an item was passed in.
        careFeedItem?.apply {
            // Set read care feed item
            this.read = true

            // Add listener which notifies the layout was configured
            requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout).addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    // Fires on every layout pass of the item layout, but acts only when its bottom
                    // edge moves up. With SOFT_INPUT_ADJUST_RESIZE, this happens when the window
                    // shrinks to make room for the keyboard.
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // For example, bottom 1700 against oldBottom 2300 triggers the scroll;
                        // growing or equal sizes are ignored.
                        if (bottom < oldBottom) {
                            // Scrolling waits for a global layout pass, because the scroll view's
                            // height is not final at this point.
                            requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                .viewTreeObserver.addOnGlobalLayoutListener(object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        val scrollViewHeight =
                                            requireView().findViewById<NestedScrollView>(R.id.scrollView).height
                                        // The listener removes itself once the height is positive,
                                        // so it scrolls once per shrink; left in place, it would
                                        // scroll again on every later layout.
                                        if (scrollViewHeight > 0) {
                                            requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                                .viewTreeObserver.removeOnGlobalLayoutListener(this)

                                            // The comment's y is relative to the comments list, so
                                            // the list's own y is added. For example, a list at
                                            // 600 and a child at 240 scroll to 840. getChildAt
                                            // counts only the rows that are laid out.
                                            if (isCommentMenu) {
                                                val commentViewRelativeToScrollView =
                                                    requireView().findViewById<RecyclerView>(R.id.recyclerViewComments).y + requireView().findViewById<RecyclerView>(
                                                        R.id.recyclerViewComments
                                                    ).getChildAt(commentIndex!!).y
                                                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                                    .smoothScrollTo(0, commentViewRelativeToScrollView.toInt())
                                            } else {
                                                // Outside a comment menu, the view jumps to the end
                                                // of the content.
                                                Utils().scrollToBottom(
                                                    scrollViewHeight,
                                                    requireView().findViewById(R.id.scrollView)
                                                )
                                            }
                                        }
                                    }
                                })
                        }
                    }
                })

            // Check if action is 'comment_action' to display the soft keyboard
            if (arguments?.getBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION") == true) {
                // Resizes the window for the keyboard and focuses the message field
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                // A comment action resizes the window for the keyboard and focuses the input;
                // otherwise the keyboard starts hidden.
                requireView().findViewById<EditText>(R.id.editTextMessage).requestFocus()
            } else {
                // Hides the keyboard
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }

            // Init data
            initData()

            // After the content is filled, the scroll position is reset to the top.
            scrollToTop()
        }

        // super runs last, after the view model slots and the item have been set.
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Offline shows an indefinite snackbar; the LENGTH_LONG given to make is replaced by the
     * duration set below. Coming back online dismisses the last snackbar made.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            snackBar = Snackbar.make(
                requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout),
                resources.getString(R.string.offline_message),
                Snackbar.LENGTH_LONG
            )

            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }

        super.onNetworkConnectionChanged(isConnected)
    }

    // Listeners

    fun onBackClicked(view: View) {
        // A first back press closes an open menu and restores the post-level state; only a later
        // press leaves the screen.
        if (viewModel.isMenuOpened.value!!) {
            viewModel.setIsMenuOpened(false)
            resetCommentOptions()
        } else {
            Utils().hideSoftKeyboard(view, activity)
            // This path always passes true, so the caller receives IS_POST_EDIT as true on every
            // back navigation.
            backToCareFeed(true)
        }
    }

    /**
     * Clears the editing mark on the comment row being edited, redraws that row and then drops the
     * comment-menu state.
     */
    fun onCancelClicked(view: View) {
        Utils().hideSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextMessage), activity)

        commentIndex?.let {
            subItems[it].isEditing = false
            viewAdapter.notifyItemChanged(it)
        }

        resetCommentOptions()
    }

    // Private methods

    private fun initData() {
        // Builds the header texts and moves layout anchors when the visit report has no notes,
        // mood or concerns.
        careFeedItem?.apply {
            var concernsString: String? = null

            val authorName = creator?.getFirstName()
            val title = resources.getString(R.string.visit_report_item_title, authorName)
            visitReport?.apply {
                // Display comment
                if (comment.isNullOrEmpty()) {
                    // With no notes, the activities label is anchored under the notes container.
                    updateTopConstraint(
                        requireView().findViewById<TextView>(R.id.textViewActivitiesLabel),
                        R.id.constraintLayoutNotes
                    )
                }

                // Display concerns
                concerns?.let { concernList ->
                    concernsString = concernList.map { it?.value }.joinToString()
                    // joinToString uses ", ", so concern values "Sleep" and "Diet" become "Sleep,
                    // Diet". An empty list gives an empty string, which is replaced by the greyed
                    // no-concerns label.
                    concernsString = getFieldTextAndUpdateLookIfEmpty(
                        concernsString,
                        resources.getString(R.string.no_concerns_label),
                        requireView().findViewById<TextView>(R.id.textViewConcerns),
                        R.id.constraintLayoutConcerns
                    )
                }

                // Display mood
                val mood = mood?.firstOrNull()?.value ?: ""
                // The resolution string from the screen density fills the {resolution} placeholder
                // in the image URL templates for both mood and activities.
                val configuration = Utils().getResolution(resources.displayMetrics.densityDpi)

                // A null template gives a null URI for the mood image.
                val updatedMoodImageUrl = moodImageUrl
                    ?.replace("{os}", "android")
                    ?.replace("{resolution}", configuration)
                requireView().findViewById<SimpleDraweeView>(R.id.draweeViewMood)
                    .setImageURI(updatedMoodImageUrl)

                // Display activities
                setActivities(activities?.toMutableList(), activityImageUrl, configuration)

                // Display 'visitDateTime'
                val dateTimeFormat = SimpleDateFormat(DATE_FORMAT_VISIT_REPORT, Locale.getDefault())
                // Formatted in the default locale with DATE_FORMAT_VISIT_REPORT.
                var dateTime = dateTimeFormat.format(visitDateTime)
                // "09:15 AM on ..." becomes "09:15 am on ...".
                dateTime = dateTime.replace(FORMAT_AM, FORMAT_AM.lowercase())
                dateTime = dateTime.replace(FORMAT_PM, FORMAT_PM.lowercase())

                // Update ui
                if (mood.isEmpty()) {
                    // With no mood, the concerns label is anchored under the no-mood label.
                    updateTopConstraint(
                        requireView().findViewById<TextView>(R.id.textViewConcernsLabel),
                        R.id.textViewNoMoodLabel
                    )
                }

                // Null concerns fall back to the no-concerns label here without greying. The
                // options button appears only for the post's creator.
                viewModel.init(
                    title = title,
                    date = dateTime,
                    description = getFieldTextAndUpdateLookIfEmpty(comment, resources.getString(R.string.no_notes_label), requireView().findViewById(R.id.textViewDescription), R.id.textViewDescriptionLabel),
                    mood = mood,
                    concerns = concernsString ?: resources.getString(R.string.no_concerns_label),
                    hasActivities = !activities.isNullOrEmpty(),
                    hasMood = mood.isNotEmpty(),
                    editButtonText = resources.getString(R.string.edit_post),
                    deleteButtonText = resources.getString(R.string.delete_post),
                    showOptionsButton = isTheCreator()
                )
            }
        }
    }

    /**
     * Returns the field, or the placeholder when it is null or empty. In the empty case it also
     * greys the text and re-anchors the view with an 8 dp top margin.
     */
    private fun getFieldTextAndUpdateLookIfEmpty(
        field: String?,
        emptyString: String,
        textView: TextView,
        idConstraintTop: Int
    ): String {
        return if (field.isNullOrEmpty()) {
            // Convert to gray color
            textView.setTextColor(
                Utils().getColor(
                    resources,
                    requireActivity().theme,
                    R.color.colorBlackOpacityFifty
                )
            )
            // Reduce margin top
            updateTopConstraint(textView, idConstraintTop, 8)
            emptyString
        } else {
            field
        }
    }

    /**
     * Anchors the view's top to the bottom of idTopConstraint. It sets the margins to 16 dp on the
     * left, marginTop on top and 0 on the right and bottom, all converted to pixels, which
     * overwrites any margins from the layout XML.
     */
    private fun updateTopConstraint(view: View, idTopConstraint: Int, marginTop: Int = 16) {
        val layout = view.layoutParams as ConstraintLayout.LayoutParams

        layout.topToBottom = idTopConstraint

        val leftRightPadding = Utils().convertDpToPixel(16, requireContext())
        val topMargin = Utils().convertDpToPixel(marginTop, requireContext())
        val rightBottomMargin = Utils().convertDpToPixel(0, requireContext())

        layout.setMargins(
            leftRightPadding,
            topMargin,
            rightBottomMargin,
            rightBottomMargin
        )

        // Assigning the layout params back makes the view apply them on the next layout.
        view.layoutParams = layout
    }

    private fun setActivities(
        activities: MutableList<app.galretro.community.data.realm.Activity>?,
        activityImageURL: String?,
        resolution: String
    ) {
        // The activities list gets its own manager and adapter; the inherited viewAdapter and
        // viewManager serve the comments list.
        val viewManager = LinearLayoutManager(context)
        val viewAdapter = DetailActivitiesAdapter(activities, activityImageURL, resolution)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivities).apply {
            setHasFixedSize(true)
            // use a linear layout manager
            layoutManager = viewManager
            // specify the viewAdapter
            adapter = viewAdapter
        }

        // Keeps the activities list from taking focus.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivities).isFocusable = false
    }

    // Go back to 'CareFeedFragment'
    // Creates an intent with the CarfeedItem and the CarefeedItem's index in the adapter
    private fun backToCareFeed(isEditPost: Boolean) {
        // The result carries the item, including its read flag and comment changes, back to the
        // caller under the same keys used in newInstance, then finishes the host activity.
        val intent = Intent()
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isEditPost)
        activity?.setResult(Activity.RESULT_OK, intent)

        // Back to the 'CareFeedFragment'
        activity?.finish()
    }

    /**
     * Rebuilds previewSubitems from carefeedSubitems: zero items give an empty list, one or two
     * items are copied, and more items give the last two plus a ShowMore marker. For example, five
     * comments keep indices 3 and 4, then ShowMore. A null list leaves previewSubitems unchanged.
     */
    private fun updatePreviewedSubItems() {
        val items: RealmList<SubItem>? = careFeedItem?.carefeedSubitems

        // Create temporal list to modify the items
        val temporalItems: MutableList<SubItem> = ArrayList()

        items?.let {
            when (it.size) {
                // The size-0 case still reaches the assignment below, so the preview becomes an
                // empty list.
                0 -> {} // No items

                1 -> temporalItems.apply {
                    // Previewed item
                    this.add(it[0]!!)
                }

                2 -> temporalItems.apply {
                    // Previewed items
                    this.add(it[0]!!)
                    this.add(it[1]!!)

                }

                else -> {
                    // Index of the last sub item
                    val lastSubItemIndex = it.size - 1

                    // Add sub item
                    val showMoreItem = SubItem(
                        "",
                        "",
                        null,
                        null,
                        null,
                        "ShowMore"
                    )

                    // Previewed items
                    temporalItems.apply {
                        // Add two last comments
                        add(it[lastSubItemIndex - 1]!!)
                        add(it[lastSubItemIndex]!!)
                        // The marker has empty strings and null fields; only its "ShowMore" type
                        // marks it.
                        add(showMoreItem)
                    }
                }
            }

            // The preview is stored as a new RealmList, separate from carefeedSubitems.
            val temporalList = RealmList<SubItem>()
            temporalList.addAll(temporalItems)

            // Set the final list
            careFeedItem?.previewSubitems = temporalList
        }
    }

    // Indicates if the current user is the creator of the post
    private fun isTheCreator(): Boolean {
        // Returns false when the fragment is detached or there is no item.
        return context?.let {
            careFeedItem?.isTheCreator(it)
        } ?: false
    }

    // Interface DetailedViewSubItemsFragment listeners

    override fun setIsLoading(value: Boolean) {
        viewModel.setIsLoading(value)
    }

    /**
     * Ignored while a comment menu is already open. Otherwise it hides the keyboard, switches the
     * buttons to comment labels and records which comment is selected.
     */
    override fun openMenu(commentIndex: Int) {
        // Prevents opening the same comment menu
        if (!isCommentMenu) {
            // Hides the keyboard
            Utils().hideSoftKeyboard(view, activity)

            // Display menu
            viewModel.setIsMenuOpened(true)
            val editButtonText = resources.getString(R.string.edit_comment)
            val deleteButtonText = resources.getString(R.string.delete_comment)
            viewModel.setButtonsText(editButtonText, deleteButtonText)

            isCommentMenu = true
            this.commentIndex = commentIndex
            // The same index selects from carefeedSubitems here and from subItems elsewhere, so
            // create, update and delete change both lists together to keep them aligned.
            commentToEdit = careFeedItem?.carefeedSubitems?.get(commentIndex)
        }
    }

    override fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
    }

    /**
     * Restores post-level state: the title, an empty input, no cancel button and the post button
     * labels. Clearing the comment fields makes the next edit or delete target the post again.
     */
    override fun resetCommentOptions() {
        // Config UI
        val careFeedTitle =
            resources.getString(R.string.care_feed_item_title, careFeedItem?.creator?.getFirstName())
        viewModel.setTitle(careFeedTitle)

        viewModel.setComment("")
        viewModel.setShowCancelButton(false)

        val editButtonText = resources.getString(R.string.edit_post)
        val deleteButtonText = resources.getString(R.string.delete_post)
        viewModel.setButtonsText(editButtonText, deleteButtonText)

        // Config fields
        isCommentMenu = false
        commentIndex = null
        commentToEdit = null
    }

    /**
     * Loads the selected comment into the input, marks its row as editing and scrolls the list so
     * that row sits at the top.
     */
    override fun onCommentEdit() {
        // Update UI
        viewModel.setComment(commentToEdit?.comment ?: "")
        val editTitle = resources.getString(R.string.edit_comment_title)
        viewModel.setTitle(editTitle)
        viewModel.setShowCancelButton(true)
        commentIndex?.let {
            subItems[it].isEditing = true
            viewAdapter.notifyItemChanged(it)
            viewManager.scrollToPositionWithOffset(it, 0)
        }

        Utils().showSoftKeyboard(requireView().findViewById(R.id.editTextMessage), activity)
        requireView().findViewById<EditText>(R.id.editTextMessage).apply {
            this.setText(commentToEdit?.comment ?: "", TextView.BufferType.EDITABLE)
            // The cursor goes to the end of the comment text just put into the view model; for
            // "Thanks" it lands at 6.
            this.setSelection(viewModel.comment.value!!.length)
        }
    }

    /**
     * Starts loading, then asks the repository to delete the comment at its updateDeleteHref. The
     * call is made only when that href exists.
     */
    override fun deleteComment() {
        // Update UI
        viewModel.setIsLoading(true)

        // Delete the selected comment
        commentToEdit?.updateDeleteHref?.let {
            repository?.deleteCareFeedSubItem(
                object : GetDeleteSubItemResponse {
                    override fun onSuccessResponse() {
                        // UI updates are skipped when the fragment is no longer attached to an
                        // activity.
                        if (activity != null) {
                            viewModel.setIsMenuOpened(false)
                            viewModel.setIsLoading(false)
                            // Clears the not-touchable window flag so the screen takes touches
                            // again.
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                            // Removes from both lists at the same index, before
                            // updatePreviewedSubItems reads carefeedSubitems.
                            careFeedItem?.carefeedSubitems?.removeAt(commentIndex!!)
                            subItems.removeAt(commentIndex!!)

                            updatePreviewedSubItems()

                            // Update are comments left in the post
                            val areCommentsLeft = careFeedItem?.carefeedSubitems?.size
                            areCommentsLeft?.let {
                                // When no comments remain, the comments list gets its empty-state
                                // padding (true).
                                if (it == 0) {
                                    Utils().setCommentsRecyclerViewPadding(
                                        requireView().findViewById(
                                            R.id.recyclerViewComments
                                        ), true, context
                                    )
                                }
                            }

                            // The count label is rebuilt from the number of comments left.
                            areCommentsLeft?.let {
                                val commentsLabelText =
                                    Utils.getPostNumberOfComments(it, resources)
                                viewModel.setCommentsLabel(commentsLabelText)
                            }

                            // A full refresh, because removing a row shifts the positions of the
                            // rows after it.
                            viewAdapter.notifyDataSetChanged()

                            resetCommentOptions()

                            // The changed item is saved only after the lists, preview and UI are
                            // updated.
                            saveCareFeedItem()
                        }
                    }

                    // Closes the menu, stops loading and restores touches. The error message is
                    // shown only while the fragment is added, since requireView would throw
                    // otherwise.
                    override fun onErrorResponse() {
                        detailedViewEditViewModel.setIsMenuOpened(false)
                        viewModel.setIsLoading(false)
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        if (!isAdded) return
                        Utils().showMessage(
                            resources.getString(R.string.error_message),
                            Snackbar.LENGTH_LONG,
                            context,
                            requireView().findViewById(R.id.editTextMessage)
                        )
                    }
                },
                it
            )
        }
    }

    /**
     * Sends the new text to the comment's updateDeleteHref. On success, the returned subitem
     * replaces the old one at commentIndex in both lists; without an index, nothing changes
     * locally.
     */
    override fun updateComment(comment: String) {
        commentToEdit?.updateDeleteHref?.let {
            repository?.updateCareFeedSubItem(
                object : GetCareFeedItemSubItemCallback {
                    override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                        if (activity != null) {
                            commentIndex?.let {
                                // Update UI
                                viewModel.setIsSendingMessage(false)

                                Utils().hideSoftKeyboard(view, activity)

                                // Here it is the comment index from the inner let, not the href.
                                careFeedItem?.carefeedSubitems?.set(it, careFeedItemSubItem)
                                subItems[it] = careFeedItemSubItem

                                updatePreviewedSubItems()

                                // Update recyclerView
                                viewAdapter.notifyItemChanged(it)

                                resetCommentOptions()

                                saveCareFeedItem()
                            }
                        }
                    }

                    override fun onErrorResponse() {
                        // On failure only the sending state stops; the comment menu and selected
                        // comment stay as they were.
                        viewModel.setIsSendingMessage(false)

                        Utils().showMessage(
                            resources.getString(R.string.error_message),
                            Snackbar.LENGTH_LONG,
                            context,
                            requireView().findViewById(R.id.editTextMessage)
                        )
                    }
                },
                it,
                comment
            )
        }
    }

    /**
     * Builds a Comment-type model SubItem from the text and posts it to the item's addSubitemHref.
     * The repository answers with the stored SubItem, and nothing is sent when the item has no
     * such href.
     */
    override fun createComment(comment: String) {
        careFeedItem?.addSubitemHref?.let {
            val newCareFeedItemSubitem =
                app.galretro.community.model.SubItem(comment, "Comment")
            repository?.createCareFeedSubItem(
                object : GetCareFeedItemSubItemCallback {
                    override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                        if (activity != null) {
                            // Update UI
                            viewModel.setIsSendingMessage(false)
                            viewModel.setComment("")

                            Utils().hideSoftKeyboard(view, activity)

                            // If there are no sub items, add list
                            if (careFeedItem?.carefeedSubitems == null) {
                                careFeedItem?.carefeedSubitems = RealmList()
                            }

                            // The new comment goes to the end of both lists, so its adapter
                            // position is subItems.size - 1.
                            careFeedItem?.carefeedSubitems?.add(careFeedItemSubItem)
                            subItems.add(careFeedItemSubItem)

                            updatePreviewedSubItems()

                            // Remove top padding if it's the first comment in the post
                            Utils().setCommentsRecyclerViewPadding(
                                requireView().findViewById(
                                    R.id.recyclerViewComments
                                ), false, context
                            )

                            // The count is taken after the append; for example, two existing
                            // comments give a label for 3.
                            val position = careFeedItem?.carefeedSubitems?.size ?: 0
                            val commentsLabelText = Utils.getPostNumberOfComments(
                                position,
                                resources
                            )

                            // Update ui
                            viewModel.setCommentsLabel(commentsLabelText)

                            // Notify just the item added
                            viewAdapter.notifyItemInserted(subItems.size - 1)

                            // Scrolls to the end so the new comment is visible.
                            Utils().scrollToBottom(
                                requireView().findViewById<NestedScrollView>(R.id.scrollView).height,
                                requireView().findViewById(R.id.scrollView)
                            )

                            // Saved after the UI reflects the new comment.
                            saveCareFeedItem()
                        }
                    }

                    override fun onErrorResponse() {
                        viewModel.setIsSendingMessage(false)

                        Utils().showMessage(
                            resources.getString(R.string.error_message),
                            Snackbar.LENGTH_LONG,
                            context,
                            requireView().findViewById(R.id.editTextMessage)
                        )
                    }
                },
                it,
                newCareFeedItemSubitem
            )
        }
    }

    /**
     * Saves the item through the repository, together with the selected care-feed URL from
     * preferences. Nothing happens when the item or repository is null.
     */
    override fun saveCareFeedItem() {
        // Save changes in 'CareFeedItem'
        careFeedItem?.let {
            // Save changes
            repository?.saveCareFeedItem(
                it,
                SharedPreferencesHelper.getSelectedCareFeedUrl(context)
            )
        }
    }
}
