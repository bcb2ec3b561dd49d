// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (the real library needs Realm's native engine).
// Kept at run time on the field, where the in-memory store (io.realm.RealmStore) finds it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
