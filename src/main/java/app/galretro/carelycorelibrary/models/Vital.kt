/*
 * Contract for one vital-sign reading; only type is non-nullable, so every other property can be
 * null.
 */
package app.galretro.carelycorelibrary.models

interface Vital {
    var name: Int?
    var icon: Int?
    var type: String
    var isFilled: Boolean?
    var amount: String?
    var measurement: String?
    var mealTime: Int?
    var mealTimeLabel: String?
    var note: String?
}
