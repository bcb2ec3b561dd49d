/*
 * Wraps CommunityFragment.goToBrowser as a function of one url, passed unchanged.
 */
package app.galretro.community.ui.main.subviews.community

class GoToBrowserReference(val receiver: CommunityFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.goToBrowser(url)
    }
}
