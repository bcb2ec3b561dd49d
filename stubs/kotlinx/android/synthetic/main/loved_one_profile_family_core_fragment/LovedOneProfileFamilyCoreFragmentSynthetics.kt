// Stand-in for `import kotlinx.android.synthetic.main.loved_one_profile_family_core_fragment.*`
// (Fragment form; the Kotlin Android Extensions plugin can't be used with this Kotlin).
package kotlinx.android.synthetic.main.loved_one_profile_family_core_fragment

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.galretro.carelycorelibrary.R
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout

/**
 * Without a fragment view this throws via requireView, where the real synthetics give null;
 * lookups are not cached.
 */
val Fragment.familyViewPager: ViewPager get() = requireView().findViewById(R.id.familyViewPager)
val Fragment.htab_appbar: AppBarLayout get() = requireView().findViewById(R.id.htab_appbar)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.lovedOneViewPhoto: SimpleDraweeView get() = requireView().findViewById(R.id.lovedOneViewPhoto)
val Fragment.draweeViewPhotoToolbar: SimpleDraweeView get() = requireView().findViewById(R.id.draweeViewPhotoToolbar)
