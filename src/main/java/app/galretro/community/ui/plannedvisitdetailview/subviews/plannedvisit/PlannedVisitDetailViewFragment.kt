/*
 * Shows the detail screen for one care-feed item that describes a planned visit: its notes,
 * activity list, formatted visit time and comment thread. Users can add, edit and delete comments
 * there. newInstance packs the item, its feed index and a comment-action flag into arguments.
 * onActivityCreated puts the view model into the base-class slots, gets the repository and
 * logged-in user link, and fills the view through initData. Each comment callback updates both
 * careFeedItem.carefeedSubitems and the adapter's subItems at commentIndex, rebuilds the preview
 * list, then persists the item. openMenu sets the comment-menu state (isCommentMenu, commentIndex,
 * commentToEdit) and resetCommentOptions clears it, so index-based edits must run between the two.
 */
package app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit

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
import app.galretro.community.databinding.PlannedVisitDetailViewFragmentBinding
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemSubItemCallback
import app.galretro.community.repository.carefeed.GetDeleteSubItemResponse
import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.android.material.snackbar.Snackbar

import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fragment for a planned-visit item; list state, the repository and the comment-menu fields come
 * from DetailedViewSubItemsFragment.
 */
class PlannedVisitDetailViewFragment : DetailedViewSubItemsFragment() {

    private lateinit var binding : PlannedVisitDetailViewFragmentBinding
    /**
     * Stays null only when the fragment has no arguments; a missing key gives getInt's default of
     * 0.
     */
    private var careFeedIndex : Int? = null
    private lateinit var viewModel: PlannedVisitDetailViewViewModel

    companion object {

        private const val ARG_CARE_FEED_ITEM =
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM"
        private const val ARG_CARE_FEED_INDEX =
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX"
        private const val ARG_IS_COMMENT_ACTION =
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION"
        private const val ARG_IS_POST_EDIT =
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT"
        /**
         * Formats a 12-hour time with its AM/PM marker, the word "on", then the full weekday, full
         * month name, two-digit day and year.
         */
        private const val DATE_FORMAT_VISIT_REPORT = "hh:mm aa 'on' EEEE',' MMMM dd',' yyyy"
        private const val FORMAT_AM = "AM"
        private const val FORMAT_PM = "PM"

        /**
         * Does not set ARG_IS_POST_EDIT; that key is used only in the result intent built by
         * backToCareFeed.
         */
        fun newInstance(careFeedItem: CareFeedItem, careFeedIndex: Int,
            isCommentAction: Boolean): PlannedVisitDetailViewFragment {
            val args = Bundle()
            val fragment = PlannedVisitDetailViewFragment()
            args.putParcelable(ARG_CARE_FEED_ITEM, careFeedItem)
            args.putInt(ARG_CARE_FEED_INDEX, careFeedIndex)
            args.putBoolean(ARG_IS_COMMENT_ACTION, isCommentAction)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.planned_visit_detail_view_fragment,
            container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The one view model fills the three base-class view-model slots, so list, edit and
        // comment handling in the base class all share this instance.
        viewModel = ViewModelProviders.of(this).get(PlannedVisitDetailViewViewModel::class.java)
        detailedViewSubItemsViewModel = viewModel
        detailedViewEditViewModel = viewModel
        detailedViewCommentViewModel = viewModel
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // When the fragment has no context, repository and userSelfLink keep whatever value they
        // already had.
        context?.let {
            repository = CareFeedRepository.getInstance(it)
            userSelfLink = SharedPreferencesHelper.getLoggedUserUrl(it).orEmpty()
        }
        careFeedItem = arguments?.getParcelable(ARG_CARE_FEED_ITEM)
        careFeedIndex = arguments?.getInt(ARG_CARE_FEED_INDEX)
        // All view setup runs only when the item argument exists; without it the layout stays
        // unfilled but super is still called.
        careFeedItem?.let { careFeedItem ->
            careFeedItem.read = true
            val topLayout = requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout)
            // When the layout shrinks (e.g. the keyboard opens), scroll to the edited comment or to the bottom
            topLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // A smaller bottom than before means the layout shrank, for example because
                    // the keyboard resized the window.
                    if (bottom < oldBottom) {
                        val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
                        // Each shrink adds a new listener, and each listener removes itself on the
                        // first layout where the scroll view has a non-zero height.
                        scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val height = requireView().findViewById<NestedScrollView>(R.id.scrollView).height
                                if (height > 0) {
                                    requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                        .viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    // commentIndex is non-null here only when openMenu has set it;
                                    // the comment row's y plus the list's own y gives its offset
                                    // inside the scroll content.
                                    if (isCommentMenu) {
                                        val yPosition = requireView().findViewById<RecyclerView>(R.id.recyclerViewComments).y +
                                                requireView().findViewById<RecyclerView>(R.id.recyclerViewComments)
                                                    .getChildAt(commentIndex!!).y
                                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                            .smoothScrollTo(0, yPosition.toInt())
                                    } else {
                                        Utils().scrollToBottom(height, requireView().findViewById<NestedScrollView>(R.id.scrollView))
                                    }
                                }
                            }
                        })
                    }
                }
            })
            // For a comment action the window resizes around the keyboard and the message field
            // gets focus; otherwise the keyboard starts hidden.
            if (arguments?.getBoolean(ARG_IS_COMMENT_ACTION) == true) {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                requireView().findViewById<EditText>(R.id.editTextMessage).requestFocus()
            } else {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
            initData()
            scrollToTop()
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // The 0 duration passed here is replaced right away by LENGTH_INDEFINITE, so the
            // offline bar stays until a reconnect dismisses it.
            snackBar = Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout),
                resources.getString(R.string.offline_message), 0)
            snackBar?.setDuration(Snackbar.LENGTH_INDEFINITE)
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    fun onBackClicked(view: View) {
        // With a menu open, back only closes the menu and clears comment state; a second back
        // leaves the screen. value!! requires the LiveData to already hold a value.
        if (viewModel.isMenuOpened.value!!) {
            viewModel.setIsMenuOpened(false)
            resetCommentOptions()
            return
        }

        Utils().hideSoftKeyboard(view, activity)
        // The caller always gets the edit flag as true from this path.
        backToCareFeed(true)
    }

    fun onCancelClicked(view: View) {
        Utils().hideSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextMessage), activity)
        // Clears the editing flag on the row being edited and redraws just that row before the
        // comment state is reset.
        commentIndex?.let {
            subItems[it].isEditing = false
            viewAdapter.notifyItemChanged(it)
        }
        resetCommentOptions()
    }

    private fun initData() {
        careFeedItem?.let {
            val userName = it.creator?.getFirstName()
            val title = resources.getString(R.string.planned_visit_item_title, userName)
            // Nothing below runs when the item has no visit, so viewModel.init is skipped.
            it.visit?.let { visit ->
                var comment : String? = visit.comment
                // With no notes, the activities label is anchored under the notes label.
                if (comment.isNullOrEmpty()) {
                    val topVisitLayout = requireView().findViewById<TextView>(R.id.textViewActivitiesLabel)
                    updateTopConstraint(topVisitLayout, R.id.textViewNotesLabel)
                }
                val hintComment = resources.getString(R.string.no_notes_label)
                val commentView = requireView().findViewById<TextView>(R.id.textViewDescription)
                val commentLabelView = R.id.textViewDescriptionLabel
                // An empty comment is replaced by the greyed "no notes" hint, and that hint text
                // is what the view model receives.
                comment = getFieldTextAndUpdateLookIfEmpty(comment, hintComment, commentView,
                    commentLabelView)
                val resolution = Utils().getResolution(resources.displayMetrics.densityDpi)
                setActivities(visit.activities?.toMutableList(), visit.activityImageUrl, resolution)
                val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_VISIT_REPORT, Locale.getDefault())
                var date = simpleDateFormat.format(visit.visitDateTime)
                // Only the literal markers are changed, so "PM" in the formatted string becomes
                // "pm".
                date = date.replace(FORMAT_AM, FORMAT_AM.lowercase())
                date = date.replace(FORMAT_PM, FORMAT_PM.lowercase())
                val existsActivities = !visit.activities.isNullOrEmpty()
                val editButton =  resources.getString(R.string.edit_post)
                val deleteButton =  resources.getString(R.string.delete_post)
                // The creator check is passed in together with the edit and delete button texts.
                viewModel.init(title, date, comment, existsActivities, editButton, deleteButton, isTheCreator())
            }
        }
    }

    /**
     * Returns the field unchanged when it has text. Otherwise it greys the text view, re-anchors
     * it under idConstraintTop with an 8dp top margin, and returns the placeholder.
     */
    private fun getFieldTextAndUpdateLookIfEmpty(field: String?, emptyString: String,
        textView: TextView, idConstraintTop: Int): String {
        return if (field.isNullOrEmpty()) {
            val utils = Utils()
            val color = utils.getColor(resources, activity?.theme, R.color.colorBlackOpacityFifty)
            textView.setTextColor(color)
            updateTopConstraint(textView, idConstraintTop, 8)
            emptyString
        } else {
            field
        }
    }

    /**
     * The view must sit in a ConstraintLayout or the cast throws. All four margins are replaced:
     * start 16dp, top marginTop dp, right and bottom 0. With the default, the top margin is 16dp.
     */
    private fun updateTopConstraint(view: View, idTopConstraint: Int, marginTop : Int = 16) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = idTopConstraint
        val utils = Utils()
        // context!! throws if the fragment is detached when this runs.
        val margin = utils.convertDpToPixel(16, context!!)
        val marginTopPx = utils.convertDpToPixel(marginTop, context!!)
        val noRightMargin = utils.convertDpToPixel(0, context!!)
        val noBottomMargin = utils.convertDpToPixel(0, context!!)
        layoutParams.setMargins(margin, marginTopPx, noRightMargin, noBottomMargin)
        view.layoutParams = layoutParams
    }

    /**
     * Uses the fully qualified data Activity type because android.app.Activity is already imported
     * in this file.
     */
    private fun setActivities(activities: List<app.galretro.community.data.realm.Activity>?,
        activityImageUrl: String?, resolution: String) {
        val linearLayoutManager = LinearLayoutManager(context)
        val detailActivitiesAdapter = DetailActivitiesAdapter(activities, activityImageUrl, resolution)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewActivities)
        with (recyclerView) {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = detailActivitiesAdapter
        }
        // Stops the activities list from taking focus.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivities).isFocusable = false
    }

    private fun backToCareFeed(isEditPost: Boolean) {
        val intent = Intent()
        // The result carries the possibly modified item, its original feed index and the edit
        // flag, then the hosting activity finishes.
        intent.putExtra(ARG_CARE_FEED_ITEM, careFeedItem)
        intent.putExtra(ARG_CARE_FEED_INDEX, careFeedIndex)
        intent.putExtra(ARG_IS_POST_EDIT, isEditPost)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    // The preview keeps up to two comments, plus a "ShowMore" marker when there are more
    private fun updatePreviewedSubItems() {
        // When the item has no comment list, the preview is left as it was. An empty list gives an
        // empty preview.
        val careFeedSubItemsList = careFeedItem?.carefeedSubitems
        val previewSubItemsList = ArrayList<SubItem>()

        if (careFeedSubItemsList != null) {
            val careFeedSubItemsSize = careFeedSubItemsList.size
            if (careFeedSubItemsSize > 0) {
                when (careFeedSubItemsSize) {
                    1 -> {
                        previewSubItemsList.add(careFeedSubItemsList[0]!!)
                    }
                    2 -> {
                        previewSubItemsList.add(careFeedSubItemsList[0]!!)
                        previewSubItemsList.add(careFeedSubItemsList[1]!!)
                    }
                    else -> {
                        val item = SubItem("", "", null, null, null,"ShowMore")
                        // Example: with 5 comments, the preview holds the items at indices 3 and
                        // 4, followed by the marker.
                        previewSubItemsList.add(careFeedSubItemsList[careFeedSubItemsList.size - 2]!!)
                        previewSubItemsList.add(careFeedSubItemsList[careFeedSubItemsList.size - 1]!!)
                        previewSubItemsList.add(item)
                    }
                }
            }
            careFeedItem?.let {
                // A new RealmList is built on each call, so the preview never keeps entries from
                // before.
                val previewSubItems = RealmList<SubItem>()
                previewSubItems.addAll(previewSubItemsList)
                it.previewSubitems = previewSubItems
            }
        }
    }

    /**
     * Returns false when the fragment is detached or there is no item.
     */
    private fun isTheCreator() : Boolean {
        context?.let { context ->
            return careFeedItem?.isTheCreator(context) ?: false
        }
        return false
    }

    override fun setIsLoading(value: Boolean) {
        viewModel.setIsLoading(value)
    }

    override fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
    }

    /**
     * Puts the chosen comment into both the view model and the input field, flags its row as
     * editing, and scrolls that row to the top of the list.
     */
    override fun onCommentEdit() {
        detailedViewCommentViewModel.setComment(commentToEdit?.comment ?: "")
        val title = resources.getString(R.string.edit_comment_title)
        viewModel.setTitle(title)
        viewModel.setShowCancelButton(true)
        commentIndex?.let {
            subItems[it].isEditing = true
            viewAdapter.notifyItemChanged(it)
            viewManager.scrollToPositionWithOffset(it, 0)
        }
        Utils().showSoftKeyboard(requireView().findViewById(R.id.editTextMessage), activity)
        requireView().findViewById<EditText>(R.id.editTextMessage)
            .setText(commentToEdit?.comment ?: "", TextView.BufferType.EDITABLE)
        // The cursor is placed at the end, using the length of the comment text the view model
        // holds after setComment above.
        requireView().findViewById<EditText>(R.id.editTextMessage)
            .setSelection(viewModel.comment.value!!.length)
    }

    override fun deleteComment() {
        // Loading is switched on before the href check, so a comment without an update/delete link
        // starts loading but sends no request.
        viewModel.setIsLoading(true)
        commentToEdit?.updateDeleteHref?.let { updateDeleteHref ->
            repository?.deleteCareFeedSubItem(object : GetDeleteSubItemResponse {
                override fun onSuccessResponse() {
                    // The response can arrive after the screen has closed; a null activity ends
                    // the callback before any view access.
                    if (activity == null) return

                    viewModel.setIsMenuOpened(false)
                    viewModel.setIsLoading(false)
                    // Restores touch input on the window once the request has finished.
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    // The same index is removed from both the item's list and the adapter list so
                    // they stay aligned. This has to happen before resetCommentOptions nulls
                    // commentIndex.
                    careFeedItem?.carefeedSubitems?.removeAt(commentIndex!!)
                    subItems.removeAt(commentIndex!!)
                    updatePreviewedSubItems()

                    var numberOfComments : Int? = null
                    careFeedItem?.carefeedSubitems?.let { carefeedSubitems ->
                        numberOfComments = carefeedSubitems.size
                        // When the last comment is removed, the comments list padding is switched
                        // to its empty-state form.
                        if (numberOfComments == 0) {
                            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewComments)
                            Utils().setCommentsRecyclerViewPadding(recyclerView, true, context)
                        }
                    }
                    numberOfComments?.let {
                        val formattedNumberOfComments = Utils.getPostNumberOfComments(it, resources)
                        viewModel.setCommentsLabel(formattedNumberOfComments)
                    }

                    // Redraws every row because removing an item shifts the positions of all rows
                    // after it.
                    viewAdapter.notifyDataSetChanged()

                    resetCommentOptions()
                    // Persists the item after the preview and counts are updated, so the stored
                    // copy matches the screen.
                    saveCareFeedItem()
                }

                override fun onErrorResponse() {
                    detailedViewEditViewModel.setIsMenuOpened(false)
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    // Bails out before touching resources or views if the fragment is no longer
                    // attached, since both need an attached fragment.
                    if (!isAdded) return
                    val errorMessage = resources.getString(R.string.error_message)
                    Utils().showMessage(errorMessage, 0, context, requireView().findViewById(R.id.editTextMessage))
                }

            }, updateDeleteHref)
        }
    }

    /**
     * Does nothing when the item has no link for adding comments.
     */
    override fun createComment(comment: String) {
        careFeedItem?.addSubitemHref?.let { addSubitemHref ->
            val newComment = app.galretro.community.model.SubItem(comment, "Comment")
            repository?.createCareFeedSubItem(object : GetCareFeedItemSubItemCallback {
                override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                    if (activity == null) {
                        return
                    }
                    viewModel.setIsSendingMessage(false)
                    detailedViewCommentViewModel.setComment("")
                    Utils().hideSoftKeyboard(view, activity)
                    // Creates the list when the item has none yet, so the add below is not skipped
                    // by the safe call.
                    if (careFeedItem?.carefeedSubitems == null) {
                        careFeedItem?.carefeedSubitems = RealmList()
                    }
                    careFeedItem?.carefeedSubitems?.add(careFeedItemSubItem)
                    subItems.add(careFeedItemSubItem)
                    updatePreviewedSubItems()
                    val recyclerViewComments = requireView().findViewById<RecyclerView>(R.id.recyclerViewComments)
                    Utils().setCommentsRecyclerViewPadding(recyclerViewComments, false, context)
                    var numberOfComments = 0
                    careFeedItem?.carefeedSubitems?.let { numberOfComments = it.size }
                    val formattedNumberOfComments = Utils.getPostNumberOfComments(numberOfComments, resources)
                    viewModel.setCommentsLabel(formattedNumberOfComments)
                    // The new comment is always appended, so only the last position is announced
                    // to the adapter.
                    viewAdapter.notifyItemInserted(subItems.size - 1)
                    Utils().scrollToBottom(requireView().findViewById<NestedScrollView>(R.id.scrollView).height,
                        requireView().findViewById(R.id.scrollView))
                    saveCareFeedItem()
                }

                override fun onErrorResponse() {
                    viewModel.setIsSendingMessage(false)
                    val errorMessage = resources.getString(R.string.error_message)
                    Utils().showMessage(errorMessage, 0, context, requireView().findViewById(R.id.editTextMessage))
                }
            }, addSubitemHref, newComment)
        }
    }

    /**
     * Only runs when the comment chosen in openMenu has an update/delete link.
     */
    override fun updateComment(comment: String) {
        commentToEdit?.updateDeleteHref?.let { updateDeleteHref ->
            repository?.updateCareFeedSubItem(object : GetCareFeedItemSubItemCallback {
                override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                    // Also returns when resetCommentOptions has already nulled commentIndex, for
                    // example after a cancel, so no row is overwritten.
                    if (activity == null || commentIndex == null) return

                    viewModel.setIsSendingMessage(false)
                    Utils().hideSoftKeyboard(view, activity)

                    // Replaces the entry at the same index in both lists, keeping the item's
                    // comments and the adapter rows in step.
                    careFeedItem?.carefeedSubitems?.set(commentIndex!!, careFeedItemSubItem)
                    subItems[commentIndex!!] = careFeedItemSubItem
                    updatePreviewedSubItems()
                    viewAdapter.notifyItemChanged(commentIndex!!)
                    resetCommentOptions()
                    saveCareFeedItem()
                }

                override fun onErrorResponse() {
                    viewModel.setIsSendingMessage(false)
                    val errorMessage = resources.getString(R.string.error_message)
                    Utils().showMessage(errorMessage, 0, context, requireView().findViewById(R.id.editTextMessage))
                }
            }, updateDeleteHref, comment)
        }
    }

    /**
     * Ignored while a comment menu is already open, so a second tap cannot change the chosen
     * index.
     */
    override fun openMenu(commentIndex: Int) {
        if (!isCommentMenu) {
            Utils().hideSoftKeyboard(view, activity)
            viewModel.setIsMenuOpened(true)
            val editCommentText = resources.getString(R.string.edit_comment)
            val deleteCommentText = resources.getString(R.string.delete_comment)
            viewModel.setButtonsText(editCommentText, deleteCommentText)
            isCommentMenu = true
            this.commentIndex = commentIndex
            // Reads from the item's comment list rather than subItems, which relies on the two
            // lists holding the same order.
            commentToEdit = careFeedItem?.carefeedSubitems?.get(commentIndex)
        }
    }

    /**
     * Restores the post-level title and button texts, empties the input, and clears all three
     * comment-menu fields so later callbacks see no selected comment.
     */
    override fun resetCommentOptions() {
        val userName = careFeedItem?.creator?.getFirstName()
        viewModel.setTitle(resources.getString(R.string.planned_visit_item_title, userName))
        detailedViewCommentViewModel.setComment("")
        viewModel.setShowCancelButton(false)
        val editPostText = resources.getString(R.string.edit_post)
        val deletePostText = resources.getString(R.string.delete_post)
        viewModel.setButtonsText(editPostText, deletePostText)
        isCommentMenu = false
        commentIndex = null
        commentToEdit = null
    }

    /**
     * Saves the item through the repository under the care-feed URL currently stored as selected.
     */
    override fun saveCareFeedItem() {
        careFeedItem?.let {
            repository?.saveCareFeedItem(it, SharedPreferencesHelper.getSelectedCareFeedUrl(context))
        }
    }
}
