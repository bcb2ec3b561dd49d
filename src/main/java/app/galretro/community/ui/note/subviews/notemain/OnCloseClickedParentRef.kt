/*
 * Exposes NoteMainFragment's parent as a bound mutable property reference. Get and set always go
 * through the receiver fragment, which must be a NoteMainFragment for the casts to succeed.
 */
package app.galretro.community.ui.note.subviews.notemain

import app.galretro.community.ui.note.NoteContract
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class `OnCloseClickedParentRef`(receiver: NoteMainFragment) :
        MutablePropertyReference0(receiver) {
    override val name: String
        get() = "parent"

    override fun getSignature(): String {
        return "getParent()Lapp/galretro/community/ui/note/NoteContract;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NoteMainFragment::class.java)
    }

    override fun get(): Any? {
        return (receiver as NoteMainFragment).parent
    }

    /**
     * Passing null or a non-NoteContract value makes this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as NoteMainFragment).parent = value as NoteContract
    }

}
