/*
 * Builds list rows that show a title and a remote image loaded through Fresco, pairing label and
 * image URL by index from parallel arrays. getView inflates main_option for every row without
 * reusing convertView. It shows either the main image or the provider image depending on position.
 */
package app.galretro.community.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.galretro.community.R
import com.facebook.drawee.view.SimpleDraweeView

class MainOptionAdapter(context: Activity, name: Array<String>, imgid: Array<String?>) : ArrayAdapter<String>(
    context,
    R.layout.main_option, name
) {
    private val context: Activity
    private val name: Array<String>
    private val imgid: Array<String?>

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.layoutInflater
        val rowView = inflater.inflate(R.layout.main_option, null, true)
        val txtTitle = rowView.findViewById<View>(R.id.main_option_name) as TextView

        val imageView = rowView.findViewById<View>(R.id.main_option_photo) as SimpleDraweeView
        val imageViewProvider = rowView.findViewById<View>(R.id.main_provider_photo) as SimpleDraweeView
        val editIcon = rowView.findViewById<View>(R.id.main_option_edit) as TextView
        txtTitle.text = name[position]
        // Row 1 hides the edit icon and main image and shows the provider image; every other row
        // shows the main image.
        if (position == 1) {
            editIcon.visibility = View.INVISIBLE
            imageViewProvider.visibility = View.VISIBLE
            imageView.visibility = View.INVISIBLE
        }else{
            imageViewProvider.visibility = View.INVISIBLE
            imageView.visibility = View.VISIBLE
        }


        // Replaces the {size} placeholder, for example ".../{size}/a.jpg" becomes ".../480/a.jpg";
        // a null entry passes null.
        imageView.setImageURI(imgid[position]?.replace("{size}", "480"))
        // Both views get the same URL, and visibility decides which one is seen.
        imageViewProvider.setImageURI(imgid[position]?.replace("{size}","480"))
        return rowView
    }

    init {
        this.context = context
        this.name = name
        this.imgid = imgid
    }
}
