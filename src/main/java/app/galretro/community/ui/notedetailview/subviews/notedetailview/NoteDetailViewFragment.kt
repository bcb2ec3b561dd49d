/*
 * Shows one care-feed note in full and manages its comments. onActivityCreated reads the note and
 * its position from the fragment arguments, marks the note read and fills the view model, web
 * view, photo pager and note-type chips through initData. Comment actions keep three things in
 * step: the note's carefeedSubitems, the inherited subItems list shown by viewAdapter, and the
 * preview list rebuilt by updatePreviewedSubItems. Each successful create, update or delete then
 * saves the note through the repository. A comment is selected in openMenu and cleared in
 * resetCommentOptions. Leaving the screen, or returning from the edit activity, ends the host
 * activity with the note, its index and an edit flag as the result.
 */
package app.galretro.community.ui.notedetailview.subviews.notedetailview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView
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
import app.galretro.community.data.realm.NoteType
import app.galretro.community.data.realm.SubItem
import app.galretro.community.databinding.NoteDetailViewFragmentBinding
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemSubItemCallback
import app.galretro.community.repository.carefeed.GetDeleteCareFeedItemResponse
import app.galretro.community.repository.carefeed.GetDeleteSubItemResponse
import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment
import app.galretro.community.ui.note.NoteActivity
import app.galretro.community.ui.zoomableview.ZoomableActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.android.material.snackbar.Snackbar

import io.realm.RealmList

import java.util.ArrayList

class NoteDetailViewFragment : DetailedViewSubItemsFragment() {

    private lateinit var binding: NoteDetailViewFragmentBinding
    private lateinit var viewModel: NoteDetailViewViewModel
    /**
     * Position of the note in the caller's feed. It is sent back unchanged in the result intent,
     * or replaced by the index returned from the edit activity.
     */
    private var careFeedIndex: Int? = null
    /**
     * Latch for printNoteType. Once any note type in the chip chain has matched, it stays true, so
     * every later chip keeps the 16 margin.
     */
    private var noteHasType = false

    companion object {

        /**
         * The three argument keys are the same strings that onActivityCreated reads back and that
         * the result intents use. Because the index is always put here, getInt never falls back to
         * its default of 0 when called from this path.
         */
        fun newInstance(careFeedItem: CareFeedItem, careFeedIndex: Int, isCommentAction: Boolean): NoteDetailViewFragment {
            val args = Bundle()
            val fragment = NoteDetailViewFragment()
            args.putParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
            args.putInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
            args.putBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", isCommentAction)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.note_detail_view_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The same view model instance is assigned to the three base-class references.
        // super.onActivityCreated runs only at the end of this method, after these, the repository
        // and careFeedItem are set.
        viewModel = ViewModelProviders.of(this).get(NoteDetailViewViewModel::class.java)
        detailedViewSubItemsViewModel = viewModel
        detailedViewEditViewModel = viewModel
        detailedViewCommentViewModel = viewModel
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        context?.let { ctx ->
            repository = CareFeedRepository.getInstance(ctx)
            // An empty string is stored when no logged-in user URL is saved.
            userSelfLink = SharedPreferencesHelper.getLoggedUserUrl(ctx) ?: ""
        }

        careFeedItem = arguments?.getParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
        careFeedIndex = arguments?.getInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX")

        // Nothing below runs when the arguments carry no note. In that case the layout listener,
        // the keyboard mode and the view data are all left unset.
        careFeedItem?.let {
            // Marks the note read. Because backToCareFeed returns this same object, the caller
            // receives the updated flag.
            it.read = true
            // When the layout shrinks (e.g. the keyboard opens), scroll to the selected comment or to the bottom
            requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout)
                .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Only a drop in the bottom edge counts, such as 1800 to 1100 when the
                        // layout is resized for the keyboard. A growing layout does nothing.
                        if (bottom < oldBottom) {
                            // A one-shot global-layout listener waits until the scroll view has a
                            // non-zero height. It then removes itself, so it scrolls once for each
                            // shrink.
                            requireView().findViewById<NestedScrollView>(R.id.scrollView).viewTreeObserver.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                        val actualPositionY = scrollView.height
                                        if (actualPositionY > 0) {
                                            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(
                                                this
                                            )
                                            // isCommentMenu is only true after openMenu has also
                                            // set commentIndex. resetCommentOptions clears both
                                            // together, so the non-null assertion below holds on
                                            // this branch.
                                            if (isCommentMenu) {
                                                val recyclerView =
                                                    requireView().findViewById<RecyclerView>(
                                                        R.id.recyclerViewComments
                                                    )
                                                // The target is the list's offset inside the scroll
                                                // content plus the row's offset inside the list.
                                                // getChildAt counts the list's current child views,
                                                // not adapter positions.
                                                val scrollTo =
                                                    recyclerView.y + recyclerView.getChildAt(
                                                        commentIndex!!
                                                    ).y
                                                requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, scrollTo.toInt())
                                            } else {
                                                Utils().scrollToBottom(
                                                    actualPositionY,
                                                    requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                                )
                                            }
                                        }
                                    }
                                })
                        }
                    }
                })

            // Opening from a comment action resizes the window for the keyboard and focuses the
            // message box. Otherwise the soft input state is hidden.
            val isCommentAction = arguments?.getBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION") == true
            if (isCommentAction) {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                requireView().findViewById<EditText>(R.id.editTextMessage).requestFocus()
            } else {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }

            initData()
            // Runs after initData so the scroll view starts at the top once the content is laid
            // out.
            scrollToTop()
        }

        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 99 is the one used by onCareFeedItemEdit. If the returned intent has no
        // note, the old note and index are kept, but the fragment still finishes with isEditPost
        // true.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null) {
            val careFeedItem = data.getParcelableExtra<CareFeedItem>("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            val careFeedIndex = data.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
            if (careFeedItem != null) {
                this.careFeedItem = careFeedItem
                this.careFeedIndex = careFeedIndex
            }
            backToCareFeed(true)
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // The stored offline-mode flag is written from isConnected before the snackbar is shown or
        // dismissed.
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // LENGTH_LONG passed to make is overridden by the indefinite duration. The offline
            // message therefore stays until the connection returns and the stored snackbar is
            // dismissed.
            snackBar = Snackbar.make(
                requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout),
                resources.getString(R.string.offline_message),
                Snackbar.LENGTH_LONG
            ).apply {
                duration = Snackbar.LENGTH_INDEFINITE
                show()
            }
        } else
            snackBar?.dismiss()
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * The back button first closes an open menu and clears any comment selection. It leaves the
     * screen only when no menu is open. isMenuOpened must already hold a value.
     */
    fun onBackClicked(view: View) {
        if (viewModel.isMenuOpened.value!!) {
            viewModel.setIsMenuOpened(false)
            resetCommentOptions()
        } else {
            Utils().hideSoftKeyboard(view, activity)
            backToCareFeed(true)
        }
    }

    /**
     * The editing flag is cleared on the row that was being edited, and only that row is redrawn,
     * before the selection itself is cleared.
     */
    fun onCancelClicked(view: View) {
        Utils().hideSoftKeyboard(
            requireView().findViewById<EditText>(R.id.editTextMessage),
            activity
        )
        commentIndex?.let {
            subItems[it].isEditing = false
            viewAdapter.notifyItemChanged(it)
        }
        resetCommentOptions()
    }

    /**
     * Calling resetCommentOptions after opening the menu turns it into the note-level menu: it
     * shows the post edit and delete labels and no comment is selected.
     */
    fun onMenuClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity!!)
        viewModel.setIsMenuOpened(true)
        resetCommentOptions()
    }

    /**
     * Fills every part of the detail view from careFeedItem. When the note is null, the view is
     * left untouched.
     */
    private fun initData() {
        careFeedItem?.let {
            val creator = it.creator
            val title = resources.getString(R.string.team_note_item_title, creator?.name)
            val description = it.comment
            val editText = resources.getString(R.string.edit_post)
            val archiveText = resources.getString(R.string.delete_post)
            viewModel.init(title, description, editText, archiveText, isTheCreator())
            val noteDetailWebView = requireView().findViewById<WebView>(R.id.noteDetailWebView)
            // A null description loads an empty HTML page, so the web view never shows stale
            // content.
            description?.let { description ->
                noteDetailWebView!!.loadData(description, "text/html", "UTF-8")
            } ?: noteDetailWebView!!.loadData("", "text/html", "UTF-8")
            checkEmptyDescription(description, requireView().findViewById(R.id.subcommentsLayout))
            // The photo container stays visible only when the photo list is non-empty and an
            // activity is available to build the dots listener. A null list, or no activity,
            // leaves this false, and the container is hidden at the end.
            var photoVisibility = false
            it.getPhotosList()?.let { photos ->
                if (photos.size > 0) {
                    // The plural resource is given the count twice: once to choose the plural form
                    // and once as the format argument, for example 3 gives the "3 photos" form.
                    val photosCantString = resources.getQuantityString(
                        R.plurals.quantity_photos,
                        photos.size,
                        photos.size
                    )
                    requireView().findViewById<TextView>(R.id.cantPhotos).text = photosCantString
                    // goToImageDetailedView is passed as the tap handler, so tapping a page opens
                    // that image's URI in the zoom activity.
                    val adapter = PostMainViewPagerAdapter(
                        context,
                        photos,
                        resources,
                        null,
                        null,
                        null,
                        null,
                        false,
                        childFragmentManager,
                        ::goToImageDetailedView
                    )
                    requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.apply {
                        this.adapter = adapter
                        activity?.let {
                            val dotsListener = DotsViewPagerListener(
                                it,
                                requireView().findViewById(R.id.viewPagerCountDots),
                                photos.size
                            )
                            addOnPageChangeListener(dotsListener)
                            photoVisibility = true
                        }
                    }
                } else {
                    // An empty list hides the container here. The flag is then set true only so
                    // the check below does not hide it a second time.
                    requireView().findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility =
                        View.GONE
                    photoVisibility = true
                }
            }
            if (!photoVisibility)
                requireView().findViewById<LinearLayout>(R.id.multiplePhotoContainer).visibility =
                    View.GONE
            it.noteTypes?.let { noteTypes ->
                viewModel.setAreSetTypes(noteTypes.size > 0)
                // The four calls form a chain in layout order. Each one sets the left margin of
                // the view that follows the named key's chip. For example, with only SMS present:
                // the Phone call gives the SMS chip margin 0; the SMS call gives the Email chip 16
                // and sets noteHasType; the Email call then also gives 16 because of the latch.
                printNoteType(
                    noteTypes,
                    "Phone",
                    requireView().findViewById(R.id.smsNoteType),
                    R.id.phoneNoteType
                )
                printNoteType(
                    noteTypes,
                    "SMS",
                    requireView().findViewById(R.id.emailNoteType),
                    R.id.smsNoteType
                )
                printNoteType(
                    noteTypes,
                    "Email",
                    requireView().findViewById(R.id.careConferenceNoteType),
                    R.id.emailNoteType
                )
                printNoteType(
                    noteTypes,
                    "CareConference",
                    requireView().findViewById(R.id.inPersonCommunicationNoteType),
                    R.id.careConferenceNoteType
                )

                // Each recognised key switches on its matching selection flag in the view model.
                // Keys not listed are ignored, and duplicate keys just set the same flag again.
                for (type in noteTypes) {
                    type.key?.let { key ->
                        when (key) {
                            "SMS" -> viewModel.setIsSelectedSMS(true)
                            "Email" -> viewModel.setIsSelectedEmail(true)
                            "Phone" -> viewModel.setIsSelectedPhone(true)
                            "InPerson" -> viewModel.setIsSelectedInPersonCommunication(
                                true
                            )
                            "CareConference" -> viewModel.setIsSelectedCareConference(
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The view is assumed to be present; a null view throws at the non-null assertion.
     */
    private fun printNoteType(
        noteTypes: RealmList<NoteType>,
        key: String,
        view: View?,
        previousView: Int
    ) {
        // A margin of 0 is used only while neither this key nor any earlier key in the chain has
        // matched. Any match sets 16 and latches noteHasType.
        if (noteTypes.firstOrNull { it.key == key } == null && !noteHasType)
            Utils().updateLeftConstraint(view!!, previousView, 0, context)
        else {
            Utils().updateLeftConstraint(view!!, previousView, 16, context)
            noteHasType = true
        }
    }

    /**
     * Puts the current note, its index and whether it was edited into a RESULT_OK intent, then
     * finishes the host activity, so the caller sees every change made to the note on this screen.
     */
    private fun backToCareFeed(isEditPost: Boolean) {
        val intent = Intent()
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isEditPost)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Rebuilds the preview list from the full comment list. With 0 comments the preview becomes
     * empty. With 1 or 2 comments they are copied in order. With more, only the last two are kept,
     * followed by a "ShowMore" marker item; for example, 5 comments give the items at indices 3
     * and 4 plus the marker. A null comment list leaves the preview unchanged.
     */
    private fun updatePreviewedSubItems() {
        val subitems = careFeedItem?.carefeedSubitems
        val previewKeysList = ArrayList<SubItem>()
        subitems?.let {
            when (subitems.size) {
                0 -> {

                }
                1 -> {
                    previewKeysList.add(subitems[0]!!)
                }
                2 -> {
                    previewKeysList.add(subitems[0]!!)
                    previewKeysList.add(subitems[1]!!)
                }
                else -> {
                    val showMoreSubItem =
                        SubItem("", "", null, null, null, "ShowMore")
                    previewKeysList.add(subitems[subitems.size - 2]!!)
                    previewKeysList.add(subitems[subitems.size - 1]!!)
                    previewKeysList.add(showMoreSubItem)
                }
            }
            careFeedItem?.previewSubitems = RealmList<SubItem>().apply {
                addAll(previewKeysList)
            }
        }
    }

    /**
     * With no description, the web view box is hidden and the comments block is attached under the
     * title with a 15dp top margin. Otherwise the box is shown and the block sits under it with
     * 8dp.
     */
    private fun checkEmptyDescription(description: String?, view: ConstraintLayout) {
        val tempParams = view.layoutParams as ConstraintLayout.LayoutParams
        if (description == null || description.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.webViewContainer).visibility =
                View.GONE
            tempParams.topToBottom = R.id.noteDetailTitle
            tempParams.setMargins(
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(15, context),
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(0, context)
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.webViewContainer).visibility =
                View.VISIBLE
            tempParams.topToBottom = R.id.webViewContainer
            tempParams.setMargins(
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(8, context),
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(0, context)
            )
        }
        // The changed params are assigned back so the layout is requested again with the new
        // constraint.
        view.layoutParams = tempParams
    }

    private fun goToImageDetailedView(imageUri: String) {
        val intent = Intent(context, ZoomableActivity::class.java)
        intent.putExtra("app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL", imageUri)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Returns false when the fragment has no context or there is no note.
     */
    private fun isTheCreator() =
        context?.let { careFeedItem?.isTheCreator(it) } ?: false

    override fun setIsLoading(value: Boolean) {
        viewModel.setIsLoading(value)
    }

    /**
     * A second call while a comment menu is already open is ignored, so the first selection is
     * kept. The selected comment is taken from the note's own list at the same index used by the
     * adapter list.
     */
    override fun openMenu(commentIndex: Int) {
        if (!isCommentMenu) {
            Utils().hideSoftKeyboard(view, activity)
            viewModel.setIsMenuOpened(true)
            val editCommentText = resources.getString(R.string.edit_comment)
            val deleteCommentText = resources.getString(R.string.delete_comment)
            viewModel.setButtonsText(editCommentText, deleteCommentText)
            this.isCommentMenu = true
            this.commentIndex = commentIndex
            commentToEdit = careFeedItem?.carefeedSubitems?.get(commentIndex)
        }
    }

    override fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
    }

    /**
     * Clears the composer and the comment selection, and restores the note-level button labels. It
     * does not close the menu; callers that need that close it themselves.
     */
    override fun resetCommentOptions() {
        viewModel.setComment("")
        viewModel.setShowCancelButton(false)
        val editText = resources.getString(R.string.edit_post)
        val archiveText = resources.getString(R.string.delete_post)
        viewModel.setButtonsText(editText, archiveText)
        this.isCommentMenu = false
        this.commentIndex = null
        this.commentToEdit = null
    }

    /**
     * Requires a prior openMenu, because commentToEdit and commentIndex come from there. The row
     * is marked as editing, redrawn and scrolled to the top of the list.
     */
    override fun onCommentEdit() {
        viewModel.setComment(commentToEdit?.comment ?: "")
        viewModel.setTitle(resources.getString(R.string.edit_comment_title))
        viewModel.setShowCancelButton(true)
        commentIndex?.let { commentIndex ->
            subItems[commentIndex].isEditing = true
            viewAdapter.notifyItemChanged(commentIndex)
            viewManager.scrollToPositionWithOffset(commentIndex, 0)
        }
        Utils().showSoftKeyboard(requireView().findViewById(R.id.editTextMessage), activity)
        requireView().findViewById<EditText>(R.id.editTextMessage)
            .setText(commentToEdit?.comment ?: "", TextView.BufferType.EDITABLE)
        // The cursor is placed at the end, using the length of the view model comment that was set
        // at the start of this method to the same text.
        requireView().findViewById<EditText>(R.id.editTextMessage).setSelection(viewModel.comment.value!!.length)
    }

    /**
     * The menu is closed and the loading state shown before the request is made. Nothing is sent
     * unless a comment is selected and it has an update/delete link.
     */
    override fun deleteComment() {
        viewModel.setIsMenuOpened(false)
        viewModel.setIsLoading(true)
        commentToEdit?.let {
            it.updateDeleteHref?.let { updateDeleteHref ->
                repository?.deleteCareFeedSubItem(object : GetDeleteSubItemResponse {
                    override fun onSuccessResponse() {
                        // A response that arrives after the fragment has left its activity is
                        // dropped before any view is touched.
                        if (activity == null) return
                        viewModel.setIsMenuOpened(false)
                        viewModel.setIsLoading(false)
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        careFeedItem?.let {
                            // The same index is removed from both the note's list and the
                            // adapter's list, keeping the two aligned. This must happen before
                            // resetCommentOptions, which sets commentIndex to null.
                            it.carefeedSubitems?.removeAt(commentIndex!!)
                        }
                        subItems.removeAt(commentIndex!!)
                        updatePreviewedSubItems()
                        val commentsNumber = careFeedItem?.carefeedSubitems?.size
                        // When the last comment is gone, the comments list gets its empty-state
                        // padding.
                        if (commentsNumber != null && commentsNumber == 0) {
                            Utils().setCommentsRecyclerViewPadding(
                                requireView().findViewById(R.id.recyclerViewComments),
                                true,
                                context
                            )
                        }
                        commentsNumber?.let { count ->
                            val commentsLabel =
                                Utils.getPostNumberOfComments(count, resources)
                            viewModel.setCommentsLabel(commentsLabel)
                        }
                        // After a removal the whole list is redrawn, because every later row has
                        // shifted up one position.
                        viewAdapter.notifyDataSetChanged()
                        resetCommentOptions()
                        saveCareFeedItem()
                    }

                    // Loading and the touch block are cleared even when the fragment is detached.
                    // Only the error message needs isAdded, because it reads resources and the
                    // view.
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
                }, updateDeleteHref)
            }
        }
    }

    /**
     * The edited comment is sent to the selected comment's update/delete link. Without a selection
     * or a link, nothing is sent.
     */
    override fun updateComment(comment: String) {
        commentToEdit?.let {
            it.updateDeleteHref?.let { updateDeleteHref ->
                repository?.updateCareFeedSubItem(object : GetCareFeedItemSubItemCallback {
                    override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                        if (activity == null) return
                        // The response replaces the item at the stored position in both lists,
                        // then only that row is redrawn. The position is captured before
                        // resetCommentOptions clears it.
                        commentIndex?.let { position ->
                            val pos = position
                            viewModel.setIsSendingMessage(false)
                            Utils().hideSoftKeyboard(requireView(), activity)
                            careFeedItem?.let {
                                it.carefeedSubitems?.set(
                                    pos,
                                    careFeedItemSubItem
                                )
                            }
                            subItems[pos] = careFeedItemSubItem
                            updatePreviewedSubItems()
                            viewAdapter.notifyItemChanged(pos)
                            resetCommentOptions()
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
                }, updateDeleteHref, comment)
            }
        }
    }

    /**
     * Only notes that carry an add-comment link can receive comments. The request body is the
     * network model SubItem built with the "Comment" type, not the stored SubItem.
     */
    override fun createComment(comment: String) {
        careFeedItem?.addSubitemHref?.let { addSubitemHref ->
            repository?.createCareFeedSubItem(object : GetCareFeedItemSubItemCallback {
                override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
                    if (activity == null) return
                    viewModel.setIsSendingMessage(false)
                    viewModel.setComment("")
                    Utils().hideSoftKeyboard(requireView(), activity)
                    // The note's comment list is created on first use, so the first comment on a
                    // note with no list is not lost.
                    if (careFeedItem?.carefeedSubitems == null) {
                        careFeedItem?.carefeedSubitems = RealmList()
                    }
                    careFeedItem?.carefeedSubitems?.add(careFeedItemSubItem)
                    subItems.add(careFeedItemSubItem)
                    updatePreviewedSubItems()
                    // The false argument switches off the empty-state padding, because the list
                    // now holds at least one comment.
                    Utils().setCommentsRecyclerViewPadding(
                        requireView().findViewById(R.id.recyclerViewComments),
                        false,
                        context
                    )
                    val itemsSize = careFeedItem?.carefeedSubitems?.size ?: 0
                    val commentsLabel =
                        Utils.getPostNumberOfComments(itemsSize, resources)
                    viewModel.setCommentsLabel(commentsLabel)
                    // The new comment is always appended, so only the last adapter position is
                    // inserted before the view scrolls to the bottom.
                    viewAdapter.notifyItemInserted(subItems.size - 1)
                    Utils().scrollToBottom(
                        requireView().findViewById<NestedScrollView>(R.id.scrollView).height,
                        requireView().findViewById(R.id.scrollView)
                    )
                    saveCareFeedItem()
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
            }, addSubitemHref, app.galretro.community.model.SubItem(comment, "Comment"))
        }
    }

    /**
     * Stores the current note through the repository under the care feed URL held in shared
     * preferences. Each successful comment change calls this after updating the lists.
     */
    override fun saveCareFeedItem() {
        careFeedItem?.let {
            repository?.saveCareFeedItem(
                it,
                SharedPreferencesHelper.getSelectedCareFeedUrl(context)
            )
        }
    }

    /**
     * The menu is closed and loading shown first. On success the screen returns to the feed with
     * isEditPost false; on failure it stays, with an error message if still attached.
     */
    override fun deleteCareFeedItem() {
        viewModel.setIsMenuOpened(false)
        viewModel.setIsLoading(true)
        careFeedItem?.let { item ->
            item.updateDeleteHref?.let { updateDeleteHref ->
                repository?.deleteCareFeedItem(object : GetDeleteCareFeedItemResponse {
                    override fun onSuccessResponse() {
                        if (activity == null) return
                        viewModel.setIsLoading(false)
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        backToCareFeed(false)
                    }

                    override fun onErrorResponse() {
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
                }, updateDeleteHref)
            }
        }
    }

    /**
     * Opens the note editor for this note with request code 99. onActivityResult then takes the
     * returned note and index and finishes this screen.
     */
    override fun onCareFeedItemEdit() {
        val intent = Intent(context, NoteActivity::class.java)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", true)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, 99)
    }
}
