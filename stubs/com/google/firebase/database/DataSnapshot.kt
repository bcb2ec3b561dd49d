// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, which no registry
// serves): a node's key and a copy of its value (a HashMap for a node with children).
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, val value: Any?)
