/*
 * Takes a Uri and Context, records the URI string in one list, and records its resolved file path
 * in another list when Utils can resolve one.
 */
package app.galretro.community.ui.note.subviews.notemain

import android.content.Context
import android.net.Uri
import app.galretro.community.util.Utils

internal class `RealPathUriCollector`(
		private val uriList: MutableList<String>,
		private val realPathUriList: MutableList<String>
): Function2<Uri, Context, Unit> {
	override fun invoke(uri: Uri, ctx: Context) {
		uriList.add(uri.toString())
		var path = Utils().getRealPathFromUri(ctx, uri)
		// An unresolved path adds nothing, so realPathUriList can be shorter than uriList and
		// their indices may not line up.
		path?.path?.let { realPathUriList.add(it) }
	}
}
