/*
 * Shows the medical-info tab of a loved one's profile as a one-row list, and a tap on its
 * medications entry is passed to the parent profile fragment. newInstance stores the loved one in
 * the arguments under "LovedOne". onCreateView inflates the data-bound layout, and then
 * onActivityCreated puts the view model and lifecycle owner into the binding, reads the loved one
 * back and builds the list. setParent must be called before a row is tapped, because the click
 * handler reads the lateinit parent.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.MedicalInfoFragmentBinding
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.MedicalInfo

import java.util.ArrayList

class MedicalInfoTabFragment : Fragment() {

    private lateinit var viewModel: MedicalInfoTabViewModel

    private lateinit var parent: LovedOneProfileFamilyFragment

    private var lovedOne: LovedOne? = null

    private lateinit var binding: MedicalInfoFragmentBinding

    private lateinit var viewAdapter: MedicalInfoAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated as the generic binding type and then cast, so this layout must
        // generate MedicalInfoFragmentBinding.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.medical_info_fragment,
            container,
            false
        )
        binding = view as MedicalInfoFragmentBinding
        return view.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MedicalInfoTabViewModel::class.java)
        val parentFragment = this
        binding.viewModel = viewModel
        binding.fragment = parentFragment
        // Setting a lifecycle owner lets LiveData expressions in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = parentFragment

        // It uses the same key that newInstance writes. The result is null if there are no
        // arguments or if null was stored.
        lovedOne = arguments?.getParcelable("LovedOne")

        initData()
    }

    /**
     * The parent is kept only in a field and not in the arguments, so it is not restored when the
     * system recreates the fragment.
     */
    fun setParent(parent: LovedOneProfileFamilyFragment) {
        this.parent = parent
    }

    private fun initData() {
        // The list is fixed at one medications entry of type 1, which the adapter maps to its
        // medications layout.
        val data = ArrayList<MedicalInfo>()
        data.add(
            MedicalInfo(resources.getString(R.string.medications),
            R.drawable.pill,
            1)
        )

        viewManager = LinearLayoutManager(context)
        viewAdapter = MedicalInfoAdapter(data) { onMedicationsClicked() }

        // onActivityCreated runs after onCreateView has returned the root view, so view is set at
        // this point.
        view!!.findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            setHasFixedSize(false)
            layoutManager = viewManager
            adapter = viewAdapter
        }
    }

    private fun onMedicationsClicked() {
        parent.goToMedications()
    }

    companion object {

        fun newInstance(lovedOne: LovedOne?): MedicalInfoTabFragment {
            val args = Bundle()
            val fragment = MedicalInfoTabFragment()
            args.putParcelable("LovedOne", lovedOne)
            fragment.arguments = args
            return fragment
        }

    }

}
