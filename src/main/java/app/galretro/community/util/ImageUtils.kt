/*
 * Fills URL template tokens: "{size}" gets size (default 300, or "null" when null is passed),
 * "{os}" gets "android", and "{resolution}" is filled only when a context is given.
 */
package app.galretro.community.util

import android.content.Context

class ImageUtils {
    companion object {
        fun getImageUrl(url: String, context: Context? = null, size: Int? = 300): String {
            return url.replace("{size}", "$size").replace(Constants.TEMPLATE_OS, Constants.OS_ANDROID).let {
                context?.let { it1 ->
                    it.replace(Constants.TEMPLATE_RESOLUTION,
                            Utils().getResolution(it1.resources.displayMetrics.densityDpi).toString()
                    )
                } ?: it
            }
        }
    }
}
