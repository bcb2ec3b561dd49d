/*
 * Declares an AppCompatActivity subclass that has no members of its own.
 */
package app.galretro.community

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
