/*
 * Feeds a ViewPager one zoomable photo page for each Photo in the gallery list, in list order.
 * Each page is inflated from sliding_image_layout. The size placeholder in its URL is filled with
 * a fixed width, and a Fresco controller and hierarchy are attached before the page is added to
 * the pager's container. The page view itself is the key object handed back to the pager, which is
 * why isViewFromObject compares the view with the key and destroyItem casts the key back to a View
 * to remove it. No paging state is saved or restored.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos

import android.content.res.Resources
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Photo
import app.galretro.carelycorelibrary.utils.zoomable.zoomable.ZoomableDraweeView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder

class PhotoGallerySlidingImageAdapter(
        private val gallery: List<Photo>,
        private val resources: Resources) : PagerAdapter() {


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {

        return gallery.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(viewGroup.context)

        val imageLayout = inflater.inflate(R.layout.sliding_image_layout, viewGroup, false)

        val url = gallery[position].url

        val draweeView = imageLayout.findViewById<ZoomableDraweeView>(R.id.photo)

        val imageSize = "480"

        // Every {size} occurrence is replaced, so "photos/{size}/a.jpg" becomes
        // "photos/480/a.jpg"; a null url stays null and is passed to setUri as it is.
        val replacedUrl = url?.replace(SIZE_TEMPLATE_PARAM, imageSize)

        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(replacedUrl)
                .setTapToRetryEnabled(true)
                .build()

        val hierarchy = GenericDraweeHierarchyBuilder(resources)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(ProgressBarDrawable()).build()

        draweeView.controller = controller

        draweeView.hierarchy = hierarchy

        viewGroup.addView(imageLayout, 0)

        return imageLayout

    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {

        parent.removeView(`object` as View)

    }

    override fun saveState(): Parcelable? {

        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    companion object {

        const val SIZE_TEMPLATE_PARAM = "{size}"

    }
}
