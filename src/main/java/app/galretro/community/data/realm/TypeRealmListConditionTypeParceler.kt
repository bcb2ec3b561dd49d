/*
 * Gives the shared RealmListParceler the ConditionType class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListConditionTypeParceler : RealmListParceler<ConditionType>{
  override val clazz: Class<ConditionType>
    get() = ConditionType::class.java
}
