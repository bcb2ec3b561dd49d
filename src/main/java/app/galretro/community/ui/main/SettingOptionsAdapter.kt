/*
 * Fills each settings menu row from two parallel arrays indexed by list position, so name and
 * imgid must have an entry for every position the list shows.
 */
package app.galretro.community.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import app.galretro.community.R

//custom array adapter to fill the listview showing menu options
class SettingOptionsAdapter(private val context: Activity, private val name: Array<String>, private val imgid: Array<Int>) : ArrayAdapter<String?>(context, R.layout.settings_option, name) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val layoutInflater = context.layoutInflater
        // A new row is inflated on every call and the passed-in view is not reused. name[position]
        // supplies the label and imgid[position] supplies the image resource.
        val rowView = layoutInflater.inflate(R.layout.settings_option, null, true)
        val optionName = rowView.findViewById<View>(R.id.settings_option_name) as TextView
        val imageView = rowView.findViewById<View>(R.id.settings_option_photo) as ImageView
        optionName.text = name[position]
        imageView.setImageResource(imgid[position])
        return rowView
    }

}
