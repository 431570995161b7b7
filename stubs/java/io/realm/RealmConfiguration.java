/*
 * Unlike Realm, this adds no default module and builds the schema h without reading the modules.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import io.realm.internal.RealmProxyMediator;

/**
 * A stand-in for Realm's RealmConfiguration: file name, encryption key, schema version, migration
 * and modules of a store. h is the schema of the modules. Builder fields keep the short names the
 * LanraDor SDK sets: b the file name, d the schema version, e the migration, g the modules;
 * c(key) sets the encryption key, a(module) adds a module, b() builds.
 */
public class RealmConfiguration {
    public final String canonicalPath;
    public final String name;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final Set<Object> modules;
    public final RealmProxyMediator h;
    private final byte[] key;

    RealmConfiguration(Builder builder) {
        this.name = builder.b;
        this.canonicalPath = new File(builder.dir, builder.b).getAbsolutePath();
        this.schemaVersion = builder.d;
        this.migration = builder.e;
        this.modules = Collections.unmodifiableSet(new HashSet<>(builder.g));
        this.key = builder.key;
        this.h = new RealmProxyMediator();
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : key.clone();
    }

    public static class Builder {
        /**
         * The public fields b and d are set without checks, whereas Realm's Builder rejects a
         * blank file name and a negative schema version.
         */
        public String b = "default.realm";
        public long d = 0;
        public RealmMigration e;
        public final HashSet<Object> g = new HashSet<>();
        private byte[] key;
        private final File dir;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.dir = context.getFilesDir();
        }

        public Builder c(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s", 64, key.length));
            }
            this.key = key.clone();
            return this;
        }

        public Builder a(Object module) {
            if (module == null) {
                throw new IllegalArgumentException("Null modules are not allowed.");
            }
            g.add(module);
            return this;
        }

        public RealmConfiguration b() {
            return new RealmConfiguration(this);
        }
    }
}
