/*
 * Collects a free-text comment during the check-in flow and hands it to the host activity. The
 * host is attached through setParent, which must run before onActivityCreated for the header to be
 * set up, and every parent call is skipped while it is unset. The starting text comes from the
 * fragment arguments and is pushed into the view model. A text watcher then keeps the view model
 * in step with each edit. The next button either saves an edited check-in or moves on to sharing,
 * depending on the edit flag.
 */
package app.galretro.community.ui.checkin.subviews.checkincomment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.galretro.community.R
import app.galretro.community.databinding.CheckInCommentFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.google.android.material.snackbar.Snackbar

class CheckInCommentFragment : BaseFragment() {

    private lateinit var binding: CheckInCommentFragmentBinding
    private lateinit var checkInCommentViewModel: CheckInCommentViewModel
    private var isEditPost: Boolean = false
    private lateinit var parent: CheckInContract


    companion object {

        /**
         * newInstance stores its date argument under this key, and onActivityCreated reads it back
         * as the starting comment.
         */
        const val PREVIOUSLY_COMMENT = "PREVIOUSLY_COMMENT"
        const val IS_EDIT_POST = "IS_EDIT_POST"
        fun newInstance(
            date: String?,
            isEditPost: Boolean?
        ): CheckInCommentFragment {
            return CheckInCommentFragment().apply {

                arguments = Bundle().apply {
                    putString(PREVIOUSLY_COMMENT, date)
                    // A null isEditPost leaves the key absent, so onActivityCreated reads false
                    // and the fragment behaves as a new check-in.
                    if (isEditPost != null) putBoolean(IS_EDIT_POST, isEditPost)
                }


            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
      binding =
            DataBindingUtil.inflate(inflater, R.layout.check_in_comment_fragment, container, false)
        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkInCommentViewModel = ViewModelProvider(this).get(CheckInCommentViewModel::class.java)
        binding.viewModel = checkInCommentViewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // A missing argument becomes an empty string, so the view model never receives null.
        val previouslyComment = arguments?.getString(PREVIOUSLY_COMMENT)?:""
        checkInCommentViewModel.setComment(previouslyComment)
        // getBoolean already yields false for an absent key, so the fallback only applies when the
        // arguments bundle itself is null.
        isEditPost = arguments?.getBoolean(IS_EDIT_POST)?:false
        // Progress shown in the header: full when editing, otherwise the step before finishing
        val validationProgress =
            if (isEditPost) 100 else 70
        // setParent casts the host to CheckInContract, which throws if the activity does not
        // implement it.
        if (this::parent.isInitialized) {
            parent.setHeader(
                this@CheckInCommentFragment::onCloseClicked,
                true,
                validationProgress,
                isEditPost,
                this::onBackClicked
            )
        }

        if (isEditPost) {
            // The view exists here because onCreateView returned the binding root; the !! throws
            // only if the layout lacks nextButton.
            view?.findViewById<Button>(R.id.nextButton)!!.text =
                resources.getString(R.string.save_changes)
        } else {
            view?.findViewById<Button>(R.id.nextButton)!!.text =
                resources.getString(R.string.next_button)
        }
        listener()
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as CheckInContract
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // A new snackbar is built on each disconnect, and its duration is made indefinite so
            // it stays visible until a reconnect dismisses it.
            snackBar =
                Snackbar.make(
                    requireView().findViewById(R.id.nextButton),
                    resources.getString(R.string.offline_message),
                    Snackbar.LENGTH_SHORT
                )

            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }

        super.onNetworkConnectionChanged(isConnected)
    }

    fun onBackClicked() {
        activity?.onBackPressed()
    }

    fun onCloseClicked() {
        if (this::parent.isInitialized) {
            parent.showCloseDialog()
        }
    }

    fun onNextButton(view: View) {
        // The keyboard is hidden before the host switches screens.
        Utils().hideSoftKeyboard(view, activity)
        if (this::parent.isInitialized) {
            if (isEditPost) {
                // A null comment is sent as an empty string.
                parent.updateCheckInItem(checkInCommentViewModel.getComment().value ?: "")
            } else {

                parent.goToShareCaregivers(checkInCommentViewModel.getComment().value ?: "")
            }

        }
    }

    /**
     * Each call adds another watcher. Because onTextChanged writes the whole current text, typing
     * "ok" sets "o" and then "ok", so the view model always holds what is shown.
     */
    fun listener() {
        view?.findViewById<EditText>(R.id.editTextComment)?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInCommentViewModel.setComment(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }
}
