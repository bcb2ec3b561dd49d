/*
 * Shows the radio-type features of a loved one's first integration and opens a configuration
 * screen when one is tapped. The management string comes in through the fragment arguments.
 * onActivityCreated sets up the view model, the repository and the layout manager, and every
 * onResume asks the repository for integrations. The callback filters the features, sets the view
 * model's loading and has-features flags for the bound layout, and installs a new
 * IntegrationListAdapter. A tap builds an intent that carries the feature and the integration's
 * href.
 */
package app.galretro.community.ui.integrations.subviews.integrations

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Feature
import app.galretro.community.data.realm.Integrations
import app.galretro.community.databinding.IntegrationsFragmentBinding
import app.galretro.community.repository.integrations.GetIntegrationsCallback
import app.galretro.community.repository.integrations.IntegrationsRepository
import app.galretro.community.ui.featuresconfiguration.FeaturesConfigurationActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

// IntegrationsFragment is the fragment so as to show all the integrations
// The integrations will be a list consisting of features
// When the user clicks on one of the list items, it will open up the configuration page for that feature
class IntegrationsFragment : Fragment() {

    private lateinit var viewModel: IntegrationsViewModel
    /**
     * Stays null when there is no context; getIntegrations then only clears the loading flag.
     */
    private var repository: IntegrationsRepository? = null
    /**
     * The argument value passed to the repository as the lookup key.
     */
    private var lovedOneIntegrationManagment: String? = null
    private var integrationsObj: Integrations? = null
    private lateinit var listViewAdapter: RecyclerView.Adapter<*>
    private lateinit var listViewManager: RecyclerView.LayoutManager
    private lateinit var binding: IntegrationsFragmentBinding
    /**
     * Set to the href of the first returned integration and sent along with a tapped feature; it
     * is separate from the argument field above.
     */
    private var lovedOneIntegrationManagement: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.integrations_fragment, container, false)
        return binding.root
    }

    /**
     * This runs before onResume, so viewModel and repository are ready by the time getIntegrations
     * first uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(IntegrationsViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        lovedOneIntegrationManagment = arguments?.getString("app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT")
        context?.let { repository = IntegrationsRepository.getInstance(it) }

        listViewManager = LinearLayoutManager(context)
    }

    /**
     * Reloading on every resume means the list is fetched again after returning from the
     * configuration screen.
     */
    override fun onResume() {
        super.onResume()
        getIntegrations()
    }

    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun getIntegrations() {

        // This is set before the guard below, and the callbacks or the else branch set it back to false.
        viewModel.setIsLoading(true)
        val integrationsManagment = lovedOneIntegrationManagment
        if (integrationsManagment != null && repository != null) {

            repository?.getIntegrations(object : GetIntegrationsCallback {
                override fun onIntegrationsReturned(integrations: Integrations) {
                    integrationsObj = integrations
                    viewModel.setIsLoading(false)

                    // An empty or null integration list counts as size 0 and reports no features.
                    if ((integrationsObj?.integrations?.size ?: 0) > 0) {
                        // Only the first integration is used, even if more are returned.
                        val currentIntegration = integrationsObj?.integrations?.get(0)
                        lovedOneIntegrationManagement = currentIntegration?.href

                        val features = currentIntegration?.features
                        if (features != null && features.size > 0) {
                            // For features typed radio, switch and radio, this keeps two entries,
                            // which become two rows.
                            val radioFeaturesList = features.filter { t -> t.type == "radio" } as MutableList<Feature>

                            if (radioFeaturesList.size > 0) {
                                viewModel.setHasFeatures(true)

                                // Without an activity or a list view nothing can be shown, so no features are reported
                                activity?.let {
                                    // A new adapter is built on every load, from a copy of the
                                    // radio features.
                                    listViewAdapter = IntegrationListAdapter(radioFeaturesList.toMutableList(), resources, it, this@IntegrationsFragment::onItemClickListener)
                                    // If the callback arrives after the view is gone, view is
                                    // null: the adapter is still built, but it is not attached and
                                    // hasFeatures stays true.
                                    view?.findViewById<RecyclerView>(R.id.integrationsList)?.apply {
                                        // use this setting to improve performance if you know that changes in content do not change the layout size of the RecyclerView
                                        setHasFixedSize(true)
                                        // use a linear layout manager
                                        layoutManager = listViewManager
                                        // specify an viewAdapter
                                        adapter = listViewAdapter
                                    }
                                } ?: viewModel.setHasFeatures(false)
                            } else
                                viewModel.setHasFeatures(false)
                        } else
                            viewModel.setHasFeatures(false)
                    } else
                        viewModel.setHasFeatures(false)
                }

                // Only loading is cleared here, so hasFeatures keeps whatever value the previous
                // load left.
                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)

                    // The error toast appears only when the offline-mode preference is set.
                    if (SharedPreferencesHelper.getIsOfflineMode(context)) {
                        Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context)
                    }
                }
            }, integrationsManagment)
        } else
            viewModel.setIsLoading(false)
    }

    /**
     * This is internal so it can be passed as a function reference to the adapter; position and
     * view are not used.
     */
    internal fun onItemClickListener(item: Feature, position: Int, view: View) {
        val intent = Intent(context, FeaturesConfigurationActivity::class.java)
        intent.putExtra("app.galretro.carelycommunity.ui.featuresconfiguration.featuresconfiguration::FEATURE", item)
        // This carries the href saved by the latest successful load, which is set before any
        // adapter exists.
        intent.putExtra("app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT", lovedOneIntegrationManagement)
        // If the configuration activity is already in the task, the activities above it are closed
        // and that instance receives this intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    companion object {
        /**
         * The value is stored under the same key that IntegrationsActivity reads; a null value
         * makes getIntegrations skip the repository call.
         */
        fun newInstance(integrationsManagment: String?): IntegrationsFragment {
            val args = Bundle()
            val fragment = IntegrationsFragment()
            args.putString("app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT", integrationsManagment)
            fragment.arguments = args
            return fragment
        }
    }
}
