/*
 * Shows the forgot-password screen and keeps its email field in step with a
 * ForgotPasswordViewModel through data binding. The binding also receives the fragment itself, so
 * layout expressions can reach its public handlers. onCreateView inflates the binding.
 * onActivityCreated then stores the host activity as a SignInContract, attaches the view model and
 * prefills the email from the "SIGN_IN_EMAIL" argument. Every text change stores the email and
 * recomputes its validity with Util. A send click passes the current email to the parent's
 * forgotPassword. parent and the view model are lateinit, so no handler may run before
 * onActivityCreated.
 */
package app.galretro.carelycorelibrary.fragments.signin.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.ForgotPasswordCoreFragmentBinding
import app.galretro.carelycorelibrary.fragments.signin.SignInContract
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.Util

class ForgotPasswordFragment : BaseFragment() {

    private lateinit var binding: ForgotPasswordCoreFragmentBinding
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel
    private lateinit var parent: SignInContract

    companion object {
        fun newInstance() = ForgotPasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.forgot_password_core_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The cast throws ClassCastException if the host activity does not implement
            // SignInContract.
            setParent(it as AppCompatActivity)
            // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
            // configuration changes.
            forgotPasswordViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)
            binding.viewModel = forgotPasswordViewModel
            binding.fragment = this
            // A lifecycle owner is needed for LiveData-backed binding expressions to refresh the
            // layout.
            binding.lifecycleOwner = this
        }
        val bundle: Bundle? = this.arguments
        bundle?.let {
            // A missing key gives an empty email. initData also sets validity to false, even when
            // the prefilled address is well formed.
            forgotPasswordViewModel.initData(it.getString("SIGN_IN_EMAIL")?:"")
        }
        // view!! throws if the fragment has no view. Focusing the email field puts the cursor
        // there when the screen opens.
        view!!.findViewById<EditText>(R.id.editTextEmail).requestFocus()
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as SignInContract
    }

    fun onSendClicked(view: View) {
        // orEmpty turns a null LiveData value into "".
        parent.forgotPassword(forgotPasswordViewModel.email.value.orEmpty())
    }

    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        forgotPasswordViewModel.setEmail(s.toString())
        val util = Util()
        if (util.isEmailValid(forgotPasswordViewModel.email.value)) {
            forgotPasswordViewModel.setInformationValid(true)
        } else {
            forgotPasswordViewModel.setInformationValid(false)
        }
    }

    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // The soft keyboard is hidden only when the field loses focus.
        if (!hasFocus) Util().hideSoftKeyboard(view, activity)
    }

}
