/*
 * Shows one care feed post with its comment thread, and lets the user comment on the post, edit it
 * or delete it. newInstance packs the item, its list index and a comment-action flag into the
 * arguments, and onActivityCreated reads them back, fills the views for the item's subtype and
 * hands the one view model to the inherited view-model slots. Comment create, update and delete go
 * through repository callbacks; on success each one changes careFeedItem.carefeedSubitems and the
 * inherited subItems at the same index, rebuilds the preview list, notifies the adapter and saves
 * the item. openMenu records the selected comment in commentIndex, commentToEdit and
 * isCommentMenu, and resetCommentOptions clears them again. Every exit goes through
 * backToCareFeed, which sets the host activity's result and finishes it.
 */
package app.galretro.community.ui.providerpostdetailview.subviews.post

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
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.galretro.carelycorelibrary.adapters.PostMainViewPagerAdapter
import app.galretro.carelycorelibrary.components.CheckInPostDetailComponent
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.SubItem
import app.galretro.community.databinding.ProviderPostDetailViewFragmentBinding
import app.galretro.community.model.core.FillCoreModels
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemSubItemCallback
import app.galretro.community.repository.carefeed.GetDeleteCareFeedItemResponse
import app.galretro.community.repository.carefeed.GetDeleteSubItemResponse
import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment
import app.galretro.community.ui.checkin.CheckInActivity
import app.galretro.community.ui.post.PostActivity
import app.galretro.community.ui.zoomableview.ZoomableActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.android.material.snackbar.Snackbar

import io.realm.RealmList

/**
 * Driven by data-binding click handlers and by overrides that the inherited comment and edit logic
 * calls.
 */
class ProviderPostDetailViewFragment: DetailedViewSubItemsFragment() {

  // Region Variables
  private lateinit var binding: ProviderPostDetailViewFragmentBinding
  /**
   * The same instance is also stored in three inherited properties, so the inherited logic and
   * this fragment share the same view-model state.
   */
  private lateinit var viewModel: ProviderPostDetailViewViewModel
  /**
   * Cached so resetCommentOptions can restore the post title after comment editing has replaced it
   * with the edit-comment title.
   */
  private var title: String = ""
  /**
   * Position of the item in the caller's list, echoed back in every result. It stays null only
   * when the fragment has no arguments; a missing key in a present Bundle reads as 0.
   */
  private var careFeedIndex: Int? = null
  /**
   * Set to true only in onCareFeedItemEdit and sent as an extra to the edit screen.
   */
  private var isPostEdit: Boolean = false

  // EndRegion Variables


  // Region Overrides
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    // binding
    binding = DataBindingUtil.inflate(
    inflater,
    R.layout.provider_post_detail_view_fragment,
    container,
    false)
    // Inflated with attachToRoot false because the fragment manager attaches the returned root
    // itself.
    return binding.root
  }

  /**
   * Order matters here: the view model must exist before binding and before initData calls
   * viewModel.init, and requireView is safe because onCreateView has already returned the root.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {

    // View model
    viewModel = ViewModelProviders.of(this).get(ProviderPostDetailViewViewModel::class.java)
    // Assigning one object to all three slots keeps menu, editing and comment state in one place.
    detailedViewSubItemsViewModel = viewModel
    detailedViewEditViewModel = viewModel
    detailedViewCommentViewModel = viewModel

    // Binding
    binding.viewmodel = viewModel
    binding.fragment = this
    // Needed so LiveData-backed bindings in the layout refresh while this fragment is active.
    binding.lifecycleOwner = this

    // get repository and logged user url
    context?.let {
      // Set only when a context is available. Every later repository call uses ?., so without a
      // context those calls do nothing.
      repository = CareFeedRepository.getInstance(it)

      // get Logged user url
      userSelfLink = SharedPreferencesHelper.getLoggedUserUrl(it) ?: ""
    }

    // get care feed item from last activity
    careFeedItem = arguments?.getParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM") as CareFeedItem?
    careFeedIndex = arguments?.getInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX")

    // With no item in the arguments, this whole setup is skipped and only the subcomments layout
    // is raised.
    careFeedItem?.let {

      // Set item as read
      it.read = true

      // Scroll when the layout shrinks
      requireView().findViewById<ConstraintLayout>(R.id.careFeedItemLayout).addOnLayoutChangeListener{
        // bottom < oldBottom means the layout shrank, as when the keyboard opens under
        // adjustResize; for example bottom 1500 against oldBottom 2200 triggers the scroll.
        _: View, _: Int, _: Int, _: Int, bottom: Int, _: Int, _: Int, _: Int, oldBottom: Int ->

        // Check height
        if (bottom < oldBottom) {

          // Add a listener to get called when your view is laid out on the screen
          requireView().findViewById<NestedScrollView>(R.id.scrollView).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Waits until the scroll view has a real height, then removes itself, so each shrink
            // causes exactly one scroll.
            override fun onGlobalLayout() {

              // Get scroll view height
              if (requireView().findViewById<NestedScrollView>(R.id.scrollView).height > 0) {

                // Remove this layout listener
                requireView().findViewById<NestedScrollView>(R.id.scrollView).viewTreeObserver.removeOnGlobalLayoutListener(this)

                // scroll to the edited comment or to the bottom
                if (isCommentMenu) {

                  // The target offset is the recycler's y plus the selected row's y; for example
                  // recycler y 600 and row y 240 scrolls to 840. commentIndex!! relies on openMenu
                  // having set it together with isCommentMenu.
                  val height = requireView().findViewById<RecyclerView>(R.id.recyclerViewComments).y + requireView().findViewById<RecyclerView>(R.id.recyclerViewComments).getChildAt(commentIndex!!).y
                  requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, height.toInt())

                } else {
                  val utils = Utils()
                  // When no comment is being edited, the new content, such as a freshly focused
                  // input, is brought into view at the bottom.
                  utils.scrollToBottom(requireView().findViewById<NestedScrollView>(R.id.scrollView).height, requireView().findViewById<NestedScrollView>(R.id.scrollView))
                }
              }
            }
          })
        }
      }

      // Check if the comment button was pressed
      if (arguments?.getBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION") == true) {
        // Opened through the comment button: adjustResize lets the layout shrink so the listener
        // above scrolls, and focusing the input prepares it for typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        requireView().findViewById<EditText>(R.id.editTextMessage).requestFocus()
      }
      else {
        // Opened normally, the soft keyboard stays hidden on entry.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
      }

      // initializing content
      initData()

      // scroll to top
      scrollToTop()
    }

    // subcomments Layout
    requireView().findViewById<ConstraintLayout>(R.id.subcommentsLayout).bringToFront()

    // Called only after careFeedItem, repository and the view-model slots are assigned, so
    // anything the superclass does here sees them filled.
    super.onActivityCreated(savedInstanceState)
  }

  /**
   * Handles the return from the edit screens started in onCareFeedItemEdit.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request code 99 matches both startActivityForResult calls; a cancelled edit or a missing
    // result leaves the screen as it is.
    if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null) {

      // Get response object
      val responseObject = data.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM") as CareFeedItem?
      val responseIndex = data.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)

      // Update care feed item and index
      if (responseObject != null) {
        // A null edited item keeps the current item and index, but the screen still closes below.
        careFeedItem = responseObject
        careFeedIndex = responseIndex
      }

      // true tells the caller that the post was edited.
      backToCareFeed(true)
    }
  }
  /**
   * Passes isConnected to SharedPreferencesHelper.setIsOfflineMode, then shows or clears the
   * offline notice.
   */
  override fun onNetworkConnectionChanged(isConnected: Boolean) {

    // Set network connections
    SharedPreferencesHelper.setIsOfflineMode(context, isConnected)

    // offline message
    if (!isConnected) {
      snackBar = Snackbar.make(requireView().findViewById(R.id.careFeedItemLayout), resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG)
      // Changed to indefinite after creation, so the notice stays until the dismiss call when the
      // connection returns. Each disconnect replaces the stored snackbar reference.
      snackBar?.duration = Snackbar.LENGTH_INDEFINITE
      snackBar?.show()
    } else {
      snackBar?.dismiss()
    }

    // super
    super.onNetworkConnectionChanged(isConnected)
  }
  // EndRegion Overrides

  // Region Binding Actions
  fun onBackClicked(view: View) {

    // Close Menu
    if (viewModel.isMenuOpened.value!!) {
      // Back first closes an open menu and restores the post-level labels; only a second back
      // leaves. The !! assumes isMenuOpened always holds a value.
      viewModel.setIsMenuOpened(false)
      resetCommentOptions()
    } else {

      // Hide soft keyboard
      Utils().hideSoftKeyboard(view, activity)

      // back to care feed
      backToCareFeed(false)
    }
  }

  /**
   * Opens the post menu and resets comment state, so the buttons show the edit-post and
   * delete-post labels.
   */
  fun onMenuClicked(view: View) {
    Utils().hideSoftKeyboard(view, activity!!)
    viewModel.setIsMenuOpened(true)
    resetCommentOptions()
  }

  /**
   * Cancels comment editing by clearing the row's editing flag before resetting, because
   * resetCommentOptions nulls commentIndex.
   */
  fun onCancelClicked(view: View) {

    // Hide keyboard
    Utils().hideSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextMessage), activity)

    // stop edititng
    commentIndex?.let {
      // subItems and the adapter use the same index as carefeedSubitems.
      subItems[it].isEditing = false
      viewAdapter.notifyItemChanged(it)
    }

    // reset comment
    resetCommentOptions()
  }

  // EndRegion Binding Actions

  // Region Helpers
  private fun initData() {
    // Check-ins ("Checkin") show the structured check-in component; every other subtype shows HTML
    // in a WebView plus optional photos.
    careFeedItem?.let {
      when (it.subType) {

        "Checkin" -> {

          // title
          title = resources.getString(R.string.check_in_item_title, it.creator?.name)

          // viewmodel
          viewModel.init(title, it.comment, isTheCreator(), resources.getString(R.string.edit_post), resources.getString(R.string.delete_post))

          // hide html and photos
          requireView().findViewById<LinearLayout>(R.id.webViewContainer).visibility = View.INVISIBLE
          // The WebView container is made INVISIBLE, keeping its space, while the photo container
          // is GONE.
          requireView().findViewById<LinearLayout>(R.id.providerDetailMultiplePhotoContainer).visibility = View.GONE


          // check in detail
          requireView().findViewById<CheckInPostDetailComponent>(R.id.checkInPostDetailComponent).setCheckInPostDetail(FillCoreModels().getCheckInItem(it.checkInItem as Any))
        }
        else -> {

          // title
          title = resources.getString(R.string.care_feed_item_title, it.creator?.name)

          // viewmodel
          viewModel.init(title, it.comment, isTheCreator(), resources.getString(R.string.edit_post), resources.getString(R.string.delete_post))

          // check in post
          requireView().findViewById<CheckInPostDetailComponent>(R.id.checkInPostDetailComponent).visibility = View.GONE

          // show html
          requireView().findViewById<LinearLayout>(R.id.webViewContainer).visibility = View.VISIBLE

          // html
          requireView().findViewById<WebView>(R.id.providerDetailWebView).loadData(it.comment ?: "", "text/html", "UTF-8")

          // set multiple photos
          setPhotos(it.getPhotosList())
        }
      }
    }
  }

  /**
   * A null or empty list hides the photo area. For a list of 3, the count label uses the plural
   * for 3 and the dots listener is built for 3 pages.
   */
  private fun setPhotos(photosList: List<String>?) {

    if (photosList?.isNotEmpty() == true){

      requireView().findViewById<LinearLayout>(R.id.providerDetailMultiplePhotoContainer).visibility = View.VISIBLE

      // Update view pager photos count
      requireView().findViewById<TextView>(R.id.cantPhotos).text = resources.getQuantityString(R.plurals.quantity_photos, photosList.size, photosList.size)

      // set image view pager
      val imageViewPager = PostMainViewPagerAdapter(context, photosList, this.resources, null, null, null, null, false, childFragmentManager, ::goToImageDetailedView)
      // goToImageDetailedView is passed as the tap callback, so tapping a photo opens it zoomed.
      requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.adapter = imageViewPager
      // The dots listener is attached only while a host activity exists.
      activity?.let {
        requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.
        addOnPageChangeListener(DotsViewPagerListener(it,
                requireView().findViewById<LinearLayout>(R.id.viewPagerCountDots),
                photosList.size))
      }
    } else {
      requireView().findViewById<LinearLayout>(R.id.providerDetailMultiplePhotoContainer).visibility = View.GONE
    }
  }

  /**
   * The single exit path: it returns the possibly updated item, its index and the edit flag to
   * whoever started the host activity, then finishes it. It is called with false from back and
   * delete, and with true after an edit result.
   */
  private fun backToCareFeed(isEditPost: Boolean){

    // setup intent
    val data = Intent()
    data.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
    data.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
    data.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isEditPost)
    activity?.setResult(Activity.RESULT_OK, data)
    activity?.finish()
  }

  /**
   * Rebuilds previewSubitems as the last two subitems plus a ShowMore marker when there are more
   * than two. For example, 5 subitems give items 3 and 4 plus the marker, 2 give both, and 0 gives
   * an empty list. A null list leaves the preview untouched.
   */
  private fun updatePreviewedSubItems(){

    // get sub items list
    val list = careFeedItem?.carefeedSubitems
    var previewedList = ArrayList<SubItem>()

    list?.let {

      // add previewer sub items
      when(it.size) {
        0 -> { }
        1 -> { previewedList.add(it[0]!!) }
        2 -> { previewedList.add(it[0]!!); previewedList.add(it[1]!!) }
        else -> {
          // A placeholder row whose only meaningful field is the "ShowMore" type, marking that
          // more comments exist.
          val showMore = SubItem("", "", null, null, null, "ShowMore")
          previewedList.add(it[it.size - 2]!!)
          previewedList.add(it[it.size - 1]!!)
          previewedList.add(showMore)
        }
      }

      // create new instance of previewed list
      val previewedListReference = RealmList<SubItem>()
      // The preview is replaced by a new list rather than edited in place.
      previewedListReference.addAll(previewedList)

      // set to object
      careFeedItem?.previewSubitems = previewedListReference
    }
  }

  /**
   * Opens the tapped photo URL in ZoomableActivity, with FLAG_ACTIVITY_CLEAR_TOP set on the
   * intent.
   */
  private fun goToImageDetailedView(imageUri: String) {
    val intent = Intent(context, ZoomableActivity::class.java)
    intent.putExtra("app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL", imageUri)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
  }

  /**
   * Returns false when there is no context or no item, which gives viewModel.init non-owner menu
   * options.
   */
  private fun isTheCreator(): Boolean {
    context?.let {
      return careFeedItem?.isTheCreator(it) ?: false
    }
    return false
  }

  /**
   * Does nothing while a comment menu is already open. Otherwise it stores the index and the
   * matching subitem, which onCommentEdit, deleteComment and updateComment depend on.
   */
  override fun openMenu(commentIndex: Int) {

    if (!isCommentMenu) {

      // hide keyboard
      Utils().hideSoftKeyboard(view, activity)

      // open menu
      viewModel.setIsMenuOpened(true)
      viewModel.setButtonsText(resources.getString(R.string.edit_comment), resources.getString(R.string.delete_comment))
      isCommentMenu = true
      this.commentIndex = commentIndex
      commentToEdit = careFeedItem?.carefeedSubitems?.get(commentIndex)
    }
  }

  /**
   * Jumps straight to the top without animation once initData has filled the views.
   */
  override fun scrollToTop() {
    requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
  }

  /**
   * Restores the post-level state: title, empty input, no cancel button and post labels. It also
   * clears the selected comment, so callers needing commentIndex must read it first.
   */
  override fun resetCommentOptions() {

    // update buttons text
    viewModel.setTitle(title)
    viewModel.setComment("")
    viewModel.setShowCancelButton(false)
    viewModel.setButtonsText(resources.getString(R.string.edit_post), resources.getString(R.string.delete_post))

    // reset info
    isCommentMenu = false
    commentIndex = null
    commentToEdit = null

  }

  /**
   * Requires openMenu to have set commentToEdit and commentIndex; without them the input starts
   * empty and no row is marked.
   */
  override fun onCommentEdit() {

    // set comment present
    viewModel.setComment(commentToEdit?.comment ?: "")

    // update labels
    viewModel.setTitle(resources.getString(R.string.edit_comment_title))
    viewModel.setShowCancelButton(true)

    // set is editing
    commentIndex?.let {
      subItems[it].isEditing = true
      viewAdapter.notifyItemChanged(it)
      // Brings the edited row to the top of the recycler's own layout manager.
      viewManager.scrollToPositionWithOffset(it, 0)
    }

    // open keyboard
    Utils().showSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextMessage), activity)

    // set edit text
    requireView().findViewById<EditText>(R.id.editTextMessage).setText(commentToEdit?.comment ?: "", TextView.BufferType.EDITABLE)
    // The view-model comment was set to the same text above, so for "Hello" the cursor lands at
    // position 5, the end.
    requireView().findViewById<EditText>(R.id.editTextMessage).setSelection(viewModel.comment.value!!.length)
  }

  /**
   * Check-ins open CheckInActivity, which also gets the loved one and provider; other posts open
   * PostActivity. Both use request code 99, which onActivityResult expects.
   */
  override fun onCareFeedItemEdit() {

    // set flag
    isPostEdit = true

    if (careFeedItem?.subType == "Checkin"){

      val intent = Intent(context, CheckInActivity::class.java)
      intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isPostEdit)
      intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
      intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
      intent.putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", careFeedItem?.lovedOne)
      intent.putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER", careFeedItem?.provider)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivityForResult(intent, 99)

    } else {

      val intent = Intent(context, PostActivity::class.java)
      intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isPostEdit)
      intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
      intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivityForResult(intent, 99)
    }

  }

  /**
   * Deletes the whole post through its updateDeleteHref and leaves the screen on success, but only
   * if the fragment is still attached to an activity.
   */
  override fun deleteCareFeedItem() {
    viewModel.setIsMenuOpened(false)
    viewModel.setIsLoading(true)

    careFeedItem?.updateDeleteHref?.let {

      // delete item
      repository?.deleteCareFeedItem(object : GetDeleteCareFeedItemResponse {
        override fun onSuccessResponse() {
          if (activity != null) {

            // update view model
            viewModel.setIsLoading(false)

            // allow touches again
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // back to care feed fragment
            backToCareFeed(false)
          }
        }
        // Loading and the touch block are cleared even when detached; the isAdded check returns
        // before resources and requireView, which need an attached fragment.
        override fun onErrorResponse() {
          viewModel.setIsLoading(false)
          activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
          if (!isAdded) return
          Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context, requireView().findViewById<EditText>(R.id.editTextMessage))
        }
      }, it)

    }
  }

  /**
   * Deletes the selected comment on the server, then mirrors the removal locally.
   */
  override fun deleteComment() {
    viewModel.setIsMenuOpened(false)
    viewModel.setIsLoading(true)

    commentToEdit?.updateDeleteHref?.let {

      repository?.deleteCareFeedSubItem(object : GetDeleteSubItemResponse {
        override fun onSuccessResponse() {
          if (activity != null) {

            // update view model
            viewModel.setIsMenuOpened(false)
            viewModel.setIsLoading(false)

            // allow touches again
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // remove comment
            careFeedItem?.carefeedSubitems?.removeAt(commentIndex!!)
            // Both lists are cut at the same index before updatePreviewedSubItems runs, so the
            // preview comes from the shortened list. resetCommentOptions runs last because it
            // nulls commentIndex, which these removals need.
            subItems.removeAt(commentIndex!!)
            updatePreviewedSubItems()

            // Check the comment list size
            val commentsSize = careFeedItem?.carefeedSubitems?.size

            // set comment number
            if (commentsSize != null && commentsSize == 0) {

              // update recycler view padding
              val utils = Utils()
              // true is passed once the thread becomes empty, for example after deleting the only
              // comment.
              utils.setCommentsRecyclerViewPadding(requireView().findViewById<RecyclerView>(R.id.recyclerViewComments), true, context)
            }

            // update labels
            commentsSize?.let {
              // The label is recomputed from the new count, such as 3 comments becoming 2.
              viewModel.setCommentsLabel(Utils.getPostNumberOfComments(it, resources))
            }

            // notify adapter
            viewAdapter.notifyDataSetChanged()

            // SAVE
            saveCareFeedItem()

            // update view model
            resetCommentOptions()
          }
        }
        // Same cleanup as the post-delete error path, with the same isAdded check before the
        // message.
        override fun onErrorResponse() {
          detailedViewEditViewModel.setIsMenuOpened(false)
          viewModel.setIsLoading(false)
          activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
          if (!isAdded) return
          Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context, requireView().findViewById<EditText>(R.id.editTextMessage))
        }
      }, it)
    }
  }

  /**
   * Sends the edited text to the comment's updateDeleteHref. On success it swaps the server's
   * returned subitem into both lists at commentIndex. If commentIndex is null by then, nothing
   * local changes.
   */
  override fun updateComment(comment: String) {

    commentToEdit?.updateDeleteHref?.let {

      repository?.updateCareFeedSubItem(object: GetCareFeedItemSubItemCallback {
        override fun onSuccessResponse(careFeedItemSubItem: SubItem) {
          if (activity != null) {

            // notify adapter
            commentIndex?.let { commentIndex ->

              // update view model
              viewModel.setIsSendingMessage(false)

              // hide keyboard
              Utils().hideSoftKeyboard(view, activity)

              // replace comment
              careFeedItem?.carefeedSubitems?.set(commentIndex, careFeedItemSubItem)
              // The index was captured as a local, so resetCommentOptions clearing commentIndex
              // below does not affect this call.
              subItems[commentIndex] = careFeedItemSubItem
              updatePreviewedSubItems()

              // notify recycler view
              viewAdapter.notifyItemChanged(commentIndex)

              // update view model
              resetCommentOptions()

              // SAVE
              saveCareFeedItem()
            }
          }
        }

        // Clears only the sending flag, so the comment stays selected for another try.
        override fun onErrorResponse() {
          viewModel.setIsSendingMessage(false)
          Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context, requireView().findViewById<EditText>(R.id.editTextMessage))
        }
      }, it, comment)
    }
  }

  /**
   * Posts a new "Comment" subitem to the item's addSubitemHref. On success it appends the server's
   * copy to both lists and scrolls to it.
   */
  override fun createComment(comment: String) {

    careFeedItem?.addSubitemHref?.let {

      repository?.createCareFeedSubItem(object: GetCareFeedItemSubItemCallback {
        override fun onSuccessResponse(careFeedItemSubItem: SubItem) {

          if (activity != null) {

            // update view model
            viewModel.setIsSendingMessage(false)
            viewModel.setComment("")

            // hide keyboard
            Utils().hideSoftKeyboard(view, activity)

            // add comment to object
            if (careFeedItem?.carefeedSubitems == null) {
              // An item without comments gets a fresh list before the first append.
              careFeedItem?.carefeedSubitems = RealmList<SubItem>()
            }
            careFeedItem?.carefeedSubitems?.add(careFeedItemSubItem)
            subItems.add(careFeedItemSubItem)
            updatePreviewedSubItems()

            // update recycler view padding
            val utils = Utils()
            // false is passed because the thread now has at least one comment.
            utils.setCommentsRecyclerViewPadding(requireView().findViewById<RecyclerView>(R.id.recyclerViewComments), false, context)

            // set comment number
            val commentSize = careFeedItem?.carefeedSubitems?.size ?: 0
            // For example, an item with 2 comments reaches 3 here, and the row is inserted at
            // position 2 below.
            viewModel.setCommentsLabel(Utils.getPostNumberOfComments(commentSize, resources))

            // notify adapter
            viewAdapter.notifyItemInserted(subItems.size - 1)

            Utils().scrollToBottom(requireView().findViewById<NestedScrollView>(R.id.scrollView).height, requireView().findViewById<NestedScrollView>(R.id.scrollView))

            // SAVE
            saveCareFeedItem()
          }
        }

        override fun onErrorResponse() {
          viewModel.setIsSendingMessage(false)
          Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context, requireView().findViewById<EditText>(R.id.editTextMessage))
        }
      }, it, app.galretro.community.model.SubItem(comment, "Comment"))
    }
  }

  /**
   * Lets inherited logic toggle the loading state on the shared view model.
   */
  override fun setIsLoading(value: Boolean) {
    viewModel.setIsLoading(value)
  }

  /**
   * Persists the in-memory item under the selected care feed URL. It does nothing when either the
   * item or the repository is null.
   */
  override fun saveCareFeedItem() {

    // update item
    careFeedItem?.let { item ->
      repository?.saveCareFeedItem(item, SharedPreferencesHelper.getSelectedCareFeedUrl(context))
    }
  }

  companion object {
    /**
     * The argument keys must match the ones onActivityCreated reads, or the item, index and
     * comment flag come back missing.
     */
    fun newInstance(careFeedItem: CareFeedItem?, index: Int, isCommentAction: Boolean): ProviderPostDetailViewFragment {

      val args = Bundle()
      val fragment = ProviderPostDetailViewFragment()
      args.putParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
      args.putInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", index)
      args.putBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", isCommentAction)
      fragment.arguments = args
      return fragment
    }
  }
  // EndRegion Helpers
}
