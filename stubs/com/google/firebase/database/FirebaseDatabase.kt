// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, which no registry
// serves): one in-memory JSON-like tree per process. Nodes are maps of child keys; leaves are plain
// values. Writes go through DatabaseReference; after each write, every child listener whose node's
// children changed is told so on the main thread, as the real client does.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class FirebaseDatabase private constructor() {

    /** The root node. Every access holds the lock on this database. */
    private var root: Map<String, Any?> = HashMap()
    private val listeners = mutableListOf<Pair<List<String>, ChildEventListener>>()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    internal fun addChildEventListener(path: List<String>, listener: ChildEventListener) {
        val existing = synchronized(this) {
            listeners.add(path to listener)
            childrenOf(path)
        }
        // The real client first reports each child already there as added.
        dispatch(listener, emptyMap(), existing)
    }

    internal fun removeEventListener(path: List<String>, listener: ChildEventListener) {
        synchronized(this) { listeners.remove(path to listener) }
    }

    /** Sets the value at path; a null value (or an empty map) removes the node. */
    internal fun write(path: List<String>, value: Any?) {
        val changes = synchronized(this) {
            val before = listeners.map { (listenedPath, _) -> childrenOf(listenedPath) }
            root = (replace(root, path, toNode(value)) as? Map<String, Any?>) ?: HashMap()
            listeners.mapIndexed { index, (listenedPath, listener) ->
                Triple(listener, before[index], childrenOf(listenedPath))
            }
        }
        changes.forEach { (listener, before, after) -> dispatch(listener, before, after) }
    }

    /** Tells the listener, on the main thread, which children were added, changed or removed. */
    private fun dispatch(listener: ChildEventListener, before: Map<String, Any?>, after: Map<String, Any?>) {
        val mainThread = Handler(Looper.getMainLooper())
        var previousKey: String? = null
        for ((key, value) in after) {
            val previous = previousKey
            if (key !in before) {
                mainThread.post { listener.onChildAdded(DataSnapshot(key, value), previous) }
            } else if (before[key] != value) {
                mainThread.post { listener.onChildChanged(DataSnapshot(key, value), previous) }
            }
            previousKey = key
        }
        for ((key, value) in before) {
            if (key !in after) mainThread.post { listener.onChildRemoved(DataSnapshot(key, value)) }
        }
    }

    /** A copy of the children of the node at path, in key order (the client's default order). */
    private fun childrenOf(path: List<String>): Map<String, Any?> {
        var node: Any? = root
        for (key in path) node = (node as? Map<*, *>)?.get(key)
        val children = sortedMapOf<String, Any?>()
        (node as? Map<*, *>)?.forEach { (key, value) -> children[key as String] = toNode(value) }
        return children
    }

    /** The node with the value at path replaced; null when nothing is left of it. */
    private fun replace(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val children = HashMap<String, Any?>()
        (node as? Map<*, *>)?.forEach { (key, child) -> children[key as String] = child }
        val child = replace(children[path[0]], path.subList(1, path.size), value)
        if (child == null) children.remove(path[0]) else children[path[0]] = child
        return if (children.isEmpty()) null else children
    }

    /** A deep copy of a value as stored: maps become HashMaps without null entries, empty ones none. */
    private fun toNode(value: Any?): Any? {
        if (value !is Map<*, *>) return value
        val node = HashMap<String, Any?>()
        value.forEach { (key, child) -> toNode(child)?.let { node[key.toString()] = it } }
        return if (node.isEmpty()) null else node
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
