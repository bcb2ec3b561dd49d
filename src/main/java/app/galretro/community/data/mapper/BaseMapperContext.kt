package app.galretro.community.data.mapper

import android.content.Context

/**
 * Convierte objetos de tipo T2 a T1, uno a uno o en lista, con un Context
 */
abstract class BaseMapperContext<context : Context, T1, T2> {

    abstract fun map1(o2: T2, context: Context): T1

    fun map(o2: T2, context: Context): T1 = map1(o2, context)

    /**
     * The same context goes to every element; a null list returns null rather than an empty list.
     */
    fun map1(o2List: List<T2>?, context: Context): List<T1>? {
        return if (o2List != null) {
            val out = mutableListOf<T1>()
            o2List.forEach { out.add(map1(it, context)) }
            out
        } else {
            null
        }
    }

}
