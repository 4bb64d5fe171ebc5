/*
 * Binder proxy that sends a service request across an IBinder. getService writes the interface
 * token, the callbacks binder and the request into a Parcel, then makes a synchronous transaction.
 * It then reads back any exception the remote side reported. Both parcels are recycled in finally,
 * whether the call succeeds or throws.
 */
package com.rentevik.reachview3;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void getService(BrokerCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks.asBinder());
                // A 1 is written before the request's fields, which the receiving side reads as a
                // marker that a parcelable follows.
                data.writeInt(1);
                request.writeToParcel(data, 0);
                this.binder.transact(46, data, reply, 0);
                // Rethrows, on this thread, an exception that the remote side wrote into the
                // reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow never returns. Any
            // Throwable, including a RemoteException from transact, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from transact without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
