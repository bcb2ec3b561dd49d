/*
 * Holds string keys for passing arguments between fragments, grouped by the screen they belong to.
 * Each value is a class path followed by `::` and the key name, so no two keys share a value.
 */
package app.galretro.carelycorelibrary.utils

class FragmentArgumentConstants {

    companion object {
        const val GET_ALL_ALBUMS = "com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::GET_ALL_ALBUMS"
        const val ALBUM_OBJECT = "com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALBUM_OBJECT"
        const val ALREADY_MEDIA_SELECTED = "com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED"

        /**
         * These three keys share one prefix, so only the suffix after `::` tells them apart.
         */
        const val APPLICATION_ID = "com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::APPLICATION_ID"
        const val PHOTOS_SELECTED = "com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTOS_SELECTED"
        const val PHOTO_URI = "com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTO_URI"

        const val SING_IN_EMAIL = "carelycorelibrary,fragment.signin.SING_IN_EMAIL::SING_IN_EMAIL"
    }
}
