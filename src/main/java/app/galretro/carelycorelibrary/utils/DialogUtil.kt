package app.galretro.carelycorelibrary.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.galretro.carelycorelibrary.R

class DialogUtil {

    /**
     * This function display dialog for disabling and not present features of the app
     * @param context, Context of the application
     * @param view, View for layout root
     * @param isDisableFeature, Boolean to check feature is disable or none present
     */
    fun displayDisableFeatureDialog(context: Context, view: View, isDisableFeature: Boolean) {
        // Both layouts must contain a Button with id discardButton, because the lookup below casts
        // it with no null check.
        val alertLayout = if (isDisableFeature) R.layout.disable_feature_dialog
        else R.layout.none_feature_dialog
        /** Build the feature dialog */
        val alertDialog = AlertDialog.Builder(context, R.style.CustomAlertDialogTheme)
        val inflater = LayoutInflater.from(context)
        // The root is passed only for layout params, and attachToRoot is false because the dialog
        // takes the view. The cast throws if the given view is not a ViewGroup.
        val dialogLayout = inflater.inflate(alertLayout, view as ViewGroup, false)
        alertDialog.setView(dialogLayout)

        /** Button for dismissing the dialog */
        val discardDraftButton = dialogLayout.findViewById<View>(R.id.discardButton) as Button

        /** Show the dialog */
        val dialog = alertDialog.create()
        dialog.show()

        /** Discard the dialog  */
        discardDraftButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
            }
        })
    }

    /**
     * This function display dialog for draft to save or delete
     * @param activity, Activity which needs to display this dialog
     * @param view, View for layout root
     * @param onClose, Lambda which is invoke after the user performs the action
     * @param onSaveDraft, Lambda to save draft
     * @param onDelete, Lambda to delete post
     */
    fun showDraftDialog(
        activity: Activity?,
        view: View,
        onClose: (Boolean) -> Unit,
        onSaveDraft: () -> Unit,
        onDelete: () -> Unit
    ) {
        // With a null activity nothing is shown and no callback runs. Posting to the UI thread
        // lets callers use this from background work.
        activity?.runOnUiThread {
            val alertDialog = AlertDialog.Builder(activity, R.style.CustomAlertDialogTheme)
            val inflater = LayoutInflater.from(activity)
            val deletePostButton = inflater.inflate(
                R.layout.draft_dialog, view as ViewGroup,
                false
            )
            val discardDraftButton = deletePostButton.findViewById<View>(R.id.deletePostButton) as Button
            val cancelDraftButton = deletePostButton.findViewById<View>(R.id.keepEditingButton) as Button
            val saveDraftButton = deletePostButton.findViewById<View>(R.id.safeDraftButton) as Button
            alertDialog.setView(deletePostButton)
            val dialog = alertDialog.create()
            // The dialog is cancelled first, then the action runs, then onClose gets false after
            // delete and true after save.
            discardDraftButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.cancel()
                    onDelete()
                    onClose(false)
                }
            })
            // Keep editing only dismisses the dialog and calls neither action nor onClose.
            cancelDraftButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.cancel()
                }
            })
            saveDraftButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.cancel()
                    onSaveDraft()
                    onClose(true)
                }
            })
            dialog.show()
        }
    }
}
