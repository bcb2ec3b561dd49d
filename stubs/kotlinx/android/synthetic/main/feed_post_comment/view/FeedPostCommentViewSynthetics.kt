// Stand-in for `import kotlinx.android.synthetic.main.feed_post_comment.view.*`
// (kotlin-android-extensions synthetics, which this build can't have): the View form of layout
// feed_post_comment, for the ids the importing code uses. No view cache; a plain findViewById per
// access.
package kotlinx.android.synthetic.main.feed_post_comment.view

import android.view.View
import android.widget.TextView
import app.galretro.carelycorelibrary.R
import com.facebook.drawee.view.SimpleDraweeView

val View.draweeViewPhotoComment: SimpleDraweeView get() = findViewById(R.id.draweeViewPhotoComment)
val View.textViewTimeComment: TextView get() = findViewById(R.id.textViewTimeComment)
val View.textViewNameComment: TextView get() = findViewById(R.id.textViewNameComment)
val View.textViewDescriptionComment: TextView get() = findViewById(R.id.textViewDescriptionComment)
val View.commentLayout: View get() = findViewById(R.id.commentLayout)
