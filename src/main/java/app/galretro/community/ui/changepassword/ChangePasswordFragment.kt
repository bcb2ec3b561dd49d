/*
 * Provides a screen for entering and confirming a new password, with a live strength meter and a
 * gated save step. The layout's text-change and click handlers call into this fragment. Each
 * keystroke stores the text in the view model, rechecks whether Save is enabled, and recomputes a
 * 0–7 strength score shown on a four-segment bar. Saving checks the password and its confirmation
 * locally and shows an alert on failure, or asks the view model to change the password. The view
 * model's finished LiveData then opens a success dialog that closes the screen. onActivityCreated
 * must run before any handler, because the handlers read the lateinit view model.
 */
package app.galretro.community.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.R
import app.galretro.community.databinding.ChangePasswordFragmentBinding
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.PasswordUtil
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar
import com.google.android.material.snackbar.Snackbar

/**
 * Extends BaseFragment, which supplies the snackBar field and the onNetworkConnectionChanged hook
 * overridden below.
 */
class ChangePasswordFragment : BaseFragment() {

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    /**
     * Assigned in onActivityCreated; any handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChangePasswordViewModel
    private lateinit var binding: ChangePasswordFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is reused across configuration
        // changes while the fragment is retained.
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        // Needed so LiveData expressions in the layout observe changes and refresh the view.
        binding.lifecycleOwner = this
        // Four segments match the four strength bands in onPasswordChanged, which fill one to four
        // segments.
        requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).setSegmentCount(4)

        // Puts the meter in its empty gray "very weak" state before the user types.
        resetPasswordProgressBar()

        // Only a true value opens the dialog, so false or null emissions are ignored.
        viewModel.finished.observe(this, Observer<Boolean> {
            if (it == true) {
                context?.let {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(it)
                    builder.setPositiveButton(
                        resources.getString(android.R.string.ok)
                    ) { dialog, _ ->
                        Utils().hideSoftKeyboard(view, activity)
                        // Closing the activity happens only from this button, because the dialog
                        // cannot be cancelled any other way.
                        finishActivity()
                    }

                    builder.setMessage(resources.getString(R.string.password_update_success))
                    builder.setTitle("")
                    val dialog = builder.create()
                    // Back press and outside taps are disabled so that the OK button is the only
                    // way out of the dialog.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)

                    dialog.show()
                }
            }
        })

        context?.let {
            Analytics.getInstance(it).logEvent("view_change_password", Bundle())
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // A new snackbar is made on each disconnect and kept in the shared field, so the
            // reconnect branch can dismiss it.
            snackBar = Snackbar.make(
                requireView().findViewById<CoordinatorLayout>(R.id.changePasswordCoordinatorLayout),
                resources.getString(R.string.offline_message),
                Snackbar.LENGTH_LONG
            )
            // Replaces LENGTH_LONG so the offline notice stays up until the connection returns.
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * The parameter list matches TextWatcher.onTextChanged so the layout can bind it; only text is
     * used.
     */
    fun onPasswordChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val password: String = text.toString()
        viewModel.setPassword(password)

        // Runs after setPassword so the check sees the new value.
        verifyEnableSaveButton()

        val colorRedProgress = Utils().getColor(resources, activity?.theme, R.color.colorRedProgress)
        val colorGreenProgress = Utils().getColor(resources, activity?.theme, R.color.colorGreenProgress)
        val colorOrangeProgress = Utils().getColor(resources, activity?.theme, R.color.colorOrangeProgress)

        // Whitespace-only input resets the meter, but the untrimmed text has already been stored
        // in the view model.
        if (password.trim().isNotEmpty()) {
            val isPasswordValid: Boolean = PasswordUtil().isPasswordValid(password)
            val isPasswordHaveMoreThanTwelve: Boolean = PasswordUtil().isPasswordHaveMoreThanTwelve(password)
            val passwordContainsUppercase: Boolean = PasswordUtil().containsUppercase(password)
            val passwordContainsLowercase: Boolean = PasswordUtil().containsLowercase(password)
            val passwordContainsNumbers: Boolean = PasswordUtil().containsNumbers(password)
            val passwordContainsSpecialCharacters: Boolean = PasswordUtil().containsSpecialCharacter(password)

            // One point per satisfied rule, plus a bonus point above three
            val score: Int = toInt(isPasswordValid) +
                    toInt(isPasswordHaveMoreThanTwelve) +
                    toInt(passwordContainsUppercase && passwordContainsLowercase) +
                    toInt(passwordContainsNumbers) +
                    toInt((passwordContainsUppercase || passwordContainsLowercase) && passwordContainsNumbers) +
                    toInt(passwordContainsSpecialCharacters)
            // Example: with isPasswordValid, containsUppercase, containsLowercase and
            // containsNumbers true and the rest false, score is 1+0+1+1+1+0 = 4, so strength is 5.
            // Any score of 4 or more jumps by one, so strength 4 is never produced.
            val strength: Int = score + toInt(score > 3)

            // The view model keeps its own validity flag, separate from the strength display.
            if (isPasswordValid) {
                viewModel.setIsValid(true)
            } else {
                viewModel.setIsValid(false)
            }

            // Bands: 0–1 red, one segment; 2–3 orange, two segments; 4–5 green "good", three
            // segments; 6–7 green "great", all four.
            when (strength) {
                0, 1 -> {
                    val passwordType = resources.getString(R.string.very_weak)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).setFillColor(
                        colorRedProgress)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar)
                        .setCompletedSegments(1)
                    requireView().findViewById<TextView>(R.id.passwordType).setText(passwordType)
                    requireView().findViewById<TextView>(R.id.passwordType).setTextColor(colorRedProgress)
                }
                2, 3 -> {
                    val passwordType = resources.getString(R.string.weak)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).setFillColor(
                        colorOrangeProgress)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar)
                        .setCompletedSegments(2)
                    requireView().findViewById<TextView>(R.id.passwordType).setText(passwordType)
                    requireView().findViewById<TextView>(R.id.passwordType).setTextColor(colorOrangeProgress)
                }
                4, 5 -> {
                    val passwordType = resources.getString(R.string.good)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).setFillColor(
                        colorGreenProgress)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).setCompletedSegments(3)
                    requireView().findViewById<TextView>(R.id.passwordType).setText(passwordType)
                    requireView().findViewById<TextView>(R.id.passwordType).setTextColor(colorGreenProgress)
                }
                else -> {
                    val passwordType = resources.getString(R.string.great)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).setFillColor(
                        colorGreenProgress)
                    requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).setCompletedSegments(4)
                    requireView().findViewById<TextView>(R.id.passwordType).setText(passwordType)
                    requireView().findViewById<TextView>(R.id.passwordType).setTextColor(colorGreenProgress)
                }
            }
        } else {
            resetPasswordProgressBar()
        }
    }

    /**
     * Turns each rule result into 0 or 1 so the results can be added into the score.
     */
    private fun toInt(boolean: Boolean): Int {
        return if (boolean) {
            1
        } else {
            0
        }
    }

    /**
     * Updates only the stored confirmation and the Save state; it has no strength meter.
     */
    fun onConfirmPasswordChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val password: String = text.toString()
        viewModel.setConfirmPassword(password)

        verifyEnableSaveButton()
    }

    /**
     * Hides the keyboard first so it does not stay open after navigating back.
     */
    fun onBackClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        activity?.onBackPressed()
    }

    /**
     * Sets loading first; the null branch clears it directly, and every other branch clears it
     * through showInvalidPasswordMessage.
     */
    fun onSaveClicked(view: View) {
        viewModel.setIsLoading(true)
        context?.let {
            val password = viewModel.password.value
            val confirmPassword = viewModel.confirmPassword.value

            // Either value stays null until its field has been edited at least once.
            if (password != null && confirmPassword != null) {
                Utils().hideSoftKeyboard(view, activity)
                when {
                    // Validity is checked before matching, so an invalid password gets the
                    // too-short alert even when the two entries differ.
                    PasswordUtil().isPasswordValid(password) -> {
                        when {
                            PasswordUtil().isPasswordMatch(password, confirmPassword) -> {
                                val successMessage = resources.getString(R.string.password_update_success)
                                // Passing true makes the callee call changePassword; in that path
                                // the message text is not shown.
                                showInvalidPasswordMessage("", successMessage, true)
                            }
                            else -> {
                                val invalidPasswordHead = resources.getString(R.string.invalid_password_title_matching)
                                val invalidPasswordMessage = resources.getString(R.string.invalid_password_matching)
                                showInvalidPasswordMessage(invalidPasswordHead, invalidPasswordMessage, false)
                            }
                        }
                    }
                    else -> {
                        val invalidPasswordHead = resources.getString(R.string.password_too_short_title)
                        val invalidPasswordMessage = resources.getString(R.string.password_too_short_message)
                        showInvalidPasswordMessage(invalidPasswordHead, invalidPasswordMessage, false)
                    }
                }
            } else {
                viewModel.setIsLoading(false)
            }

            // Logged on every save tap that has a context, including taps that fail validation.
            Analytics.getInstance(it).logEvent("change_password", Bundle())
        }
    }

    /**
     * Internal so the success dialog's button handler can close the screen.
     */
    internal fun finishActivity() {
        activity?.onBackPressed()
    }

    /**
     * Despite its name, a true flag starts the password change; a false flag shows the alert.
     */
    private fun showInvalidPasswordMessage(invalidPasswordHead: String, invalidPasswordLongMessage: String, isPasswordValid: Boolean) {
        viewModel.setIsLoading(false)
        when {
            isPasswordValid -> {
                // The result arrives later through viewModel.finished, which the observer in
                // onActivityCreated handles.
                viewModel.changePassword()
            }
            else -> {
                context?.let {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(it)
                    builder.setPositiveButton(
                        resources.getString(android.R.string.ok)
                    ) { dialog, _ ->
                        Utils().hideSoftKeyboard(view, activity)
                    }

                    builder.setMessage(invalidPasswordLongMessage)
                    builder.setTitle(invalidPasswordHead)
                    val dialog = builder.create()
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)

                    dialog.show()
                }
            }
        }
    }

    /**
     * Also used when the password field becomes blank or whitespace-only, returning the bar to
     * zero filled segments.
     */
    private fun resetPasswordProgressBar() {
        val passwordType = resources.getString(R.string.very_weak)
        val colorPaleGray = Utils().getColor(resources, activity?.theme, R.color.colorPaleGray)
        requireView().findViewById<SegmentedProgressBar>(R.id.passwordProgressBar).reset()
        requireView().findViewById<TextView>(R.id.passwordType).setText(passwordType)
        requireView().findViewById<TextView>(R.id.passwordType).setTextColor(colorPaleGray)
    }

    /**
     * Save is enabled only when both values are non-null and non-empty; spaces count toward the
     * length.
     */
    private fun verifyEnableSaveButton() {
        val passwordLength = viewModel.password.value?.length
        val confirmPasswordLength = viewModel.confirmPassword.value?.length

        if (passwordLength != null && confirmPasswordLength != null) {
            when {
                passwordLength > 0 && confirmPasswordLength > 0 -> {
                    viewModel.setIsSaveEnable(true)
                }
                else -> {
                    viewModel.setIsSaveEnable(false)
                }
            }
        } else {
            viewModel.setIsSaveEnable(false)
        }
    }
}
