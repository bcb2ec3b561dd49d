/*
 * One reaction type with its link and count, all required.
 */
package app.galretro.carelycorelibrary.models

open class Reaction (
    val href: String,
    val count: Int,
    val type: String
)
