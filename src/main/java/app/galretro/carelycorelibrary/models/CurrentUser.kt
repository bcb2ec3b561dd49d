/*
 * Holds a nullable href and reaction, with no behaviour of its own.
 */
package app.galretro.carelycorelibrary.models

class CurrentUser(val href: String? = null, val reaction: String? = null)
