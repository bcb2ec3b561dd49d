/*
 * Feeds a RecyclerView of Alert rows that all use one item layout. onCreateViewHolder attaches a
 * click handler to each holder, and that handler routes message alerts through the provider's chat
 * permission. onBindViewHolder hands each row to initLayoutAlert, which sets the name, message,
 * time label, type icon, star, profile photo and read or unread styling. Row clicks and star
 * clicks are reported to the two caller-supplied lambdas with the alert and its position.
 */
package app.galretro.community.ui.main.subviews.alerts

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.utils.DialogUtil
import app.galretro.community.R
import app.galretro.community.data.realm.Alert
import app.galretro.community.data.realm.Provider
import app.galretro.community.util.Utils
import app.galretro.community.util.listen

import kotlinx.android.synthetic.main.alert_item.view.*

//list view adapter to populate list of alerts
class AlertsAdapter(private val data: List<Alert>,
                    private val resources: Resources,
                    private val activity: Activity?,
                    private val onItemClickListener: (Alert, Int, View) -> Unit,
                    private val onStarClickListener: (Alert, Int) -> Unit,
                    private val provider: Provider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ALERT = 1
    }

    // There is only one view type, so every position returns TYPE_ALERT and onCreateViewHolder
    // ignores viewType.
    override fun getItemViewType(position: Int): Int {
        return TYPE_ALERT
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.alert_item, parent, false)
            // When the lambda passed to listen is invoked, it looks the alert up in data at the
            // position it is given.
            return ViewHolderActivity(view).listen { position: Int, type: Int, v: View ->
                var alert = data!!.get(position)
                // Any type other than "Message" goes straight to onItemClickListener, while
                // message alerts depend on the provider's createChatMessage setting.
                if(alert.type != "Message") {
                    onItemClickListener.invoke(alert, position, v)
                } else {
                    var createChatMessage = provider?.providerPermissions?.createChatMessage

                    // "enabled" opens the alert as usual. "disabled" and "none" show the
                    // disabled-feature dialog with true and false, and only when activity is
                    // non-null. Any other value, including null, does nothing.
                    when(createChatMessage) {
                        "enabled" -> onItemClickListener.invoke(data.get(position), position, v)
                        "disabled" -> activity?.let { DialogUtil().displayDisableFeatureDialog(it, v, true) }
                        "none" -> activity?.let { DialogUtil().displayDisableFeatureDialog(it, v, false) }
                    }
                }
            }
    }

    //updates view and program's behavior at list position "listPosition," sets click behavior of star icon
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // The cast holds because onCreateViewHolder only creates ViewHolderActivity instances.
        initLayoutAlert(holder as ViewHolderActivity, listPosition)
    }

    //gets icon drawable with id "id"
    private fun iconDrawable(id : Int) = Utils().getDrawable(activity?.resources, activity?.theme, id)

    //updates view of alert item, sets icon as given in switch statement
    private fun initLayoutAlert(holder: ViewHolderActivity, position: Int) {
        var alert = data!!.get(position)

        holder.itemView.textViewName.apply {
            var parentName = alert?.parentName
            // Shows parentName when it is non-empty and providerName otherwise; for example,
            // parentName "" with providerName "X" shows "X".
            text = if (parentName.isNullOrEmpty()) alert?.providerName else alert?.parentName
        }
        holder.itemView.textViewDescription.apply {
            text = alert?.message
        }

        holder.itemView.textViewTime.apply {
            // Passes dateAdded and the two patterns "MM/dd" and "MM/dd/yy" to
            // Utils().getTimeLabel, which builds the label.
            text = (Utils().getTimeLabel(alert?.dateAdded, this@AlertsAdapter.resources,
                    "MM/dd", "MM/dd/yy"))
        }

        holder.itemView.alertIcon.apply {
            // "Message" gets the messages icon, and "Activity" picks an icon by subType; for
            // example, "NewTeamNote" gives alerts_team_notes. An unknown subType or any other type
            // falls back to alerts_care_feed.
            val id = when(alert?.type) {
                "Message" -> R.drawable.alerts_messages
                "Activity" -> {
                    when(alert?.subType) {
                        "NewCareFeedComment", "NewCareFeedShare" -> R.drawable.alerts_care_feed
                        "NewCommunityWideShare" -> R.drawable.alerts_wide_post
                        "NewCaregiver" -> R.drawable.alerts_join_care_circle
                        "NewLovedOne" -> R.drawable.alerts_new_loved_one
                        "NewTeamNote" -> R.drawable.alerts_team_notes
                        "NewCollectivesWideShare", "NewCollectivesShare" -> R.drawable.collectives_alert_icon
                        else -> R.drawable.alerts_care_feed
                    }
                }
                else -> R.drawable.alerts_care_feed
            }

            setImageDrawable(iconDrawable(id))
        }

        holder.itemView.starIcon.apply {
            var drawable: Drawable?

            if (alert.starred)
                drawable = iconDrawable(R.drawable.star_selected)
            else
                drawable = iconDrawable(R.drawable.star_unselected)

            setImageDrawable(drawable)
            setOnClickListener {
                onStarClickListener.invoke(alert, position)
            }
        }

        var parentName = alert?.parentName
        var providerName = if (parentName.isNullOrEmpty()) alert?.providerName else alert?.parentName
        // The initial comes from the same name chosen for textViewName. When that name is null,
        // toString() passes the text "null", and likewise when that name is empty.
        var initial: Char? = providerName?.firstOrNull()

        holder.itemView.draweeViewPhoto.apply {
            // Binding needs a non-null activity, because activity and the heavy font lookup are
            // both force-unwrapped here.
            Utils().setProfilePhoto(alert?.photoHref, "480", this,
                    this@AlertsAdapter.resources, initial.toString(), activity!!, 14f, ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)
        }

        // Both branches set the font, name colour and background, so every bind overwrites the
        // recycled row's styling. Read rows get the medium font, a cool grey name and a pale grey
        // background. Unread rows get the heavy font, a black name and a pale mauve background.
        if (alert.read) {
            holder.itemView.textViewDescription.apply {
                typeface = ResourcesCompat.getFont(activity!!, R.font.avenir_medium_family)
            }

            holder.itemView.textViewName.apply {
                setTextColor(Utils().getColor(this@AlertsAdapter.resources, activity!!.theme, R.color.colorCoolGrey))
            }

            holder.itemView.alertContainer.apply {
                background = Utils().getDrawable(this@AlertsAdapter.resources, activity?.theme, R.color.colorPaleGreyTwo)
            }
        } else {
            holder.itemView.textViewDescription.apply {
                typeface = ResourcesCompat.getFont(activity!!, R.font.avenir_heavy_family)
            }

            holder.itemView.textViewName.apply {
                setTextColor(Utils().getColor(this@AlertsAdapter.resources, activity!!.theme, R.color.colorBlack))
            }

            holder.itemView.alertContainer.apply {
                background = Utils().getDrawable(this@AlertsAdapter.resources, activity?.theme, R.color.colorPaleMauve)
            }
        }
    }

    class ViewHolderActivity(itemView: View) : RecyclerView.ViewHolder(itemView)
}
