/*
 * A singleton Realm repository for NTRIP profiles. loadProfiles opens the default Realm and runs
 * an async query for all profiles, newest createdAt first. It returns the results as a stream that
 * copies each result set out of Realm and closes that Realm when the stream ends. If opening
 * fails, the error is logged and returned as a Failure.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class NtripProfileRepository extends RealmRepository<NTRIPProfile> {

    public static final NtripProfileRepository INSTANCE;

    public final Result<Throwable, DataStream<List<NTRIPProfile>>> loadProfiles() {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            // The Realm stays open for the stream's whole life and is closed by doFinally, which
            // runs on completion, error or disposal, so the copies are what keep the data readable
            // afterwards.
            DataStream profiles = db.where(NTRIPProfile.class).sort("createdAt", Sort.DESCENDING).findAllAsync().asFlowable()
                    .map(new RealmCopyMapper<>(db)).doFinally(new RealmCloser(db));
            result = new Result.Success<>(profiles);
        } else {
            if (!(result instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            Throwable error = (Throwable) ((Result.Failure) result).error;
            Logger2.Tree.error(error);
        }

        // The same variable now holds either the stream Success or the Failure from opening the
        // Realm.
        return result;
    }

    static {
        INSTANCE = new NtripProfileRepository();
    }

    public NtripProfileRepository() {
        super(NTRIPProfile.class);
    }
}
