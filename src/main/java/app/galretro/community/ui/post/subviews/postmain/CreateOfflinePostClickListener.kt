/*
 * Saves the post being composed in a PostMainFragment as an offline post through OfflinePostUtils
 * when a dialog button is clicked. The comment and real photo paths are read from the fragment's
 * view model at click time. The callback then either passes the created item to the fragment to
 * finish, or restores the screen on error.
 */
package app.galretro.community.ui.post.subviews.postmain

import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.model.CareFeed
import app.galretro.community.util.CreateOfflinePost
import app.galretro.community.util.OfflinePostUtils
import app.galretro.community.util.Utils

internal class CreateOfflinePostClickListener(
        val context: Context,
        val fragment: PostMainFragment,
        val url: String,
        val type: String,
        val subType: String,
        val shareWith: CareFeed.Embedded.CareFeedItem.ShareWith?
) :
        DialogInterface.OnClickListener {
    /**
     * which is never checked, so any button wired to this listener creates the post.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The view model's comment must be non-null here, and it is trimmed before saving. The
        // argument between the photo paths and shareWith is always null.
        OfflinePostUtils.createOfflinePost(
                context,
                fragment.repository,
                url,
                type,
                subType,
                fragment.viewModel.comment.value!!.trim(),
                fragment.careFeedUrl,
                fragment.viewModel.getRealPathFromUriList(),
                null, shareWith,
                object : CreateOfflinePost {
                    override fun onSuccess(careFeedItem: CareFeedItem) {
                        fragment.finishActivity(careFeedItem)
                    }

                    // Undoes the busy state by turning loading off and clearing FLAG_NOT_TOUCHABLE
                    // so the window accepts touches again. It then shows the error anchored on
                    // nextButton, so the fragment must still have its view.
                    override fun onError() {
                        fragment.viewModel.setIsLoading(false)
                        fragment.activity
                                ?.window
                                ?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        Utils().showMessage(
                                fragment.resources.getString(R.string.error_message),
                                Toast.LENGTH_SHORT,
                                fragment.context,
                                fragment
                                        .view!!
                                        .findViewById<Button>(R.id.nextButton)
                        )
                    }
                }
        )
    }
}
