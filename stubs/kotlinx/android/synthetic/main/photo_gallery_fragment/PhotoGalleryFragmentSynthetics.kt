// Stand-in for `import kotlinx.android.synthetic.main.photo_gallery_fragment.*`
// (Fragment form; the Kotlin Android Extensions plugin can't be used with this Kotlin).
package kotlinx.android.synthetic.main.photo_gallery_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.galretro.carelycorelibrary.R

val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
