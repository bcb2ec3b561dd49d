/*
 * Shows the pain detail screen of a vital check-in. The Vital passed to newInstance is read back
 * from the arguments and handed to a view model scoped to this fragment, and a custom seek bar is
 * attached to the layout. Each seek bar change is passed to the parent CheckInVitalsFragment. That
 * parent has to be supplied through setParent first, or the changes are dropped.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.pain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.galretro.community.R
import app.galretro.community.data.realm.Vital
import app.galretro.community.databinding.PainFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailContract
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel

class PainFragment : BaseFragment(), CheckInVitalDetailContract {

    companion object {
        const val VITAL = "VITAL"

        /**
         * Stores the vital as a parcelable under the VITAL key, which onActivityCreated uses to
         * read it back.
         */
        fun newInstance(vital: Vital): PainFragment {
            val args = Bundle()
            val fragment = PainFragment()
            args.putParcelable(VITAL, vital)
            fragment.arguments = args

            return fragment
        }
    }

    private var customSeekBar: CustomSeekBarView? = null
    private lateinit var binding: PainFragmentBinding
    private lateinit var checkInVitalDetailViewModel: CheckInVitalDetailViewModel
    /**
     * Stays uninitialized until setParent runs, and every use checks isInitialized, so any call
     * made before then does nothing.
     */
    internal lateinit var parent: CheckInVitalsFragment
    private var currentVital: Vital? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.pain_fragment, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, not to the parent
        // fragment or the activity.
        checkInVitalDetailViewModel =
            ViewModelProvider(this).get(CheckInVitalDetailViewModel::class.java)
        binding.fragment = this
        binding.lifecycleOwner = this
        binding.viewModel = checkInVitalDetailViewModel
        // If the arguments are missing or hold no vital, currentVital stays null and the view
        // model is never given a vital.
        currentVital = arguments?.getParcelable(VITAL)
        currentVital?.run {
            checkInVitalDetailViewModel.setVital(this)
        }
        // The seek bar is created only while the fragment has a context; otherwise customSeekBar
        // stays null and the next line skips adding it.
        context?.let {
            customSeekBar = CustomSeekBarView(it) { progress, description ->
                setProgressChange(progress, description)
            }
        }
        // Places the seek bar inside the painCustomSeekBar container of the inflated layout.
        customSeekBar?.addSeekBar(view!!.findViewById<LinearLayout>(R.id.painCustomSeekBar))
    }

    override fun setParent(parent: CheckInVitalsFragment) {
        this.parent = parent
    }

    override fun setEnableAddButton(enable: Boolean) {
        if (this::parent.isInitialized) {
            parent.setEnableAddButton(enable)
        }
    }


    /**
     * Any change enables the add button, and the measure is sent as the progress number in text,
     * so progress 7 becomes "7".
     */
    fun setProgressChange(currentProgress: Int, currentDescription: String) {
        if (this::parent.isInitialized) {
            parent.setEnableAddButton(true)
            parent.setCurrentMeasureEdition(currentProgress.toString())
        }
    }
}
