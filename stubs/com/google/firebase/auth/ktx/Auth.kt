// Stand-in for the `Firebase.auth` extension of firebase-auth-ktx (com.google.firebase.auth.ktx,
// which no registry serves). `com.google.firebase.ktx.Firebase` itself is the real one from
// firebase-common-ktx.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
