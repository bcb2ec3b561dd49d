// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, which no registry serves):
// signs in with a custom token and signs out, keeping the signed-in user in memory. A custom token
// is a JWT whose payload names the user in its "uid" claim; this stand-in can't check the server's
// signature, so it reads the payload, refuses a token that isn't a JWT, has no uid or is past its
// "exp" time, and otherwise signs that user in. The result is a real play-services Task.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONObject

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val uid = uidOf(token)
            ?: return Tasks.forException(FirebaseException("The custom token format is incorrect."))
        val user = FirebaseUser(uid)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    /** The token's uid, or null when the token is malformed or expired. */
    private fun uidOf(token: String): String? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val payload = try {
            JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        } catch (e: Exception) {
            return null
        }
        if (payload.has("exp") && payload.optLong("exp") * 1000 <= System.currentTimeMillis()) return null
        return payload.optString("uid").takeIf { it.isNotEmpty() }
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
