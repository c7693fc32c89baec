// Stand-in for Realm 1.x's io.realm.RealmMigration, written for this project (Realm is not served
// and does not run on a JVM).
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
