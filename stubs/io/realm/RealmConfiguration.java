package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's configuration (Realm's Java library needs its Android-only native core): the
 * file "default.realm" in the files directory of the context given to Realm.init, the schema version
 * and the migration. The in-memory store keeps the schema version and schema in that file; the
 * objects themselves live in memory.
 */
public class RealmConfiguration {
    final File file;
    final long schemaVersion;
    final RealmMigration migration;

    RealmConfiguration(File file, long schemaVersion, RealmMigration migration) {
        this.file = file;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public static class Builder {
        private final File directory;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            this.directory = Realm.applicationContext().getFilesDir();
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, "default.realm"), schemaVersion, migration);
        }
    }
}
