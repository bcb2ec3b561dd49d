/*
 * Shows the change-password screen by inflating the edit-profile layout and placing a new
 * ChangePasswordFragment into its container.
 */
package app.galretro.community.ui.changepassword

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.R

class ChangePasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        val changePasswordFragment: ChangePasswordFragment = ChangePasswordFragment.newInstance()
        // commitNow applies the replace synchronously, so the fragment is attached before onCreate
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, changePasswordFragment)
            .commitNow()
    }
}
