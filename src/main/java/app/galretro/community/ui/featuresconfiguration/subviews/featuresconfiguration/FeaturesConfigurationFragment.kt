/*
 * Shows one feature's name, description and icon, and lets the user pick one of its options from a
 * radio list, sending each choice to the integrations repository. newInstance writes the feature
 * and a management URL into the arguments under the FEATURE and LOVED_ONE_INTEGRATION_MANAGEMENT
 * keys, and onActivityCreated reads them back. onActivityCreated binds the view model before
 * initData fills the views; the repository is fetched only after initData and is first used when
 * an option is tapped. A tap goes from the adapter's callback into setFeatureIntegration, which
 * builds a model Feature and sets the view model's loading flag around the repository request.
 */
package app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Feature
import app.galretro.community.data.realm.Integration
import app.galretro.community.data.realm.Option
import app.galretro.community.databinding.FeaturesConfigurationFragmentBinding
import app.galretro.community.model.Link
import app.galretro.community.repository.integrations.IntegrationsRepository
import app.galretro.community.repository.integrations.UpdateIntegrationFeatureCallback
import app.galretro.community.util.Utils

import com.facebook.drawee.view.SimpleDraweeView

class FeaturesConfigurationFragment :  Fragment() {
    private lateinit var binding: FeaturesConfigurationFragmentBinding
    private lateinit var viewModel: FeaturesConfigurationViewModel
    private lateinit var listViewAdapter: RecyclerView.Adapter<*>
    private lateinit var listViewManager: RecyclerView.LayoutManager
    /**
     * Stays null if onActivityCreated finds no context; while it is null, option taps send
     * nothing.
     */
    private var repository: IntegrationsRepository? = null
    private var feature: Feature? = null
    /**
     * Target URL for the repository update; with no URL, option taps send nothing.
     */
    private var lovedOneIntegrationUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.features_configuration_fragment, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(FeaturesConfigurationViewModel::class.java)
        binding.viewModel = viewModel
        // Gives the layout binding this fragment and its view model; lifecycleOwner lets the
        // binding observe LiveData such as isLoading.
        binding.fragment = this
        binding.lifecycleOwner = this

        val arguments = arguments
        feature = arguments?.getParcelable(FEATURE)
        lovedOneIntegrationUrl = arguments?.getString(LOVED_ONE_INTEGRATION_MANAGEMENT)

        initData()

        context?.let {
            repository = IntegrationsRepository.getInstance(it)
        }
    }

    /**
     * Has the click-listener signature the binding expects; it forwards to the activity's back
     * handling and does nothing once detached.
     */
    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun initData() {
        listViewManager = LinearLayoutManager(context)

        feature?.description?.let {
            requireView().findViewById<TextView>(R.id.featureDescription).text = it
        }

        feature?.name?.let {
            requireView().findViewById<TextView>(R.id.textViewTitle).text = it
        }

        // First character of the feature name, used as the icon's initial. For example, the name
        // "Steps" gives "S"; an empty or missing name gives an empty string.
        val initial = feature?.name?.let {
            if (it.isEmpty()) {
                ""
            } else {
                feature?.name?.get(0).toString()
            }
        } ?: ""

        // Draws the feature's href image into the icon view, with the initial and the avenir heavy
        // font.
        Utils().setProfilePhoto(feature?.href, "480", requireView().findViewById<SimpleDraweeView>(R.id.featureIcon), resources, initial, activity,
            14F, context?.let { ResourcesCompat.getFont(it, R.font.avenir_heavy_family) }!!)

        // Options sorted by ascending order field; null when the feature or its options are null.
        val optionsSorted: List<Option>? = feature?.options?.toMutableList()?.sortedBy { it.order }

        // Index of the first option whose value equals the feature's current value, comparing with
        // an empty string when that value is null. With no match, indexOf of null gives -1, as
        // does a missing list, so no radio starts checked. For example, options with orders [2, 1]
        // and values [a, b] sort to [b, a]; value b then gives 0.
        val lastSelectedOption = if (optionsSorted != null) {
            optionsSorted.indexOf(optionsSorted.firstOrNull { it.value == feature?.value ?: "" })
        } else {
            -1
        }

        // The list is built only when attached and options exist; each tap comes back into
        // setFeatureIntegration.
        if (activity != null && optionsSorted != null) {
            listViewAdapter = FeaturesConfigurationFragmentListAdapter(optionsSorted.toMutableList(), lastSelectedOption) {
                setFeatureIntegration(it)
            }
            requireView().findViewById<RecyclerView>(R.id.featuresRadioList)?.apply {
                setHasFixedSize(true)

                layoutManager = listViewManager

                adapter = listViewAdapter
            }
        }
    }

    /**
     * Loading is switched on only once the request is sent. Only the repository callbacks switch it
     * off again.
     */
    private fun setFeatureIntegration(option: Option) {
        // Nothing is sent, and the loading flag is left untouched, unless the feature has an id,
        // the option has a value, a management URL was given and the repository exists. The sent
        // Feature carries only the feature id and chosen value; its other fields are empty
        // strings, empty links, true, 1 and an empty array.
        feature?.featureId?.let { featureId ->
            option.value?.let { value ->
                val newFeature = app.galretro.community.model.Feature(
                    app.galretro.community.model.Feature.Links(Link(""), Link("")),
                    "", true, featureId, "", "", 1, "", "",
                    value, arrayOf()
                )
                lovedOneIntegrationUrl?.let {
                    repository?.let { repo ->
                    viewModel.setIsLoading(true)
                    // Either callback clears the loading flag. Only a failure shows a short error
                    // toast, and only while a context remains; the returned integration is
                    // ignored.
                    repo.updateIntegrationFeature(object: UpdateIntegrationFeatureCallback {
                        override fun onIntegrationReturned(integration: Integration) {
                            viewModel.setIsLoading(false)
                        }
                        override fun onDataNotAvailable() {
                            viewModel.setIsLoading(false)
                            context?.let { ctx ->
                                Utils().showMessage(ctx.getString(R.string.error_message), Toast.LENGTH_SHORT, ctx)
                            }
                        }
                    }, it, newFeature)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keys shared by the activity's intent extras and the fragment's argument bundle.
         */
        const val FEATURE = "app.galretro.carelycommunity.ui.featuresconfiguration.featuresconfiguration::FEATURE"
        const val LOVED_ONE_INTEGRATION_MANAGEMENT = "app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT"

        /**
         * Both values may be null; a null feature leaves the option list unset.
         */
        fun newInstance(feature: Feature?, lovedOneIntegrationManagementUrl: String?): FeaturesConfigurationFragment {
            val fragment = FeaturesConfigurationFragment()
            val bundle = Bundle()

            bundle.putParcelable(FEATURE, feature)
            bundle.putString(LOVED_ONE_INTEGRATION_MANAGEMENT, lovedOneIntegrationManagementUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
