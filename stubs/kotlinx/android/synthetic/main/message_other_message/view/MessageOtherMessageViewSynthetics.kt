// Stand-in for `import kotlinx.android.synthetic.main.message_other_message.view.*`
// (kotlin-android-extensions synthetics, which this build can't have): the View form of layout
// message_other_message, for the ids the importing code uses. No view cache; a plain findViewById
// per access.
package kotlinx.android.synthetic.main.message_other_message.view

import android.view.View
import android.widget.TextView
import app.galretro.community.R
import com.facebook.drawee.view.SimpleDraweeView

val View.textViewOtherMessage: TextView get() = findViewById(R.id.textViewOtherMessage)
val View.otherMessageContainer: View get() = findViewById(R.id.otherMessageContainer)
val View.textViewDateTime: TextView get() = findViewById(R.id.textViewDateTime)
val View.draweeViewOtherMessageImage: SimpleDraweeView get() = findViewById(R.id.draweeViewOtherMessageImage)
