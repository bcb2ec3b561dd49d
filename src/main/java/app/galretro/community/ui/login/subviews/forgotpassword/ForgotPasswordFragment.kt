/*
 * Shows the forgot-password form, stores the typed email in ForgotPasswordViewModel and sends a
 * reset request when send is tapped. The email arrives through the arguments bundle built by
 * newInstance and is read in onActivityCreated, which also wires the data binding and logs a view
 * event. Tapping send blocks touches and sets the loading flag, then tells the login host. It then
 * asks EntryPointRepository for the reset link and passes that link to UserRepository. Every
 * outcome callback clears the loading flag and the touch block before it navigates or shows a
 * message.
 */
package app.galretro.community.ui.login.subviews.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.R
import app.galretro.community.databinding.ForgotPasswordFragmentBinding
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinkCallback
import app.galretro.community.repository.user.ForgotPasswordCallback
import app.galretro.community.repository.user.UserRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.login.LoginContract
import app.galretro.community.util.Utils

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Set in setParent. It is used by onSendClicked and by the success callback, so it must be
     * assigned before those run or the lateinit access throws.
     */
    private lateinit var parent: LoginContract
    private lateinit var binding: ForgotPasswordFragmentBinding
    private lateinit var viewModel: ForgotPasswordViewModel
    /**
     * Stays null when no context was attached in onActivityCreated. performForgotPasswordRequest
     * then skips the request.
     */
    private var repository: UserRepository? = null

    companion object {
        /**
         * Bundle key under which newInstance stores the email and onActivityCreated reads it back.
         */
        private const val EMAIL = "app.galretro.carelycommunity.ui.login.subviews.forgotpassword::EMAIL"

        fun newInstance(email: String): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            val args = Bundle()
            args.putString(EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.forgot_password_fragment,
                container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the values survive a configuration change but not the
        // fragment's removal.
        viewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        // Needed so LiveData changes in the view model update the bound layout.
        binding.lifecycleOwner = this
        context?.let {
            repository = UserRepository.getInstance(it)
        }
        requireView().findViewById<EditText>(R.id.editTextEmail).requestFocus()

        // Falls back to an empty string when the key is missing. The result is null only when the
        // arguments bundle itself is null.
        val email = arguments?.getString(EMAIL, "")
        viewModel.initData(email)

        activity?.let{
            val analytics = Analytics.getInstance(it)
            val bundle = Bundle()
            // Read after initData, so the event carries the prefilled email.
            bundle.putString("email", viewModel.getEmail().value)
            analytics.logEvent("view_forgot_password", bundle)
        }

    }

    //region Override Methods

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the activity does not implement LoginContract.
        this.parent = parent as LoginContract
    }

    //endregion

    //region View Callbacks

    fun onSendClicked(view: View) {
        // Blocking touches on the whole window stops a second tap from starting another request
        // while one is pending. Each callback path below clears the flag again.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        viewModel.setIsLoading(true)

        // The host is told before the link lookup, so it hears about the request even if the
        // lookup later fails.
        parent.forgotPassword(viewModel.getEmail().value!!)

        context?.let {
            val entryPointRepository = EntryPointRepository.getInstance(it)
            // The reset endpoint is looked up by this key at call time. The actual request is sent
            // only once the link comes back.
            entryPointRepository.getEntryPointLink("s:provider_user_reset_password", object :
                    GetEntryPointLinkCallback {
                override fun onEntryPointLinkReturned(entrypointLink: String) {
                    performForgotPasswordRequest(entrypointLink)
                }

                // Without a link the request is dropped: loading and the touch block are undone,
                // and a generic error is shown anchored to the send button.
                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    Utils().showMessage(resources.getString(R.string.error_message), 0,
                            context!!, requireView().findViewById<Button>(R.id.buttonSend))
                }
            })
        }
    }
    /**
     * Bound to the email field's text-change event, and only the text is used. Each keystroke
     * stores the email and re-checks it, so the keystroke that completes an address Utils accepts
     * turns the validity flag to true.
     */
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setEmail(s.toString())

        if (Utils().isEmailValid(viewModel.getEmail().value!!)) {
            viewModel.setInformationValid(true)
        } else {
            viewModel.setInformationValid(false)
        }
    }

    /**
     * Delegates to the activity's own back handling.
     */
    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    //endregion

    //region private methods

    private fun performForgotPasswordRequest(forgotPasswordLink:String){
        // Runs only if onActivityCreated obtained a repository. The three callbacks map the server
        // outcome to navigation or a message.
        repository?.let {

            val callback = object : ForgotPasswordCallback {
                // The loading state and touch block are cleared first, then the host opens the
                // confirmation screen with the same email.
                override fun onSuccessResponse() {
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    parent.goToForgotPasswordConfirmation(viewModel.getEmail().value!!)
                }

                // An unknown email gets its own message, separate from the generic error below.
                override fun onIncorrectEmailResponse() {
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    Utils().showMessage(resources.getString(R.string.error_user_not_found), 0,
                            context!!, requireView().findViewById<Button>(R.id.buttonSend))
                }

                override fun onErrorResponse() {
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    Utils().showMessage(resources.getString(R.string.error_message), 0,
                            context!!, requireView().findViewById<Button>(R.id.buttonSend))
                }
            }
            // Sends the request with the resolved link and the email currently in the view model.
            it.forgotPassword(callback, forgotPasswordLink, viewModel.getEmail().value!!)

        }
    }

    //endregion
}
