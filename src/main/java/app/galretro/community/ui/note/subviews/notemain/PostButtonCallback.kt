/*
 * Receives the result of a care feed item lookup for the note screen. When an item comes back, it
 * is returned to the calling activity as RESULT_OK and the activity finishes. When no data is
 * available, the button, loading flag and touchability are restored and an error message is shown.
 */
package app.galretro.community.ui.note.subviews.notemain

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.WindowManager
import android.widget.Button
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.model.CareFeed
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.util.Utils
import java.io.Serializable

class `PostButtonCallback`(
		private val item: CareFeedItem,
		private val fragment: NoteMainFragment,
		private val type: String?,
		private val extras: CareFeed.Embedded.Extras
): GetCareFeedItemCallback {
	/**
	 * The keyboard is hidden using nextButton, so the fragment's view must still exist or
	 * requireView throws.
	 */
	override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
		Utils().hideSoftKeyboard(fragment.requireView().findViewById<Button>(R.id.nextButton), fragment.activity)
		// This copies lovedOne from the item the callback was built with onto the returned item.
		careFeedItem.lovedOne = item.lovedOne
		val returnIntent = Intent()
		// The cast requires CareFeedItem to implement Parcelable. The three keys are what the
		// receiving screen reads.
		returnIntent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem as Parcelable)
		returnIntent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", fragment.careFeedIndex as Serializable?)
		returnIntent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", fragment.isEditPost)
		// setResult runs before finish so the caller receives this intent with the result.
		fragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
		fragment.activity?.finish()
	}

	override fun onDataNotAvailable() {
		fragment.viewModel.setButtonEnabled(true)
		fragment.viewModel.setIsLoading(false)
		fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
		// Unlike the offline listener, this message is shown without an anchor view.
		Utils().showMessage(
				fragment.resources.getString(R.string.error_message),
				0,
				fragment.context
		)
	}
}
