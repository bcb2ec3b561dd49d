/*
 * A shared contract for an observation's type, note, values, resource ids and fill state.
 */
package app.galretro.carelycorelibrary.models

interface Observation {
    var type:String
    var note:String?
    var value:Boolean?
    var weightValue:Float?
    var name:Int?
    var icon:Int?
    var isFilled:Boolean?
}
