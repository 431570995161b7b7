/*
 * Declares a Realm library module that covers every model class in this library.
 */
package jp.lanrador.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class RealmLibraryModule {
}
