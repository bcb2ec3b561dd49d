/*
 * Exposes NoteMainFragment's photoGallerySlidingImageAdapter as a bound mutable property
 * reference. Reads and writes go straight through the fragment passed as the receiver, so every
 * get returns the adapter the fragment currently holds.
 */
package app.galretro.community.ui.note.subviews.notemain

import app.galretro.carelycorelibrary.adapters.PostMainViewPagerAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class `CleanViewPagerPhotoGalleryRef`(receiver: NoteMainFragment) :
        MutablePropertyReference0(receiver) {
    override val name: String
        get() = "photoGallerySlidingImageAdapter"

    /**
     * This is the JVM getter name plus the return-type descriptor of the property it describes.
     */
    override fun getSignature(): String {
        return "getPhotoGallerySlidingImageAdapter()Lapp/galretro/carelycorelibrary/adapters/PostMainViewPagerAdapter;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NoteMainFragment::class.java)
    }

    override fun get(): Any? {
        return (receiver as NoteMainFragment).photoGallerySlidingImageAdapter
    }

    /**
     * A null or differently typed value makes this cast throw instead of reaching the fragment.
     */
    override fun set(value: Any?) {
        (receiver as NoteMainFragment).photoGallerySlidingImageAdapter = value as PostMainViewPagerAdapter
    }

}
