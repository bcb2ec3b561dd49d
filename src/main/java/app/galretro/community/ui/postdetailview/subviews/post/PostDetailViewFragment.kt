/*
 * Shows one care-feed post in detail (title, description, photo carousel and comment thread) and
 * lets the user create, edit and delete comments on it. newInstance packs the post, its feed index
 * and a comment-action flag into the arguments, and onActivityCreated reads them back once the
 * view model is bound. Each repository success callback updates both the post's carefeedSubitems
 * and the adapter's subItems at the same index, rebuilds the preview list and saves the post. The
 * comment-menu state (isCommentMenu, commentIndex, commentToEdit) is set by openMenu and cleared
 * by resetCommentOptions, so steps that read commentIndex must run before the reset. Leaving
 * through the back button hands the post and its index back to the calling activity as a result.
 */
package app.galretro.community.ui.postdetailview.subviews.post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.galretro.carelycorelibrary.adapters.PostMainViewPagerAdapter
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.SubItem
import app.galretro.community.databinding.PostDetailViewFragmentBinding
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemSubItemCallback
import app.galretro.community.repository.carefeed.GetDeleteSubItemResponse
import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment
import app.galretro.community.ui.zoomableview.ZoomableActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.realm.RealmList

/**
 * Keys used both for the fragment arguments written in newInstance and for the result extras
 * written in backToCareFeed; IS_POST_EDIT appears only in the result.
 */
private const val CARE_FEED_ITEM = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM"
private const val CARE_FEED_INDEX = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX"
private const val IS_COMMENT_ACTION = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION"
private const val IS_POST_EDIT = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT"
/**
 * Extra key under which goToImageDetailedView passes the image address to ZoomableActivity.
 */
private const val ZOOMABLE_URL = "app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL"
/**
 * Sent as the type of every new sub-item built in createComment.
 */
private const val SUB_ITEM_TYPE = "Comment"

class PostDetailViewFragment : DetailedViewSubItemsFragment() {

    companion object {
        /**
         * The post must be Parcelable-friendly since it travels in the arguments Bundle; the index
         * is returned unchanged in the result so the caller can place the updated post.
         */
        fun newInstance(careFeedItem: CareFeedItem, careFeedIndex: Int, isCommentAction: Boolean) =
            PostDetailViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CARE_FEED_ITEM, careFeedItem)
                    putInt(CARE_FEED_INDEX, careFeedIndex)
                    putBoolean(IS_COMMENT_ACTION, isCommentAction)
                }
            }
    }

    private lateinit var binding: PostDetailViewFragmentBinding
    private lateinit var viewModel: PostDetailViewViewModel
    /**
     * Stays null only when there are no arguments; Bundle.getInt yields 0 for a missing key.
     */
    private var careFeedIndex: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.post_detail_view_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // One view model instance fills all three detailed-view view model properties, and they
        // are set before super.onActivityCreated runs at the end of this method.
        viewModel = ViewModelProviders.of(this).get(PostDetailViewViewModel::class.java)
        detailedViewSubItemsViewModel = viewModel
        detailedViewEditViewModel = viewModel
        detailedViewCommentViewModel = viewModel
        binding.apply {
            this.viewmodel = viewModel
            fragment = this@PostDetailViewFragment
            lifecycleOwner = this@PostDetailViewFragment
        }
        context?.let {
            repository = CareFeedRepository.getInstance(it)
            // Falls back to an empty string when no logged-in user address is stored.
            userSelfLink = SharedPreferencesHelper.getLoggedUserUrl(it) ?: ""
        }
        careFeedItem = arguments?.getParcelable(CARE_FEED_ITEM)
        careFeedIndex = arguments?.getInt(CARE_FEED_INDEX)
        careFeedItem?.let {
            // Marks the local copy as read; this copy is what backToCareFeed returns and
            // saveCareFeedItem stores.
            it.read = true
            // A shrinking bottom edge (for example 1800 to 1100 px when the keyboard opens under
            // adjust-resize) registers a one-shot global layout listener that re-scrolls once the
            // new size is laid out.
            requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout).addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom < oldBottom) {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).viewTreeObserver.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val height = requireView().findViewById<NestedScrollView>(R.id.scrollView).height
                                    // A height of 0 means the scroll view is not measured yet, so
                                    // the listener stays registered until a real height arrives.
                                    if (height > 0) {
                                        //Avoids executing this code twice
                                        requireView().findViewById<NestedScrollView>(R.id.scrollView).viewTreeObserver.removeOnGlobalLayoutListener(
                                            this
                                        )
                                        if (isCommentMenu) {
                                            // Target offset is the comment list's top within the
                                            // scroll content plus the child's top inside the list,
                                            // e.g. 600 + 240 scrolls to 840. getChildAt counts
                                            // attached child views, so commentIndex is used here
                                            // as a child position.
                                            val position = requireView().findViewById<RecyclerView>(R.id.recyclerViewComments).y + requireView().findViewById<RecyclerView>(R.id.recyclerViewComments).getChildAt(
                                                    commentIndex!!
                                                ).y
                                            requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, position.toInt())
                                        } else {
                                            // Without an open comment menu the view follows the
                                            // input at the bottom instead.
                                            Utils().scrollToBottom(height, requireView().findViewById(R.id.scrollView))
                                        }
                                    }
                                }
                            })
                }
            }
            // For a comment action the window resizes with the keyboard, which shrinks the layout
            // and fires the scroll logic above, and the message field gets focus; otherwise the
            // keyboard starts hidden.
            if (arguments?.getBoolean(IS_COMMENT_ACTION) == true) {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                requireView().findViewById<EditText>(R.id.editTextMessage).requestFocus()
            } else {
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                )
            }
            initData()
            // Runs after initData so the view starts at the top once the post content and
            // visibility changes are in place.
            scrollToTop()
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // Built with LENGTH_LONG and then switched to indefinite, so the offline notice stays
            // until the reconnect branch dismisses it.
            snackBar = Snackbar.make(
                requireView().findViewById(R.id.careFeedItemLayout),
                resources.getString(R.string.offline_message),
                Snackbar.LENGTH_LONG
            )
            snackBar?.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * Back first closes an open menu and restores the post-level options; only with no menu open
     * does it hide the keyboard and leave. isMenuOpened must already hold a value, because of the
     * non-null assertion.
     */
    fun onBackClicked(view: View) {
        if (viewModel.isMenuOpened.value!!) {
            viewModel.setIsMenuOpened(false)
            resetCommentOptions()
        } else {
            Utils().hideSoftKeyboard(view, activity)
            // Always reports isEditPost as true, so the caller receives the post with any comment
            // changes made here.
            backToCareFeed(true)
        }
    }

    /**
     * The editing flag is cleared and the row redrawn before resetCommentOptions, since the reset
     * sets commentIndex to null.
     */
    fun onCancelClicked(view: View) {
        Utils().hideSoftKeyboard(requireView().findViewById(R.id.editTextMessage), activity)
        commentIndex?.let {
            subItems[it].isEditing = false
            viewAdapter.notifyItemChanged(it)
        }
        resetCommentOptions()
    }

    /**
     * Does nothing when no post was passed in the arguments.
     */
    private fun initData() {
        careFeedItem?.let {
            val title = resources.getString(R.string.care_feed_item_title, it.creator?.getFirstName())
            val description = it.comment
            viewModel.init(
                title,
                description,
                resources.getString(R.string.edit_post),
                resources.getString(R.string.delete_post)
            )
            val reactionsLayout = requireView().findViewById<ConstraintLayout>(R.id.subcommentsLayout)
            // Positions the reactions block depending on whether there is any description text.
            checkEmptyDescription(description, reactionsLayout)
            // The container is also hidden when the photo pager could not be set up
            it.getPhotosList()?.let { photosList ->
                if (photosList.size > 0) {
                    // Quantity string chosen by photo count, e.g. 3 photos selects the plural form
                    // and formats 3 into it.
                    val cantPhotosText = resources.getQuantityString(
                        R.plurals.quantity_photos,
                        photosList.size,
                        photosList.size
                    )
                    requireView().findViewById<TextView>(R.id.cantPhotos).text = cantPhotosText
                    // goToImageDetailedView is handed in as the callback so tapping a photo opens
                    // it zoomable.
                    val carouselAdapter = PostMainViewPagerAdapter(
                        context, photosList, resources, null, null, null, null, false, childFragmentManager, ::goToImageDetailedView
                    )
                    requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.adapter = carouselAdapter
                    activity?.let { it1 ->
                        val dotsListener = DotsViewPagerListener(it1, requireView().findViewById<LinearLayout>(R.id.viewPagerCountDots), photosList.size)
                        requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.addOnPageChangeListener(dotsListener)
                    }
                } else {
                    val multiplePhotoContainer = requireView().findViewById<LinearLayout>(R.id.multiplePhotoContainer)
                    multiplePhotoContainer.visibility = View.GONE
                }
            } ?: run {
                val multiplePhotoContainer = requireView().findViewById<LinearLayout>(R.id.multiplePhotoContainer)
                multiplePhotoContainer.visibility = View.GONE
            }
        }
    }

    private fun backToCareFeed(isEditPost: Boolean) {
        val intent = Intent()
        // The result carries the post as modified here (read flag, comments, previews) together
        // with its original index.
        intent.putExtra(CARE_FEED_ITEM, careFeedItem)
        intent.putExtra(CARE_FEED_INDEX, careFeedIndex)
        intent.putExtra(IS_POST_EDIT, isEditPost)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Rebuilds previewSubitems from carefeedSubitems: up to two comments are copied as they are;
     * with more, the last two plus a ShowMore placeholder are kept. Example: 5 comments gives
     * items 3 and 4, then ShowMore. An empty list gives an empty preview; a null list leaves
     * previewSubitems unchanged.
     */
    private fun updatePreviewedSubItems() {
        careFeedItem?.let { item ->
            val instance = item.carefeedSubitems
            val previewedSubItems: MutableList<SubItem> = mutableListOf<SubItem>()
            instance?.let {
                when (instance.size) {
                    0 -> {
                    }
                    1 -> {
                        previewedSubItems.add(instance[0]!!)
                    }
                    2 -> {
                        previewedSubItems.add(instance[0]!!)
                        previewedSubItems.add(instance[1]!!)
                    }
                    else -> {
                        // Placeholder entry whose only meaningful field is the ShowMore type; it
                        // is not a real comment.
                        val showMore = SubItem("", "", null, null, null, "ShowMore")
                        previewedSubItems.add(instance[instance.size - 2]!!)
                        previewedSubItems.add(instance[instance.size - 1]!!)
                        previewedSubItems.add(showMore)
                    }
                }
                careFeedItem?.let { feedItem ->
                    val realmList = RealmList<SubItem>().apply {
                        addAll(previewedSubItems)
                    }
                    feedItem.previewSubitems = realmList
                }
            }
        }
    }

    /**
     * Null and empty descriptions are treated the same: the description view is hidden and the
     * reactions block anchors below the photo count with a 15 dp top margin; otherwise it anchors
     * below the description with 8 dp.
     */
    private fun checkEmptyDescription(description: String?, reactionsLayout: ConstraintLayout) {
        val params = reactionsLayout.layoutParams as ConstraintLayout.LayoutParams
        if (description == null || description.isEmpty()) {
            requireView().findViewById<TextView>(R.id.textViewDescription).visibility = View.GONE
            params.topToBottom = R.id.cantPhotos
            params.setMargins(
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(15, context),
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(0, context)
            )
        } else {
            requireView().findViewById<TextView>(R.id.textViewDescription).visibility = View.VISIBLE
            params.topToBottom = R.id.textViewDescription
            params.setMargins(
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(8, context),
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(0, context)
            )
        }
        // Assigning the params back is what makes the constraint and margin changes apply, since
        // setLayoutParams requests a new layout.
        reactionsLayout.layoutParams = params
    }

    private fun goToImageDetailedView(imageUri: String) {
        val imageDetailView = Intent(getContext(), ZoomableActivity::class.java)
        imageDetailView.putExtra(ZOOMABLE_URL, imageUri)
        // CLEAR_TOP brings back an existing ZoomableActivity in the task and finishes those above
        // it rather than stacking another copy.
        imageDetailView.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(imageDetailView)
    }

    override fun setIsLoading(value: Boolean) {
        viewModel.setIsLoading(value)
    }

    /**
     * Ignored while a comment menu is already open. It records the tapped index and looks up the
     * comment at that same index in carefeedSubitems, which relies on that list and subItems
     * staying aligned.
     */
    override fun openMenu(commentIndex: Int) {
        if (!isCommentMenu) {
            Utils().hideSoftKeyboard(view, activity)
            viewModel.setIsMenuOpened(true)
            val editText = resources.getString(R.string.edit_comment)
            val deleteText = resources.getString(R.string.delete_comment)
            viewModel.setButtonsText(editText, deleteText)
            isCommentMenu = true
            this.commentIndex = commentIndex
            // Null when the post has no comment list; later edit and delete calls then return
            // early through their href checks.
            commentToEdit = careFeedItem?.carefeedSubitems?.get(commentIndex)
        }
    }

    override fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
    }

    /**
     * Restores the post-level title, empty input, no cancel button and post edit/delete labels,
     * then clears all comment-menu state.
     */
    override fun resetCommentOptions() {
        val title = resources.getString(R.string.care_feed_item_title, careFeedItem?.creator?.getFirstName())
        viewModel.setTitle(title)
        viewModel.setComment("")
        viewModel.setShowCancelButton(false)
        val editText = resources.getString(R.string.edit_post)
        val deleteText = resources.getString(R.string.delete_post)
        viewModel.setButtonsText(editText, deleteText)
        isCommentMenu = false
        commentIndex = null
        commentToEdit = null
    }

    /**
     * Loads the chosen comment into both the view model and the EditText, marks its row as
     * editing, and places the cursor at the end of the view model's comment text.
     */
    override fun onCommentEdit() {
        val comment: String = commentToEdit?.comment ?: ""
        viewModel.setComment(comment)
        val title = resources.getString(R.string.edit_comment_title)
        viewModel.setTitle(title)
        viewModel.setShowCancelButton(true)
        commentIndex?.let {
            subItems[it].isEditing = true
            viewAdapter.notifyItemChanged(it)
            // Offset 0 puts the edited row at the top of the list.
            viewManager.scrollToPositionWithOffset(it, 0)
        }
        Utils().showSoftKeyboard(requireView().findViewById(R.id.editTextMessage), activity)
        requireView().findViewById<EditText>(R.id.editTextMessage).setText(commentToEdit?.comment ?: "", TextView.BufferType.EDITABLE)
        requireView().findViewById<EditText>(R.id.editTextMessage).setSelection(viewModel.comment.value!!.length)
    }

    /**
     * Turns loading on before the request; the request is sent to the chosen comment's
     * updateDeleteHref.
     */
    override fun deleteComment() {
        viewModel.setIsLoading(true)
        repository?.deleteCareFeedSubItem(object : GetDeleteSubItemResponse {
            override fun onSuccessResponse() {
                // Updates are skipped when the fragment is no longer attached to an activity.
                if (activity != null) {
                    viewModel.setIsMenuOpened(false)
                    viewModel.setIsLoading(false)
                    // Makes the window accept touches again after the request.
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    careFeedItem?.carefeedSubitems?.let {
                        // Removes the same index from the stored post and from the adapter list so
                        // both stay aligned; commentIndex must still be set here.
                        it.removeAt(commentIndex!!)
                    }
                    subItems.removeAt(commentIndex!!)
                    updatePreviewedSubItems()
                    val subItemsSize = careFeedItem?.carefeedSubitems?.size
                    // An empty thread gets the empty-state padding on the comment list.
                    if (subItemsSize == 0) {
                        Utils().setCommentsRecyclerViewPadding(requireView().findViewById(R.id.recyclerViewComments), true, context)
                    }
                    subItemsSize?.let {
                        // Label text is derived from the remaining count, e.g. 2 comments after
                        // deleting one of 3.
                        val commentsLabel =
                            Utils.getPostNumberOfComments(subItemsSize, resources)
                        viewModel.setCommentsLabel(commentsLabel)
                    }
                    // A full refresh is used because removing a row shifts every following
                    // position.
                    viewAdapter.notifyDataSetChanged()
                    // Reset runs after every use of commentIndex above, since it clears it.
                    resetCommentOptions()
                    saveCareFeedItem()
                }
            }

            override fun onErrorResponse() {
                detailedViewEditViewModel.setIsMenuOpened(false)
                viewModel.setIsLoading(false)
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // Stops before using resources or the view once the fragment is detached; the
                // menu, loading and touch flags are still reset first.
                if (!isAdded) return
                Utils().showMessage(
                    resources.getString(R.string.error_message),
                    0,
                    context,
                    requireView().findViewById(R.id.editTextMessage)
                )
            }
        }, commentToEdit?.updateDeleteHref ?: return)
    }

    override fun updateComment(comment: String) {
        repository?.updateCareFeedSubItem(object : GetCareFeedItemSubItemCallback {
            override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                if (activity != null) {
                    // Copied locally so the index cannot change between uses; if the menu was
                    // already reset, the result is dropped.
                    val commentIndex = commentIndex ?: return
                    viewModel.setIsSendingMessage(false)
                    Utils().hideSoftKeyboard(view, activity)
                    // The server's returned sub-item replaces the old one at the same index in
                    // both lists.
                    careFeedItem?.carefeedSubitems?.set(commentIndex, careFeedItemSubItem)
                    subItems[commentIndex] = careFeedItemSubItem
                    updatePreviewedSubItems()
                    viewAdapter.notifyItemChanged(commentIndex)
                    resetCommentOptions()
                    saveCareFeedItem()
                }
            }

            override fun onErrorResponse() {
                viewModel.setIsSendingMessage(false)
                Utils().showMessage(
                    resources.getString(R.string.error_message),
                    0,
                    context,
                    requireView().findViewById(R.id.editTextMessage)
                )
            }
        }, commentToEdit?.updateDeleteHref ?: return, comment)
    }

    /**
     * Posts a new comment to the post's addSubitemHref; returns without a request when the post or
     * that href is null.
     */
    override fun createComment(comment: String) {
        repository?.createCareFeedSubItem(object : GetCareFeedItemSubItemCallback {
            override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                if (activity != null) {
                    viewModel.setIsSendingMessage(false)
                    viewModel.setComment("")
                    Utils().hideSoftKeyboard(view, activity)
                    // Creates the comment list on first use so the add below has a list to go
                    // into.
                    if (careFeedItem?.carefeedSubitems == null) {
                        careFeedItem?.carefeedSubitems = RealmList()
                    }
                    careFeedItem?.carefeedSubitems?.add(careFeedItemSubItem)
                    subItems.add(careFeedItemSubItem)
                    updatePreviewedSubItems()
                    // false removes the empty-state padding now that at least one comment exists.
                    Utils().setCommentsRecyclerViewPadding(requireView().findViewById(R.id.recyclerViewComments), false, context)
                    val commentsSize = careFeedItem?.carefeedSubitems?.size ?: 0
                    val commentsLabel =
                        Utils.getPostNumberOfComments(commentsSize, resources)
                    viewModel.setCommentsLabel(commentsLabel)
                    // The new comment is always appended, so only the last position is inserted.
                    viewAdapter.notifyItemInserted(subItems.size - 1)
                    // Scrolls down so the newly added comment is in view.
                    Utils().scrollToBottom(requireView().findViewById<NestedScrollView>(R.id.scrollView).height, requireView().findViewById(R.id.scrollView))
                    saveCareFeedItem()

                }
            }

            override fun onErrorResponse() {
                viewModel.setIsSendingMessage(false)
                Utils().showMessage(
                    resources.getString(R.string.error_message),
                    0,
                    context,
                    requireView().findViewById(R.id.editTextMessage)
                )
            }
        }, careFeedItem?.addSubitemHref ?: return, app.galretro.community.model.SubItem(comment, SUB_ITEM_TYPE))
    }

    /**
     * Persists the current in-memory post under the currently selected feed address; nothing is
     * saved when either the post or the repository is null.
     */
    override fun saveCareFeedItem() {
        careFeedItem?.let {
            repository?.saveCareFeedItem(it, SharedPreferencesHelper.getSelectedCareFeedUrl(context))
        }
    }
}
