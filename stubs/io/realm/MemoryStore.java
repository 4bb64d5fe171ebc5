/*
 * Unlike Realm, stored data lives only in memory and is lost with the process, because the file at
 * the configuration's path receives only the schema version and the schema, never the objects.
 * Objects are not tied to a thread here, while Realm throws when a managed object is used on a
 * thread other than the one of its Realm.
 */
package io.realm;

import com.google.gson.GsonBuilder;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm's storage (Realm's Java library needs librealm-jni.so, built for Android only):
 * the in-memory database of one configuration. It keeps the stored objects of each model class (plain
 * instances, fields read and written by reflection), their primary-key index and backlinks, one write
 * transaction at a time with rollback, the listeners of asFlowable, and the schema version and schema,
 * which it saves as a properties file at the configuration's path and migrates on the first open.
 */
public final class MemoryStore {
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ClassInfo> CLASSES = new ConcurrentHashMap<>();

    private final RealmConfiguration configuration;
    private final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> byPrimaryKey = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private volatile long version;
    private boolean schemaChanged;
    private Map<Class<?>, List<Object>> savedObjects;
    private Map<Object, Object[]> savedValues;

    private MemoryStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static MemoryStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            String path = configuration.file.getAbsolutePath();
            MemoryStore store = STORES.get(path);
            if (store == null) {
                store = new MemoryStore(configuration);
                store.loadSchema();
                STORES.put(path, store);
            }
            return store;
        }
    }

    /**
     * Deletes a stored object from the store that holds it, and clears the links that pointed at it.
     */
    public static void delete(RealmModel model) {
        synchronized (STORES) {
            for (MemoryStore store : STORES.values()) {
                if (store.managed.contains(model)) {
                    store.remove(model);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Only objects stored in a Realm can be deleted");
    }

    // ----- schema version

    private void loadSchema() {
        long storedVersion = configuration.schemaVersion;
        if (configuration.file.exists()) {
            Properties saved = new Properties();
            try (InputStream in = new FileInputStream(configuration.file)) {
                saved.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            storedVersion = Long.parseLong(saved.getProperty("schemaVersion"));
            for (String name : saved.stringPropertyNames()) {
                if (!name.equals("schemaVersion")) {
                    RealmObjectSchema objectSchema = schema.create(name);
                    for (String field : saved.getProperty(name).split(",")) {
                        if (!field.isEmpty()) {
                            objectSchema.fields.add(field);
                        }
                    }
                }
            }
        }
        if (storedVersion > configuration.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                    + " is less than last set version " + storedVersion);
        }
        if (storedVersion < configuration.schemaVersion && configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(schema), storedVersion, configuration.schemaVersion);
        }
        saveSchema();
    }

    private void saveSchema() {
        Properties saved = new Properties();
        saved.setProperty("schemaVersion", String.valueOf(configuration.schemaVersion));
        for (Map.Entry<String, RealmObjectSchema> entry : schema.classes.entrySet()) {
            saved.setProperty(entry.getKey(), String.join(",", entry.getValue().fields));
        }
        configuration.file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(configuration.file)) {
            saved.store(out, "Realm stand-in: schema version and schema");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        schemaChanged = false;
    }

    // ----- transactions and listeners

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            savedObjects = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
                savedObjects.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            savedValues = new IdentityHashMap<>();
            for (Object object : managed) {
                List<Field> fields = info(object.getClass()).fields;
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), object);
                }
                savedValues.put(object, values);
            }
        }
    }

    void commit() {
        checkInTransaction();
        if (schemaChanged) {
            saveSchema();
        }
        finish();
        // Listeners run synchronously inside commit, on the committing thread, whereas Realm
        // delivers change notifications later through the looper of each listening thread.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * Puts back the objects and field values saved when the transaction began.
     */
    synchronized void cancel() {
        objects.clear();
        byPrimaryKey.clear();
        managed.clear();
        for (Map.Entry<Class<?>, List<Object>> entry : savedObjects.entrySet()) {
            objects.put(entry.getKey(), entry.getValue());
            Field primaryKey = info(entry.getKey()).primaryKey;
            for (Object object : entry.getValue()) {
                managed.add(object);
                if (primaryKey != null) {
                    byPrimaryKey.computeIfAbsent(entry.getKey(), c -> new HashMap<>()).put(get(primaryKey, object), object);
                }
            }
        }
        for (Map.Entry<Object, Object[]> entry : savedValues.entrySet()) {
            List<Field> fields = info(entry.getKey().getClass()).fields;
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), entry.getKey(), entry.getValue()[i]);
            }
        }
        finish();
    }

    private void finish() {
        savedObjects = null;
        savedValues = null;
        version++;
        writeLock.unlock();
    }

    boolean isInTransaction() {
        // True while any thread holds the write lock, whereas Realm's isInTransaction reports only
        // on the calling thread's Realm instance.
        return writeLock.isLocked();
    }

    long version() {
        return version;
    }

    /**
     * The app has one default Realm; a query built once and kept in a static field (as
     * SurveyRepository.projectsQuery) reads the default store in force now, not the one of an
     * earlier test run with its own files directory.
     */
    MemoryStore current() {
        RealmConfiguration now = Realm.defaultConfigurationOrNull();
        if (now != null && !now.file.equals(configuration.file) && now.file.getName().equals(configuration.file.getName())) {
            return open(now);
        }
        return this;
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ----- objects

    synchronized List<Object> objectsOf(Class<?> clazz) {
        List<Object> stored = objects.get(clazz);
        return stored == null ? Collections.emptyList() : new ArrayList<>(stored);
    }

    /**
     * Stores a copy of source, links included, and returns the stored object. With update, an object
     * stored under the same primary key takes the source's values instead. copied maps each source
     * object of this call to its stored object.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(E source, boolean update, Map<Object, Object> copied) {
        checkInTransaction();
        if (source == null || managed.contains(source)) {
            return source;
        }
        Object done = copied.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<?> clazz = source.getClass();
        ClassInfo info = info(clazz);
        Object key = info.primaryKey != null ? get(info.primaryKey, source) : null;
        Map<Object, Object> keys = byPrimaryKey.computeIfAbsent(clazz, c -> new HashMap<>());
        Object target = info.primaryKey != null ? keys.get(key) : null;
        if (target != null && !update) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                    + " (" + clazz.getSimpleName() + ")");
        }
        if (target == null) {
            target = newInstance(clazz);
            objects.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
            if (info.primaryKey != null) {
                keys.put(key, target);
            }
            managed.add(target);
            for (Field backlink : info.backlinks) {
                Class<?> sourceClass = (Class<?>) ((ParameterizedType) backlink.getGenericType()).getActualTypeArguments()[0];
                String linkField = backlink.getAnnotation(LinkingObjects.class).value();
                set(backlink, target, new RealmQuery<>(this, sourceClass).linkedTo(linkField, target).findAll());
            }
            if (schema.get(clazz.getSimpleName()) == null) {
                RealmObjectSchema objectSchema = schema.create(clazz.getSimpleName());
                for (Field field : info.fields) {
                    objectSchema.fields.add(field.getName());
                }
                schemaChanged = true;
            }
        }
        copied.put(source, target);
        for (Field field : info.fields) {
            Object value = get(field, source);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, copied);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, target, value);
        }
        version++;
        return (E) target;
    }

    private synchronized void remove(Object object) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        ClassInfo info = info(clazz);
        objects.get(clazz).removeIf(stored -> stored == object);
        if (info.primaryKey != null) {
            byPrimaryKey.get(clazz).remove(get(info.primaryKey, object));
        }
        managed.remove(object);
        // Only fields that point straight at the deleted object are cleared, so a list holding it
        // keeps it, unlike Realm, which also drops a deleted object from every RealmList.
        for (Object stored : managed) {
            for (Field field : info(stored.getClass()).fields) {
                if (get(field, stored) == object) {
                    set(field, stored, null);
                }
            }
        }
        version++;
    }

    /**
     * Copy that is not stored: links are copied too, backlinks and ignored fields keep the values the
     * no-argument constructor gives.
     */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, Map<Object, Object> copied) {
        if (object == null) {
            return null;
        }
        Object done = copied.get(object);
        if (done != null) {
            return (E) done;
        }
        Object copy = newInstance(object.getClass());
        copied.put(object, copy);
        for (Field field : info(object.getClass()).fields) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, copied);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, copy, value);
        }
        return (E) copy;
    }

    /**
     * Value at a field path such as "surveyProject.id"; null when a link on the way is null.
     */
    static Object read(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            Field field = info(object.getClass()).byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in "
                        + object.getClass().getSimpleName());
            }
            object = get(field, object);
        }
        return object;
    }

    // ----- JSON copy

    synchronized void writeCopyTo(File destination) {
        if (destination.exists()) {
            throw new IllegalArgumentException("File already exists: " + destination);
        }
        // Writes the objects as pretty-printed JSON, unlike Realm's writeCopyTo, which writes a
        // copy of the Realm file that Realm can open again.
        Map<String, Object> copy = new LinkedHashMap<>();
        copy.put("schemaVersion", configuration.schemaVersion);
        Map<String, Object> classes = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
            List<Object> rows = new ArrayList<>();
            for (Object object : entry.getValue()) {
                rows.add(toJson(object));
            }
            classes.put(entry.getKey().getSimpleName(), rows);
        }
        copy.put("objects", classes);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(destination), StandardCharsets.UTF_8)) {
            new GsonBuilder().serializeNulls().setPrettyPrinting().create().toJson(copy, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Dates as epoch milliseconds; a link as the primary key of its target, or the target itself when
     * its class has none.
     */
    private static Map<String, Object> toJson(Object object) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Field field : info(object.getClass()).fields) {
            Object value = get(field, object);
            if (value instanceof Date) {
                value = ((Date) value).getTime();
            } else if (value instanceof RealmModel) {
                Field primaryKey = info(value.getClass()).primaryKey;
                value = primaryKey != null ? get(primaryKey, value) : toJson(value);
            }
            row.put(field.getName(), value);
        }
        return row;
    }

    // ----- reflection

    private static final class ClassInfo {
        final List<Field> fields = new ArrayList<>();
        final List<Field> backlinks = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
    }

    private static ClassInfo info(Class<?> clazz) {
        return CLASSES.computeIfAbsent(clazz, c -> {
            ClassInfo info = new ClassInfo();
            for (Class<?> type = c; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    info.byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(LinkingObjects.class)) {
                        info.backlinks.add(field);
                    } else {
                        info.fields.add(field);
                        if (field.isAnnotationPresent(PrimaryKey.class)) {
                            info.primaryKey = field;
                        }
                    }
                }
            }
            return info;
        });
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model class needs a no-argument constructor: " + clazz, e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
