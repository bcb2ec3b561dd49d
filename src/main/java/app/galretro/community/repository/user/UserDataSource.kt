/*
 * Common contract for user storage. The local source, the remote source and the repository all
 * implement it, and the sources implement only the parts they support. Results return through the
 * callback interfaces.
 */
package app.galretro.community.repository.user

import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.data.realm.User

interface UserDataSource {

    fun getOAuthUser(callback: GetOAuthUserCallback)
    fun getUser(callback: GetUserCallback, url : String)

    fun saveOAuthUser(oAuthUser: OAuthUser)
    fun saveUser(user: User)

    fun forgotPassword(callback: ForgotPasswordCallback, url : String, email : String)
    fun getUserToken(callback: GetUserTokenCallback, url: String)

}
