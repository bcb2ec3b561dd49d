/*
 * Shows the invite form, which is data-bound both to CareCircleInviteViewModel for field state and
 * to this fragment for its click handlers. The host activity must call setSendCareInvitationsUrl
 * before save is used. On save, that URL goes to the view model, and the success callback hides
 * the keyboard and asks the host to close. Focus listeners mark each field as touched the first
 * time it loses focus.
 */
package app.galretro.community.ui.carecircleinvite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.databinding.CareCircleInviteFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.Utils

class CareCircleInviteFragment : BaseFragment() {

    private var sendCareInvitationsUrl: String = ""
    private lateinit var binding: CareCircleInviteFragmentBinding
    private lateinit var viewModel: CareCircleInviteViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.care_circle_invite_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, so it survives configuration changes along
        // with it.
        viewModel = ViewModelProviders.of(this).get(CareCircleInviteViewModel::class.java)
        binding.viewmodel = viewModel

        binding.fragment = this
        binding.lifecycleOwner = this

        // The listener removes itself after the first blur, so emailTouched is set once and is
        // never reset from here.
        binding.editTextEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.setEmailTouched(true)
                binding.editTextEmail.onFocusChangeListener = null
            }
        }

        // Same one-shot pattern for the name field.
        binding.editTextName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.setNameTouched(true)
                binding.editTextName.onFocusChangeListener = null
            }
        }
    }

    fun setSendCareInvitationsUrl(url: String) {
        sendCareInvitationsUrl = url
    }

    fun onBackClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        activity?.onBackPressed()
    }

    fun onSaveClicked(view: View) {
        viewModel.saveContact(sendCareInvitationsUrl) {
            // The callback can arrive after the fragment is detached; activity is then null and
            // nothing happens. The cast below throws if the host is not a
            // CareCircleInviteActivity.
            val host = activity ?: return@saveContact
            Utils().hideSoftKeyboard(view, host)
            (host as CareCircleInviteActivity).closeOnInviteSent()
        }
    }

    companion object {
        fun newInstance() = CareCircleInviteFragment()
    }
}
