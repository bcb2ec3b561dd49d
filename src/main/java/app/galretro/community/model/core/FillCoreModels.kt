/*
 * Converts realm-backed community objects into the core library's model types by implementing
 * FillModels. Each public method takes an untyped Any or List<Any>, casts it to the matching realm
 * class with as, and builds new core objects from its fields, so an argument of the wrong type
 * ends in a ClassCastException. The feed-item converters call the narrower converters for each
 * nested part (reactions, visit, visit report, loved one, sub items, note types, filters, check-in
 * item, provider), so one call walks the whole object graph. The class keeps no state, so its
 * methods can be called in any order on any instance. Null nested realm fields stay null, while
 * the activity, concern and reaction converters leave out entries that fail their checks.
 */
package app.galretro.community.model.core

import app.galretro.carelycorelibrary.models.Activity
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.Caregiver
import app.galretro.carelycorelibrary.models.Concern
import app.galretro.carelycorelibrary.models.Condition
import app.galretro.carelycorelibrary.models.FiltersImpl
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.ObservationImpl
import app.galretro.carelycorelibrary.models.SubItem
import app.galretro.carelycorelibrary.models.VitalImpl
import app.galretro.carelycorelibrary.utils.FillModels
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.data.realm.Authority
import app.galretro.community.data.realm.CheckInItem
import app.galretro.community.data.realm.CurrentUser
import app.galretro.community.data.realm.Filters
import app.galretro.community.data.realm.Mood
import app.galretro.community.data.realm.NoteType
import app.galretro.community.data.realm.Observation
import app.galretro.community.data.realm.Photo
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.Reaction
import app.galretro.community.data.realm.Reactions
import app.galretro.community.data.realm.Visit
import app.galretro.community.data.realm.VisitReport
import app.galretro.community.data.realm.Vital

/**
 * Holds no fields, so one instance can be shared or a new one made per conversion with the same
 * results.
 */
class FillCoreModels : FillModels {

    /**
     * Null phoneNumber, photoUrl and zipcode become empty strings. getMedicationsUrl is always
     * null, and conditions always starts as an empty list, whatever the realm object
     * holds.
     */
    override fun getCoreLovedOne(lovedOne: Any): LovedOne {
        (lovedOne as app.galretro.community.data.realm.LovedOne).let {
            // The realm object is only read here; the core LovedOne is a separate object built
            // from its values.
            return LovedOne(
                href = it.href,
                id = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                phoneNumber = it.phoneNumber ?: "",
                photoUrl = it.photoUrl ?: "",
                zipcode = it.zipcode ?: "",
                birthday = it.birthday,
                conditions = ArrayList<Condition>(),
                addProviderChatUrl = it.addProviderChatUrl,
                integrationManagementUrl = it.integrationManagementUrl,
                getMedicationsUrl = null
            )
        }
    }

    /**
     * The argument is ignored and a new empty list is returned every time, which matches the empty
     * conditions list that getCoreLovedOne sets.
     */
    override fun getCoreConditions(conditions: List<Any>): List<Condition> {
        return ArrayList()
    }

    /**
     * Each realm item becomes exactly one core item, in the same order. Nested fields that are
     * null stay null rather than becoming empty lists.
     */
    override fun getCoreCareFeedItems(careFeedItems: List<Any>): MutableList<CareFeedItem> {

        // The result is a new list, and the input list is only read.
        val list: ArrayList<CareFeedItem> = ArrayList()
        (careFeedItems as MutableList<app.galretro.community.data.realm.CareFeedItem>).forEach {
            // The creator is converted only when present; a null creator gives a null core creator
            // through the safe call.
            val coreFeedItemCreator = it.creator
            // Inside the reactions let, it means the reactions object, not the feed item. The
            // other nested fields name their lambda parameter, so there it still means the feed
            // item.
            list.add(
                CareFeedItem(
                    href = it.href,
                    comment = it.comment,
                    dateAdded = it.dateAdded,
                    read = it.read,
                    subType = it.subType,
                    type = it.type,
                    reactions = it.reactions?.let { getCoreReactions(it) },
                    creator = coreFeedItemCreator?.toCareFeedItemCreatorCore(),
                    reactionsHref = it.reactionsHref,
                    photos = it.photos?.let { photo ->
                        getPhotos(photo)
                    },
                    visit = it.visit?.let { visit -> getCoreVisit(visit) },
                    visitReport = it.visitReport?.let { visitReport ->
                        getCoreVisitReport(
                            visitReport
                        )
                    },
                    lovedOne = it.lovedOne?.let { lovedOne ->
                        getCoreLovedOne(
                            lovedOne
                        )
                    },
                    previewSubitems = it.previewSubitems?.let { subItems ->
                        getCoreSubItems(
                            subItems.toMutableList()
                        )
                    },
                    careFeedUrl = it.careFeedUrl,
                    noteTypes = it.noteTypes?.let { noteTypes ->
                        getCoreNoteTypes(noteTypes.toMutableList())
                    },
                    filters = it.filters?.let { filter -> getCoreFilters(filter) },
                    addUrl = it.addUrl,
                    localPhotoUri = it.localPhotoUri,
                    creatorInfoHref = it.creatorInfoHref,
                    checkInItem = it.checkInItem?.let { checkInItem ->
                        getCheckInItem(
                            checkInItem
                        )
                    },
                    provider = it.provider?.let { provider -> getCoreProvider(provider) }

                )
            )
        }
        // An empty input gives an empty list, and n realm items give n core items.
        return list
    }

    /**
     * Builds the same fields as the per-item mapping in getCoreCareFeedItems, so a field added or
     * changed in one must be changed in the other too, or single items and list items will differ.
     */
    override fun getCoreCareFeedItem(careFeedItem: Any): CareFeedItem {

            (careFeedItem as app.galretro.community.data.realm.CareFeedItem).let {
                // Read once so the creator's safe call works on a stable local value.
                val coreFeedItemCreator = it.creator

                return CareFeedItem(
                    href = it.href,
                    comment = it.comment,
                    dateAdded = it.dateAdded,
                    read = it.read,
                    subType = it.subType,
                    type = it.type,
                    reactions = it.reactions?.let { getCoreReactions(it) },
                    creator = coreFeedItemCreator?.toCareFeedItemCreatorCore(),
                    reactionsHref = it.reactionsHref,
                    photos = it.photos?.let { photo ->
                        getPhotos(photo)
                    },
                    visit = it.visit?.let { visit -> getCoreVisit(visit) },
                    visitReport = it.visitReport?.let { visitReport ->
                        getCoreVisitReport(
                            visitReport
                        )
                    },
                    lovedOne = it.lovedOne?.let { lovedOne ->
                        getCoreLovedOne(
                            lovedOne
                        )
                    },
                    previewSubitems = it.previewSubitems?.let { subItems ->
                        getCoreSubItems(
                            subItems.toMutableList()
                        )
                    },
                    careFeedUrl = it.careFeedUrl,
                    noteTypes = it.noteTypes?.let { noteTypes ->
                        getCoreNoteTypes(
                            noteTypes.toMutableList()
                        )
                    },
                    filters = it.filters?.let { filter -> getCoreFilters(filter) },
                    addUrl = it.addUrl,
                    localPhotoUri = it.localPhotoUri,
                    creatorInfoHref = it.creatorInfoHref,
                    checkInItem = it.checkInItem?.let { checkInItem ->
                        getCheckInItem(
                            checkInItem
                        )
                    },
                    provider = it.provider?.let { provider -> getCoreProvider(provider) }

                )
            }
    }

    /**
     * Cast failure aside, a reactions object always gives a core Reactions. A null current user or
     * a null types list stays null rather than becoming an empty value.
     */
    override fun getCoreReactions(reactions: Any): app.galretro.carelycorelibrary.models.Reactions {
        (reactions as Reactions).let {
            return app.galretro.carelycorelibrary.models.Reactions(
                href = it.href,
                currentUser = it.currentUser?.let { currentUser ->
                    getCoreCurrentUser(
                        currentUser
                    )
                },
                types = it.types?.let { reactionsTypes -> getCoreReactionsTypes(reactionsTypes.toMutableList()) })

        }
    }

    /**
     * Unlike most converters here, this one accepts null and returns null instead of casting it.
     */
    override fun getCoreCurrentUser(currentUser: Any?): app.galretro.carelycorelibrary.models.CurrentUser? {
        if (currentUser != null) {
            (currentUser as CurrentUser).let {
                // href is always set to null, whatever the realm current user holds, and only
                // reaction is carried over.
                return app.galretro.carelycorelibrary.models.CurrentUser(href = null, reaction = it.reaction)
            }
        } else {
            return null
        }
    }

    /**
     * Reactions are filtered, so the result can be shorter than the input.
     */
    override fun getCoreReactionsTypes(reactionsList: List<Any>): List<app.galretro.carelycorelibrary.models.Reaction> {
        val list = ArrayList<app.galretro.carelycorelibrary.models.Reaction>()
        (reactionsList as MutableList<Reaction>).forEach {
            // The local copy lets the null check smart-cast href to non-null for the core
            // Reaction.
            val href = it.href
            // Entries without an href are dropped. For example, two realm reactions, one with href
            // "a" and count 2 and one with a null href, give a single core Reaction with href "a"
            // and count 2.
            if (href != null) {
                list.add(
                    app.galretro.carelycorelibrary.models.Reaction(
                        href = href,
                        count = it.count,
                        type = it.type
                    )
                )
            }
        }
        return list
    }

    /**
     * Unlike getCoreVisitReport, updateDeleteVisit is not copied.
     */
    override fun getCoreVisit(visit: Any): app.galretro.carelycorelibrary.models.Visit {
        (visit as Visit).let {
            // The realm field visitType feeds the core field type, and activityImageUrl feeds
            // imageUrl.
            return app.galretro.carelycorelibrary.models.Visit(
                href = it.href,
                comment = it.comment,
                visitDateTime = it.visitDateTime,
                type = it.visitType,
                activities = it.activities?.let { activity -> getCoreActivities(activity.toMutableList()) },
                imageUrl = it.activityImageUrl

            )
        }
    }

    /**
     * Activities are filtered: an entry is kept only when its key and value are both present and
     * non-empty, so key "walk" with value "" is dropped. Each kept entry starts unselected.
     */
    override fun getCoreActivities(activities: List<Any>): List<Activity> {
        // A Util instance is made for each element, since ifNotNull is called on a new Util inside
        // the loop.
        val list = ArrayList<Activity>()
        (activities as MutableList<app.galretro.community.data.realm.Activity>).forEach { activity ->
            Util().ifNotNull(activity.key, activity.value) { key, value ->
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    // selected is always false here, so any selection state in the realm entry
                    // does not carry over.
                    list.add(Activity(key = key, value = value, selected = false))
                }
            }
        }
        return list
    }

    /**
     * The realm field mood feeds the core field selectedMood. updateDeleteVisit is copied through.
     */
    override fun getCoreVisitReport(visitReport: Any): app.galretro.carelycorelibrary.models.VisitReport {
        (visitReport as VisitReport).let {
            // The realm activities and concerns feed selectedActivities and selectedConcerns, and
            // so pass through the same non-empty key and value filter as getCoreActivities and
            // getCoreConcern.
            return app.galretro.carelycorelibrary.models.VisitReport(
                href = it.href,
                comment = it.comment,
                visitDateTime = it.visitDateTime,
                visitType = it.visitType,
                selectedActivities = it.activities?.let { activity ->
                    getCoreActivities(
                        activity.toMutableList()
                    )
                },
                selectedMood = it.mood?.let { mood -> getCoreMoods(mood.toMutableList()) },
                selectedConcerns = it.concerns?.let { concern ->
                    getCoreConcern(
                        concern.toMutableList()
                    )
                },
                activityImageUrl = it.activityImageUrl,
                updateDeleteVisit = it.updateDeleteVisit,
                moodImageUrl = it.moodImageUrl
            )
        }
    }

    /**
     * Each realm sub item gives one core SubItem in the same order, with no filtering. isEditing
     * and updateDeleteHref are copied as they are.
     */
    override fun getCoreSubItems(subItems: List<Any>): List<SubItem> {
        val subList: ArrayList<SubItem> = ArrayList()
        (subItems as MutableList<app.galretro.community.data.realm.SubItem>).forEach {
            // The sub item creator is converted only when non-null.
            val coreFeedItemCreator = it.creator
            subList.add(
                SubItem(
                    href = it.href,
                    comment = it.comment,
                    dateAdded = it.dateAdded,
                    read = it.read,
                    subType = it.subType,
                    type = it.type,
                    isEditing = it.isEditing,
                    updateDeleteHref = it.updateDeleteHref,
                    creator = coreFeedItemCreator?.toCareFeedItemCreatorCore(),
                    careFeedItemUrl = it.careFeedItemUrl,
                    creatorInfoHref = it.creatorInfoHref
                )
            )
        }
        return subList
    }

    /**
     * Unlike activities and concerns, moods are not filtered: every entry is kept and its key and
     * value are copied even if they are null or empty.
     */
    override fun getCoreMoods(moods: List<Any>): List<app.galretro.carelycorelibrary.models.Mood> {
        val moodList: ArrayList<app.galretro.carelycorelibrary.models.Mood> = ArrayList()
        (moods as MutableList<Mood>).forEach {
            moodList.add(
                app.galretro.carelycorelibrary.models.Mood(
                    key = it.key,
                    value = it.value
                )
            )
        }
        return moodList
    }

    /**
     * Uses the same rule as getCoreActivities. A concern survives only if both key and value are
     * present and non-empty, and each one starts with selected false.
     */
    override fun getCoreConcern(concerns: List<Any>): List<Concern> {
        val concernList: ArrayList<Concern> = ArrayList()
        (concerns as MutableList<app.galretro.community.data.realm.Concern>).forEach { concern ->
            Util().ifNotNull(concern.key, concern.value) { key, value ->
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    // The core Concern gets the non-null key and value that ifNotNull passes to
                    // the block, not the realm's nullable fields.
                    concernList.add(Concern(key = key, value = value, selected = false))
                }
            }
        }
        return concernList
    }

    /**
     * Only the key of each note type is carried over. One core NoteType is made per input entry,
     * in the same order.
     */
    override fun getCoreNoteTypes(noteTypes: List<Any>): List<app.galretro.carelycorelibrary.models.NoteType> {
        val noteTypeList: ArrayList<app.galretro.carelycorelibrary.models.NoteType> = ArrayList()
        (noteTypes as MutableList<NoteType>).forEach {
            noteTypeList.add(
                app.galretro.carelycorelibrary.models.NoteType(
                    key = it.key
                )
            )
        }
        return noteTypeList
    }

    /**
     * Returns the FiltersImpl implementation behind the Filters type. The ten selection flags are
     * copied one to one, so a flag added to the realm Filters needs a matching argument here.
     */
    override fun getCoreFilters(filters: Any): app.galretro.carelycorelibrary.models.Filters {
        (filters as Filters).let {
            return FiltersImpl(
                areSelected = it.areSelected,
                visitReportSelected = it.visitReportSelected,
                plannedVisitSelected = it.plannedVisitSelected,
                textSelected = it.textSelected,
                pictureSelected = it.pictureSelected,
                teamNoteSelected = it.teamNoteSelected,
                communityWidePostSelected = it.communityWidePostSelected,
                providerSelected = it.providerSelected,
                communityTeamNoteSelected = it.communityTeamNoteSelected,
                checkInSelected = it.checkInSelected,
            )
        }
    }

    /**
     * selected always starts false no matter what the realm provider holds. The realm field
     * phone_number feeds phoneNumber.
     */
    override fun getCoreProvider(provider: Any): app.galretro.carelycorelibrary.models.Provider {
        (provider as Provider).let {
            // The realm field logoUrl feeds the core field photoURL.
            return app.galretro.carelycorelibrary.models.Provider(
                name = it.name,
                href = it.href,
                selected = false,
                photoURL = it.logoUrl,
                about = it.about,
                phoneNumber = it.phone_number,
                website = it.website,
                id = it.id
            )
        }
    }

    /**
     * The realm list authorities feeds the core field authorities. A null list stays null.
     */
    override fun getCaregiver(caregiver: Any): Caregiver {
        (caregiver as app.galretro.community.data.realm.Caregiver).let {
            // Unlike getCoreProvider, selected is taken from the realm object rather than forced
            // to false.
            return Caregiver(
                href = it.href,
                name = it.name,
                phoneNumber = it.phoneNumber,
                email = it.email,
                photoUrl = it.photoUrl,
                chatHref = it.chatHref,
                zipcode = it.zipcode,
                relationship = it.relationship,
                authorities = it.authorities?.let { authority ->
                    getAuthorities(authority.toMutableList())
                },
                selected = it.selected,
                lovedOneHref = it.lovedOneHref
            )
        }
    }

    /**
     * Every authority is kept, in input order, with id, iconId, label and iconImageUrl copied. An
     * empty input gives an empty list.
     */
    override fun getAuthorities(authorities: List<Any>): List<app.galretro.carelycorelibrary.models.Authority> {
        val authorityList: ArrayList<app.galretro.carelycorelibrary.models.Authority> = ArrayList()
        (authorities as MutableList<Authority>).forEach { authority ->
            authorityList.add(
                app.galretro.carelycorelibrary.models.Authority(
                    id = authority.id,
                    iconId = authority.iconId,
                    label = authority.label,
                    iconImageUrl = authority.iconImageUrl
                )
            )
        }
        return authorityList
    }

    /**
     * The realm comment and visitDateTime are copied as is. Null nested lists
     * stay null rather than becoming empty.
     */
    override fun getCheckInItem(checkInItem: Any): app.galretro.carelycorelibrary.models.CheckInItem {
        (checkInItem as CheckInItem).let {
            // Activities and concerns go through the same key and value filter as the visit report
            // converters, while mood, vitals and observations keep every entry. Each converted
            // list is copied again into a mutable list before it is stored.
            return app.galretro.carelycorelibrary.models.CheckInItem(
                href = it.href,
                comment = it.comment,
                visitDateTime = it.visitDateTime,
                visitType = it.visitType,
                creator = it.creator?.toCareFeedItemCreatorCore(),
                activities = it.activities?.let { activity ->
                    getCoreActivities(
                        activity.toMutableList()
                    ).toMutableList()

                },
                concerns = it.concerns?.let { concern ->
                    getCoreConcern(
                        concern.toMutableList()
                    ).toMutableList()
                },
                mood = it.mood?.let { mood -> getCoreMoods(mood.toMutableList()).toMutableList() },
                activityImageUrl = it.activityImageUrl,
                moodImageUrl = it.moodImageUrl,
                vitals = it.vitals?.let { vital -> getVitals(vital.toMutableList()).toMutableList() },
                observations = it.observations?.let { observation ->
                    getObservations(
                        observation.toMutableList()
                    ).toMutableList()
                }

            )
        }
    }

    /**
     * Every vital is kept in order. All nine fields, including mealTime and mealTimeLabel, are
     * copied with no filtering or defaults.
     */
    override fun getVitals(vitals: List<Any>): List<VitalImpl> {
        val vitalList: ArrayList<VitalImpl> = ArrayList()
        (vitals as MutableList<Vital>).forEach { vital ->
            vitalList.add(
                VitalImpl(
                    name = vital.name,
                    icon = vital.icon,
                    type = vital.type,
                    isFilled = vital.isFilled,
                    amount = vital.amount,
                    measurement = vital.measurement,
                    mealTime = vital.mealTime,
                    note = vital.note,
                    mealTimeLabel = vital.mealTimeLabel
                )
            )
        }
        return vitalList
    }

    /**
     * Every observation is kept in order with its seven fields copied, weightValue included, and
     * no filtering is applied.
     */
    override fun getObservations(observations: List<Any>): List<ObservationImpl> {
        val obList: ArrayList<ObservationImpl> = ArrayList()
        (observations as MutableList<Observation>).forEach { observation ->
            obList.add(
                ObservationImpl(
                    name = observation.name,
                    icon = observation.icon,
                    type = observation.type,
                    isFilled = observation.isFilled,
                    value = observation.value,
                    note = observation.note,
                    weightValue = observation.weightValue
                )
            )
        }
        return obList
    }


    /**
     * Unlike the public converters, this helper takes a typed realm Photo list, so no cast is
     * needed. Only each photo's href is kept, so two photos with hrefs "p1" and "p2" become the
     * list "p1", "p2". An empty list gives an empty list.
     */
    private fun getPhotos(photos: List<Photo>): List<String> {
        val list = ArrayList<String>()
        photos.forEach {
            list.add(it.href)
        }
        return list
    }
}
