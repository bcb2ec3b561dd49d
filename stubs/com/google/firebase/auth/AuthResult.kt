// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, which no registry serves): what a
// successful sign-in Task yields, the user who signed in.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser)
