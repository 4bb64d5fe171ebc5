/*
 * Wraps the binder given at construction under the ICertData descriptor. b calls Y with code 1 and
 * X()'s parcel, then turns the reply's strong binder into a pd1 with pd1.a.Y. c does the same with
 * code 2 and reads an int from the reply.
 */
package com.rentevik.reachview3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends ee1 implements kc1 {
    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final pd1 b() throws RemoteException {
        Parcel parcel = Y(1, X());
        pd1 asInterface = pd1.a.Y(parcel.readStrongBinder());
        // The reply is fully read before it is recycled, because a recycled parcel must not be
        // read again.
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final int c() throws RemoteException {
        Parcel parcel = Y(2, X());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
