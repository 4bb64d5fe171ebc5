/*
 * An Action that, when run, resolves the owner's lazy view model and sends a ShowError event
 * carrying the owner's project id.
 */
package com.rentevik.reachview3;

public final class SendActionRunnable implements Action {
    public final PorterBottomSheetFragment owner;

    public SendActionRunnable(PorterBottomSheetFragment porterBottomSheetFragment) {
        this.owner = porterBottomSheetFragment;
    }

    @Override
    public final void run() {
        ((ActionStore) this.owner.viewModelLazy.getValue()).events.send(new PorterEvent.ShowError(this.owner.projectId));
    }
}
