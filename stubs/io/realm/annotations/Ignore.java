// Stand-in for Realm Java's io.realm.annotations.Ignore: a field the in-memory store does not keep
// (it is left at its default in the copies made by copyToRealm/copyFromRealm).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
