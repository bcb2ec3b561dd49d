/*
 * Reaction result or error; the local reaction methods call neither method.
 */
package app.galretro.community.repository.carefeed

import app.galretro.community.data.realm.Reactions

interface GetReactionCallback {

    fun onSuccessResponse(reaction: Reactions)

    fun onErrorResponse()

}
