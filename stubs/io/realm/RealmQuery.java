/*
 * Every findFirst, count or results read scans the store's objects of the class again, runs the
 * conditions, then applies each sort or limit step to that list.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Realm's query (Realm's Java library needs its Android-only native core). Conditions
 * read field paths such as "surveyProject.id" by reflection over the stored objects; they are ANDed,
 * and or() starts a new alternative. sort and limit apply after the conditions, in call order.
 */
public class RealmQuery<E> {
    private final MemoryStore store;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();

    RealmQuery(MemoryStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, v -> v != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && value != null && ((Date) v).after(value));
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && value != null && ((Date) v).before(value));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    /**
     * Nulls sort first in ascending order.
     */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> ascending = (a, b) -> compare(MemoryStore.read(a, fieldName), MemoryStore.read(b, fieldName));
        Comparator<E> comparator = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        descriptors.add(rows -> {
            rows.sort(comparator);
            return rows;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // A limit below 1 is accepted in this stub, unlike Realm, which throws
        // IllegalArgumentException: 0 gives an empty list, and a negative limit fails only when
        // the query runs, since subList(0, -1) throws.
        descriptors.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this);
    }

    /**
     * The store answers at once, so the results are loaded when returned.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    /**
     * Backlink condition: the link at fieldName is the given stored object itself.
     */
    RealmQuery<E> linkedTo(String fieldName, Object target) {
        return add(fieldName, v -> v == target);
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        for (Object object : store.current().objectsOf(clazz)) {
            if (matches(object)) {
                rows.add((E) object);
            }
        }
        for (UnaryOperator<List<E>> descriptor : descriptors) {
            rows = descriptor.apply(rows);
        }
        return rows;
    }

    private boolean matches(Object object) {
        for (List<Predicate<Object>> conditions : alternatives) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueTest) {
        alternatives.get(alternatives.size() - 1).add(object -> valueTest.test(MemoryStore.read(object, fieldName)));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable) a).compareTo(b);
    }
}
