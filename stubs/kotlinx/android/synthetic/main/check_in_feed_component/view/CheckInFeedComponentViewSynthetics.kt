// Stand-in for `import kotlinx.android.synthetic.main.check_in_feed_component.view.*`
// (kotlin-android-extensions synthetics, which this build can't have): the View form of layout
// check_in_feed_component, for the ids the importing code uses. No view cache; a plain findViewById
// per access.
package kotlinx.android.synthetic.main.check_in_feed_component.view

import android.view.View
import android.widget.TextView
import app.galretro.carelycorelibrary.R
import com.facebook.drawee.view.SimpleDraweeView

val View.checkInComment: TextView get() = findViewById(R.id.checkInComment)
val View.vitalsContainer: View get() = findViewById(R.id.vitalsContainer)
val View.vitalsText: TextView get() = findViewById(R.id.vitalsText)
val View.observationsContainer: View get() = findViewById(R.id.observationsContainer)
val View.observationsText: TextView get() = findViewById(R.id.observationsText)
val View.activitiesContainer: View get() = findViewById(R.id.activitiesContainer)
val View.activitiesText: TextView get() = findViewById(R.id.activitiesText)
val View.concernsContainer: View get() = findViewById(R.id.concernsContainer)
val View.conncernsText: TextView get() = findViewById(R.id.conncernsText)
val View.moodContainer: View get() = findViewById(R.id.moodContainer)
val View.moodText: TextView get() = findViewById(R.id.moodText)
val View.moodIcon: SimpleDraweeView get() = findViewById(R.id.moodIcon)
