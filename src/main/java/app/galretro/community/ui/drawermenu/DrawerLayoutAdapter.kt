/*
 * Shows drawer menu rows in a RecyclerView, built from a list of DrawerOption items.
 * getItemViewType maps each option's type value string to one of four integer view types, and
 * onCreateViewHolder inflates a layout for each view type. onBindViewHolder then fills profile
 * rows and other rows with names, descriptions, images and click handlers that run the option's
 * event. Empty rows are inflated but never bound.
 */
package app.galretro.community.ui.drawermenu

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import com.facebook.drawee.view.SimpleDraweeView

/**
 * resources turns the string resource ids stored on option types into text when a row is bound.
 */
class DrawerLayoutAdapter(private val options: List<DrawerOption>, private val resources: Resources) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return options.count()
    }

    /**
     * Any type value not listed here falls back to DRAWER_EMPTY, so the row gets the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (options[position].type.value) {
            "PROFILE_OPTION" -> DRAWER_PRINCIPAL_PROFILE_OPTION
            "SECOND_PROFILE_OPTION" -> DRAWER_SECOND_PROFILE_OPTION
            "OTHER_OPTION" -> DRAWER_OTHER_OPTION
            else -> DRAWER_EMPTY
        }
    }

    /**
     * Both profile view types share ViewHolderProfileOption. Only the inflated layout differs, and
     * it decides which view ids exist when the row is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            DRAWER_PRINCIPAL_PROFILE_OPTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.principal_profile_option, parent, false)
                ViewHolderProfileOption(view)
            }
            DRAWER_SECOND_PROFILE_OPTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.second_profile_option, parent, false)
                ViewHolderProfileOption(view)
            }
            DRAWER_OTHER_OPTION -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.other_option, parent, false)
                ViewHolderOtherOption(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.empty_option, parent, false)
                ViewHolderEmptyOption(view)
            }
        }
    }

    /**
     * DRAWER_EMPTY holders match no branch and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            DRAWER_PRINCIPAL_PROFILE_OPTION, DRAWER_SECOND_PROFILE_OPTION -> {
                initProfileOption(holder as ViewHolderProfileOption, position)
            }
            DRAWER_OTHER_OPTION -> {
                initOtherOption(holder as ViewHolderOtherOption, position)
            }
        }
    }

    /**
     * This method branches on the type string instead of the view type. A second profile row gets
     * no click listener, while the main profile row runs the option's event when tapped.
     */
    private fun initProfileOption(holder: ViewHolderProfileOption, position: Int) {

        val option = options[position]

        when (option.type.value) {
            "SECOND_PROFILE_OPTION" -> {
                val secondName = holder.itemView.findViewById<TextView>(R.id.secondName)
                secondName.text = option.name

                val description = holder.itemView.findViewById<TextView>(R.id.description)
                // When descriptionId is null, the text is set to null and the view shows nothing.
                description.text = option.type.descriptionId?.let { resources.getString(it) }

                val photo = holder.itemView.findViewById<SimpleDraweeView>(R.id.secondPhoto)
                // The "{size}" placeholder in the photo address is replaced with 480, so
                // ".../{size}/a.jpg" becomes ".../480/a.jpg"; a null photo stays null.
                photo.setImageURI(option.photo?.replace("{size}", "480"))
            }

            "PROFILE_OPTION" -> {
                val mainOptionName = holder.itemView.findViewById<TextView>(R.id.mainOptionName)
                mainOptionName.text = option.name

                val mainOptionDescription =
                    holder.itemView.findViewById<TextView>(R.id.mainOptionDescription)
                mainOptionDescription.text = option.type.descriptionId?.let { resources.getString(it) }

                val mainOptionPhoto =
                    holder.itemView.findViewById<SimpleDraweeView>(R.id.mainOptionPhoto)
                mainOptionPhoto.setImageURI(option.photo?.replace("{size}", "480"))

                val profileContainerOption =
                    holder.itemView.findViewById<ConstraintLayout>(R.id.profileContainerOption)
                // The listener is set on every bind and replaces the one left by a recycled row,
                // so a tap runs the event of the option now shown; a null event does nothing.
                profileContainerOption.setOnClickListener {
                    option.event?.invoke()
                }
            }
        }
    }

    private fun initOtherOption(holder: ViewHolderOtherOption, position: Int) {

        val option = options[position]

        val optionName = holder.itemView.findViewById<TextView>(R.id.optionName)
        // The title is resolved from a string resource when the type has one; otherwise the text
        // is set to null.
        optionName.text = option.type.title?.let { resources.getString(it) }

        // The icon is set only when the option type has an iconId.
        option.type.iconId?.let {
            holder.itemView.findViewById<ImageView>(R.id.optionIcon).setImageResource(it)
        }

        holder.itemView.findViewById<ConstraintLayout>(R.id.optionContainer).setOnClickListener {
            option.event?.invoke()
        }
    }

    class ViewHolderProfileOption(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderOtherOption(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderEmptyOption(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Integer view type ids returned by getItemViewType; DRAWER_EMPTY (0) is also the fallback for
     * unknown type values.
     */
    companion object {
        const val DRAWER_EMPTY = 0
        const val DRAWER_PRINCIPAL_PROFILE_OPTION = 1
        const val DRAWER_SECOND_PROFILE_OPTION = 2
        const val DRAWER_OTHER_OPTION = 3
    }
}
