/*
 * Reports a password reset outcome: success, general error, or rejected email.
 */
package app.galretro.community.repository.user

interface ForgotPasswordCallback {

    fun onSuccessResponse()
    fun onErrorResponse()
    fun onIncorrectEmailResponse()
}
