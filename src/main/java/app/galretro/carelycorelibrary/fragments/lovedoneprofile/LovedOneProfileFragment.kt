/*
 * Shows the profile of one LovedOne that newInstance packs into the fragment arguments.
 * onCreateView inflates the data-bound layout. onActivityCreated then sets up the ViewModel and
 * host, reads the LovedOne back and calls initData. initData writes the photo, phone icons and
 * birthday color straight into views and pushes the display strings into LovedOneProfileViewModel
 * for the layout to show. A listener on the collapsing app bar swaps between a large header and a
 * compact toolbar, which both carry the same photo and contact icons.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.adapters.ConditionsAdapter
import app.galretro.carelycorelibrary.databinding.LovedOneProfileCoreFragmentBinding
import app.galretro.carelycorelibrary.interfaces.ILovedOneProfile
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.Util
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class LovedOneProfileFragment : BaseFragment() {

    /**
     * Scoped to this fragment by ViewModelProviders.of(this); it must be assigned before initData,
     * which calls its init.
     */
    private lateinit var lovedOneProfileViewModel: LovedOneProfileViewModel
    private lateinit var binding: LovedOneProfileCoreFragmentBinding
    private lateinit var parent: ILovedOneProfile
    private lateinit var conditionsAdapter: ConditionsAdapter
    /**
     * Built in onCreateView and only handed to the RecyclerView later, in initData.
     */
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Null until read from the arguments in onActivityCreated; every read below goes through a
     * safe call.
     */
    private var lovedOne: LovedOne? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binder = DataBindingUtil.inflate<LovedOneProfileCoreFragmentBinding>(
            inflater,
            R.layout.loved_one_profile_core_fragment,
            container,
            false
        )
        binding = binder
        viewManager = LinearLayoutManager(context)

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        lovedOneProfileViewModel = ViewModelProviders.of(this).get(LovedOneProfileViewModel::class.java)

        binding.viewModel = lovedOneProfileViewModel
        binding.fragment = this
        // Without a lifecycle owner the binding would not observe the ViewModel's LiveData, and
        // the layout would not update when init runs.
        binding.lifecycleOwner = this
        // setParent runs only while attached; onGoMedications relies on parent having been set
        // here.
        activity?.let {
            setParent(it as AppCompatActivity)
        }
        // The key must match the one newInstance writes.
        lovedOne = arguments?.getParcelable("LovedOne")

        // Must come after the ViewModel and lovedOne are set, since initData reads both and looks
        // up views through requireView.
        initData()
        // findViewById gives null when the layout has no such id, so the listener is only added
        // when the app bar exists.
        val appBar = requireView().findViewById<AppBarLayout>(R.id.htab_appbar)
        if (appBar != null) {
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // Looked up on every offset change; the safe calls below tolerate layouts that
                    // lack either container.
                    var toolbarContainer = requireView().findViewById<ConstraintLayout>(R.id.containerToolbar)
                    var headerContainer = requireView().findViewById<ConstraintLayout>(R.id.containerHeader)
                    // Fully expanded: show the header, otherwise show the compact toolbar
                    if(abs(verticalOffset) == 0){
                        toolbarContainer?.visibility = View.INVISIBLE
                        headerContainer?.visibility = View.VISIBLE
                    }else{
                        // Any nonzero offset counts as collapsed, so for example -1 after
                        // scrolling a single pixel already shows the toolbar.
                        toolbarContainer?.visibility = View.VISIBLE
                        headerContainer?.visibility = View.INVISIBLE
                    }
                }
            })
        }
    }

    override fun setParent(parent: AppCompatActivity) {
        // The cast throws ClassCastException if the host activity does not implement
        // ILovedOneProfile.
        this.parent = parent as ILovedOneProfile
    }

    /**
     * Takes a View so it can serve as a click handler; the argument is ignored.
     */
    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun onGoMedications(view: View) {
        // The URL may be null when lovedOne or its field is missing; it is passed on unchanged.
        parent.openIntegrations(
            lovedOne?.integrationManagementUrl
        )
    }

    companion object {

        /**
         * A null lovedOne is still stored under the "LovedOne" key that onActivityCreated reads.
         */
        fun newInstance(lovedOne: LovedOne?): LovedOneProfileFragment {
            val args = Bundle()
            val fragment = LovedOneProfileFragment()
            args.putParcelable("LovedOne", lovedOne)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initData() {


        var photoUrl = lovedOne?.photoUrl
        // Both the header and the toolbar photo views always get the same value, so they stay in
        // step.
        if(photoUrl.isNullOrEmpty()){
            requireView().findViewById<SimpleDraweeView>(R.id.lovedOneViewPhoto).
                setImageURI("")
            requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar).
                setImageURI("")
        }else{
            // The {size} placeholder is filled with 480, so ".../{size}/a.jpg" becomes
            // ".../480/a.jpg".
            val url = lovedOne?.photoUrl?.replace("{size}","480")
            requireView().findViewById<SimpleDraweeView>(R.id.lovedOneViewPhoto).
                setImageURI(url)
            requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar).
                setImageURI(url)
        }

        val phoneNumber = lovedOne?.phoneNumber
        // The contact icons and their click listeners depend only on whether a phone number
        // exists.
        if (phoneNumber.isNullOrEmpty()) {
            settingsDisable()
        } else {
            settingsEnable()
        }
        // Falls back to a message string, so the phone text passed to init is never null.
        val phone = if (phoneNumber.isNullOrEmpty()) {
            resources.getString(R.string.no_phone_message)
        } else {
            phoneNumber
        }

        // Besides returning the text, this sets the color of the birthday TextView.
        val bday = setLovedOneBirthday(lovedOne?.birthday, lovedOne?.birthdayString)

        val zip = if (lovedOne?.zipcode.isNullOrEmpty()) {
            resources.getString(R.string.no_zip_message)
        } else {
            lovedOne?.zipcode
        }
        val name = lovedOne?.firstName + " " + lovedOne?.lastName
        // Counts 0 when lovedOne or its conditions list is null, which leaves the conditions
        // section hidden.
        val size = lovedOne?.conditions?.size ?: 0

        // The final false hides the edit button. phone and zip both have string fallbacks, so the
        // !! operators see non-null values.
        lovedOneProfileViewModel.init(name, phone!!, bday, zip!!, size, false)



        // The adapter is set up only while an activity is attached.
        activity?.let {

            // The adapter receives the list as is, including null.
            conditionsAdapter =
                ConditionsAdapter(lovedOne?.conditions)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {

                // use this setting to improve performance if you know that changes
                // in content do not change the layout size of the RecyclerView
                setHasFixedSize(true)

                // use a linear layout manager
                layoutManager = viewManager

                // specify the adapter
                adapter = conditionsAdapter
            }
        }
    }

    /**
     * A Date has priority and is shown as MM/dd/yyyy, so 5 March 1990 gives "03/05/1990".
     * Otherwise a non-empty string is shown unchanged. Without either, a placeholder message
     * appears. Real values are shown in colorDark and the placeholder in colorBlueGrey.
     */
    private fun setLovedOneBirthday(birthday: Date?, stringDate: String?): String {

        var bday= if (birthday != null) {
            val color1 = Util().getColor(resources,  context?.theme,R.color.colorDark)
            requireView().findViewById<TextView>(R.id.birthdayValue)
                .setTextColor(color1)
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(birthday)
        } else {
            requireView().findViewById<TextView>(R.id.birthdayValue)
                .setTextColor(if (!stringDate.isNullOrEmpty()) {
                    Util().getColor(resources,  context?.theme,R.color.colorDark)
                } else {
                    Util().getColor(resources,  context?.theme,R.color.colorBlueGrey)
                })
            if (!stringDate.isNullOrEmpty()) {
                stringDate
            } else {
                resources.getString(R.string.no_birthday_message)
            }
        }
        return bday
    }


    /**
     * Shows empty phone and SMS icons in both header and toolbar and greys the phone text; no
     * click listeners are set here.
     */
    private fun settingsDisable() {
        requireView().findViewById<ImageView>(R.id.phoneIcon)
            .setImageResource(R.drawable.phone_call_empty_icon)

        requireView().findViewById<ImageView>(R.id.phoneIconToolbar)
            .setImageResource(R.drawable.phone_call_empty_icon)

        requireView().findViewById<ImageView>(R.id.smsIcon)
            .setImageResource(R.drawable.sms_empty_icon)

        requireView().findViewById<ImageView>(R.id.smsIconToolbar)
            .setImageResource(R.drawable.sms_empty_icon)

        val color = Util().getColor(resources,  context?.theme,R.color.colorBlueGrey)
        requireView().findViewById<TextView>(R.id.phoneValueTextView)
            .setTextColor(color)

    }

    /**
     * Shows active icons in both header and toolbar, with shared listeners so the two copies
     * behave the same.
     */
    private fun settingsEnable() {
        requireView().findViewById<ImageView>(R.id.phoneIcon)
            .setImageResource(R.drawable.phone_call_icon)

        requireView().findViewById<ImageView>(R.id.phoneIconToolbar)
            .setImageResource(R.drawable.phone_call_icon)

        val callContact = View.OnClickListener {
            run {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val callIntent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${lovedOne?.phoneNumber}"))
                activity?.startActivity(callIntent)
            }
        }
        requireView().findViewById<ImageView>(R.id.phoneIcon)
            .setOnClickListener(callContact)

        requireView().findViewById<ImageView>(R.id.phoneIconToolbar)
            .setOnClickListener(callContact)

        requireView().findViewById<ImageView>(R.id.smsIcon)
            .setImageResource(R.drawable.sms_icon)

        requireView().findViewById<ImageView>(R.id.smsIconToolbar)
            .setImageResource(R.drawable.sms_icon)


        val msgContact = View.OnClickListener {
            val smsIntent = Intent(Intent.ACTION_VIEW)
            // An sms: URI with ACTION_VIEW opens a messaging app addressed to the number.
            smsIntent.data = Uri.parse("sms:${lovedOne?.phoneNumber}")
            activity?.startActivity(smsIntent)
        }
        requireView().findViewById<ImageView>(R.id.smsIcon)
            .setOnClickListener(msgContact)

        requireView().findViewById<ImageView>(R.id.smsIconToolbar)
            .setOnClickListener(msgContact)


        // colorPurpley marks the phone text as actionable, in contrast to colorBlueGrey in
        // settingsDisable.
        val color = Util().getColor(resources,  context?.theme,R.color.colorPurpley)
        requireView().findViewById<TextView>(R.id.phoneValueTextView)
            .setTextColor(color)
    }
}
