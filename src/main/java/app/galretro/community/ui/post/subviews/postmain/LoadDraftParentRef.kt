/*
 * Bound, mutable Kotlin property reference to a PostMainFragment's parent. get and set read and
 * write that field on the fragment given to the constructor, and set accepts only a PostContract.
 * name, owner and signature describe the field to Kotlin reflection.
 */
package app.galretro.community.ui.post.subviews.postmain

import app.galretro.community.ui.post.PostContract
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LoadDraftParentRef(fragment: PostMainFragment) :
    MutablePropertyReference0(fragment) {
    override fun get() = (receiver as PostMainFragment).parent

    override fun set(value: Any?) {
        (receiver as PostMainFragment).parent = value as PostContract
    }

    override val name: String
        get() = "parent"
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(PostMainFragment::class.java)
    override fun getSignature(): String =
        "getParent()Lapp/galretro/community/ui/post/PostContract;"
}
