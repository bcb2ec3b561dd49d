/*
 * Lets the user type a comment and post it through FeedbackRepository. Data binding routes layout
 * events here: text changes go to onCommentChanged, which stores the text in FeedbackViewModel,
 * and the post button calls onPostButton, which sets the loading flag and sends the stored
 * comment. A successful post hides the keyboard and finishes the activity with RESULT_OK. A failed
 * post clears the loading flag and shows an error snackbar. Connectivity changes show or dismiss
 * an offline snackbar.
 */
package app.galretro.community.ui.feedback.subviews.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.databinding.FeedbackFragmentBinding
import app.galretro.community.repository.feedback.FeedbackRepository
import app.galretro.community.repository.feedback.GetFeedbackCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.feedback.FeedbackContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.google.android.material.snackbar.Snackbar

class FeedbackFragment : BaseFragment() {
    private lateinit var binding: FeedbackFragmentBinding
    private var parent: FeedbackContract? = null
    private lateinit var viewModel: FeedbackViewModel
    private var repository: FeedbackRepository? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.feedback_fragment,
                container,
                false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to this fragment, so the comment and loading flag survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
        if (context != null) {
            repository = FeedbackRepository.getInstance(context!!)
        }

        // Binding the fragment and ViewModel lets the layout call the click handlers and read the
        // LiveData. The lifecycleOwner is needed for LiveData changes to update the views.
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        Utils().showSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextComment), activity)

        context?.let {
            Analytics.getInstance(it).logEvent("view_send_feedback", Bundle())
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)

        if (!isConnected) {
            // snackBar is inherited from BaseFragment, so the same instance is dismissed when the
            // connection returns.
            snackBar = Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container),
                    resources.getString(R.string.offline_message),
                    Snackbar.LENGTH_LONG
            )

            // Indefinite duration replaces LENGTH_LONG so the offline notice stays until the else
            // branch dismisses it.
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()

        } else {
            snackBar?.dismiss()
        }

        super.onNetworkConnectionChanged(isConnected)
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as FeedbackContract
    }

    fun onCloseClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        activity?.onBackPressed()
    }

    fun onPostButton(view: View) {
        // Set before the request so the layout can reflect the pending post. Only the error path
        // sets it back to false.
        viewModel.setIsLoading(true)

        if (repository != null) {
            // The comment passed is non-null because FeedbackViewModel starts it as an empty
            // string, so the !! on it does not throw.
            repository?.post(object : GetFeedbackCallback {
                override fun onSuccessResponse() {
                    Utils().hideSoftKeyboard(view, activity)
                    activity?.setResult(Activity.RESULT_OK, Intent())
                    activity?.finish()
                }

                override fun onErrorResponse() {
                    viewModel.setIsLoading(false)
                    Utils().showMessage(resources.getString(R.string.unknown_error),
                            Snackbar.LENGTH_LONG, context, requireView().findViewById<Button>(R.id.postButton))
                }
            }, viewModel.comment.value!!)
        }
    }

    /**
     * Has the signature of a text-change listener. Only the full text s is used; start, before and
     * count are ignored.
     */
    fun onCommentChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setComment(s.toString())
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment with empty arguments.
         *
         * @return A new instance of fragment FeedbackFragment.
         */
        fun newInstance(): FeedbackFragment {
            val args = Bundle()

            val feedbackFragment = FeedbackFragment()
            feedbackFragment.arguments = args
            return feedbackFragment
        }
    }
}
