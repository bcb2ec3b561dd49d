// Stand-in for com.google.firebase.database.DatabaseError (firebase-database, which no registry
// serves): the type ChildEventListener.onCancelled takes. The in-memory database has no rules that
// could refuse a listener, so none is ever made.
package com.google.firebase.database

class DatabaseError private constructor()
