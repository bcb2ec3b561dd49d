/*
 * Supplies list rows that pair a text label with a drawable icon, taking both from parallel arrays
 * at the same position. getView inflates location_option for every row and does not reuse
 * convertView.
 */
package app.galretro.community.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.galretro.community.R

class LocationOptionAdapter(context: Activity, name: Array<String>, imgid: Array<Int>) : ArrayAdapter<String>(
    context,
    R.layout.location_option, name) {
    private val context: Activity
    private val name: Array<String>
    private val imgid: Array<Int>

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.layoutInflater
        val rowView = inflater.inflate(R.layout.location_option, null, true)

        val txtTitle = rowView.findViewById<View>(R.id.location_option_name) as TextView
        val imageView = rowView.findViewById<View>(R.id.location_option_photo) as ImageView

        txtTitle.text = name[position]
        // The adapter's count comes from name, so imgid needs at least as many entries as name.
        imageView.setImageResource(imgid[position])
        return rowView
    }

    init {
        this.context = context
        this.name = name
        this.imgid = imgid
    }
}
