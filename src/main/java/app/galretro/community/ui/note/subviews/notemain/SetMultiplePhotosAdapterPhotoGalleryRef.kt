/*
 * Exposes NoteMainFragment's photoGallerySlidingImageAdapter as a bound mutable property
 * reference. Get returns the adapter the receiver fragment holds right now, and set replaces it on
 * that fragment.
 */
package app.galretro.community.ui.note.subviews.notemain

import app.galretro.carelycorelibrary.adapters.PostMainViewPagerAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class `SetMultiplePhotosAdapterPhotoGalleryRef`(receiver: NoteMainFragment) :
        MutablePropertyReference0(receiver) {
    override val name: String
        get() = "photoGallerySlidingImageAdapter"

    /**
     * This is the JVM getter name and descriptor for the property, so it must name
     * PostMainViewPagerAdapter as the return type.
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
     * A null or non-PostMainViewPagerAdapter value makes this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as NoteMainFragment).photoGallerySlidingImageAdapter = value as PostMainViewPagerAdapter
    }

}
