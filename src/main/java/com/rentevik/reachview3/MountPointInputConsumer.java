/*
 * Passes each value of the mountpoint field to the presenter's setMountPointText as a String copy,
 * since the field's CharSequence may change after the call.
 */
package com.rentevik.reachview3;

/**
 * The typed mountpoint to the wizard's checks.
 */
public final class MountPointInputConsumer<T> implements ThrowingConsumer<CharSequence> {
    public final NtripProfileWizardPresenter presenter;

    public MountPointInputConsumer(NtripProfileWizardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(CharSequence mountPoint) {
        presenter.setMountPointText(mountPoint.toString());
    }
}
