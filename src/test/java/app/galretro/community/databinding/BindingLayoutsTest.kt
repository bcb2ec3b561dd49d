/*
 * Inflates two binding layouts under Robolectric and checks that the raw numeric ids written into
 * the BindingImpl classes reach views of the type each slot casts to. The root's tag shows the
 * layout went through binding processing. One raw id is also compared with its R.id constant, and
 * a lookup by R.id checks a bound view's tag.
 */
package app.galretro.community.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.galretro.community.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The BindingImpl classes find some views by raw id numbers (sViewsWithIds.put(2131362535, 17)):
 * each number must be the id of the view its slot casts, in the processed binding layouts.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private fun inflate(layout: Int): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)

    @Test
    fun rawIdsFindTheViewsOfTheirSlots() {
        // A null from findViewById fails the is-check just as a wrong view type does, so a
        // renumbered id is caught either way.
        val root = inflate(R.layout.post_main_fragment)
        assertEquals("layout/post_main_fragment_0", root.tag)
        // Pins the numeric value, so a change in resource numbering shows up here rather than as a
        // cast failure in a binding.
        assertEquals(2131362535, R.id.multiplePhotosViewPager)
        assertTrue(root.findViewById<View>(2131362535) is ViewPager)
        assertTrue(root.findViewById<View>(2131362053) is TextView)
        assertTrue(root.findViewById<View>(2131363099) is LinearLayout)
        assertTrue(root.findViewById<View>(2131362394) is ImageView)
        assertTrue(root.findViewById<View>(2131363021) is TextView)
        assertEquals("binding_3", root.findViewById<View>(R.id.editTextComment).tag)

        val permissions = inflate(R.layout.post_permissions_fragment)
        assertEquals("layout/post_permissions_fragment_0", permissions.tag)
        assertEquals(2131363035, R.id.textViewTitle)
        assertTrue(permissions.findViewById<View>(2131363035) is TextView)
        assertTrue(permissions.findViewById<View>(2131362913) is Switch)
        assertTrue(permissions.findViewById<View>(2131362764) is RecyclerView)
    }
}
