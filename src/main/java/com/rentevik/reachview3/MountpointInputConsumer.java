package com.rentevik.reachview3;

/**
 * The search field of the mountpoint list: the rows narrow to the text, and a typed name can be
 * used as it is.
 */
public final class MountpointInputConsumer<T> implements ThrowingConsumer<CharSequence> {
    public final NtripMountPointListFragment fragment;

    public MountpointInputConsumer(NtripMountPointListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(CharSequence text) {
        fragment.mountpointAdapter.search(text.toString());
        fragment.getBinding().useEnteredMountpoint.setVisibility(de3.h(text) ? 8 : 0);
    }
}
