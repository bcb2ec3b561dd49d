/*
 * Base fragment for writing or editing a comment. It keeps the typed text in the view model and
 * switches the send button icon between active and inactive. On send, it passes the trimmed text
 * to createComment or updateComment, which subclasses override, and isCommentMenu decides which
 * one is called. careFeedItem supplies the type and subtype for the analytics event, which is
 * logged only for new comments. A subclass must assign detailedViewCommentViewModel before any
 * handler runs, because it is lateinit.
 */
package app.galretro.community.ui.base.detailedviewcomment

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

@Suppress("UNCHECKED_CAST")
open class DetailedViewCommentFragment : BaseFragment() {

    protected lateinit var detailedViewCommentViewModel: DetailedViewCommentViewModel
    var careFeedItem: CareFeedItem? = null
        protected set

    var isCommentMenu = false
        protected set

    open fun createComment(comment: String) {}

    open fun updateComment(comment: String) {}

    /**
     * Runs on every text change. Whitespace counts as text here, so "  " turns the icon active,
     * but onMakeCommentClicked trims it to "" and refuses to send.
     */
    fun onCommentChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty()) {
            view!!.findViewById<ImageButton>(R.id.sendButton).setImageDrawable(
                Utils().getDrawable(
                    resources,
                    activity?.theme,
                    R.drawable.send_active
                )
            )
        } else {
            view!!.findViewById<ImageButton>(R.id.sendButton).setImageDrawable(
                Utils().getDrawable(
                    resources,
                    activity?.theme,
                    R.drawable.send_inactive
                )
            )
        }
        detailedViewCommentViewModel.setComment(s.toString())
    }

    fun onMakeCommentClicked(view: View) {
        // A null, empty or whitespace-only comment returns here, before the sending flag is set.
        if (detailedViewCommentViewModel.comment.value?.trim().isNullOrEmpty()) {
            return
        }

        // The flag is set before the hook is called, and this class never sets it back to false.
        detailedViewCommentViewModel.setIsSendingMessage(true)

        if (isCommentMenu) {
            // The !! cannot fail, because a null value already returned above.
            updateComment(detailedViewCommentViewModel.comment.value!!.trim())
        } else {
            createComment(detailedViewCommentViewModel.comment.value!!.trim())
            // Analytics is logged only for new comments, right after createComment returns, never
            // for updates.
            sendCommentAnalytics()
        }
    }

    fun sendCommentAnalytics() {
        // Nothing is logged when no context is attached, and type and subtype are null when
        // careFeedItem is unset.
        context?.let {
            val bundle = Bundle()
            bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
            bundle.putString("lovedone_id", SharedPreferencesHelper.getSelectedLovedOneId(it))
            bundle.putString("type", careFeedItem?.type)
            bundle.putString("subtype", careFeedItem?.subType)
            Analytics.getInstance(it).logEvent("click_add_comment", bundle)
        }
    }

}
