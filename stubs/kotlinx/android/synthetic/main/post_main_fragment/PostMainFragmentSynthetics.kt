// Stand-in for `import kotlinx.android.synthetic.main.post_main_fragment.*`
// (kotlin-android-extensions synthetics, which this build can't have): the Fragment form of layout
// post_main_fragment, for the ids the importing code uses. No view cache; a plain findViewById on
// the fragment's view per access.
package kotlinx.android.synthetic.main.post_main_fragment

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.galretro.community.R

val Fragment.cantPhotos: TextView get() = requireView().findViewById(R.id.cantPhotos)
val Fragment.editTextComment: EditText get() = requireView().findViewById(R.id.editTextComment)
val Fragment.imageViewPencil: ImageView get() = requireView().findViewById(R.id.imageViewPencil)
val Fragment.imageViewShare: ImageView get() = requireView().findViewById(R.id.imageViewShare)
val Fragment.multiplePhotosViewPager: ViewPager get() = requireView().findViewById(R.id.multiplePhotosViewPager)
val Fragment.nextButton: Button get() = requireView().findViewById(R.id.nextButton)
val Fragment.textViewPhoto: TextView get() = requireView().findViewById(R.id.textViewPhoto)
val Fragment.textViewShare: TextView get() = requireView().findViewById(R.id.textViewShare)
val Fragment.viewPagerCountDots: LinearLayout get() = requireView().findViewById(R.id.viewPagerCountDots)
