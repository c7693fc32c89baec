// Stand-in for Realm 1.x's io.realm.RealmConfiguration, written for this project (Realm is not
// served and does not run on a JVM).
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.lang.reflect.Constructor;

/**
 * What a Realm is opened with: its file name, schema version and module.
 */
public final class RealmConfiguration {

    private final String name;
    private final String path;
    private final long schemaVersion;
    private final RealmProxyMediator mediator;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.name = builder.fileName;
        this.path = new File(builder.folder, builder.fileName).getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.mediator = getModuleMediator(builder.module);
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    String getName() {
        return name;
    }

    String getPath() {
        return path;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmProxyMediator getSchemaMediator() {
        return mediator;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    /**
     * The module's mediator is generated as io.realm.&lt;ModuleSimpleName&gt;Mediator, a class of
     * this package that is not public, so it is made through its constructor.
     */
    private static RealmProxyMediator getModuleMediator(Object module) {
        String mediatorClassName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
        try {
            Constructor<?> constructor = Class.forName(mediatorClassName).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Could not find " + mediatorClassName, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + mediatorClassName, e);
        }
    }

    public static class Builder {
        private final File folder;
        private String fileName = "default.realm";
        private long schemaVersion;
        private Object module;
        private boolean deleteRealmIfMigrationNeeded;

        /**
         * The file goes in the context's files folder. The stand-in keeps no file; a Realm's
         * rows are kept in memory under the file name.
         */
        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            this.folder = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object baseModule) {
            if (baseModule == null || !baseModule.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException((baseModule == null ? "null" : baseModule.getClass().getSimpleName()) + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            this.module = baseModule;
            return this;
        }

        /**
         * A newer schema version then drops the stored rows instead of needing a migration.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            if (module == null) {
                // Realm falls back on the app's generated default module, which this project has
                // not got.
                throw new IllegalStateException("A module must be set with modules().");
            }
            return new RealmConfiguration(this);
        }
    }
}
