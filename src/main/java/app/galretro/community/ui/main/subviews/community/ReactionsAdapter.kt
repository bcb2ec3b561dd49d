/*
 * Shows one row per reacting user, with the user's name, a profile photo and an icon picked from
 * the reaction string. Every row uses the same inflated layout and a single view type. The
 * activity may be null. In that case the photo step is skipped, and the icon lookup still runs but
 * gets null resources and theme. The rows come from the list passed in, and the adapter never
 * changes that list.
 */
package app.galretro.community.ui.main.subviews.community

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.model.CareFeedItemReactions
import app.galretro.community.util.Utils

class ReactionsAdapter(
    private val items: List<CareFeedItemReactions>,
    private val activity: Activity?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reaction_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // The cast holds because onCreateViewHolder has only one path, and it returns this
        // adapter's ViewHolder.
        initLayout(holder as ViewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, pos: Int) {
        val item = items[pos]

        holder.itemView.findViewById<TextView>(R.id.textViewName).text = item.name

        // This stays an empty string when the name is null or empty. It is passed to
        // setProfilePhoto as the initial, alongside the photo.
        var nameFirstInitial = ""

        item.name?.takeIf { it.isNotEmpty() }?.let { name ->
            nameFirstInitial = name[0].toString()
        }

        // When there is no activity, this block does not run. The photo view then keeps whatever
        // the layout or a recycled row last put there.
        activity?.let {
            Utils().setProfilePhoto(
                item.profilePhoto,
                "480",
                holder.itemView.findViewById(R.id.draweeViewPhoto),
                it.resources,
                nameFirstInitial,
                activity,
                16f,
                ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)
        }

        // Matching is exact and case-sensitive. Any other value gets the inactive thumbs-up icon,
        // and so do null and "Like" with a capital letter.
        when (item.reaction) {
            "sad" -> {
                Utils().getDrawable(activity?.resources, activity?.theme, R.drawable.reaction_sad)
            }
            "like" -> {
                Utils().getDrawable(activity?.resources, activity?.theme, R.drawable.reaction_thumbs_up)
            }
            "love" -> {
                Utils().getDrawable(activity?.resources, activity?.theme, R.drawable.reaction_love)
            }
            "angry" -> {
                Utils().getDrawable(activity?.resources, activity?.theme, R.drawable.reaction_angry)
            }
            "dislike" -> {
                Utils().getDrawable(
                    activity?.resources,
                    activity?.theme,
                    R.drawable.reaction_thumbs_down
                )
            }
            else -> {
                Utils().getDrawable(
                    activity?.resources,
                    activity?.theme,
                    R.drawable.reaction_thumbs_up_inactive
                )
            }
        }.let { drawable ->
            holder.itemView.findViewById<ImageView>(R.id.draweeViewReactionLogo).setImageDrawable(drawable)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Every position reports the same type, so RecyclerView can reuse any holder for any row.
     */
    override fun getItemViewType(position: Int): Int {
        return REACTION
    }

    companion object {
        private const val REACTION = 1
    }
}
