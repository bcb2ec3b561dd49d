/*
 * Displays a caregiver profile by observing the activity-scoped CaregiverProfileViewModel. A new
 * baseUrl triggers load() and a new baseLocalUrl triggers getLocalCaregiver(). Each caregiver
 * value is converted by FillCoreModels and passed to a handler that builds the child fragment
 * placed in caregiverProfileContainer. Observation starts in onActivityCreated, after the binding
 * is inflated in onCreateView, because the view model comes from the host activity. The fragment
 * also shows an indefinite offline snackbar while the network is down and relays loading state
 * from the host activity to the view model.
 */
package app.galretro.community.ui.caregiverprofile.subviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.handlers.HandlerCaregiverProfileFragment
import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.databinding.FragmentCaregiverProfileBinding
import app.galretro.community.model.core.FillCoreModels
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.SharedPreferencesHelper
import com.google.android.material.snackbar.Snackbar

class CaregiverProfileFragment : BaseFragment() {

    private lateinit var binding: FragmentCaregiverProfileBinding
    private lateinit var caregiverProfileViewModel: CaregiverProfileViewModel
    private val handlerCaregiverProfileFragment = HandlerCaregiverProfileFragment()

    // Layout managers
    private var viewManager: RecyclerView.LayoutManager? = null

    companion object {
        fun newInstance(): CaregiverProfileFragment {
            return CaregiverProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_caregiver_profile, container, false)

        // Use a linear layout manager
        viewManager = LinearLayoutManager(context)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Using the activity as owner returns the instance the activity seeded in its
            // onCreate, not a fragment-private one.
            val viewModel = ViewModelProviders.of(it).get(CaregiverProfileViewModel::class.java)
            caregiverProfileViewModel = viewModel

            binding.viewModel = viewModel
            binding.fragment = this
            // Setting a lifecycle owner lets the layout's binding expressions follow LiveData in
            // the view model and update automatically.
            binding.lifecycleOwner = this
        }
        observeViewModel(caregiverProfileViewModel)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        //Store the connection state as offline mode preference
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)

        when {
            !isConnected -> {
                // The snackbar is created with LENGTH_LONG and then switched to LENGTH_INDEFINITE,
                // so it stays up until a later connected event dismisses it; view!! requires the
                // fragment's view to exist when this callback runs.
                setSnackBar(
                    Snackbar.make(
                        view!!.findViewById<FrameLayout>(R.id.caregiverProfileContainer),
                        resources.getString(R.string.offline_message),
                        Snackbar.LENGTH_LONG
                    )
                )
                getSnackBar()?.duration = Snackbar.LENGTH_INDEFINITE
                getSnackBar()?.show()
            }
            else -> getSnackBar()?.dismiss()
        }

        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * Subscribe to and react to changes in your data [CaregiverProfileViewModel].
     */
    private fun observeViewModel(viewModel: CaregiverProfileViewModel) {
    // The observers use the fragment as lifecycle owner, so they only receive values while the
    // fragment is started and are removed when it is destroyed.
    viewModel.baseLocalUrl.observe(this, Observer {
      viewModel.getLocalCaregiver()
    })

    viewModel.baseUrl.observe(this, Observer {
      // Each new baseUrl value starts a fresh load, including the value the activity posts again
      // after recreation.
      viewModel.load()
    })

    viewModel.caregiver.observe(this, Observer {
      val fillCoreModels = FillCoreModels()
      val caregiver = fillCoreModels.getCaregiver(it)
      val localProvider = Provider.getLocalProvider(context)
      // This is null when there is no local provider or it has no permissions; the value is passed
      // unchanged to the handler.
      val createChatMessage = localProvider?.providerPermissions?.createChatMessage

      val fragment = handlerCaregiverProfileFragment.getCaregiverProfileFragment(caregiver, createChatMessage)

      // Each caregiver update replaces the previous child fragment; commit is asynchronous, so the
      // swap happens on a later main-thread pass.
      childFragmentManager.beginTransaction()
        .replace(R.id.caregiverProfileContainer, fragment)
        .commit()
    })
  }

    /**
     * The host activity calls this around chat creation; it depends on onActivityCreated having
     * set the lateinit view model first.
     */
    fun setLoading(isLoading: Boolean) {
        caregiverProfileViewModel.setIsLoading(isLoading)
    }
}
