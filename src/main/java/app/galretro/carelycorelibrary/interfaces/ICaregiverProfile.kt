/*
 * Callbacks a caregiver profile screen reports to; only openChat has a default body, which does
 * nothing.
 */
package app.galretro.carelycorelibrary.interfaces

interface ICaregiverProfile {

    fun sendSmsAnalytics()

    fun sendEmailAnalytics()

    fun sendPhoneAnalytics()

    fun openChat(chatUrl: String, selfLink: String){}

}
