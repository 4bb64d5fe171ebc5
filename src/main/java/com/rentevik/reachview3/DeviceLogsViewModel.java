/*
 * Maps sheet events to file cache actions and reduces them into a FileCacheState. effectHandler,
 * its only middleware, sees the actions too.
 */
package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * The log download sheet's store: Download starts the download of the file into the logs
 * directory (RequestEffectHandler), Close deletes the cached file unless it is being written.
 */
public class DeviceLogsViewModel extends BaseViewModel {
    public final RequestEffectHandler effectHandler;

    public DeviceLogsViewModel(RequestEffectHandler effectHandler) {
        super(new FileCacheState(), DeviceLogsEvent.Close.INSTANCE);
        this.effectHandler = effectHandler;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Any event other than Download, Close included, becomes Delete.
        if (event instanceof DeviceLogsEvent.Download) {
            DeviceLogsEvent.Download download = (DeviceLogsEvent.Download) event;
            return new FileCacheAction.Download(download.url, download.fileName);
        }
        return FileCacheAction.Delete.INSTANCE;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<FileCacheState>() {
            @Override
            public FileCacheState reduce(FileCacheState state) {
                return DeviceLogsViewModel.reduce(state, action);
            }
        };
    }

    static FileCacheState reduce(FileCacheState state, Action2 action) {
        if (action instanceof FileCacheAction.Download) {
            // A new download drops any earlier file and error, and starts loading from the new
            // url.
            return new FileCacheState(((FileCacheAction.Download) action).url, true, null, null);
        } else if (action instanceof FileCacheAction.Downloaded) {
            // Completion keeps the url, stops loading and stores the file; Failed below does the
            // same with the error and clears the file.
            return new FileCacheState(state.url, false, ((FileCacheAction.Downloaded) action).file, null);
        } else if (action instanceof FileCacheAction.Failed) {
            return new FileCacheState(state.url, false, null, ((FileCacheAction.Failed) action).error);
        }
        // Delete and any other action leave the state as it is; the reducer itself removes
        // nothing.
        return state;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(effectHandler);
    }
}
