// Stand-in for Realm 1.x's io.realm.RealmFieldType, written for this project (Realm is not served
// and does not run on a JVM).
package io.realm;

/**
 * The column types the generated proxies create: numbers of any width are INTEGER, a link to one
 * object is OBJECT, a link to many is LIST.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    OBJECT,
    LIST
}
