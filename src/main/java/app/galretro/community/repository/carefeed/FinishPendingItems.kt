/*
 * Passed to sendPendingItems, which here calls neither of its two methods.
 */
package app.galretro.community.repository.carefeed

interface FinishPendingItems {
    fun onFinishProcess()
    fun onItemsProcessed()
}
