/*
 * Runs the grid download store's side work after its reducer. For Prepare it asks the loader, on
 * an IO thread, for the missing files and the target system, and answers with Prepared. For
 * Download it streams the loader's events as Progress and ends with Completed when no failure
 * event came. For Close it signals a subject that cuts any running download stream; other actions
 * get no effect.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

/**
 * The grid download store's effects: finds the missing files, runs the download and stops it when
 * the sheet is closed.
 */
public final class GridDownloadEffects implements Reducer<GridDownloadAction, GridDownloadState> {
    public final GridDownloadLoader loader;
    /**
     * Shared across calls: a Close emits here and ends, through takeUntil, every download stream
     * subscribed before it.
     */
    private final PublishSubject<Object> closed = PublishSubject.create();

    public GridDownloadEffects(GridDownloadLoader loader) {
        this.loader = loader;
    }

    @Override
    public ObservableSource<? extends GridDownloadAction> reduce(GridDownloadState state, final GridDownloadState newState,
            GridDownloadAction action) {
        if (action instanceof GridDownloadAction.Prepare) {
            final GridDownloadAction.Prepare prepare = (GridDownloadAction.Prepare) action;
            return Observable.fromCallable(() -> {
                Pair<List<HorizontalGridData>, List<ResourceItem>> files = loader.missingFiles(prepare.type,
                        prepare.authority, prepare.verticalAuthority, prepare.sourceAuthority);
                // Prefers the horizontal authority for the EPSG code shown; with both null the
                // code becomes an empty string.
                NamePair code = prepare.authority != null ? prepare.authority : prepare.verticalAuthority;
                CoordinateSystem system = loader.resolve(prepare.authority, prepare.verticalAuthority);
                if (files.getFirst().isEmpty() && files.getSecond().isEmpty() && system != null) {
                    // nothing to download: the screen that asked takes the system as after a download
                    loader.downloadComplete.b(system);
                }
                return (GridDownloadAction) new GridDownloadAction.Prepared(files.getFirst(), files.getSecond(),
                        code != null ? code.code : "", system);
            }).subscribeOn(Schedulers.io());
        }
        if (action instanceof GridDownloadAction.Download) {
            // Grids first, then geoids, taken from newState, so the files fetched are the ones the
            // sheet lists.
            List<DownloadableFile<String>> files = new ArrayList<>();
            files.addAll(newState.grids);
            files.addAll(newState.geoids);
            // Completed follows only a download that did not end in a failure event.
            final boolean[] failed = {false};
            // A SuccessState event is the loader's failure report, so once one is seen the flag
            // stays set.
            return loader.download(files, newState.system)
                    .doOnNext(event -> failed[0] |= event.downloadStatus instanceof ResultState.SuccessState)
                    .<GridDownloadAction>map(GridDownloadAction.Progress::new)
                    .concatWith(Observable.defer(() -> failed[0]
                            ? Observable.<GridDownloadAction>empty()
                            : Observable.<GridDownloadAction>just(GridDownloadAction.Completed.INSTANCE)))
                    .takeUntil(closed);
        }
        if (action instanceof GridDownloadAction.Close) {
            closed.onNext(action);
        }
        // Prepared, Progress and Completed need no side work, so they get no effect.
        return null;
    }
}
