/*
 * Binds a list of Feature items to RecyclerView rows, using one row layout for every item. Each
 * row shows the feature name and an icon loaded from the feature's href, with the first letter of
 * the name passed along. A tap on a row is sent back to the caller's callback with the feature at
 * that position, the position and the row view.
 */
package app.galretro.community.ui.integrations.subviews.integrations

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Feature
import app.galretro.community.util.Utils
import app.galretro.community.util.listen
import com.facebook.drawee.view.SimpleDraweeView

class IntegrationListAdapter(private val data: MutableList<Feature>, private val resources: Resources,
                             private val activity: Activity, private val onItemClickListener: (Feature, Int, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_INTEGRATION: Int = 1
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.integration_feature_item, parent, false)
        // The click lambda looks up data[position] when the tap happens, not at bind time, so the
        // list must match what the adapter has been told about.
        return ViewHolderActivity(v).listen { position, _, view ->
            onItemClickListener.invoke(data[position], position, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initLayout(holder as ViewHolderActivity, position)
    }

    private fun initLayout(myHolder: ViewHolderActivity, pos: Int) {
        val feature: Feature = data[pos]
        myHolder.itemView.findViewById<TextView>(R.id.name).text = feature.name

        // firstLetter stays empty when the name is null or empty; a name such as "Radio" gives
        // "R".
        var firstLetter = ""
        val names = feature.name
        if (names != null) {
            if (names.isNotEmpty()) {
                firstLetter = names[0].toString()
            }
        }

        // The font lookup is forced non-null with !!, so if the font resource cannot be loaded
        // this throws while the row is being bound.
        Utils().setProfilePhoto(feature.href, "480", myHolder.itemView.findViewById<SimpleDraweeView>(R.id.featureIcon), resources, firstLetter, activity, 14F, ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)
    }

    /**
     * Every position reports the same type, so onCreateViewHolder can ignore viewType and
     * onBindViewHolder can cast to ViewHolderActivity.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_INTEGRATION
    }

    class ViewHolderActivity(itemView: View) : RecyclerView.ViewHolder(itemView)
}
