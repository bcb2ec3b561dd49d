/*
 * Handles the answer to a care feed item request made from PostMainFragment. On success it hides
 * the keyboard and finishes the hosting activity with RESULT_OK and an intent carrying the item,
 * the fragment's careFeedIndex and isEditPost. On failure it re-enables the screen and shows an
 * error.
 */
package app.galretro.community.ui.post.subviews.postmain

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.model.CareFeed
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.util.Utils

class OnPostButtonCallback(
    private val item: CareFeedItem,
    private val fragment: PostMainFragment,
    private val extras: CareFeed.Embedded.Extras?
) : GetCareFeedItemCallback {

    override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
        /** Use the careFeed Item to send back to the CareFeed Activity **/
        Utils().hideSoftKeyboard(fragment.view!!.findViewById<Button>(R.id.nextButton), fragment.activity)
        // lovedOne on the returned item is overwritten with the one from the item given to the
        // constructor before it is sent back.
        careFeedItem.lovedOne = item.lovedOne
        val returnIntent = Intent().apply {
            putExtra(
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM",
                careFeedItem
            )
            putExtra(
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX",
                fragment.careFeedIndex
            )
            putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", fragment.isEditPost)
        }
        // setResult runs before finish so the caller receives the intent. If the fragment has no
        // activity, both calls are skipped.
        fragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
        fragment.activity?.finish()
    }

    /**
     * Reverses the busy state so the user can retry: loading is turned off, the button is enabled
     * again and FLAG_NOT_TOUCHABLE is cleared.
     */
    override fun onDataNotAvailable() {
        fragment.viewModel.setIsLoading(false)
        fragment.viewModel.setButtonEnabled(true)
        fragment.activity
                ?.window
                ?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        Utils().showMessage(
                fragment.resources.getString(R.string.error_message),
                Toast.LENGTH_SHORT,
                fragment.context
        )
    }
}
