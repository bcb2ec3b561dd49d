/*
 * A bottom sheet whose data-binding layout gets this fragment as its variable, so the views can
 * call deleteVital and editVital. Each of those forwards to the CheckInEditionsContract host
 * stored by setParent. If no host was set, they do nothing.
 */
package app.galretro.community.ui.checkin.subviews

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.galretro.community.R
import app.galretro.community.databinding.CheckInEditionOptionsFragmentBinding
import app.galretro.community.ui.checkin.CheckInEditionsContract
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckInEditionsOptionsFragment : BottomSheetDialogFragment() {


    /**
     * This is an instance method, so a caller needs an instance to call it. It returns a new
     * fragment with no parent set.
     */
    fun newInstance(): CheckInEditionsOptionsFragment {
        return CheckInEditionsOptionsFragment()
    }

    private lateinit var binding: CheckInEditionOptionsFragmentBinding
    private var parent: CheckInEditionsContract? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.check_in_edition_options_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        if (view != null) {
            val view = view!!.parent as View
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            // The values are raw pixels, so the top gap of 8 is not scaled for screen density.
            params.setMargins(0, 8, 0, 0)
            view.layoutParams = params
        }
        // The binding was created in onCreateView, which runs earlier. Setting lifecycleOwner lets
        // LiveData used in the layout update the views.
        binding.fragment = this
        binding.lifecycleOwner = this
    }


    fun setParent(parent: CheckInEditionsContract){
        this.parent = parent
    }

    /**
     * The View parameter matches a click-handler signature. Only the host callback runs.
     */
    fun deleteVital(view: View){
        parent?.let {
            it.deleteCheckInFeature()
        }
    }

    fun editVital(view: View){
        parent?.let {
            it.editCheckInFeature()
        }
    }

}
