package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm (Realm's Java library needs librealm-jni.so, built for Android only). An
 * instance is a handle on the in-memory store of its configuration: queries, write transactions
 * (rolled back when the transaction throws), copies in and out of the store and a JSON copy of the
 * data. All instances of one configuration share the same stored objects.
 */
public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final MemoryStore store;

    private Realm(MemoryStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        applicationContext = context;
    }

    static synchronized Context applicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext;
    }

    static synchronized RealmConfiguration defaultConfigurationOrNull() {
        return defaultConfiguration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Opens the store of the default configuration, running its migration on the first open when the
     * stored schema version is older.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first");
        }
        return new Realm(MemoryStore.open(configuration));
    }

    /**
     * The stored objects stay in the store, so there is nothing to release.
     */
    public void close() {
    }

    /**
     * Runs the transaction as one write: committed when it returns, rolled back when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        store.begin();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<Object, Object> copied = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store.copyIn(object, true, copied));
        }
        return stored;
    }

    /**
     * Detached copy: later changes to it do not reach the store.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return MemoryStore.detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> copied = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : objects) {
            detached.add(MemoryStore.detach(object, copied));
        }
        return detached;
    }

    /**
     * Writes the schema version and every stored object as JSON. The file must not exist yet.
     */
    public void writeCopyTo(File destination) {
        store.writeCopyTo(destination);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }
}
