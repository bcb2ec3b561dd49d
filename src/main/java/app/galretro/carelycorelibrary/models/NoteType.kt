/*
 * A mutable holder for an optional note type key.
 */
package app.galretro.carelycorelibrary.models

open class NoteType(
    var key:String? = null
)
