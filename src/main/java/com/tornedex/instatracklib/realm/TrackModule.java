/*
 * Declares a library Realm module that takes in every model class.
 */
package com.tornedex.instatracklib.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class TrackModule {
}
