/*
 * Holds the grid download sheet's state. Events from the sheet become actions, and a reducer turns
 * each action into a new state. The effects middleware does the lookup and the download, and its
 * Prepared, Progress and Completed actions come back through the same reducer. The state starts
 * with no files and a loading status until Prepared arrives.
 */
package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * The grid download sheet's store. The sheet's first event names the systems (DefaultResult),
 * the Download and Try again buttons send EmptyResultC and closing sends EmptyResultA.
 */
public final class GridDownloadViewModel extends ReducerBase {
    public final GridDownloadEffects effects;

    public GridDownloadViewModel(GridDownloadEffects effects) {
        super(GridDownloadState.initial(), null);
        this.effects = effects;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        if (event instanceof SealedResult.DefaultResult) {
            SealedResult.DefaultResult result = (SealedResult.DefaultResult) event;
            return new GridDownloadAction.Prepare(result.first, result.second, result.third, result.type);
        }
        if (event instanceof SealedResult.EmptyResultC) {
            return GridDownloadAction.Download.INSTANCE;
        }
        // Any event besides these two maps to Close, not only EmptyResultA.
        return GridDownloadAction.Close.INSTANCE;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<GridDownloadState>() {
            @Override
            public GridDownloadState reduce(GridDownloadState s) {
                if (action instanceof GridDownloadAction.Prepare) {
                    // Keeps the previous file lists while the new lookup runs, but clears
                    // completed.
                    return new GridDownloadState(s.grids, s.geoids, s.epsgCode, ResultState.LoadingState.INSTANCE, s.progress, false, s.system);
                }
                if (action instanceof GridDownloadAction.Prepared) {
                    GridDownloadAction.Prepared p = (GridDownloadAction.Prepared) action;
                    // With nothing missing the sheet is complete at once; e.g. empty grid and
                    // geoid lists give completed true and no download is needed.
                    boolean nothingMissing = p.grids.isEmpty() && p.geoids.isEmpty();
                    return new GridDownloadState(p.grids, p.geoids, p.epsgCode, ResultState.IdleState.INSTANCE, s.progress, nothingMissing, p.system);
                }
                if (action instanceof GridDownloadAction.Download) {
                    // Progress is reset so a retry starts at zero rather than at the failed
                    // attempt's figures.
                    return new GridDownloadState(s.grids, s.geoids, s.epsgCode, ResultState.LoadingState.INSTANCE, new DownloadProgressEvent(), false, s.system);
                }
                if (action instanceof GridDownloadAction.Progress) {
                    DownloadProgressEvent e = ((GridDownloadAction.Progress) action).event;
                    // A failure event's SuccessState lands in status here, and the Completed check
                    // below reads it.
                    return new GridDownloadState(s.grids, s.geoids, s.epsgCode, e.downloadStatus, e, false, s.system);
                }
                // Ignored after a failure, so a failed download is never shown as complete.
                if (action instanceof GridDownloadAction.Completed && !(s.status instanceof ResultState.SuccessState)) {
                    return new GridDownloadState(s.grids, s.geoids, s.epsgCode, s.status, s.progress, true, s.system);
                }
                return s;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(effects);
    }
}
