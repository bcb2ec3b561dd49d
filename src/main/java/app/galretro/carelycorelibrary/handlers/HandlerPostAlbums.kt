package app.galretro.carelycorelibrary.handlers

import android.app.Activity
import android.content.Intent

import app.galretro.carelycorelibrary.activities.PostAlbumsActivity
import app.galretro.carelycorelibrary.models.Media

class HandlerPostAlbums {
    /**
     * @param activity HostActivity instance
     * @param photosSelected Previously Selected Medias
     * @param applicationId Application id passed on to the post screen
     * @return Intent PostAlbumsActivity intent
     */
    fun getPostAlbumIntent(activity: Activity, photosSelected: List<Media>, applicationId: String): Intent {
        val intent = Intent(activity, PostAlbumsActivity::class.java)
        // If PostAlbumsActivity is already in the task, the activities above it are finished.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Keys must match what the receiving screen reads. The list is copied into an ArrayList,
        // as this extra requires.
        intent.putParcelableArrayListExtra("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED", ArrayList(photosSelected))
        intent.putExtra("com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::APPLICATION_ID", applicationId)
        return intent
    }
}
