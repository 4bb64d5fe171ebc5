package com.rentevik.reachview3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.ScannedDevice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The list of the other receivers found: a tap connects one, its update link opens the updater,
 * its error links contact support or open the app's store page. While a receiver is being
 * connected (BLOCKED) the rows are dimmed and ignore taps.
 */
public final class SelectedDeviceController {
    public final RecyclerView list;
    public final ScannedDevicesAdapter adapter;

    @SuppressWarnings("unchecked")
    public SelectedDeviceController(final Function1 onDeviceSelected, final Function1 onUpdate, final Function0 onContactSupport, final Function0 onOpenStore, RecyclerView list) {
        this.list = list;
        this.adapter = new ScannedDevicesAdapter(new Consumer1<SettingsItem2, NoResult>() {
            @Override
            public NoResult invoke(SettingsItem2 item) {
                onUpdate.invoke(item);
                return null;
            }
        }, new Callback0<NoResult>() {
            @Override
            public NoResult invoke() {
                onContactSupport.invoke();
                return null;
            }
        }, new Callback0<NoResult>() {
            @Override
            public NoResult invoke() {
                onOpenStore.invoke();
                return null;
            }
        }, new Consumer1<ScannedDevice, NoResult>() {
            @Override
            public NoResult invoke(ScannedDevice device) {
                onDeviceSelected.invoke(device);
                return null;
            }
        });
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    public final void setBlockingState(BlockingState state) {
        boolean muted = state == BlockingState.BLOCKED;
        if (adapter.muted != muted) {
            adapter.muted = muted;
            adapter.notifyDataSetChanged();
        }
    }
}
