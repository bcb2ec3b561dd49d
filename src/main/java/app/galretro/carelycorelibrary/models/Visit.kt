/*
 * Plain holder for one visit; every property is read-only, nullable and defaults to null when
 * omitted.
 */
package app.galretro.carelycorelibrary.models

import java.util.Date

class Visit(val href: String? = null,
            val comment: String? = null,
            val visitDateTime: Date? = null,
            val type: String? = null,
            val activities: List<Activity>? = null,
            val imageUrl: String? = null,
            val date: String? = null,
            val time: String? = null)
