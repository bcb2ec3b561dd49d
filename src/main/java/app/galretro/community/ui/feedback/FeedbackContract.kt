/*
 * Marker type that FeedbackActivity implements and that FeedbackFragment casts its parent activity
 * to.
 */
package app.galretro.community.ui.feedback

interface FeedbackContract
