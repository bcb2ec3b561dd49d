/*
 * Gives reflective get and set access to photoGallerySlidingImageAdapter on one PostMainFragment,
 * bound at construction. name, owner and signature report that property to Kotlin reflection.
 */
package app.galretro.community.ui.post.subviews.postmain

import app.galretro.carelycorelibrary.adapters.PostMainViewPagerAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SetMultiplePhotosAdapterRef(fragment: PostMainFragment) :
    MutablePropertyReference0(fragment) {
    override fun get() = (receiver as PostMainFragment).photoGallerySlidingImageAdapter

    /**
     * The value is cast to PostMainViewPagerAdapter, so a value of any other type, or null, throws
     * instead of being stored.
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
