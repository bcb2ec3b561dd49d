/*
 * Holds one visit report; the class is open, so it can be subclassed.
 */
package app.galretro.carelycorelibrary.models

import java.util.Date

/**
 * Every property defaults to null, and the lists can be null rather than empty; visitType is the
 * only var, so it is the one field that can change after construction.
 */
open class VisitReport(val href: String? = null,
                  val comment: String? = null,
                  val visitDateTime: Date? = null,
                  var visitType: String? = null,
                  val selectedActivities: List<Activity>? = null,
                  val selectedMood: List<Mood>? = null,
                  val selectedConcerns: List<Concern>? = null,
                  val activityImageUrl: String? = null,
                  val updateDeleteVisit: String? = null,
                  val moodImageUrl: String? = null,
                  val date: String? = null,
                  val time: String? = null)
