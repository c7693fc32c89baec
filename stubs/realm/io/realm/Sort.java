// Stand-in for Realm 1.x's io.realm.Sort, written for this project (Realm is not served and does
// not run on a JVM).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
