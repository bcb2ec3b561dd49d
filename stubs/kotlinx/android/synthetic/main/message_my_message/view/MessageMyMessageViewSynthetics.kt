// Stand-in for `import kotlinx.android.synthetic.main.message_my_message.view.*`
// (kotlin-android-extensions synthetics, which this build can't have): the View form of layout
// message_my_message, for the ids the importing code uses. No view cache; a plain findViewById per
// access.
package kotlinx.android.synthetic.main.message_my_message.view

import android.view.View
import android.widget.TextView
import app.galretro.community.R
import com.facebook.drawee.view.SimpleDraweeView

val View.textViewMyMessage: TextView get() = findViewById(R.id.textViewMyMessage)
val View.myMessageContainer: View get() = findViewById(R.id.myMessageContainer)
val View.textViewMyMessageDateTime: TextView get() = findViewById(R.id.textViewMyMessageDateTime)
val View.draweeViewMyMessageImage: SimpleDraweeView get() = findViewById(R.id.draweeViewMyMessageImage)
