/*
 * Restyles up to three separately registered TextInputLayouts, for a name, an email and a
 * password, switching each between an enabled look (white tint with an enable_ start icon) and a
 * disabled look (lilac tint with a disable_ start icon). loadTextInputLayout must run first for a
 * field: it stores the layout in the matching property and applies the initial look. Until then
 * the change callbacks and display helpers touch nothing, because every access goes through a
 * null-safe call. The class extends TextInputLayout itself, but these methods never change its own
 * icons or state, only those of the stored layouts.
 */
package app.galretro.carelycorelibrary.handlers

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.interfaces.IMaterialTextInputLayout
import app.galretro.carelycorelibrary.models.MaterialTextInputType
import app.galretro.carelycorelibrary.utils.Util

import com.google.android.material.textfield.TextInputLayout

open class HandlerMaterialTextInputLayout: TextInputLayout, IMaterialTextInputLayout {
    /***************** PROPERTIES *****************/

    // CONTEXT VALUES
    private val currentContext: Context? = context
    /**
     * Captured once at construction; when it is null no colour is looked up and every tint below
     * is set to null instead.
     */
    private val currentResources: Resources? = resources

    // TEXT INPUT LAYOUTS
    private var nameTextInputLayout: TextInputLayout? = null
    private var emailTextInputLayout: TextInputLayout? = null
    /**
     * The three layout fields stay null until loadTextInputLayout registers one, and a later
     * registration of the same type replaces the earlier reference.
     */
    private var passwordTextInputLayout: TextInputLayout? = null

    /***************** CONSTRUCTORS *****************/

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    /**
     * The three constructors mirror the standard View ones, so the class can be built in code or
     * inflated from XML with or without a style.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int): super(context, attributeSet, defStyle)

    /***************** PUBLICS METHODS *****************/

    override fun loadTextInputLayout(textInputLayout: TextInputLayout, type: MaterialTextInputType, defaultFocus: Boolean) {
        // The hint is turned off for every layout passed in, even when type.value matches none of
        // the branches below and nothing is stored.
        textInputLayout.isHintEnabled = false
        when(type.value) {
            "USER_TEXT_INPUT_LAYOUT" -> {
                this.nameTextInputLayout = textInputLayout
                if(defaultFocus) displayUserEnable() else displayUserDisable()
            }
            "EMAIL_TEXT_INPUT_LAYOUT" -> {
                this.emailTextInputLayout = textInputLayout
                if(defaultFocus) displayEmailEnable() else displayEmailDisable()
            }
            "PASSWORD_TEXT_INPUT_LAYOUT" -> {
                // Only the password layout gets lilac error text and the password-toggle end icon,
                // and that toggle is the end icon the password helpers tint.
                this.passwordTextInputLayout = textInputLayout
                // GET COLORS
                val tintLilac: Int? = currentResources?.
                    let { Util().getColor(it, currentContext?.theme, R.color.colorTintLilac) }
                this.passwordTextInputLayout?.let {
                    it.isErrorEnabled = true
                    it.setErrorTextColor(if(tintLilac != null) ColorStateList.valueOf(tintLilac) else null)
                    it.endIconMode = END_ICON_PASSWORD_TOGGLE
                    if(defaultFocus) displayPasswordEnable() else displayPasswordDisable()
                }
            }
        }
    }

    /**
     * A field looks disabled only when it has lost focus and is empty: hasFocus false with empty
     * text disables it, while hasFocus true with empty text, or hasFocus false with text "a",
     * enables it.
     */
    override fun onNameChanged(hasFocus: Boolean, text: String) {
        if(!hasFocus && text.isEmpty()) displayUserDisable()
        else displayUserEnable()
    }

    override fun onEmailChanged(hasFocus: Boolean, text: String) {
        if(!hasFocus && text.isEmpty()) displayEmailDisable()
        else displayEmailEnable()
    }

    override fun onPasswordChanged(hasFocus: Boolean, text: String) {
        if(!hasFocus && text.isEmpty()) displayPasswordDisable()
        else displayPasswordEnable()
    }

    /***************** PRIVATES METHODS *****************/

    private fun displayUserDisable() {
        // Each display helper looks the colour up again through a new Util instance on every call
        // and tints both the start and end icons with it.
        val tintLilac: Int? = currentResources?.
            let { Util().getColor(it, currentContext?.theme, R.color.colorTintLilac) }
        nameTextInputLayout?.setStartIconDrawable(R.drawable.disable_name_edit_text)
        nameTextInputLayout?.setStartIconTintList(if(tintLilac != null) ColorStateList.valueOf(tintLilac) else null)
        nameTextInputLayout?.setEndIconTintList(if(tintLilac != null) ColorStateList.valueOf(tintLilac) else null)
    }

    private fun displayUserEnable() {
        val colorWhite: Int? = currentResources?.
            let { Util().getColor(it, currentContext?.theme, R.color.colorWhite) }
        nameTextInputLayout?.setStartIconDrawable(R.drawable.enable_name_edit_text)
        nameTextInputLayout?.setStartIconTintList(if(colorWhite != null) ColorStateList.valueOf(colorWhite) else null)
        nameTextInputLayout?.setEndIconTintList(if(colorWhite != null) ColorStateList.valueOf(colorWhite) else null)
    }

    private fun displayEmailDisable() {
        val tintLilac: Int? = currentResources?.
            let { Util().getColor(it, currentContext?.theme, R.color.colorTintLilac) }
        emailTextInputLayout?.setStartIconDrawable(R.drawable.disable_email_edit_text)
        emailTextInputLayout?.setStartIconTintList(if(tintLilac != null) ColorStateList.valueOf(tintLilac) else null)
        emailTextInputLayout?.setEndIconTintList(if(tintLilac != null) ColorStateList.valueOf(tintLilac) else null)
    }

    private fun displayEmailEnable() {
        val colorWhite: Int? = currentResources?.
            let { Util().getColor(it, currentContext?.theme, R.color.colorWhite) }
        emailTextInputLayout?.setStartIconDrawable(R.drawable.enable_email_edit_text)
        emailTextInputLayout?.setStartIconTintList(if(colorWhite != null) ColorStateList.valueOf(colorWhite) else null)
        emailTextInputLayout?.setEndIconTintList(if(colorWhite != null) ColorStateList.valueOf(colorWhite) else null)
    }

    private fun displayPasswordDisable() {
        val tintLilac: Int? = currentResources?.
            let { Util().getColor(it, currentContext?.theme, R.color.colorTintLilac) }
        passwordTextInputLayout?.setStartIconDrawable(R.drawable.disable_password_edit_text)
        passwordTextInputLayout?.setStartIconTintList(if(tintLilac != null) ColorStateList.valueOf(tintLilac) else null)
        passwordTextInputLayout?.setEndIconTintList(if(tintLilac != null) ColorStateList.valueOf(tintLilac) else null)
    }

    private fun displayPasswordEnable() {
        val colorWhite: Int? = currentResources?.
            let { Util().getColor(it, currentContext?.theme, R.color.colorWhite) }
        passwordTextInputLayout?.setStartIconDrawable(R.drawable.enable_password_edit_text)
        passwordTextInputLayout?.setStartIconTintList(if(colorWhite != null) ColorStateList.valueOf(colorWhite) else null)
        passwordTextInputLayout?.setEndIconTintList(if(colorWhite != null) ColorStateList.valueOf(colorWhite) else null)
    }
}
