// Stand-in for `import kotlinx.android.synthetic.main.message_my_pending_message.view.*`
// (kotlin-android-extensions synthetics, which this build can't have): the View form of layout
// message_my_pending_message, for the ids the importing code uses. No view cache; a plain
// findViewById per access.
package kotlinx.android.synthetic.main.message_my_pending_message.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.galretro.community.R
import com.facebook.drawee.view.SimpleDraweeView

val View.textViewMyPendingMessage: TextView get() = findViewById(R.id.textViewMyPendingMessage)
val View.myPendingMessageContainer: View get() = findViewById(R.id.myPendingMessageContainer)
val View.draweeViewMyPendingMessageImage: SimpleDraweeView get() = findViewById(R.id.draweeViewMyPendingMessageImage)
val View.textViewRetryMessage: TextView get() = findViewById(R.id.textViewRetryMessage)
val View.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
