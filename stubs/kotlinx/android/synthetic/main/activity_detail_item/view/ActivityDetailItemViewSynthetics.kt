// Stand-in for `import kotlinx.android.synthetic.main.activity_detail_item.view.*`
// (kotlin-android-extensions synthetics, which this build can't have): the View form of layout
// activity_detail_item, for the ids the importing code uses. No view cache; a plain findViewById
// per access.
package kotlinx.android.synthetic.main.activity_detail_item.view

import android.view.View
import android.widget.TextView
import app.galretro.carelycorelibrary.R
import com.facebook.drawee.view.SimpleDraweeView

val View.draweeViewIcon: SimpleDraweeView get() = findViewById(R.id.draweeViewIcon)
val View.textViewDescription: TextView get() = findViewById(R.id.textViewDescription)
