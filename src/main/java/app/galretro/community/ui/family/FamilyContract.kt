/*
 * Marker interface that FamilyActivity implements; it declares no members.
 */
package app.galretro.community.ui.family

interface FamilyContract
