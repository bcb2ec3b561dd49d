/*
 * Wraps CommunityFragment.goToFamily as a function of a nullable LovedOne, passing null through as
 * well.
 */
package app.galretro.community.ui.main.subviews.community

import app.galretro.carelycorelibrary.models.LovedOne

class GoToFamilyReference(val receiver: CommunityFragment) : (LovedOne?) -> Unit {
    override fun invoke(lovedOne: LovedOne?) {
        receiver.goToFamily(lovedOne)
    }
}
