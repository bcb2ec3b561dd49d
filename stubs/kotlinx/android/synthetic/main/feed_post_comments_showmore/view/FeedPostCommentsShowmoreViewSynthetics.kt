// Stand-in for `import kotlinx.android.synthetic.main.feed_post_comments_showmore.view.*`
// (kotlin-android-extensions synthetics, which this build can't have): the View form of layout
// feed_post_comments_showmore, for the ids the importing code uses. No view cache; a plain
// findViewById per access.
package kotlinx.android.synthetic.main.feed_post_comments_showmore.view

import android.view.View
import android.widget.TextView
import app.galretro.carelycorelibrary.R

val View.textViewMoreComments: TextView get() = findViewById(R.id.textViewMoreComments)
