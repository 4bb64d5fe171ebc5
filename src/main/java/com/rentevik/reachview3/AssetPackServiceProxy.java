/*
 * Sends asset-pack requests across a Binder connection. Each method obtains a parcel from the base
 * class and writes its arguments in a fixed order. It then appends the callbacks object as a
 * strong binder and hands the parcel to transact with a method-specific code. No method reads a
 * reply here, so results can only come back through the callbacks binder. The interface descriptor
 * string is given to the base class once, in the constructor.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetPackServiceProxy extends BinderProxyBase implements AssetModuleService {

    /**
     * Write order is pack name, pack state, extra session states, then callbacks. The receiving
     * side must read in that same order, so reordering these writes breaks the call. The cast to
     * IBinder throws ClassCastException if callbacks is not also a binder.
     */
    @Override
    public final void requestDownloadInfo(String packName, Bundle packState, Bundle extraSessionStates, AssetCallback callbacks) throws RemoteException {
        Parcel _data = obtainParcel();
        _data.writeString(packName);
        ParcelUtils.writeBundle(_data, packState);
        ParcelUtils.writeBundle(_data, extraSessionStates);
        _data.writeStrongBinder((IBinder) callbacks);
        transact(11, _data);
    }

    /**
     * Unlike the other methods, the state argument here is a list written with writeTypedList, and
     * the name is one string even though it carries pack names.
     */
    @Override
    public final void requestDownloads(String packNames, List<Bundle> packStateList, Bundle extraSessionStates, AssetCallback callbacks) throws RemoteException {
        Parcel _data = obtainParcel();
        _data.writeString(packNames);
        _data.writeTypedList(packStateList);
        ParcelUtils.writeBundle(_data, extraSessionStates);
        _data.writeStrongBinder((IBinder) callbacks);
        transact(14,_data);
    }

    /**
     * cancelDownload and removePack write no pack-state bundle, so their parcels hold three items
     * instead of four.
     */
    @Override
    public final void cancelDownload(String packName, Bundle extraSessionStates, AssetCallback callbacks) throws RemoteException {
        Parcel _data = obtainParcel();
        _data.writeString(packName);
        ParcelUtils.writeBundle(_data, extraSessionStates);
        _data.writeStrongBinder((IBinder) callbacks);
        transact(10, _data);
    }

    @Override
    public final void notifyChunkTransferred(String packName, Bundle packState, Bundle extraSessionStates, AssetCallback callbacks) throws RemoteException {
        Parcel _data = obtainParcel();
        _data.writeString(packName);
        ParcelUtils.writeBundle(_data, packState);
        ParcelUtils.writeBundle(_data, extraSessionStates);
        _data.writeStrongBinder((IBinder) callbacks);
        transact(6,_data);
    }

    @Override
    public final void removePack(String packName, Bundle extraSessionStates, AssetCallback callbacks) throws RemoteException {
        Parcel _data = obtainParcel();
        _data.writeString(packName);
        ParcelUtils.writeBundle(_data, extraSessionStates);
        _data.writeStrongBinder((IBinder) callbacks);
        transact(5,_data);
    }

    @Override
    public final void getPackStates(String packName, Bundle packState, Bundle extraSessionStates, AssetCallback callbacks) throws RemoteException {
        Parcel _data = obtainParcel();
        _data.writeString(packName);
        ParcelUtils.writeBundle(_data, packState);
        ParcelUtils.writeBundle(_data, extraSessionStates);
        _data.writeStrongBinder((IBinder) callbacks);
        transact(7, _data);
    }

    @Override
    public final void startDownload(String packName, Bundle packState, Bundle extraSessionStates, AssetCallback callbacks) throws RemoteException {
        Parcel _data = obtainParcel();
        _data.writeString(packName);
        ParcelUtils.writeBundle(_data, packState);
        ParcelUtils.writeBundle(_data, extraSessionStates);
        _data.writeStrongBinder((IBinder) callbacks);
        transact(9,_data);
    }

    public AssetPackServiceProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
    
}
