/*
 * Handles a dialog button press by building an offline post from the note screen's state: the
 * trimmed comment, the fragment's care feed URL and the view model's real-path list, tagged
 * "TeamNote". OfflinePostUtils reports back through a CreateOfflinePost callback. On success the
 * item is handed to the fragment to finish the activity; on error the screen is returned to an
 * editable state.
 */
package app.galretro.community.ui.note.subviews.notemain

import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import android.widget.Button
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.model.CareFeed
import app.galretro.community.util.CreateOfflinePost
import app.galretro.community.util.OfflinePostUtils
import app.galretro.community.util.Utils

internal class `CreateOfflinePostClickListener`(
		private val context: Context,
		private val fragment: NoteMainFragment,
		private val url: String,
		private val type: String,
		private val extras: CareFeed.Embedded.Extras
): DialogInterface.OnClickListener {
	override fun onClick(di: DialogInterface, i: Int) {
		// The comment can be null if NoteMainViewModel.init was given a null comment, and then
		// this throws.
		val comment = fragment.viewModel.comment.value!!
		// The path list passed below is null until setRealmPhotoFromUriList stores one.
		OfflinePostUtils.createOfflinePost(
				context,
				fragment.repository,
				url,
				type,
				"TeamNote",
				comment.trim(),
				fragment.careFeedUrl,
				fragment.viewModel.getRealPathFromUriList_2(),
				extras,
				null,
				object: CreateOfflinePost {
					override fun onSuccess(careFeedItem: CareFeedItem) {
						fragment.finishActivity(careFeedItem)
					}

					// This re-enables the button, clears the loading flag and drops
					// FLAG_NOT_TOUCHABLE, so the window accepts touches again.
					override fun onError() {
						fragment.viewModel.setButtonEnabled(true)
						fragment.viewModel.setIsLoading(false)
						fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
						// requireView throws if the fragment's view no longer exists when the
						// error arrives.
						Utils().showMessage(
								fragment.resources.getString(R.string.error_message),
								0,
								fragment.context,
								fragment.requireView().findViewById<Button>(R.id.nextButton)
						)
					}
				}
		)
	}
}
