/*
 * Shows a data-bound screen whose one action, triggered from the layout, returns the user to the
 * login screen through the hosting activity. onCreateView inflates the binding, and
 * onActivityCreated then attaches the view model, this fragment and the lifecycle owner to it.
 * setParent must run before onSignInClicked, because parent is a lateinit property that only
 * setParent assigns.
 */
package app.galretro.community.ui.login.subviews.forgotpasswordconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.R
import app.galretro.community.databinding.ForgotPasswordConfirmationFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.login.LoginContract
import app.galretro.community.util.Utils

class ForgotPasswordConfirmationFragment : BaseFragment() {

    companion object {
        /**
         * The argument bundle is attached but empty, so arguments is non-null yet carries no keys.
         */
        fun newInstance() = ForgotPasswordConfirmationFragment().apply {
            this.arguments = Bundle().apply {}
        }
    }

    private lateinit var binding: ForgotPasswordConfirmationFragmentBinding
    private lateinit var viewModel: ForgotPasswordConfirmationViewModel
    /**
     * Assigned only in setParent; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var parent: LoginContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_confirmation_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ForgotPasswordConfirmationViewModel::class.java)

        binding.viewmodel = viewModel
        binding.fragment = this
        // Needed for the binding to observe LiveData exposed by the view model.
        binding.lifecycleOwner = this

        // Runs after onCreateView, so view is already the inflated root here.
        Utils().hideSoftKeyboard(view, activity)
    }

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the host activity does not implement LoginContract.
        this.parent = parent as LoginContract
    }

    /**
     * This onClick function gets only be called by the enclosing UI, thus we can ignore some warnings
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSignInClicked(view: View) {
        parent.goToLoginFragment()
    }
}
