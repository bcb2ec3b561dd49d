/*
 * Shows a billing banner for a provider passed in through fragment arguments. It picks the title
 * and message from the billing account's status and remaining trial days, or leaves the screen
 * when no banner applies. The provider field is filled from the arguments or by setProvider,
 * initBillingData reads it and writes the banner views, and toolbar and loading flags go out
 * through the activity-scoped BillingViewModel. Message strings carry inline markers: '#' starts
 * bold text and '[...]' marks the support link, and both are stripped before display. The view
 * must exist before initBillingData runs, because every banner step uses requireView.
 */
package app.galretro.community.ui.billing.subviews.billing

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.galretro.carelycorelibrary.utils.CustomTypefaceSpan
import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.databinding.BillingFragmentBinding
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.billing.BillingActivity
import app.galretro.community.ui.billing.BillingToolbarElements
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

class BillingFragment : BaseFragment() {


    /**
     * Scoped to the host activity, so the same instance and its toolbar and loading state are
     * shared with the activity and with any other fragment that requests it.
     */
    private val billingViewModel: BillingViewModel by activityViewModels()
    private lateinit var binding: BillingFragmentBinding
    private var provider: Provider? = null
    private var profileName: String? = null

    companion object {
        private const val PROVIDER = "app.galretro.carelycommunity.ui.billing.subviews.billing::PROVIDER"
        private const val PROFILE_NAME = "app.galretro.carelycommunity.ui.billing.subviews.billing::PROFILE_NAME"
        private const val GALRETRO_WEB_SITE = "https://portal.example"
        private const val SUPPORT_EMAIL = "help@portal.example"
        /**
         * These status values are matched exactly, case included, against billingAccount.status in
         * initBillingData.
         */
        private const val TRIAL = "Trial"
        private const val TRIAL_EXTENDED = "TrialExtended"
        private const val SUSPENDED = "Suspended"

        /**
         * Either value may be null. Both travel in the arguments bundle, which the system keeps
         * when it recreates the fragment, and are read back in onActivityCreated.
         */
        fun newInstance(provider: Provider?, profileName: String?): BillingFragment {
            val args = Bundle()
            args.putParcelable(PROVIDER, provider)
            args.putString(PROFILE_NAME, profileName)
            val fragment = BillingFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.billing_fragment, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = billingViewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        // A missing profile name becomes an empty string, while a missing provider stays null,
        // which makes initBillingData close the screen.
        arguments?.let { bundle ->
            provider = bundle.getParcelable(PROVIDER)
            profileName = bundle.getString(PROFILE_NAME) ?: ""
        }

        // Runs after the binding and arguments are set, because the banner logic depends on both
        // and on requireView.
        initBillingData()
    }

    fun onContactSupport() {
        // Example: provider name X and profile Y give the subject "[X]-[Y]".
        val subject = "[" + provider?.name + "]-[" + profileName + "]"

        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The ACTION_SENDTO mailto selector limits the chooser to email apps, while the
        // ACTION_SEND intent carries the address and subject extras.
        emailIntent.selector = emailSelectorIntent

        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }

    fun onTryAgain(view: View) {
        context?.let {
            val providerDataRepository = ProviderRepository.getInstance(it)
            val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(it)
            val loggedUserUrl = SharedPreferencesHelper.getLoggedUserUrl(it)
            // Acts on the fragment held by BillingActivity.currentFragment, not on this instance,
            // and the cast throws if that holds another type.
            val billingFragment: BillingFragment = BillingActivity.currentFragment as BillingFragment
            billingFragment.setLoading(true)

            // Without a stored provider URL no request is made, and the loading flag set above
            // stays true.
            if (selectedProviderUrl != null) {

                providerDataRepository.getProvider(object : GetProviderCallback {

                    // On success the result goes to setProvider, which reruns the banner logic
                    // with fresh billing data.
                    override fun onGetProviderReturned(provider: Provider) {
                        billingFragment.setProvider(provider)
                        billingFragment.setLoading(false)
                    }

                    override fun onDataNotAvailable() {
                        billingFragment.setLoading(false)
                        Utils().showMessage(
                            resources.getString(R.string.error_message),
                            Toast.LENGTH_SHORT, context
                        )
                    }

                }, selectedProviderUrl, loggedUserUrl)
            }
        }

    }

    fun setProvider(provider: Provider) {
        this.provider = provider

        initBillingData()
    }

    fun setLoading(isLoading: Boolean) {
        billingViewModel.setIsLoading(isLoading)
    }

    private fun initBillingData() {
        val galretroWebSiteLink = requireView().findViewById<TextView>(R.id.galretroWebSiteLink)
        galretroWebSiteLink.text = GALRETRO_WEB_SITE
        // This is the default toolbar state, and only the one-to-three-day trial case switches it.
        setVisibleMenu(true, false)

        provider?.let {
            // No provider, or a billing account whose checkBilling is not true, closes the screen.
            if (it.billingAccount?.checkBilling == true) {
                val status = provider?.billingAccount?.status ?: ""

                // There is no else branch, so any status other than the three constants leaves the
                // views and toolbar unchanged.
                when (status) {
                    SUSPENDED -> setSuspendedStateBanner()
                    TRIAL, TRIAL_EXTENDED -> {
                        val tripDays = it.billingAccount?.trialDays ?: 0

                        // Example: 2 days shows the three-day banner with the close-style toolbar,
                        // 0 or a missing value shows the trial-ended banner, and 10 closes the
                        // screen.
                        if (tripDays in 1..3) {
                            setVisibleMenu(false, true)
                            setThreeDaysBanner()
                        } else if (tripDays <= 0) {
                            setThirtyDaysBanner()
                        } else {
                            closeBanner()
                        }
                    }
                }

            } else {
                closeBanner()
            }
        } ?: run {
            closeBanner()
        }



    }

    private fun setSuspendedStateBanner() {
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = resources.getString(R.string.oh_no_something_went_wrong)
        val message = getString(R.string.something_went_wrong_message)
        val tvMessage = requireView().findViewById<TextView>(R.id.message)
        tvMessage.text = getMessageFormatted(message)
        setSharedText()
    }

    private fun setThreeDaysBanner() {
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = resources.getString(R.string.free_trial)
        val message = resources.getString(R.string.trial_message)
        val tvMessage = requireView().findViewById<TextView>(R.id.message)
        tvMessage.text = getMessageFormatted(message)
        setSharedText()
    }

    private fun setThirtyDaysBanner() {
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = resources.getString(R.string.trial_ended)
        val message = resources.getString(R.string.trial_message)
        val tvMessage = requireView().findViewById<TextView>(R.id.message)
        tvMessage.text = getMessageFormatted(message)
        setSharedText()
    }

    // Text after the '#' marker is shown in bold; the marker itself is removed.
    private fun getMessageFormatted(textMessage: String): Spannable {
        var spannable: Spannable
        // Example: "Hi #there" gives index 3 and the text "Hi there", so the span runs from 3 to 8
        // over "there". The index stays valid because only the marker before it is removed.
        val iniBoldText = textMessage.indexOf("#")
        val textWithOutCharsetInit = textMessage.replace("#", "")
        spannable = SpannableString(textWithOutCharsetInit)
        val finBoldText = spannable.length
        val typeface = Typeface.create("avenir_heavy", Typeface.BOLD)

        // With no '#' the start index is -1, setSpan throws, and the message is returned without
        // bold.
        try {
            spannable.setSpan(
                CustomTypefaceSpan(typeface),
                iniBoldText,
                finBoldText,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: IndexOutOfBoundsException) {
        }

        return spannable
    }

    private fun closeBanner() {
        // Backs out of the screen, and does nothing once the fragment is detached from its
        // activity.
        activity?.onBackPressed()
    }

    private fun setSharedText() {
        val tvContactUs = requireView().findViewById<TextView>(R.id.contactText)
        val textToFormatted = resources.getString(R.string.contact_our_support_team)

        makeTextLink(
            tvContactUs, textToFormatted, true, Utils().getColor(
                resources,
                activity?.theme,
                R.color.colorPurpley)
        ) {
            // A tap on the link opens the email chooser for support.
            onContactSupport()
        }
    }

    private fun setVisibleMenu(isVisible: Boolean, isClose: Boolean) {
        billingViewModel.setBillingToolbarElements(BillingToolbarElements(isVisible, isClose))
    }

    // Makes the part of the text between '[' and ']' clickable; the brackets are removed.
    private fun makeTextLink(
        textView: TextView,
        str: String,
        underlined: Boolean,
        color: Int? = null,
        action: (() -> Unit)? = null
    ) {
        try {
            // Indices come from the bracketed string. Example: in "Call [us] now", '[' is at 5 and
            // ']' at 8, and the stripped "Call us now" has "us" at 5..6, so the exclusive end 8 -
            // 1 = 7 fits.
            val iniCharset = str.indexOf("[")
            val endCharset = str.indexOf("]")
            val temStr = str.replace("[", "").replace("]", "")
            val spanableText = SpannableString(temStr)
            val initcolor = color ?: textView.currentTextColor

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    action?.invoke()
                }

                // Applies the chosen underline and color over the link defaults that the
                // superclass sets.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underlined
                    ds.color = initcolor
                }
            }

            // If either bracket is missing, an index of -1 makes setSpan throw, and the text view
            // keeps its previous text.
            spanableText.setSpan(
                clickableSpan, iniCharset, endCharset - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spanableText
            // Without LinkMovementMethod the ClickableSpan receives no taps, and the transparent
            // highlight hides the tap color.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setHighlightColor(Color.TRANSPARENT)
        } catch (e: IndexOutOfBoundsException) {
        }

    }
}
