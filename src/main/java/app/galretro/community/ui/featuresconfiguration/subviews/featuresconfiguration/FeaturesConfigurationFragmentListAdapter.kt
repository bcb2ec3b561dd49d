/*
 * Shows a feature's options as a single-choice radio list and reports each tap to the callback it
 * was built with. lastSelectedOption holds the checked index. On a tap it takes the tapped
 * position, every row is rebound so only that radio stays checked, and then the callback gets the
 * option. A starting index of -1 leaves every radio unchecked.
 */
package app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Option

class FeaturesConfigurationFragmentListAdapter(
        private val options: MutableList<Option>,
        private var lastSelectedOption: Int,
        private val setFeatureIntegration: (Option) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View

        v = LayoutInflater.from(parent.context).inflate(R.layout.feature_configuration_item, parent, false)
        return ViewHolderActivity(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        initLayout(holder as ViewHolderActivity, listPosition)
    }

    private fun initLayout(holder: ViewHolderActivity, pos: Int) {
        val option = options[pos]

        holder.itemView.findViewById<TextView>(R.id.name).text = option.key
        // The checked state is set on each bind, because recycled rows keep the previous row's
        // state.
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = (lastSelectedOption == pos)

        holder.itemView.findViewById<RadioButton>(R.id.radioButton).setOnClickListener {
            // pos is captured at bind time; the adapter never changes options, so it stays valid.
            lastSelectedOption = pos
            notifyDataSetChanged()
            setFeatureIntegration(option)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_FEATURE
    }

    class ViewHolderActivity(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_FEATURE = 1
    }
}
