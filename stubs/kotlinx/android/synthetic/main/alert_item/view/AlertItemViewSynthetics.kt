// Stand-in for `import kotlinx.android.synthetic.main.alert_item.view.*` (kotlin-android-extensions
// synthetics, which this build can't have): the View form of layout alert_item, for the ids the
// importing code uses. No view cache; a plain findViewById per access.
package kotlinx.android.synthetic.main.alert_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.galretro.community.R
import com.facebook.drawee.view.SimpleDraweeView

val View.textViewName: TextView get() = findViewById(R.id.textViewName)
val View.textViewDescription: TextView get() = findViewById(R.id.textViewDescription)
val View.textViewTime: TextView get() = findViewById(R.id.textViewTime)
val View.alertIcon: ImageView get() = findViewById(R.id.alertIcon)
val View.starIcon: ImageView get() = findViewById(R.id.starIcon)
val View.draweeViewPhoto: SimpleDraweeView get() = findViewById(R.id.draweeViewPhoto)
val View.alertContainer: View get() = findViewById(R.id.alertContainer)
