/*
 * Data-binding adapter that loads the imageUrl attribute into a Fresco view after passing it
 * through ImageUtils.getImageUrl.
 */
@file:JvmName("UploadImageViewModelKt")

package app.galretro.community.ui.base.uploadimage

import androidx.databinding.BindingAdapter

import app.galretro.community.util.ImageUtils

import com.facebook.drawee.view.SimpleDraweeView

@BindingAdapter("imageUrl")
fun loadImage(view: SimpleDraweeView, imageUrl: String) {
    view.setImageURI(ImageUtils.getImageUrl(imageUrl))
}
