/*
 * Realm migration that removes the firstName and lastName fields from Caregiver and
 * CareFeedItemCreator, then adds a Draft class linked from Provider and LovedOne. Each step first
 * checks that the class or field is there, or that Draft is absent, so a step already applied is
 * skipped rather than raising a schema error.
 */
package app.galretro.community.data.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class SchemaMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        val caregiverSchema = schema.get("Caregiver")
        if (caregiverSchema != null) {
            if (caregiverSchema.hasField("firstName")) caregiverSchema.removeField("firstName")
            if (caregiverSchema.hasField("lastName")) caregiverSchema.removeField("lastName")
        }

        val cfCreatorSchema = schema.get("CareFeedItemCreator")
        if (cfCreatorSchema != null) {
            if (cfCreatorSchema.hasField("firstName")) cfCreatorSchema.removeField("firstName")
            if (cfCreatorSchema.hasField("lastName")) cfCreatorSchema.removeField("lastName")
        }

        // Add Draft class and draft fields on LovedOne and Provider

        if (schema.get("Draft") == null) {
            // Draft is created only when it is absent, so Provider and LovedOne get their draft
            // link only in the same run that creates Draft; href is its primary key.
            val draftSchema = schema.create("Draft")
                    .addField("href", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("comment", String::class.java)
                    .addField("shareWith", String::class.java)
                    .addField("photo", String::class.java)
                    .addField("type", String::class.java)

            val providerSchema = schema.get("Provider")
            // If Provider is not in the schema, the link is skipped instead of failing.
            providerSchema?.addRealmObjectField("draft", draftSchema)

            val lovedOneSchema = schema.get("LovedOne")
            lovedOneSchema?.addRealmObjectField("draft", draftSchema)
        }
    }
}
