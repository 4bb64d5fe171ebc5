/*
 * Handles file cache actions as side effects. A Download action builds an HTTP API for the
 * action's host, starts the download on the IO scheduler, and returns the store's event stream
 * mapped by CacheEventMapper. A Delete action asks the store to delete the new state's URL if it
 * is idle and returns null, as does any other action.
 */
package com.rentevik.reachview3;

import java.util.Objects;

public final class RequestEffectHandler implements EventHandler {
    public final CachedFileStore repository;

    public RequestEffectHandler(CachedFileStore cachedFileStore) {
        this.repository = cachedFileStore;
    }

    @Override
    public ActionResult handle(State state, State state2, Action2 action2) {
        FileCacheState prevState = (FileCacheState) state;
        FileCacheState newState = (FileCacheState) state2;
        FileCacheAction action = (FileCacheAction) action2;
        ActionResult result = null;
        if (action instanceof FileCacheAction.Download) {
            CachedFileStore cachedFileStore = this.repository;
            FileCacheAction.Download download = (FileCacheAction.Download) action;
            // The base URL is the host followed by a slash; for example, host h gives h/.
            String address = StringBuilders.concat(new StringBuilder(), download.host, '/');
            String url = download.url;
            if (cachedFileStore == null) {
                throw null;
            }
            HttpApiFactory.Builder builder = new HttpApiFactory.Builder();
            builder.baseUrl(address);
            builder.client(new HttpClient(new HttpClient.Builder()));
            builder.converterFactories.add(Objects.requireNonNull(JsonConverterFactory.create(), "factory == null"));
            FileApi api = builder.build().create(FileApi.class);
            CompositeDisposable disposables = cachedFileStore.disposables;
            // Results and failures are both mapped through the store with the item URL, so an
            // error becomes an emitted value instead of ending the stream.
            ActionResult observable = api.download(address).subscribeOn(IoScheduler.IO)
                    .map(new DownloadMapFunction<>(cachedFileStore, url))
                    .onErrorReturn(new DownloadErrorFunction<>(cachedFileStore, url));
            DownloadEventConsumer observer = new DownloadEventConsumer<>(cachedFileStore);
            ThrowingConsumer<Object> throwingConsumer = Actions.EMPTY_CONSUMER;
            Action emptyAction = Actions.EMPTY_ACTION;
            // The subscription is added to the store's disposables, not tied to the returned
            // stream; DownloadEventConsumer sees each notification before delivery moves to the
            // main thread.
            disposables.add(observable.doOnEach(observer, throwingConsumer, emptyAction, emptyAction)
                    .observeOn(Schedulers.mainThread()).subscribe());
            // The result is the store's shared event stream, not the download call itself.
            result = cachedFileStore.events.map(CacheEventMapper.INSTANCE);
        } else if (action instanceof FileCacheAction.Delete) {
            this.repository.deleteIfIdle(newState.url);
        }
        return result;
    }
}
