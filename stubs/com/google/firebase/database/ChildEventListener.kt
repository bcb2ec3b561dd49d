// Stand-in for com.google.firebase.database.ChildEventListener (firebase-database, which no registry
// serves): told about the children of the node it listens to. This stand-in never moves children
// (they stay in key order) and never cancels a listener.
package com.google.firebase.database

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}
