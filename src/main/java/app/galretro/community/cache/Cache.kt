/*
 * Wraps Android's LruCache as one shared cache of up to 128 entries, reached through getInstance,
 * with get and put also offered as Deferred results that run in GlobalScope.
 */
package app.galretro.community.cache

import android.util.LruCache
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class Cache<Key : Any, Value : Any>(maxSize: Int) : LruCache<Key, Value>(maxSize) {

    companion object {
        @Volatile
        private var CACHE: Cache<Any, Any>? = null

        fun getInstance(): Cache<Any, Any> =
            CACHE ?: synchronized(this) {
                CACHE ?: Cache<Any, Any>(MAX_SIZE).also { CACHE = it }
            }

        private const val MAX_SIZE = 128
    }

    fun getAsync(key: Key): Deferred<Value?> = GlobalScope.async {
        return@async get(key)
    }

    fun setAsync(key: Key, value: Value): Deferred<Unit> = GlobalScope.async {
        put(key, value)
    }

}
