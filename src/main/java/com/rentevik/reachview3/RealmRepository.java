/*
 * Generic Realm repository for one model class. Each operation opens the default Realm, logs any
 * opening failure and returns it as Result.Failure, and otherwise carries its value forward as
 * Result.Success. openQuery is the shared read path: findById and findAll build on it, and
 * deleteById builds on findById. insert and deleteById close what they open, including openQuery's
 * extra reference. openQuery, findById and findAll return with their Realm still open.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.realm.repositories.RepositoryEntryNotFoundException;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public abstract class RealmRepository<E extends RealmModel> {
    public final Class<E> modelClass;

    public RealmRepository(Class<E> modelClass) {
        this.modelClass = modelClass;
    }

    /**
     * Opens the default Realm and starts a query on modelClass. An exception while opening is
     * logged and returned as a Failure instead of being thrown.
     */
    public final Result<Throwable, RealmQuery<E>> openQuery() {
        Result openRealm;
        try {
            Realm defaultInstance = Realm.getDefaultInstance();
            openRealm = new Result.Success<>(defaultInstance);
        } catch (Exception e) {
            openRealm = new Result.Failure<>(e);
        }

        if (openRealm instanceof Result.Failure) {
            Logger2.root.error((Throwable) ((Result.Failure) openRealm).value);
        } else if (!(openRealm instanceof Result.Success)) {
            throw new NoWhenBranchMatchedException();
        }

        if (openRealm instanceof Result.Success) {
            // The Realm opened above is not closed here. The returned query, and anything found
            // through it, stay backed by that open reference.
            RealmQuery<E> query = ((Realm) ((Result.Success) openRealm).value).where(modelClass);
            openRealm = new Result.Success<>(query);
        } else if (!(openRealm instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return openRealm;
    }

    /**
     * Copies realmModel into the default Realm in a single transaction. Only an opening failure
     * becomes a Failure. An exception from the transaction propagates after the finally block has
     * closed the Realm.
     */
    public final Result<Throwable, Unit> insert(E realmModel) {
        Result realm;
        try {
            Realm defaultInstance = Realm.getDefaultInstance();
            realm = new Result.Success<>(defaultInstance);
        } catch (Exception e) {
            realm = new Result.Failure<>(e);
        }

        boolean shouldInsert = realm instanceof Result.Success;

        if (!shouldInsert) {
            if (!(realm instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Logger2.root.error((Throwable) ((Result.Failure) realm).value);
        }

        if (shouldInsert) {
            Realm realmInstance = (Realm) ((Result.Success) realm).value;
            try {
                realmInstance.executeTransaction(new RealmCopyTransaction(realmInstance, realmModel));
            } finally {
                // Closing in finally balances the open above, even when the transaction throws.
                realmInstance.close();
            }
            realm = new Result.Success<>(Unit.INSTANCE);
        } else if (!(realm instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return realm;
    }

    /**
     * Opens its own Realm reference, finds the entry, and deletes it in a transaction. A lookup
     * failure, such as RepositoryEntryNotFoundException, is returned unchanged.
     */
    public Result<Throwable, Unit> deleteById(final String id) {
        Result realm;
        try {
            Realm defaultInstance = Realm.getDefaultInstance();
            realm = new Result.Success<>(defaultInstance);
        } catch (Exception e) {
            realm = new Result.Failure<>(e);
        }

        if (!(realm instanceof Result.Success)) {
            if (!(realm instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Logger2.root.error((Throwable) ((Result.Failure) realm).value);
        }

        if (realm instanceof Result.Success) {
            Realm realmInstance = (Realm) ((Result.Success) realm).value;
            // findById takes a second reference through openQuery, which is why the finally block
            // may close twice.
            Result findById = findById(id);
            try {
                if (findById instanceof Result.Success) {
                    realmInstance.executeTransaction(new RealmDeleteTransaction((RealmModel) ((Result.Success) findById).value));
                    realm = new Result.Success<>(Unit.INSTANCE);
                } else if (!(findById instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    realm = findById;
                }
            } finally {
                // openQuery holds another reference to this same default Realm unless its open failed.
                if (findById instanceof Result.Success || (findById instanceof Result.Failure
                        && ((Result.Failure) findById).value instanceof RepositoryEntryNotFoundException)) {
                    // Success, or a not-found Failure, means openQuery opened its Realm, so two
                    // closes happen. Any other Failure came from that open failing, so only the
                    // close below runs.
                    realmInstance.close();
                }
                // Closes the reference opened at the start of this method, whatever findById
                // returned.
                realmInstance.close();
            }
        } else if (!(realm instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return realm;
    }

    public final Result<Throwable, E> findById(String id) {
        Result query = openQuery();
        if (query instanceof Result.Success) {
            // Matches on a field named id and keeps only the first hit.
            RealmModel eRealmModel = (RealmModel) ((RealmQuery) ((Result.Success) query).value).equalTo("id", id).findFirst();
            if (eRealmModel != null) {
                query = new Result.Success<>(eRealmModel);
            } else {
                // For a model class named Point and id 42, the message reads "Unable to fetch
                // Point with ID 42".
                RepositoryEntryNotFoundException entryNotFoundException = new RepositoryEntryNotFoundException(StringBuilders.create("Unable to fetch ")
                        .append(modelClass.getSimpleName())
                        .append(" with ID ")
                        .append(id)
                        .toString());

                query = new Result.Failure<>(entryNotFoundException);
            }
        } else if (!(query instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return query;
    }

    public final Result<Throwable, List<E>> findAll() {
        Result query = openQuery();
        if (query instanceof Result.Success) {
            // Finding no rows still gives a Success here, unlike findById's not-found Failure.
            List eList = CollectionJoiner.toList(((RealmQuery) ((Result.Success) query).value).findAll());
            query = new Result.Success<>(eList);
        } else if (!(query instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return query;
    }
}
