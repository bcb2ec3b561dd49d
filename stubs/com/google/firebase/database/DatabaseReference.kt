// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, which no registry
// serves): a path in the in-memory FirebaseDatabase tree. The app takes children, removes a node and
// listens to a node's children (and stops); a test or the backend stand-in adds children with setValue.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {

    /** The reference at a path below this one; "a/b" goes two levels down. */
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split("/").filter { it.isNotEmpty() })

    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.addChildEventListener(path, listener)
        return listener
    }

    fun removeEventListener(listener: ChildEventListener) = database.removeEventListener(path, listener)
}
