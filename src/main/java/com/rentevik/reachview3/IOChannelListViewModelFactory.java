/*
 * Creates the IO channel list view model from three dependencies found in the receiver scope. Each
 * call builds a new IoActionHandler around the ErrorListViewModel it looks up, while the
 * IOChannelListProvider and the ApiClient come straight from the scope.
 */
package com.rentevik.reachview3;

/**
 * Root definition of the IO channel list screen's view model.
 */
public final class IOChannelListViewModelFactory extends ub3 implements bb3 {
    public static final IOChannelListViewModelFactory INSTANCE = new IOChannelListViewModelFactory();

    public IOChannelListViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Because the handler is built here rather than looked up, each view model gets its own
        // IoActionHandler instance.
        return new IOChannelListViewModel(new IoActionHandler((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null)),
                (IOChannelListProvider) scope.c(fc3.a(IOChannelListProvider.class), null, null),
                (ApiClient) scope.c(fc3.a(ApiClient.class), null, null));
    }
}
