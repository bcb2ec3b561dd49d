/*
 * Lists ShareUser entries, one row each, showing the name, a share switch that reflects selected,
 * and a profile photo with initials. A tap on the switch calls selectShareUser with the user and
 * its position. The adapter never changes selected itself, so the caller must update the list and
 * rebind.
 */
package app.galretro.carelycorelibrary.fragments.sharesettings

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.carelycorelibrary.utils.Util

import com.facebook.drawee.view.SimpleDraweeView

class ShareSettingsAdapter(private val itemList: List<ShareUser>, private val activity: Activity,
                           private val selectShareUser: (ShareUser, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.share_user_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val holder = holder as ViewHolder
        initLayout(holder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, position: Int) {

        val shareUser = itemList[position]

        holder.itemView.findViewById<TextView>(R.id.textViewName).text = shareUser.name
        holder.itemView.findViewById<Switch>(R.id.switchShare).isChecked = shareUser.selected
        holder.itemView.findViewById<Switch>(R.id.switchShare).setOnClickListener {
            // The position is captured at bind time, so the callback receives the index from the
            // most recent bind.
            selectShareUser(shareUser, position)
        }

        var photoSize = "480"
        var photoUrl: String? = shareUser.photo
        if (photoUrl != null) {
            photoUrl = photoUrl!!.replace("{size}", photoSize)
        }

        val utils = Util()
        var fontHeavy: Typeface? = ResourcesCompat.getFont(activity, app.galretro.carelycorelibrary.R.font.avenir_heavy_family)
        if (fontHeavy == null){
            // Falls back to the default typeface when the heavy font cannot be loaded, so a
            // non-null font is always passed on.
            fontHeavy = Typeface.DEFAULT
        }
        utils.setProfilePhoto(photoUrl, photoSize, holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhoto), activity.resources, shareUser.getInitials(), activity, 11f, fontHeavy, null, R.color.colorAzureTwo)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one view type.
        return TYPE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE = 1
    }
}
