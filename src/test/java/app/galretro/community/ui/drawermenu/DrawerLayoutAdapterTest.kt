/*
 * Robolectric test of DrawerLayoutAdapter. A RecyclerView inside a bare AppCompatActivity gets
 * three options, is laid out by hand, and each row's views are read back. A click on the change
 * location row must run that option's lambda and no other, which the list of events records.
 */
package app.galretro.community.ui.drawermenu

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The drawer rows of jobs 9 and 10: the profile row, the provider row (no action) and the change
 * location row, whose type's value maps it to the "other" layout with its own title and action.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerLayoutAdapterTest {

    @Test
    fun theChangeLocationRowShowsItsTitleAndRunsItsAction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Initialised before the layout pass below, which is when the adapter's rows are inflated.
        Fresco.initialize(activity)
        val events = mutableListOf<String>()
        val rows = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // The change location option is given empty strings, so the title checked below has to
            // come from resources, not from the option.
            adapter = DrawerLayoutAdapter(listOf(
                DrawerOption("Dana Reyes", null, DrawerOptionType.PROFILE_OPTION, true) { events += "profile" },
                DrawerOption("Maple Grove Care", null, DrawerOptionType.SECOND_PROFILE_OPTION),
                DrawerOption("", "", DrawerOptionType.CHANGE_LOCATION, true) { events += "change location" }
            ), activity.resources)
        }
        activity.setContentView(rows)
        // The measure and layout pass creates the row views, so getChildAt can read them.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)

        // The profile row shows the "you" string, not the name given to the option.
        assertEquals(activity.getString(R.string.you), rows.getChildAt(0).findViewById<TextView>(R.id.mainOptionDescription).text)
        assertEquals("Maple Grove Care", rows.getChildAt(1).findViewById<TextView>(R.id.secondName).text)
        val changeLocation = rows.getChildAt(2)
        assertEquals(activity.getString(R.string.change_location), changeLocation.findViewById<TextView>(R.id.optionName).text)
        changeLocation.findViewById<android.view.View>(R.id.optionContainer).performClick()
        // Only the change location action ran; the profile lambda was set but never clicked, so it
        // added nothing.
        assertEquals(listOf("change location"), events)
    }
}
