/*
 * Exposes a PostMainFragment's photoGallerySlidingImageAdapter as a bound, mutable Kotlin property
 * reference. get and set act directly on the fragment passed to the constructor, while name, owner
 * and signature describe that property to Kotlin reflection.
 */
package app.galretro.community.ui.post.subviews.postmain

import app.galretro.carelycorelibrary.adapters.PostMainViewPagerAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CleanViewPagerAdapterRef(fragment: PostMainFragment) :
    MutablePropertyReference0(fragment) {
    override fun get() = (receiver as PostMainFragment).photoGallerySlidingImageAdapter

    /**
     * Any value that is not a PostMainViewPagerAdapter, null included, makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as PostMainFragment).photoGallerySlidingImageAdapter =
            value as PostMainViewPagerAdapter
    }

    override val name: String
        get() = "photoGallerySlidingImageAdapter"
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(PostMainFragment::class.java)
    override fun getSignature(): String =
        "getPhotoGallerySlidingImageAdapter()Lapp/galretro/carelycorelibrary/adapters/PostMainViewPagerAdapter;"
}
