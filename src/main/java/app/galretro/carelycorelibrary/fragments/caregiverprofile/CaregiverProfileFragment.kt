/*
 * Shows a caregiver's profile screen: it inflates a data-bound layout, reads a Caregiver and a
 * message permission from the fragment arguments, and passes them to CaregiverProfileViewModel.
 * observeViewModel subscribes to the view model's LiveData and wires the photo, email, phone, SMS
 * and chat controls, each present in both the expanded header and the collapsed toolbar. Click
 * handlers report analytics through the hosting activity, which must implement ICaregiverProfile,
 * and then launch system intents. onCreateView must run first to create the binding and layout
 * manager; onActivityCreated then builds the adapter and view model before the RecyclerView and
 * init use them. Collapsing the app bar swaps visibility between the header and toolbar
 * containers.
 */
package app.galretro.carelycorelibrary.fragments.caregiverprofile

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.adapters.CaregiverAuthorityAdapter
import app.galretro.carelycorelibrary.databinding.CaregiverProfileCoreFragmentBinding
import app.galretro.carelycorelibrary.interfaces.ICaregiverProfile
import app.galretro.carelycorelibrary.models.Caregiver
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.DialogUtil
import app.galretro.carelycorelibrary.utils.Util

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout

class CaregiverProfileFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read in onActivityCreated and the authorities observer, so
     * those must run after the view is created.
     */
    private lateinit var binding: CaregiverProfileCoreFragmentBinding

    companion object {
        /**
         * Returns a fragment with no arguments, so the view model is initialized only if the
         * caller later sets a Bundle holding a "CAREGIVER" parcelable.
         */
        fun newInstance() = CaregiverProfileFragment()
    }

    /**
     * Set by setParent during onActivityCreated; the click listeners read it, and reading it
     * before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var parent: ICaregiverProfile


    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Built from the host activity and refilled by the authorities observer.
     */
    private lateinit var authoritiesViewAdapter: CaregiverAuthorityAdapter
    /**
     * Obtained via ViewModelProviders.of(this), so the same instance is returned for this fragment
     * across configuration changes.
     */
    private lateinit var caregiverProfileViewModel: CaregiverProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.caregiver_profile_core_fragment,
            container,
            false
        )

        // Created here but attached to the RecyclerView only in onActivityCreated.
        viewManager = LinearLayoutManager(context)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {

            // The cast inside setParent throws ClassCastException if the activity does not
            // implement ICaregiverProfile.
            setParent(it as AppCompatActivity)

            authoritiesViewAdapter = CaregiverAuthorityAdapter(it)

            caregiverProfileViewModel =
                ViewModelProviders.of(this)
                    .get(CaregiverProfileViewModel::class.java)
            // Observers use viewLifecycleOwner, which is available here because onCreateView has
            // already returned.
            observeViewModel(caregiverProfileViewModel)

            caregiverProfileViewModel.setIsLoading(true)
            binding.viewModel = caregiverProfileViewModel
            binding.fragment = this
            // Lets the layout's binding expressions observe the view model's LiveData.
            binding.lifecycleOwner = this
        }


        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Adapter updates do not change the RecyclerView's own size, so layout passes are
            // skipped.
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = authoritiesViewAdapter
        }

        arguments?.let {
            // Without a caregiver, init is never called and the view model holds only the loading
            // flag set above; a missing permission is passed as null.
            val caregiver: Caregiver? = it.getParcelable("CAREGIVER")
            val messagePermission: String? = it.getString("PROVIDER_MESSAGE_PERMISSION")

            caregiver?.let { caregiver ->
                caregiverProfileViewModel.init(caregiver, messagePermission)
            }
        }

        // verticalOffset is 0 when the bar is fully expanded and negative while collapsing; for
        // example, -120 after a 120 px scroll shows the toolbar.
        requireView().findViewById<AppBarLayout>(R.id.htab_appbar)?.let { htab_appbar ->

            htab_appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

                // Fully expanded: show the header, otherwise show the collapsed toolbar
                if (Math.abs(verticalOffset) == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.containerToolbar)
                        ?.let { it.visibility = ConstraintLayout.INVISIBLE }
                    requireView().findViewById<ConstraintLayout>(R.id.containerHeader)
                        ?.let { it.visibility = ConstraintLayout.VISIBLE }

                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.containerToolbar)
                        ?.let { it.visibility = ConstraintLayout.VISIBLE }
                    requireView().findViewById<ConstraintLayout>(R.id.containerHeader)
                        ?.let { it.visibility = ConstraintLayout.INVISIBLE }
                }
            })
        }
    }

    override fun setParent(parent: AppCompatActivity) {
        // Unchecked cast; the parameter must implement ICaregiverProfile.
        this.parent = parent as ICaregiverProfile
    }

    /**
     * Bound from the layout through binding.fragment; the view argument is unused and the
     * activity's own back handling runs.
     */
    fun onBackClicked(view: View) {
        activity?.let {
            it.onBackPressed()
        }
    }

    private fun observeViewModel(viewModel: CaregiverProfileViewModel) {

        // The URL is applied to both the header and toolbar photos only once a caregiver is set,
        // so a URL emitted before that is not shown.
        viewModel.photoUrl.observe(viewLifecycleOwner, Observer { url ->

            if (viewModel.caregiver.value != null) {
                requireView().findViewById<SimpleDraweeView>(R.id.caregiverViewPhoto).setImageURI(
                    url
                )
                requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhotoToolbar).setImageURI(
                    url
                )
            }
        })

        // Each emission replaces the listeners on both email icons, so a click always uses the
        // latest address in a mailto chooser.
        viewModel.email.observe(viewLifecycleOwner, Observer { email ->

            val emailListener = View.OnClickListener {
                parent.sendEmailAnalytics()
                val intent =
                    Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))

                activity?.startActivity(Intent.createChooser(intent, "Send email..."))
            }

            requireView().findViewById<ImageView>(R.id.emailIcon)
                .setOnClickListener(emailListener)
            requireView().findViewById<ImageView>(R.id.emailIconToolbar)
                .setOnClickListener(emailListener)
        })

        viewModel.phone.observe(viewLifecycleOwner, Observer { phone ->

            // Check if there is a phone, if not we do not want to make the phone number purple anymore.
            if (phone == resources.getString(R.string.no_phone_message)) {
                settingsDisable()
            } else {
                settingsEnable(phone)
            }
        })

        // The permission and selfLink are read when this fires or when the icon is clicked, not
        // when they change, so a chat click does nothing while selfLink is null.
        viewModel.chatUrl.observe(viewLifecycleOwner, Observer { chatUrl ->

            val messagesListener = View.OnClickListener {

                viewModel.selfLink.value?.let { selfLink ->
                    parent.openChat(chatUrl, selfLink)
                }
            }

            // "enabled" wires chat; any other non-null value, such as "disabled", shows empty
            // icons that open a dialog; a null permission leaves the icons unchanged.
            viewModel.messagePermission.value?.let { permission ->
                when (permission) {
                    "enabled" -> {
                        requireView().findViewById<ImageView>(R.id.messagesIcon)
                            .setOnClickListener(messagesListener)
                        requireView().findViewById<ImageView>(R.id.messagesIconToolbar)
                            .setOnClickListener(messagesListener)
                    }
                    else -> {
                        requireView().findViewById<ImageView>(R.id.messagesIcon)
                            .setImageResource(R.drawable.message_empty_icon)
                        requireView().findViewById<ImageView>(R.id.messagesIconToolbar)
                            .setImageResource(R.drawable.message_empty_icon)
                        requireView().findViewById<ImageView>(R.id.messagesIcon)
                            .setOnClickListener { messageDisableListener(permission) }
                        requireView().findViewById<ImageView>(R.id.messagesIconToolbar)
                            .setOnClickListener { messageDisableListener(permission) }
                    }
                }
            }
        })

        // The adapter receives the list even when it is null; the title is hidden for both a null
        // and an empty list.
        viewModel.authorities.observe(viewLifecycleOwner, Observer { authorities ->
            authoritiesViewAdapter.updateItems(authorities)

            authorities?.let {
                if (it.isEmpty()) {
                    binding.rolesTitle.visibility = View.INVISIBLE
                } else {
                    binding.rolesTitle.visibility = View.VISIBLE
                }
            } ?: run {
                binding.rolesTitle.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * "disabled" shows the disabled-feature dialog; any other value the unavailable one.
     */
    internal fun messageDisableListener(createMessagePermission: String) {

        // Dialogs are shown only through Util().ifNotNull with the fragment's context and view;
        // the boolean flag is true only for "disabled".
        Util().ifNotNull(context, this.view) { context, view ->
            when (createMessagePermission) {
                "disabled" ->
                    DialogUtil().displayDisableFeatureDialog(context, view, true)

                else -> DialogUtil().displayDisableFeatureDialog(context, view, false)
            }
        }
    }

    /**
     * Greys out the phone and SMS icons in both header and toolbar and recolors the number; click
     * listeners set earlier by settingsEnable are not removed.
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
        // The color is applied only when Util().getColor returns a non-null value.
        context?.resources?.let { resources ->
            Util().getColor(
                resources,
                context?.theme,
                R.color.colorBlueGrey
            )?.let { color ->
                requireView().findViewById<TextView>(R.id.phoneValueTextView)
                    .setTextColor(color)
            }
        }
    }

    /**
     * Only the header icons get active drawables here, while listeners go on all four icons, so a
     * tap on the header or toolbar icon starts the same action.
     */
    private fun settingsEnable(phone: String) {
        requireView().findViewById<ImageView>(R.id.phoneIcon)
            .setImageResource(R.drawable.phone_call_icon)
        requireView().findViewById<ImageView>(R.id.smsIcon)
            .setImageResource(R.drawable.sms_icon)

        val phoneListener = View.OnClickListener {
            parent.sendPhoneAnalytics()
            // ACTION_DIAL opens the dialer with the number filled in without placing the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            activity?.startActivity(intent)
        }

        val smsListener = View.OnClickListener {
            parent.sendSmsAnalytics()
            val smsIntent = Intent(Intent.ACTION_VIEW)
            // An sms: URI with ACTION_VIEW opens a messaging app addressed to the number.
            smsIntent.data = Uri.parse("sms:${phone}")
            activity?.startActivity(smsIntent)
        }

        requireView().findViewById<ImageView>(R.id.phoneIcon)
            .setOnClickListener(phoneListener)
        requireView().findViewById<ImageView>(
            R.id.phoneIconToolbar
        ).setOnClickListener(phoneListener)
        requireView().findViewById<ImageView>(R.id.smsIcon)
            .setOnClickListener(smsListener)
        requireView().findViewById<ImageView>(R.id.smsIconToolbar)
            .setOnClickListener(smsListener)
        // Restores the purple number color that settingsDisable replaced with blue-grey.
        context?.resources?.let { resources ->
            Util().getColor(
                resources,
                context?.theme,
                R.color.colorPurpley
            )?.let { color ->
                requireView().findViewById<TextView>(
                    R.id.phoneValueTextView
                ).setTextColor(color)
            }
        }
    }
}
