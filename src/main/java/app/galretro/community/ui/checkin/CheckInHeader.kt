/*
 * A LinearLayout that inflates the check-in header layout and adds it as its child. setHeader
 * fills in the progress bar, shows or hides the back button, picks the close button's text and
 * wires both buttons to the caller's lambdas. It can be called again for each step, and each call
 * sets new click listeners.
 */
package app.galretro.community.ui.checkin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import app.galretro.community.R

class CheckInHeader @JvmOverloads constructor( context: Context,  attrs: AttributeSet? =null ,defStyleAttr : Int = 0) :
    LinearLayout(context, attrs,defStyleAttr ) {
    private var view: View? = null

    init {

        // attachToRoot is false, so the inflated view is added explicitly just below.
        view = LayoutInflater.from(context).inflate(R.layout.check_in_header, this, false)
        view?.let {
            addView(view)
        }

    }

     fun setHeader(onCloseClicked: () -> Unit, isBackVisible:Boolean, progress: Int,isEditPost:Boolean, onBackClicked:() -> Unit){
        findViewById<ProgressBar>(R.id.determinateBar)?.progress = progress
        if (isBackVisible){
            findViewById<ImageView>(R.id.backButton)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.backButton)?.setOnClickListener {
                onBackClicked()
            }
        }else{
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the header does
            // not shift between steps.
            findViewById<ImageView>(R.id.backButton)?.visibility = View.INVISIBLE
        }
        // Edit mode shows the cancel string and otherwise the close string. Both cases then get
        // the same onCloseClicked listener.
        if(isEditPost){
            findViewById<TextView>(R.id.closeButton).apply {
                setText(resources.getString(R.string.cancel_button))
            }
        }else{
            findViewById<TextView>(R.id.closeButton).apply {
                setText(resources.getString(R.string.close_button))
            }
        }
        findViewById<TextView>(R.id.closeButton)?.setOnClickListener{
            onCloseClicked()
        }
    }


}
