// Stand-in for Realm 1.x's io.realm.annotations.PrimaryKey, written for this project (Realm is not
// served and does not run on a JVM).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by Realm's annotation processor only; the generated proxies carry the key into the table.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
