/*
 * Supplies a factory that builds a ScannerViewModel by looking up its nine collaborators in the
 * scope it is given, from the scan epic through to the device API store.
 */
package com.rentevik.reachview3;

/**
 * Builds the Receivers tab's view model from its scope's ScanEpic and the root's connection,
 * status and navigation parts.
 */
public final class ScannerViewModelDefinition extends ub3 implements bb3 {
    public static final ScannerViewModelDefinition INSTANCE = new ScannerViewModelDefinition();

    public ScannerViewModelDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Every collaborator is fetched by its class key with a null qualifier and null
        // parameters, so each lookup resolves whatever definition is bound to that type; the
        // second argument is not used.
        return new ScannerViewModel((ScanEpic) scope.c(fc3.a(ScanEpic.class), null, null), (ConnectionManager) scope.c(fc3.a(ConnectionManager.class), null, null),
                (NavigationController) scope.c(fc3.a(NavigationController.class), null, null), (DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null),
                (StatusOverview) scope.c(fc3.a(StatusOverview.class), null, null), (ScannerEventSource) scope.c(fc3.a(ScannerEventSource.class), null, null),
                (UrlOpenerGson) scope.c(fc3.a(UrlOpenerGson.class), null, null), (ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null),
                (DeviceApiStore) scope.c(fc3.a(DeviceApiStore.class), null, null));
    }
}
