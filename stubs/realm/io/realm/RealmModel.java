// Stand-in for Realm 1.x's io.realm.RealmModel, written for this project (Realm is not served
// and does not run on a JVM).
package io.realm;

/**
 * Marks a class whose objects a Realm can store.
 */
public interface RealmModel {
}
