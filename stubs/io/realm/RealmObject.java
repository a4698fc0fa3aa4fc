// Stand-in for Realm Java's io.realm.RealmObject: the base of the classes kept by the in-memory
// store in Realm.java (the native Realm runtime can't run here).
package io.realm;

public abstract class RealmObject {
}
