package app.galretro.community.data.mapper

/**
 * Convierte objetos de tipo T2 a T1, uno a uno o en lista
 */
abstract class BaseMapper<T1, T2> {

    abstract fun map1(o2: T2): T1

    fun map(o2: T2): T1 = map1(o2)

    fun map(o2List: List<T2>?): List<T1>? = map1(o2List)

    /**
     * A null list gives null, not an empty list; output keeps input order, one item per item.
     */
    fun map1(o2List: List<T2>?): List<T1>? {
        return if (o2List != null) {
            val out = mutableListOf<T1>()
            o2List.forEach { out.add(map1(it)) }
            out
        } else {
            null
        }
    }

}
