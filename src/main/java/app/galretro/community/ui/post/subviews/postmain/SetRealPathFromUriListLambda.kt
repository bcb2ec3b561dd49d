package app.galretro.community.ui.post.subviews.postmain

import android.content.Context
import android.net.Uri

import app.galretro.community.util.Utils

/** Records each picked uri and, when it can be resolved, its real file path. **/
internal fun setRealPathFromUriList(realPathUriList: MutableList<String>, uriList: MutableList<String>): (Uri, Context) -> Unit =
    { ti: Uri, context: Context ->
        uriList.add(ti.toString())
        val uriFile = Utils().getRealPathFromUri(context, ti)
        if (uriFile?.path != null) {
            // Every uri is kept, but only resolvable paths are added, so the two lists can differ
            // in length.
            realPathUriList.add(uriFile.path!!)
        }

    }
