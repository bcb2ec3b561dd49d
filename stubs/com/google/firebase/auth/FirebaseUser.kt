// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, which no registry serves): the
// signed-in user, known by the uid its custom token carried.
package com.google.firebase.auth

class FirebaseUser internal constructor(val uid: String)
