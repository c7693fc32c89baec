// Stand-in for Realm 1.x's io.realm.annotations.RealmModule, written for this project (Realm is
// not served and does not run on a JVM).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a module given to RealmConfiguration.Builder.modules. Its classes are those of the
 * generated io.realm.&lt;Module&gt;Mediator.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {

    boolean library() default false;

    boolean allClasses() default false;
}
