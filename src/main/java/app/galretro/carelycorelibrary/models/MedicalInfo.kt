/*
 * Holds a name, an optional logo resource and an integer type.
 */
package app.galretro.carelycorelibrary.models

open class MedicalInfo(
    val name:String,
    val logo: Int? = null,
    val type: Int
)
