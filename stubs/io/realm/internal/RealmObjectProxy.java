// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the interface of the classes its
// bytecode weaver generates). The in-memory store generates no proxies, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
