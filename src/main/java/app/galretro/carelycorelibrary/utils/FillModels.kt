/*
 * Declares a contract for turning untyped objects (`Any`) into the library's model types, with one
 * method per model. Single-object methods return one model. List methods take a list of untyped
 * items and return a list of models. No call order or shared state is required by the interface
 * itself. Only `getCoreCurrentUser` accepts and returns a nullable value, so it is the one
 * conversion that can report "no result" without throwing. `getCoreCareFeedItems` is the only
 * method that returns a `MutableList`, so callers may add to or remove from that feed list in
 * place.
 */
package app.galretro.carelycorelibrary.utils

import app.galretro.carelycorelibrary.models.Activity
import app.galretro.carelycorelibrary.models.Authority
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.Caregiver
import app.galretro.carelycorelibrary.models.CheckInItem
import app.galretro.carelycorelibrary.models.Concern
import app.galretro.carelycorelibrary.models.Condition
import app.galretro.carelycorelibrary.models.CurrentUser
import app.galretro.carelycorelibrary.models.Filters
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.Mood
import app.galretro.carelycorelibrary.models.NoteType
import app.galretro.carelycorelibrary.models.ObservationImpl
import app.galretro.carelycorelibrary.models.Provider
import app.galretro.carelycorelibrary.models.Reaction
import app.galretro.carelycorelibrary.models.Reactions
import app.galretro.carelycorelibrary.models.SubItem
import app.galretro.carelycorelibrary.models.Visit
import app.galretro.carelycorelibrary.models.VisitReport
import app.galretro.carelycorelibrary.models.VitalImpl

interface FillModels {

    fun getCoreActivities(activities: List<Any>): List<Activity>

    /**
     * Every `List<Any>` parameter is converted element by element into the matching model list, so
     * callers should expect one model per input item.
     */
    fun getAuthorities(authorities: List<Any>): List<Authority>

    fun getCaregiver(caregiver: Any): Caregiver

    fun getCheckInItem(checkInItem: Any): CheckInItem

    fun getCoreCareFeedItem(careFeedItem: Any): CareFeedItem

    fun getCoreCareFeedItems(careFeedItems: List<Any>): MutableList<CareFeedItem>

    fun getCoreConcern(concerns: List<Any>): List<Concern>

    fun getCoreConditions(conditions: List<Any>): List<Condition>

    /**
     * A null input is allowed here, and a null result must be handled by the caller.
     */
    fun getCoreCurrentUser(currentUser: Any?): CurrentUser?

    fun getCoreFilters(filters: Any): Filters

    fun getCoreLovedOne(lovedOne: Any): LovedOne

    fun getCoreMoods(moods: List<Any>): List<Mood>

    fun getCoreNoteTypes(noteTypes: List<Any>): List<NoteType>

    fun getCoreProvider(provider: Any): Provider

    /**
     * Takes a single untyped object and returns the aggregate `Reactions`, while
     * `getCoreReactionsTypes` maps a list into individual `Reaction` entries.
     */
    fun getCoreReactions(reactions: Any): Reactions

    fun getCoreReactionsTypes(reactionsList: List<Any>): List<Reaction>

    fun getCoreSubItems(subItems: List<Any>): List<SubItem>

    fun getCoreVisit(visit: Any): Visit

    fun getCoreVisitReport(visitReport: Any): VisitReport

    fun getObservations(observations: List<Any>): List<ObservationImpl>

    fun getVitals(vitals: List<Any>): List<VitalImpl>

}
