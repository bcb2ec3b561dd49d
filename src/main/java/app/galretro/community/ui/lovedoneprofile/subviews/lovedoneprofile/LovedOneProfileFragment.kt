/*
 * Shows a loved one's profile by placing a child fragment, built by HandlerLovedOneProfile, into
 * its own container. newInstance stores the loved one in the arguments. onActivityCreated gets the
 * ViewModel, binds it and this fragment to the layout, starts observing it, then hands the
 * argument to the ViewModel. Each LiveData value is converted by FillCoreModels to the
 * core-library model and swapped in as the child fragment. Connectivity changes show an indefinite
 * offline snackbar on disconnect and dismiss it on reconnect.
 */
package app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.galretro.carelycorelibrary.handlers.HandlerLovedOneProfile
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.databinding.LovedOneProfileFragmentBinding
import app.galretro.community.model.core.FillCoreModels
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.SharedPreferencesHelper
import com.google.android.material.snackbar.Snackbar

class LovedOneProfileFragment : BaseFragment() {

    companion object {
        fun newInstance(lovedOne: LovedOne?): LovedOneProfileFragment {
            val bundle = Bundle()
            val fragment = LovedOneProfileFragment()
            // This is the same extra key the activity reads from its intent; onActivityCreated
            // reads it back from these arguments.
            bundle.putParcelable("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var lovedOne: LovedOne? = null

    // Binding
    private lateinit var binding: LovedOneProfileFragmentBinding

    // ViewModel
    private lateinit var lovedOneProfileViewModel: LovedOneProfileViewModel

    /**
     * Created once with the fragment and reused for every child fragment built in
     * observeViewModel.
     */
    private val handlerLovedOneProfile = HandlerLovedOneProfile()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.loved_one_profile_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same
            // instance is returned across configuration changes.
            lovedOneProfileViewModel = ViewModelProviders.of(this).get(LovedOneProfileViewModel::class.java)
            binding.apply {
                viewModel = lovedOneProfileViewModel
                fragment = this@LovedOneProfileFragment
                // Setting the lifecycle owner lets the layout's bindings observe the ViewModel's
                // LiveData.
                lifecycleOwner = this@LovedOneProfileFragment
            }
        }
        observeViewModel(lovedOneProfileViewModel)
        lovedOne = arguments?.getParcelable("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
        // A null loved one leaves the ViewModel empty, so the observer never fires and no child
        // profile is placed.
        lovedOne?.let { lovedOneProfileViewModel.init(it) }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        context?.let { ctx ->
            SharedPreferencesHelper.setIsOfflineMode(ctx, isConnected)
            when(isConnected) {
                false -> {
                    val lovedOneProfileContainer = requireView().findViewById<FrameLayout>(R.id.lovedOneProfileContainer)
                    snackBar = Snackbar.make(lovedOneProfileContainer, ctx.resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG)
                    // The snackbar is made with LENGTH_LONG and then switched to
                    // LENGTH_INDEFINITE, so the offline message stays until a reconnect dismisses
                    // it.
                    snackBar?.duration = Snackbar.LENGTH_INDEFINITE
                    snackBar?.show()

                }
                true -> {
                    // Hide snack bar when network is again available
                    snackBar?.dismiss()
                }
            }
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * Binds the behavior for the loved one return button.
     */
    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Binds the LovedOne observer to the ViewModel.
     */
    private fun observeViewModel(viewModel: LovedOneProfileViewModel) {
        // Observing with this fragment as owner delivers values only while it is at least started
        // and removes the observer when it is destroyed.
        viewModel.lovedOne.observe(this, Observer { lovedOne ->
            val fillCoreModels = FillCoreModels()
            val coreLovedOne = fillCoreModels.getCoreLovedOne(lovedOne)
            val fragment = handlerLovedOneProfile.getLovedOneProfileFragment(coreLovedOne)
            // replace removes any earlier child, so each new value leaves one profile fragment in
            // the container; commit here is asynchronous, unlike the activity's commitNow.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.lovedOneProfileBaseFragmentContainer, fragment)
                .commit()
        })
    }
}
