/*
 * Declares two operations: closing the photo detail dialog and requesting more items.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos

interface PhotoDetailDialogContract {

    fun closePhotoDetailDialog()
    fun getMoreItems()

}
