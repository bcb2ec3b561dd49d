/*
 * Decides from a provider's billing account status whether the billing screen must be shown, and
 * opens BillingActivity for a result when it must. checkProvider and isUnpaid both call
 * getCheckingBillingAccount, which writes checkBilling and, for trials, the whole days left onto
 * the account inside a transaction on the default Realm. isUnpaid then reads those written fields
 * to decide whether the notice stays open.
 */
package app.galretro.community.ui.billing

import android.app.Activity
import android.content.Intent
import app.galretro.community.data.realm.BillingAccount
import app.galretro.community.data.realm.Provider
import io.realm.Realm
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BillingUtil{
    private val dateFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
            Locale.getDefault()
    ).apply {
        // The pattern treats the trailing Z as literal text, so the zone comes only from here and
        // expiration strings are read as GMT.
        timeZone = TimeZone.getTimeZone("GMT")
    }
    companion object {
        private const val TRIAL_EXTENDED = "TrialExtended"
        private const val SUSPENDED = "Suspended"
        private const val TRIAL = "Trial"
    }
    fun checkProvider(activity: Activity, provider: Provider, code:Int ,profileName : String? = null
                      ,profilePhoto : String? = null) {
        val billingAccount = getCheckingBillingAccount(provider)
        if (billingAccount.checkBilling == true) {
            val intent = Intent(activity, BillingActivity::class.java)
                with(intent){
                    putExtra("app.galretro.carelycommunity.ui.billing.subviews.billing::PROVIDER", provider)
                    putExtra("app.galretro.carelycommunity.ui.billing.subviews.billing::PROFILE_NAME",profileName)
                    putExtra("app.galretro.carelycommunity.ui.billing.subviews.billing::PROFILE_PHOTO",profilePhoto)
                    // If BillingActivity is already in the task, the activities above it are
                    // cleared instead of stacking a second copy.
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            activity.startActivityForResult(intent, code);
        }
    }

    fun getCheckingBillingAccount(provider: Provider): BillingAccount {
        // With no account on the provider, a fresh BillingAccount is used; its status is then
        // empty, so it takes the else branch below.
        val billingAccount = provider.billingAccount ?: BillingAccount()
        val realm = Realm.getDefaultInstance()

        // A null status becomes the empty string and matches no constant, so checkBilling ends up
        // false.
        when (provider.billingAccount?.status ?: "") {
            TRIAL_EXTENDED, TRIAL -> {
                val trialExpire: String? = provider.billingAccount?.trialExpiration
                var date: Date? = null
                if (trialExpire != null)
                    // A malformed expiration string makes parse throw ParseException out of this
                    // method; a missing one leaves zero days.
                    date = dateFormat.parse(trialExpire)
                val now = Calendar.getInstance().time
                // Whole days left until the trial expires
                val dateDiff = if (date != null) getUnitBetweenDates(now, date) else 0L

                realm.beginTransaction()
                billingAccount.checkBilling = true
                billingAccount.trialDays = dateDiff.toInt()
                realm.commitTransaction()
                return billingAccount
            }
            SUSPENDED -> {
                realm.beginTransaction()
                billingAccount.checkBilling = true
                realm.commitTransaction()
                return billingAccount
            }
            else -> {
                realm.beginTransaction()
                billingAccount.checkBilling = false
                realm.commitTransaction()
                return billingAccount
            }
        }
    }

    /**
     * The account holds the billing notice open: suspended, or a trial with no days left
     * (BillingFragment offers its close option while trial days are left).
     */
    fun isUnpaid(provider: Provider): Boolean {
        val billingAccount = getCheckingBillingAccount(provider)
        // A missing trialDays counts as zero, so a trial that expired or ends within a day is
        // unpaid, while a status in the else branch never is.
        return billingAccount.checkBilling == true && (billingAccount.status == SUSPENDED || (billingAccount.trialDays ?: 0) <= 0)
    }

    private fun getUnitBetweenDates(startDate: Date, endDate: Date): Long {
        val diff = endDate.time - startDate.time
        // convert truncates toward zero, so 36 hours ahead gives 1 and 12 hours past gives 0.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }
}
