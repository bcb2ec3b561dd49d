/*
 * Shows the prompt offering to turn on biometric sign-in and hands each of its three button
 * actions to the hosting activity. onCreateView inflates the data-bound layout. onActivityCreated
 * then casts the activity to FingerPrintContract, attaches the view model, the fragment itself and
 * the lifecycle owner to the binding, and hides the keyboard. The click handlers use parent, so
 * they work only after onActivityCreated has set it.
 */
package app.galretro.carelycorelibrary.fragments.signin.biometricsturnon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.BiometricsTurnOnCoreFragmentBinding
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintContract
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.Util

class BiometricsTurnOnFragment : BaseFragment() {

    companion object {
        fun newInstance() = BiometricsTurnOnFragment()
    }

    private lateinit var binding: BiometricsTurnOnCoreFragmentBinding
    private lateinit var biometricsTurnOnViewModel: BiometricsTurnOnViewModel
    /**
     * Set in setParent; reading it earlier throws because it is lateinit.
     */
    private lateinit var parent: FingerPrintContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.biometrics_turn_on_core_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            setParent(activity as AppCompatActivity)

            biometricsTurnOnViewModel =
                ViewModelProviders.of(this).get(BiometricsTurnOnViewModel::class.java)
            binding.viewModel = biometricsTurnOnViewModel
            // Exposing the fragment lets the layout reach its click handlers through the binding.
            binding.fragment = this
            binding.lifecycleOwner = this
        }
        Util().hideSoftKeyboard(getView(), getActivity())
    }

    override fun setParent(parent: AppCompatActivity) {
        // The cast throws if the activity does not implement FingerPrintContract.
        this.parent = parent as FingerPrintContract
    }

    fun onTurnOnTouchIdClicked(view: View) {
        // The host receives the button with id buttonDoNotShowMeAgain, not the view that was
        // clicked.
        val button: Button = requireView().findViewById(R.id.buttonDoNotShowMeAgain)
        parent.onTurnOnTouchIdClicked(button)
    }

    fun onWillDoItLaterClicked(view: View) {
        parent.onWillDoItLaterClicked()
    }

    fun onDoNotShowMeAgainClicked(view: View) {
        parent.onDoNotShowMeAgainClicked()
    }
}
