// Stand-in for Realm 1.x's io.realm.DynamicRealm, written for this project (Realm is not served
// and does not run on a JVM).
package io.realm;

/**
 * Only named by RealmMigration. The stand-in never migrates, so it never makes one.
 */
public final class DynamicRealm {

    private DynamicRealm() {
    }
}
