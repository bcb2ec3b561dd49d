/*
 * Data-binding adapters: imageUrl loads a SimpleDraweeView from ImageUtils.getImageUrl, and
 * full_number pushes a phone string into a CountryCodePicker.
 */
@file:JvmName("EditProfileViewModelKt")

package app.galretro.community.ui.editprofile

import androidx.databinding.BindingAdapter
import app.galretro.community.util.ImageUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hbb20.CountryCodePicker

@BindingAdapter("imageUrl")
fun loadImage(view: SimpleDraweeView, imageUrl: String) {
    view.setImageURI(ImageUtils.getImageUrl(imageUrl))
}

@BindingAdapter("full_number")
fun setFullNumber(view: CountryCodePicker, phoneNumber: String) {
    view.setFullNumber(phoneNumber)
}
