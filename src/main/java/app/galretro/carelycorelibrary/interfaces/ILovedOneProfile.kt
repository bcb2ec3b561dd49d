/*
 * Callbacks for a loved-one profile screen. All but openIntegrations have empty default bodies, so
 * implementers need supply only that one.
 */
package app.galretro.carelycorelibrary.interfaces

import app.galretro.carelycorelibrary.models.Gallery

interface ILovedOneProfile {

    fun goToMedications() {}

    fun openEdit() {}

    /**
     * The default body never calls callback, so a caller waiting on a Gallery gets nothing unless
     * this is overridden.
     */
    fun getPhotoGallery(photoGalleryUrl: String, nextUrl: String?, moreItems: Boolean, callback: (Gallery) -> Unit) {}

    fun openIntegrations(integrationManagement: String?)

}
