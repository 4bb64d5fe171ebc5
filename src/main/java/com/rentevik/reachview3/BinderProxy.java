/*
 * Sends Binder transactions to a remote IBinder under a fixed interface descriptor.
 * newRequestParcel starts a request with the interface token, and transactAndRead sends it and
 * returns the reply, rethrowing any exception the remote side wrote.
 */
package com.rentevik.reachview3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public BinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it
            // afterwards. The reply is recycled only when a RuntimeException escapes; otherwise
            // the caller owns it.
            parcel.recycle();
        }
    }
}
