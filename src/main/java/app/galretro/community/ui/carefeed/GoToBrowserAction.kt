package app.galretro.community.ui.carefeed

/**
 * This class represents a go to browser action that can be passed as a lambda.
 */
internal class GoToBrowserAction(private val fragment: CareFeedFragment) : (String) -> Unit {
    /**
     * The url reaches the fragment unchanged; it is not validated here.
     */
    override fun invoke(url: String) {
        fragment.goToBrowser(url)
    }
}
