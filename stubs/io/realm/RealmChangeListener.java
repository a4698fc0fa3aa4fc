// Stand-in for Realm Java's io.realm.RealmChangeListener: called with the results of an async
// query once it is done and again after each committed transaction while its Realm is open.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
