/*
 * Binds the imageUrl layout attribute, loading into a SimpleDraweeView the address that
 * ImageUtils.getImageUrl builds.
 */
@file:JvmName("ProfileViewModelKt")

package app.galretro.community.ui.main.subviews.profile

import androidx.databinding.BindingAdapter

import app.galretro.community.util.ImageUtils

import com.facebook.drawee.view.SimpleDraweeView

@BindingAdapter("imageUrl")
fun loadImage(view: SimpleDraweeView, imageUrl: String) {
    view.setImageURI(ImageUtils.getImageUrl(imageUrl))
}
