/*
 * Lets the user pick concerns during check-in and hands the picks back to the hosting activity.
 * newInstance stores earlier picks and an edit flag in the arguments. onActivityCreated sets up
 * the view model, repository and header, then getConcerns loads the local concern list and marks
 * rows whose key matches an earlier pick. Row taps go to selectConcern, which keeps the display
 * list and selectedConcerns in step, and the back and next actions pass selectedConcerns to the
 * parent. setParent must run before onActivityCreated, or the header is never set and the
 * navigation callbacks do nothing.
 */
package app.galretro.community.ui.checkin.subviews.checkinconcerns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.adapters.ConcernsAdapter
import app.galretro.carelycorelibrary.models.Concern
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.data.realm.Concerns
import app.galretro.community.databinding.CheckInConcernsFragmentBinding
import app.galretro.community.repository.checkin.CheckInRepository
import app.galretro.community.repository.checkin.GetConcernsCallback
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.google.android.material.snackbar.Snackbar

class CheckInConcernsFragment : BaseFragment() {

    private lateinit var binding: CheckInConcernsFragmentBinding
    private lateinit var checkInConcernsViewModel: CheckInConcernsViewModel
    /**
     * Assigned only in setParent; every use first checks isInitialized, so an unset parent
     * silently skips the header and navigation calls.
     */
    lateinit var parent: CheckInContract

    /**
     * Stays null when context is null in onActivityCreated; getConcerns then skips loading and the
     * loading flag stays true.
     */
    private var repository: CheckInRepository? = null

    /**
     *  Core Concerns
     */
    private var concernsCore: MutableList<Concern> = mutableListOf()

    /**
     * Realm concerns currently chosen: seeded in getConcerns from matching earlier picks, toggled
     * in selectConcern, and passed to the parent by onBackClicked and onNextButton.
     */
    private var selectedConcerns: MutableList<app.galretro.community.data.realm.Concern> =
        mutableListOf()

    /**
     *  Previous Concerns
     */
    private var previouslyConcernsSelected: MutableList<Concern> = mutableListOf()

    /**
     *  AdapterView
     */
    private var viewAdapter: ConcernsAdapter? = null

    private lateinit var viewManager: RecyclerView.LayoutManager

    companion object {

        const val CONCERNS_SELECTED = "CONCERNS_SELECTED"
        const val IS_EDIT_POST = "IS_EDIT_POST"

        /**
         * The list becomes an array so putParcelableArray can store it; the edit flag is written
         * only when non-null, and a missing flag is later read as false.
         */
        fun newInstance(
            previouslyConcernsSelected: List<app.galretro.community.data.realm.Concern>,
            isEditPost: Boolean?
        ): CheckInConcernsFragment {
            val fragment = CheckInConcernsFragment()
            val bundle = Bundle()
            val concernsPlaceholder =
                previouslyConcernsSelected.toTypedArray()
            bundle.putParcelableArray(
                CONCERNS_SELECTED,
                concernsPlaceholder
            )
            isEditPost?.let { bundle.putBoolean(IS_EDIT_POST, it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.check_in_concerns_fragment, container, false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        /**
         *  Initialize ViewModel
         */
        checkInConcernsViewModel =
            ViewModelProvider(this).get(CheckInConcernsViewModel::class.java)

        binding.viewModel = checkInConcernsViewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        /**
         *  Repository
         */
        context?.let {
            repository = CheckInRepository.getInstance(it)
        }

        checkInConcernsViewModel.setIsLoading(true)
        /**
         *  Initialize LayoutManager
         */
        viewManager = LinearLayoutManager(context)
        // getBoolean gives false when the key is absent, so an edit passes 90 to setHeader and a
        // new post passes 60.
        val isEditPost = arguments?.getBoolean(IS_EDIT_POST) ?: false
        val percentageNumber = when {
            isEditPost -> 90
            else -> 60
        }
        if (this::parent.isInitialized) {
            parent.setHeader(
                ::onCloseClicked, true, percentageNumber, isEditPost, ::onBackClicked
            )
        }

        getConcerns()
    }

    override fun setParent(parent: AppCompatActivity) {
        this@CheckInConcernsFragment.parent = parent as CheckInContract
    }

    /**
     * Listener in charge of warning to user is Offline or Online Mode.
     * Executed when Network Connection change its Status.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // The snackbar is anchored to the next button and switched to indefinite, so it stays
            // until a later connected event reaches the dismiss branch.
            snackBar =
                Snackbar.make(
                    requireView().findViewById<Button>(R.id.nextButton),
                    resources.getString(R.string.offline_message),
                    Snackbar.LENGTH_LONG
                )
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * The current picks are handed to the parent before going back, so returning to this step can
     * start from them.
     */
    fun onBackClicked() {
        if (this::parent.isInitialized) {
            parent.setConcerns(selectedConcerns)
        }
        activity?.onBackPressed()
    }

    fun onCloseClicked() {
        if (this::parent.isInitialized) {
            parent.showCloseDialog()
        }
    }

    fun onNextButton(view: View) {
        if (this::parent.isInitialized) {
            parent.goToComment(selectedConcerns)
        }
    }

    private fun getConcerns() {
        // Relies on newInstance having set CONCERNS_SELECTED; filterIsInstance drops any element
        // that is not a realm Concern.
        val previouslyConcernsSelectedTemp =
            (arguments?.getParcelableArray(CONCERNS_SELECTED) as Array<*>).filterIsInstance<app.galretro.community.data.realm.Concern>()

        /**
         *  Parse of Concerns
         */
        previouslyConcernsSelectedTemp.forEach {
            // These display copies are used only for key lookup when marking rows below.
            Util().ifNotNull(it.key, it.value) { key, value ->
                previouslyConcernsSelected.add(
                    Concern(key, value, true)
                )
            }
        }

        // Selection state is built only inside this callback, so until it runs concernsCore and
        // selectedConcerns stay empty and the next action sends an empty list.
        repository?.getLocalConcerns(object : GetConcernsCallback {
            override fun onSuccessResponse(concerns: Concerns) {
                /**
                 *  Loading complete
                 */
                checkInConcernsViewModel.setIsLoading(false)

                /**
                 *  Copy the Realm list into a mutable list
                 */
                val mutableTypes = concerns.types?.toMutableList()

                /**
                 *  Check if contain Concerns
                 */
                mutableTypes?.let {

                    it.forEachIndexed { _, item ->

                        val keyName = item.key ?: ""
                        val value = item.value ?: ""
                        // Matching is by key only. Example: earlier keys {a}, loaded types a and b
                        // give row a selected and added to selectedConcerns, row b unselected.
                        val isContained =
                            previouslyConcernsSelected.any {
                                it.key == item.key
                            }

                        when {
                            previouslyConcernsSelectedTemp.isNotEmpty() && isContained -> {
                                // The loaded realm item itself goes into selectedConcerns, while
                                // selectConcern adds newly built realm Concern objects.
                                selectedConcerns.add(item)
                                concernsCore.add(
                                    Concern(
                                        key = keyName,
                                        value = value,
                                        selected = true
                                    )
                                )
                            }
                            else -> {
                                concernsCore.add(
                                    Concern(
                                        key = keyName,
                                        value = value,
                                        selected = false
                                    )
                                )
                            }
                        }
                    }

                    /**
                     *  Adapter
                     */
                    viewAdapter = ConcernsAdapter(concernsCore) { concern, position ->
                        selectConcern(concern, position)
                    }

                    requireView().findViewById<RecyclerView>(R.id.recyclerConcerns)?.apply {
                        setHasFixedSize(false)
                        // Uses the LinearLayoutManager created in onActivityCreated, so that
                        // method must have run first.
                        layoutManager = viewManager
                        /**
                         *  Set Adapter with Recyclerview
                         */
                        adapter = viewAdapter
                    }
                }
            }

            // No list is built on error, so no rows show and the selection stays empty.
            override fun onErrorResponse() {
                checkInConcernsViewModel.setIsLoading(false)
                Utils().showMessage(resources.getString(R.string.error_message), 0, context)
            }
        })
    }

    /**
     * Flips the row's flag, then toggles membership by key: the first match in selectedConcerns is
     * removed, otherwise a new realm Concern with the row's key and value is appended. Example:
     * tapping unselected b at position 1 sets it selected and appends b; tapping again clears it
     * and removes b. position must be a valid index into concernsCore.
     */
    fun selectConcern(concernSelected: Concern, position: Int) {
        concernsCore[position].selected = !concernsCore[position].selected
        viewAdapter?.notifyItemChanged(position)

        /**
         * Update Selected Concerns My List
         */
        var indexFound: Int
        selectedConcerns.apply {
            // indexOfFirst returns -1 when no key matches, which selects the add branch.
            indexFound = indexOfFirst {
                it.key == concernSelected.key
            }
        }

        when {
            indexFound != -1 -> selectedConcerns.removeAt(indexFound)
            else -> {
                selectedConcerns.add(
                    app.galretro.community.data.realm.Concern(
                        concernSelected.key,
                        concernSelected.value
                    )
                )
            }
        }
    }
}
