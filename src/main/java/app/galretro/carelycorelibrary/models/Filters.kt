/*
 * Declares nine read-only Boolean selection flags and one mutable flag, checkInSelected, so
 * holders of this interface can change only that one.
 */
package app.galretro.carelycorelibrary.models

interface Filters {

    val areSelected:Boolean

    val visitReportSelected:Boolean

    val plannedVisitSelected:Boolean

    val textSelected:Boolean

    val pictureSelected:Boolean

    val teamNoteSelected:Boolean

    val communityWidePostSelected:Boolean

    val providerSelected:Boolean

    val communityTeamNoteSelected:Boolean

    var checkInSelected:Boolean
}
