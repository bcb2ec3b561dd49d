/*
 * Gives the shared RealmListParceler the ProviderType class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListProviderTypesParceler : RealmListParceler<ProviderType>{
  override val clazz: Class<ProviderType>
    get() = ProviderType::class.java
}
