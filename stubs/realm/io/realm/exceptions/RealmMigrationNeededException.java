// Stand-in for Realm 1.x's io.realm.exceptions.RealmMigrationNeededException, written for this
// project (Realm is not served and does not run on a JVM).
package io.realm.exceptions;

/**
 * Thrown when a stored schema does not match the model classes, or its version is older than the
 * configuration's.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
