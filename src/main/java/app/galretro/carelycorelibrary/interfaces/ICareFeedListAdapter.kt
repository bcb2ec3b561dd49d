/*
 * Marker interface with no members, so implementers take on no obligations.
 */
package app.galretro.carelycorelibrary.interfaces

interface ICareFeedListAdapter {


}
