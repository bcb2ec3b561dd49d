/*
 * Adds an edit and delete action menu that works on either a comment or the care feed item, chosen
 * by isCommentMenu. Edit closes the menu through detailedViewEditViewModel and calls a hook.
 * Delete first shows a confirmation dialog. Only on confirm does it block touches on the window
 * and call deleteComment or deleteCareFeedItem, hooks that subclasses override. A subclass must
 * set detailedViewEditViewModel before any click handler runs, because it is lateinit.
 */
package app.galretro.community.ui.base.detailedviewedit

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.galretro.community.R
import app.galretro.community.ui.base.detailedviewcomment.DetailedViewCommentFragment

@Suppress("UNCHECKED_CAST")
open class DetailedViewEditFragment : DetailedViewCommentFragment() {

    protected lateinit var detailedViewEditViewModel: DetailedViewEditViewModel

    open fun deleteCareFeedItem() {}

    open fun deleteComment() {}

    open fun resetCommentOptions() {}

    open fun onCareFeedItemEdit() {}

    open fun onCommentEdit() {}

    /**
     * Tapping outside the menu closes it and lets the subclass reset its comment options.
     */
    fun onOverlayClicked(view: View) {
        detailedViewEditViewModel.setIsMenuOpened(false)
        resetCommentOptions()
    }

    fun onEditClicked(view: View) {
        detailedViewEditViewModel.setIsMenuOpened(false)
        if (isCommentMenu) {
            onCommentEdit()
        } else {
            onCareFeedItemEdit()
        }
    }

    /**
     * Unlike edit, this does not close the menu. Both branches share the title and button labels,
     * and differ only in the message and the confirm action.
     */
    fun onDeleteClicked(view: View) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            if (isCommentMenu) {
                builder.setPositiveButton(
                    resources.getString(R.string.delete_confirm_button)
                ) { _, _ ->
                    // Block touches while the deletion is in progress
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    // The window stays untouchable after this call returns, because this class
                    // never clears FLAG_NOT_TOUCHABLE.
                    deleteComment()
                }
                // The empty listener is enough, because the dialog dismisses itself on any button
                // press.
                builder.setNegativeButton(
                    resources.getString(R.string.delete_cancel_button)
                ) { _, _ -> }

                builder.setMessage(resources.getString(R.string.delete_dialog_comment_description))
            } else {
                builder.setPositiveButton(
                    resources.getString(R.string.delete_confirm_button)
                ) { _, _ ->
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    // Applies the same touch block as the comment branch, then deletes the whole
                    // item instead.
                    deleteCareFeedItem()
                }
                builder.setNegativeButton(
                    resources.getString(R.string.delete_cancel_button)
                ) { _, _ -> }

                builder.setMessage(resources.getString(R.string.delete_dialog_description))
            }

            builder.setTitle(resources.getString(R.string.delete_dialog_title))
            val dialog = builder.create()
            dialog.show()
        } ?: run {
            // Without an attached context, the click ends in a NullPointerException instead of
            // being ignored.
            throw NullPointerException()
        }
    }

}
