package app.galretro.carelycorelibrary.adapters

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGallerySlidingImageAdapter
import app.galretro.carelycorelibrary.utils.zoomable.zoomable.ZoomableDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import java.io.File

/**
 * Photo pager of a post: the new-post and new-note screens (photos picked on the device), the feed
 * rows (server photos; a tap opens the item's detail view with the row's post type) and the detail
 * views. isLocalPhoto marks the photos of an item that is still waiting to be posted (file paths).
 * The fragment manager is what the detail views pass; there a tap on a page hands its photo to
 * onPhotoClicked (the detail view's full-screen photo).
 */
class PostMainViewPagerAdapter(
    private val context: Context?,
    private val photos: List<String>,
    private val resources: Resources,
    private val isCareFeed: Boolean? = false,
    private val position: Int? = null,
    private val goToDetailView: ((positionOfItem: Int, careFeedId: Int, requestFocusOnComment: Boolean) -> Unit)? = null,
    private val postType: Int? = null,
    private val isLocalPhoto: Boolean = false,
    private val fragmentManager: FragmentManager? = null,
    private val onPhotoClicked: ((String) -> Unit)? = null
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = photos.size

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val imageLayout = LayoutInflater.from(context ?: viewGroup.context)
            .inflate(R.layout.sliding_image_layout, viewGroup, false)
        val draweeView = imageLayout.findViewById<ZoomableDraweeView>(R.id.photo)
        val photo = photos[position]
        // Device photos are file paths or content uris; server photos carry a "{size}" placeholder.
        val uri = when {
            photo.startsWith("/") -> Uri.fromFile(File(photo))
            isLocalPhoto -> Uri.fromFile(File(photo))
            else -> Uri.parse(photo.replace(PhotoGallerySlidingImageAdapter.SIZE_TEMPLATE_PARAM, "480"))
        }
        draweeView.controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setTapToRetryEnabled(true)
            .build()
        draweeView.hierarchy = GenericDraweeHierarchyBuilder(resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setProgressBarImage(ProgressBarDrawable()).build()
        if (isCareFeed == true && goToDetailView != null && this.position != null && postType != null) {
            imageLayout.setOnClickListener { goToDetailView.invoke(this.position, postType, false) }
            draweeView.setOnClickListener { goToDetailView.invoke(this.position, postType, false) }
        }
        onPhotoClicked?.let { open -> draweeView.setOnClickListener { open(uri.toString()) } }
        viewGroup.addView(imageLayout, 0)
        return imageLayout
    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        parent.removeView(`object` as View)
    }

    /** Pages are rebuilt on every notifyDataSetChanged so a changed photo list shows at once. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
