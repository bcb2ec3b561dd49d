/*
 * Lets the user pick conditions from a list fetched through ConditionsRepository, filter it by
 * typed text, and build a selected list seeded from the fragment arguments. The data-bound layout
 * calls onClose, onDone and onSearchChanged, while the repository callback fills both list
 * adapters through setConditionsOptions. The options adapter calls addCondition and the selected
 * adapter calls removeCondition; both adapters are built over the same list objects these methods
 * edit. onDone stores the selection in shared preferences before going back, and onClose goes back
 * without storing.
 */
package app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import app.galretro.carelycorelibrary.adapters.ConditionsListViewAdapter
import app.galretro.carelycorelibrary.adapters.SelectedConditionsListViewAdapter
import app.galretro.community.R
import app.galretro.community.data.realm.Condition
import app.galretro.community.databinding.LovedOneConditionsFragmentBinding
import app.galretro.community.repository.condition.ConditionsRepository
import app.galretro.community.repository.condition.GetConditionsCallback
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

class LovedOneConditionsFragment : Fragment() {

    private var adapter: ConditionsListViewAdapter? = null
    private var selectedAdapter: SelectedConditionsListViewAdapter? = null
    private lateinit var binding: LovedOneConditionsFragmentBinding
    private lateinit var conditionsListViewModel: LovedOneConditionsViewModel
    private var repository: ConditionsRepository? = null
    /**
     * Full option list and the filtered copy shown while searching; both stay null until a fetch
     * succeeds, so searching before then filters nothing.
     */
    private var conditionsArrayList: ArrayList<String>? = null
    private var selectedConditionsArrayList: ArrayList<String>? = null
    private var arraySort: ArrayList<String>? = null

    companion object {
        fun newInstance() = LovedOneConditionsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.loved_one_conditions_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        conditionsListViewModel = ViewModelProviders.of(this).get(LovedOneConditionsViewModel::class.java)
        binding.viewModel = conditionsListViewModel
        binding.fragment = this@LovedOneConditionsFragment
        binding.lifecycleOwner = this@LovedOneConditionsFragment

        // With no context the repository stays null and getConditions does nothing, so the loading
        // flag set below is never cleared.
        context?.let { repository = ConditionsRepository.getInstance(it) }

        arguments?.getStringArrayList("app.galretro.community.ui.addlovedone::CURRENT_CONDITIONS")?.let { currentConditions ->
            this.selectedConditionsArrayList = currentConditions
        }

        getConditions()
        conditionsListViewModel.setIsLoading(true)
        conditionsListViewModel.setIsModalOpen(true)
    }

    fun onClose(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Stores only a non-null selection.
     */
    fun onDone(view: View) {
        selectedConditionsArrayList?.let { currentConditions ->
            SharedPreferencesHelper.setCurrentConditions(context, currentConditions)
        }
        activity?.onBackPressed()
    }

    /**
     * Matches the TextWatcher text-changed signature used by data binding, but reads the query
     * from the EditText rather than from s.
     */
    fun onSearchChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val searchTextLength = requireView().findViewById<EditText>(R.id.searchEditText).text.length

        if (searchTextLength > 0) {
            conditionsListViewModel.setIsModalOpen(true)
            arraySort?.let { array ->
                array.clear()
                conditionsArrayList?.let { conditions ->
                    for (i in 0 until conditions.size) {
                        // Options shorter than the query cannot contain it; a 4-letter query skips
                        // a 3-letter option.
                        if (searchTextLength <= conditions[i].length) {
                            // Case-insensitive substring match after trimming both sides, so "
                            // ASTH" matches "Asthma".
                            if (conditions[i].lowercase().trim().contains(requireView().findViewById<EditText>(R.id.searchEditText).text.toString().lowercase().trim())) {
                                array.add(conditions[i])
                            }
                        }
                        conditionsListViewModel.setIsButtonEnabled(false)
                    }
                    // No matches closes the modal.
                    if (array.size == 0) {
                        conditionsListViewModel.setIsModalOpen(false)
                    }
                    // A new adapter over the refilled arraySort is installed on each change.
                    this.adapter = context?.let { context -> ConditionsListViewAdapter(context, array, this::addCondition) }
                    requireView().findViewById<ListView>(R.id.listviewOptions).adapter = this.adapter
                }
            }
        } else {
            // Without a selection list the modal stays closed
            if (selectedConditionsArrayList?.size ?: 1 < 1) {
                // With the query cleared, the modal opens only for an empty selection (size 0
                // opens, size 2 closes).
                conditionsListViewModel.setIsModalOpen(true)
            } else {
                conditionsListViewModel.setIsModalOpen(false)
            }
        }
    }

    //region <<GET CONDITIONS>>
    private fun getConditions() {
        this.repository?.getConditions(object : GetConditionsCallback {
            override fun onSuccessResponse(condition: Condition) {
                // The response can arrive after the view is destroyed; setConditionsOptions calls
                // requireView, which would throw then.
                if (this@LovedOneConditionsFragment.view == null) return
                conditionsListViewModel.setIsLoading(false)
                val conditions = ArrayList<String>()
                // A null types list clears loading but sets no adapters; null items and null
                // values are skipped.
                condition.types?.let { typesList ->
                    for (item in typesList) {
                        item?.let { conditionType ->
                            conditionType.value?.let { conditionTypeValue ->
                                conditions.add(
                                    conditionTypeValue
                                )
                            }
                        }
                    }
                    setConditionsOptions(conditions)
                }
            }

            override fun onErrorResponse() {
                // resources needs an attached fragment.
                if (!isAdded) return
                Utils().showMessage(
                    resources.getString(R.string.error_message),
                    Toast.LENGTH_SHORT, context
                )
            }
        })
    }

    private fun setConditionsOptions(typesList: List<String>) {
        val types = typesList.toTypedArray()

        // Two separate lists with the same contents, so clearing arraySort during a search leaves
        // the full list intact.
        conditionsArrayList = ArrayList()
        arraySort = ArrayList()

        for (position in types.indices) {
            conditionsArrayList?.add(types[position])
            arraySort?.add(types[position])
        }

        this.adapter =
            context?.let { this.conditionsArrayList?.let { conditionsArrayList -> ConditionsListViewAdapter(it, conditionsArrayList, this::addCondition) } }

        requireView().findViewById<ListView>(R.id.listviewOptions)?.adapter = this.adapter

        // Without arguments an empty selection is created so addCondition and removeCondition have
        // a list to edit.
        if (selectedConditionsArrayList == null) {
            selectedConditionsArrayList = ArrayList()
        }

        // The adapter is built over selectedConditionsArrayList itself, which is why later edits
        // only need notifyDataSetChanged.
        selectedAdapter = context?.let { selectedConditionsArrayList?.let { it1 -> SelectedConditionsListViewAdapter(it, it1, this::removeCondition) } }

        requireView().findViewById<ListView>(R.id.listviewSelectItems).adapter = this.selectedAdapter
    }

    /**
     * Each pick closes the modal and clears the search; a repeated name is rejected with a message
     * anchored to the done button instead of being added twice.
     */
    private fun addCondition(condition: String) {
        conditionsListViewModel.setIsLoading(false)
        conditionsListViewModel.setIsModalOpen(false)
        conditionsListViewModel.clearSearch()
        selectedConditionsArrayList?.let { currentConditions ->
            if (!currentConditions.contains(condition)) {
                currentConditions.add(condition)
                this.selectedAdapter?.notifyDataSetChanged()
                requireView().findViewById<EditText>(R.id.searchEditText).setText("")
            } else {
                Utils().showMessage(
                    resources.getString(R.string.conditions_already_added),
                    Toast.LENGTH_SHORT, context, requireView().findViewById<Button>(R.id.doneButton)
                )
            }
        }
    }

    /**
     * Removes the first matching entry; emptying the selection disables the button.
     */
    private fun removeCondition(condition: String) {
        selectedConditionsArrayList?.let { currentConditions ->
            currentConditions.remove(condition)
            if (currentConditions.size == 0) {
                conditionsListViewModel.setIsButtonEnabled(false)
            }
            this.selectedAdapter?.notifyDataSetChanged()
        }
    }
    //endregion <<GET CONDITIONS>>
}
