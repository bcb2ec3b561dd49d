package app.galretro.carelycorelibrary.models

/**
 * Pairs each text input kind with a string key naming its layout.
 */
enum class MaterialTextInputType(val value: String) {
    USER("USER_TEXT_INPUT_LAYOUT"),
    EMAIL("EMAIL_TEXT_INPUT_LAYOUT"),
    PASSWORD("PASSWORD_TEXT_INPUT_LAYOUT")
}
