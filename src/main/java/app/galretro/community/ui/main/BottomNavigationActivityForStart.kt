package app.galretro.community.ui.main

import androidx.appcompat.app.AppCompatActivity

/**
 * The main screen as the start path names it (SplashScreenActivity, LoginActivity: the class
 * only), while BottomNavigationActivity.kt (issue 7) waits out of the build on the screens it
 * hosts. That file replaces this one once it compiles; delete this file then.
 */
class BottomNavigationActivity : AppCompatActivity()
