/*
 * Displays one remote image in a zoomable Fresco view. newInstance puts the image address in the
 * arguments, and onCreateView inflates the data-binding layout. onActivityCreated relies on that
 * view existing: it wires the view model and this fragment into the binding, then installs an
 * image controller and a drawee hierarchy on the view. Closing finishes the host activity.
 */
package app.galretro.community.ui.zoomableview.subviews.zoomable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.databinding.ZoomableFragmentBinding
import app.galretro.carelycorelibrary.utils.zoomable.zoomable.ZoomableDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder

class ZoomableFragment : Fragment() {

    private lateinit var viewModel: ZoomableViewModel
    private lateinit var binding: ZoomableFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.zoomable_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(ZoomableViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        // Removing the template turns an address such as .../photo=s{size} into .../photo. Without
        // arguments the URI stays null.
        val imageUrl = arguments?.getString("app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL")?.replace(
            SIZE_TEMPLATE_PARAM,
            ""
        )

        // Tap-to-retry lets the user tap the view to reload after a failed load.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(imageUrl)
            .setTapToRetryEnabled(true)
            .build()

        // FIT_CENTER shows the whole image inside the view at its own aspect ratio, and a progress
        // bar is drawn while the image loads.
        val hierarchy = GenericDraweeHierarchyBuilder(resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setProgressBarImage(ProgressBarDrawable())
            .build()

        // view is non-null here because onCreateView has already returned the binding root.
        view!!.findViewById<ZoomableDraweeView>(R.id.zoomable).controller = controller
        view!!.findViewById<ZoomableDraweeView>(R.id.zoomable).hierarchy = hierarchy
    }

    /**
     * This does nothing once the fragment is detached, since activity is then null.
     */
    fun onCloseClicked(view: View) {
        activity?.finish()
    }

    companion object {
        const val SIZE_TEMPLATE_PARAM = "=s{size}"
        fun newInstance(imageURI: String): ZoomableFragment {
            val args = Bundle()
            args.putString("app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL", imageURI)
            val fragment = ZoomableFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
