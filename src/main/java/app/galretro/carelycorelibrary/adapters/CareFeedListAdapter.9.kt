package app.galretro.carelycorelibrary.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.carelycorelibrary.interfaces.ICareFeedListAdapter
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.NoteType
import app.galretro.carelycorelibrary.models.Provider
import app.galretro.carelycorelibrary.utils.CareFeedsUtil
import app.galretro.carelycorelibrary.utils.SharedPreferencesHelper
import app.galretro.carelycorelibrary.utils.Util
import com.facebook.drawee.view.SimpleDraweeView
import java.io.File

class CareFeedListAdapter(
    private val itemList: MutableList<CareFeedItem>?,
    private val lovedOne: LovedOne,
    private val resources: Resources,
    private val context: Context,
    private val activity: Activity,
    private val deleteLocalCareFeedItem: (item: CareFeedItem, pos: Int) -> Unit,
    private val retryLocalCareFeedItem: (item: CareFeedItem, pos: Int) -> Unit,
    private val onRefreshCareFeed: () -> Unit,
    private val careFeedsUtil: CareFeedsUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ICareFeedListAdapter {

    companion object {
        /**
         * This is passed as a string because setProfilePhoto takes the size in that form.
         */
        private const val NOTIFICATION_CREATOR_IMAGE_SIZE = "480"
    }

    class ViewHolderProviderJoin(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun initLayoutProviderJoin(holder: ViewHolderProviderJoin, pos: Int) {
        /**
         * This requires a non-null list and throws otherwise, while initLayoutCheckIn below skips
         * a null list or item.
         */
        val item = itemList!![pos]
        val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(context)
        val provider = item.provider
        /**
         * A join by the provider whose href matches the stored selected provider URL shows the
         * loved one's photo. Any other provider shows that provider's logo.
         */
        if (provider?.href == selectedProviderUrl) {
            // show branded provider join
            val draweeViewPhoto =
                holder.itemView.findViewById<View>(R.id.draweeViewPhotoJoin) as SimpleDraweeView
            setPostLovedOnePhoto(lovedOne, draweeViewPhoto)

            val text1 = resources.getString(R.string.provider_joined_care_circle)
            // Placeholders are replaced by hand rather than through getString formatting, so the
            // underline tags stay in the raw text before it is parsed as HTML.
            val text =
                text1.replace("%1\$s", "<u>" + lovedOne.firstName + " " + lovedOne.lastName + "</u>")
            // The overload with a flags argument exists only from API 24 (N). Older releases use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text, 63)
            } else {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text)
            }
            holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).setOnClickListener {
                onRefreshCareFeed()
            }

        } else {
            val draweeViewPhoto =
                holder.itemView.findViewById<View>(R.id.draweeViewPhotoJoin) as SimpleDraweeView
            setProviderLogo(provider, draweeViewPhoto)

            val text1 = resources.getString(R.string.other_provider_joined_care_circle)
            val text = text1.replace("%1\$s", provider?.name + "</u>")
                .replace("%2\$s", "<u>" + lovedOne.firstName + " " + lovedOne.lastName + "</u>")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text, 63)
            } else {
                holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).text =
                    Html.fromHtml(text)
            }
            holder.itemView.findViewById<TextView>(R.id.textViewDescriptionJoin).setOnClickListener {
                onRefreshCareFeed()
            }
        }
    }

    private fun initLayoutCheckIn(holder: CareFeedsUtil.ViewHolderCheckIn, pos: Int) {
        itemList?.get(pos)?.let { item ->
            careFeedsUtil.initLayoutCheckIn(holder, pos, item)
        }
    }

    private fun setLocalItemDesign(
        item: CareFeedItem,
        pos: Int,
        offlineLayout: CardView,
        retryProgressBar: ProgressBar,
        alphaLayout: ConstraintLayout,
        cancelIcon: ImageView,
        reloadIcon: ImageView,
        draweeViewFeedPhoto: SimpleDraweeView? = null,
        viewPager: ViewPager? = null,
        linearLayout: LinearLayout? = null
    ) {
        // SET ITEM DESIGN IN REGARD TO LOCAL ITEM
        if (item.addUrl.isNullOrEmpty()) {
            offlineLayout.visibility = View.GONE
            retryProgressBar.visibility = View.GONE
            alphaLayout.visibility = View.INVISIBLE
        } else {
            // ITEM FAILED TO POST
            val photos = item.photos
            if (photos != null) {
                // Callers pass either a single photo view or a pager with a dots container. Which
                // one is passed decides how local photos are shown.
                if (draweeViewFeedPhoto != null) {
                    // single photo: show the locally stored file
                    val localPhotoUri = item.localPhotoUri
                    if (localPhotoUri != null) {
                        draweeViewFeedPhoto.visibility = View.VISIBLE
                        draweeViewFeedPhoto.setImageURI(Uri.fromFile(File(localPhotoUri)), context)
                    } else {
                        draweeViewFeedPhoto.visibility = View.GONE
                    }
                } else {
                    val size = photos.size
                    val pagerAdapter = PostMainViewPagerAdapter(
                        context,
                        photos,
                        resources,
                        true,
                        pos,
                        null,
                        null,
                        true
                    )
                    viewPager?.adapter = pagerAdapter
                    // With zero photos the dots container's visibility is not touched. Only more
                    // than one photo shows dots.
                    if (size == 1) {
                        linearLayout?.visibility = View.GONE
                    } else if (size > 1) {
                        val listener = linearLayout?.let { DotsViewPagerListener(activity, it, size) }
                        if (listener != null) {
                            viewPager?.addOnPageChangeListener(listener)
                        }
                        linearLayout?.visibility = View.VISIBLE
                    }
                }
            }
            offlineLayout.visibility = View.VISIBLE
            retryProgressBar.visibility = View.GONE
            alphaLayout.visibility = View.VISIBLE
            cancelIcon.setOnClickListener {
                // INVISIBLE keeps the overlay's space so the card doesn't jump while the spinner
                // replaces it. The position passed is the one captured when this item was bound.
                offlineLayout.visibility = View.INVISIBLE
                retryProgressBar.visibility = View.VISIBLE
                deleteLocalCareFeedItem(item, pos)
            }
            reloadIcon.setOnClickListener {
                offlineLayout.visibility = View.INVISIBLE
                retryProgressBar.visibility = View.VISIBLE
                retryLocalCareFeedItem(item, pos)
            }
        }
    }

    private fun setNoteTypes(
        noteTypes: List<NoteType>?,
        typeLabel: View,
        iconsContainer: View,
        phoneIcon: View,
        smsIcon: View,
        emailIcon: View,
        careConferenceIcon: View,
        inPersonIcon: View
    ) {
        var hasNoteTypes = false
        // The label and container depend only on the list being non-empty. A list whose keys match
        // none of the five types still shows them.
        if ((noteTypes?.size ?: 0) > 0) {
            typeLabel.visibility = View.VISIBLE
            iconsContainer.visibility = View.VISIBLE
        } else {
            typeLabel.visibility = View.GONE
            iconsContainer.visibility = View.GONE
        }

        // Each call passes the next icon as the view to move and the current icon's id as its left
        // anchor, so icons chain left to right. If only Email is present, SMS and Email get a
        // margin of 0, Care Conference gets 18, and the In Person icon's constraint is left as it
        // was.
        hasNoteTypes = printNoteType(
            noteTypes,
            "Phone",
            smsIcon,
            R.id.phoneNoteType,
            hasNoteTypes,
            phoneIcon
        )
        hasNoteTypes = printNoteType(
            noteTypes,
            "SMS",
            emailIcon,
            R.id.smsNoteType,
            hasNoteTypes,
            smsIcon
        )
        hasNoteTypes = printNoteType(
            noteTypes,
            "Email",
            careConferenceIcon,
            R.id.emailNoteType,
            hasNoteTypes,
            emailIcon
        )
        printNoteType(
            noteTypes,
            "CareConference",
            inPersonIcon,
            R.id.careConferenceNoteType,
            hasNoteTypes,
            careConferenceIcon
        )

        // In Person is last in the chain, so only its visibility is set. Its position comes from
        // the Care Conference call above.
        val inPersonNoteType = noteTypes?.find { it.key == "InPerson" }
        inPersonIcon.visibility = if (inPersonNoteType == null) View.GONE else View.VISIBLE
    }

    private fun printNoteType(
        types: List<NoteType>?,
        key: String,
        view: View,
        leftConstraintId: Int,
        hasNoteTypes: Boolean,
        currentIcon: View
    ): Boolean {
        // The returned flag means some earlier type in the chain is shown. Once it is true, an
        // absent icon no longer resets the next view's margin to 0.
        val noteType = types?.find { it.key == key }
        if (noteType == null) {
            currentIcon.visibility = View.GONE
        } else {
            currentIcon.visibility = View.VISIBLE
            Util().updateLeftConstraint(view, leftConstraintId, 18, context)
            return true
        }

        if (!hasNoteTypes) {
            Util().updateLeftConstraint(view, leftConstraintId, 0, context)
        }
        return hasNoteTypes
    }

    private fun updateTopConstraint(view: View, idTopConstraint: Int, marginTop: Int) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = idTopConstraint
        // Order is left, top, right, bottom. Left is fixed at 24 and top takes the given value,
        // both converted from dp.
        params.setMargins(
            Util().convertDpToPixel(24, context),
            Util().convertDpToPixel(marginTop, context),
            Util().convertDpToPixel(0, context),
            Util().convertDpToPixel(0, context)
        )
        view.layoutParams = params
    }

    private fun setCreatorName(item: CareFeedItem?, textView: TextView) {
        item?.creator?.let { creator ->
            textView.setOnClickListener(CreatorNameClickListener(creator, this, textView, item))
            textView.text = creator.name
        }
    }

    private fun setProviderCreatorName(item: CareFeedItem?, textView: TextView) {
        item?.creator?.let { creator ->
            textView.text = creator.name
            textView.setOnClickListener(
                ProviderCreatorNameClickListener(
                    creator,
                    this,
                    textView,
                    item
                )
            )
        }
    }

    private fun setPostCreatorPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView) {
        item?.creator?.let { creator ->
            draweeViewPhoto.setOnClickListener(
                PostCreatorPhotoClickListener(
                    creator,
                    this,
                    draweeViewPhoto,
                    item
                )
            )

            val typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy_family)
            // If the font fails to load, the photo is not set at all. The provider variants below
            // use !! and throw instead.
            typeface?.let {
                Util().setProfilePhoto(
                    creator.photo,
                    NOTIFICATION_CREATOR_IMAGE_SIZE,
                    draweeViewPhoto,
                    resources,
                    creator.initials,
                    activity,
                    11f,
                    typeface
                )
            }
        }
    }

    private fun setProviderCreatorPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView) {
        item?.creator?.let { creator ->
            draweeViewPhoto.setOnClickListener(
                ProviderCreatorPhotoClickListener(
                    creator,
                    this,
                    draweeViewPhoto,
                    item
                )
            )
            Util().setProfilePhoto(
                creator.profilePhoto,
                NOTIFICATION_CREATOR_IMAGE_SIZE,
                draweeViewPhoto,
                resources,
                creator.initials,
                activity,
                11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!
            )
        }
    }

    /**
     * Unlike the other photo setters, this one attaches no click listener.
     */
    private fun setProviderLogoPhoto(item: CareFeedItem?, draweeViewPhoto: SimpleDraweeView) {
        item?.creator?.let { creator ->
            Util().setProfilePhoto(
                creator.providerLogo,
                NOTIFICATION_CREATOR_IMAGE_SIZE,
                draweeViewPhoto,
                resources,
                creator.initials,
                activity,
                11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!
            )
        }
    }

    private fun setProviderLogo(provider: Provider?, draweeViewPhoto: SimpleDraweeView) {
        // With a null provider nothing is set, so a recycled view keeps its previous image.
        provider?.let {
            // Initials are the first character of the name, for example "Sunrise Care" gives "S".
            // An empty or null name gives "".
            val initials = if (it.name.isNullOrEmpty()) "" else it.name[0].toString()
            Util().setProfilePhoto(
                it.photoURL,
                NOTIFICATION_CREATOR_IMAGE_SIZE,
                draweeViewPhoto,
                resources,
                initials,
                activity,
                11f,
                ResourcesCompat.getFont(context, R.font.avenir_heavy_family)!!
            )
        }
    }

    private fun setPostTime(item: CareFeedItem, textView: TextView) {
        // Both patterns are passed, "MMMM dd" without a year and "MMMM dd, yyyy" with one.
        // getTimeLabel decides which applies.
        textView.text = Util().getTimeLabel(item.dateAdded, resources, "MMMM dd", "MMMM dd, yyyy")
    }
}
