package app.galretro.community.ui.editprofile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.R

/**
 * Hosts EditProfileFragment; reached from the drawer's profile row and the main screen's
 * goToEditProfileFragment.
 */
class EditProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, EditProfileFragment.newInstance())
            .commitNow()
    }
}
