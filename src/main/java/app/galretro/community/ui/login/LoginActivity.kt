/*
 * Hosts the login flow as a single activity that swaps fragments for login, fingerprint login,
 * password recovery and biometrics setup. Fragments call back through LoginContract, and each call
 * goes through addFragment or replaceFragment, which record the new fragment in the shared
 * currentFragment. onSaveInstanceState saves that fragment plus the email and password, and
 * onCreate restores them after recreation. A successful login leaves through a new task.
 */
package app.galretro.community.ui.login

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.galretro.community.R
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment
import app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment
import app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment
import app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment
import app.galretro.community.ui.login.subviews.login.LoginFragment
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.util.BiometricUtil
import app.galretro.community.util.FragmentUtils
import app.galretro.community.util.SharedPreferencesHelper

class LoginActivity : AppCompatActivity(), LoginContract {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance; it holds the last
         * fragment passed to addFragment or replaceFragment and is cleared in onDestroy.
         */
        var currentFragment: BaseFragment? = null
        const val FRAGMENT_KEY = "FRAGMENT"
        const val EMAIL_KEY = "EMAIL_KEY"
        const val PASSWORD_KEY = "PASSWORD_KEY"
    }

    lateinit var loginFragment: BaseFragment
    lateinit var forgotPasswordConfirmationFragment: BaseFragment
    private var email = ""
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.login_activity)
        // On a fresh start, fingerprint login is shown only when the preference is on and the
        // hardware reports a fingerprint; if the hardware does not, the preference is switched off
        // so later starts skip this check.
        if (savedInstanceState == null) {
            if (SharedPreferencesHelper.getUseFingerprintLogin(this)) {
                if (BiometricUtil.isFingerprintAvailable(this)) {
                    addFragment(FingerprintLoginFragment.newInstance(SharedPreferencesHelper.getEmail(this) ?: ""), true)
                } else {
                    SharedPreferencesHelper.setUseFingerprintLogin(this, false)
                    addFragment(LoginFragment.newInstance(""), true)
                }
            } else {
                addFragment(LoginFragment.newInstance(""), true)
            }
        } else {
            // After recreation, the saved email and password come back first, and the saved
            // fragment is re-added as a recovered fragment; if none was saved, the plain login
            // screen is shown.
            email = savedInstanceState.getString(EMAIL_KEY) ?: ""
            password = savedInstanceState.getString(PASSWORD_KEY) ?: ""
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            if (fragment != null) {
                addFragment(fragment as BaseFragment, false, true)
            } else {
                addFragment(LoginFragment.newInstance(""), true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(EMAIL_KEY, email)
        outState.putString(PASSWORD_KEY, password)
        // The fragment is saved only while it is attached, because the fragment manager can store
        // only fragments it currently holds.
        currentFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, it)
            }
        }
    }

    override fun onDestroy() {
        currentFragment = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back is swallowed only when the confirmation screen was created, is visible, and no
        // login fragment has been created yet; in all other cases the default back handling runs.
        if (!::forgotPasswordConfirmationFragment.isInitialized) {
            super.onBackPressed()
        } else {
            if (!forgotPasswordConfirmationFragment.isVisible || ::loginFragment.isInitialized) {
                super.onBackPressed()
            }
        }
    }

    private fun addFragment(fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        fragment.setParent(this)
        currentFragment = fragment
        FragmentUtils().addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }

    private fun replaceFragment(fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        fragment.setParent(this)
        currentFragment = fragment
        FragmentUtils().replaceFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }

    override fun goToForgotPasswordFragment(email: String) {
        replaceFragment(ForgotPasswordFragment.newInstance(email), false)
    }

    override fun forgotPassword(email: String) {
        this.email = email
    }

    override fun goToForgotPasswordConfirmation(email: String) {
        // Pops one back-stack entry per existing entry, so the confirmation screen is added as the
        // first fragment of a cleared stack.
        supportFragmentManager.let { fm ->
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack();
            }
        }
        this.email = email
        forgotPasswordConfirmationFragment = ForgotPasswordConfirmationFragment.newInstance()
        addFragment(forgotPasswordConfirmationFragment, true)
    }

    override fun goToLoginFragment() {
        supportFragmentManager.let { fm ->
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack();
            }
        }
        // Prefills the login screen with the email last stored by forgotPassword or
        // goToForgotPasswordConfirmation.
        loginFragment = LoginFragment.newInstance(email)
        addFragment(loginFragment, true)
    }

    override fun goToBiometricsFragment() {
        replaceFragment(BiometricsTurnOnFragment.newInstance(), false)
    }

    override fun goToBottomNavigationActivity() {
        val intent = Intent(this, BottomNavigationActivity::class.java)
        // Clearing the task removes this activity, so pressing back cannot return to the login
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
        startActivity(intent)
    }
}
