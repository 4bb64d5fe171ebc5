/*
 * Declares a binder interface under the descriptor com.google.android.gms.dynamic.IObjectWrapper.
 * Stub.asInterface returns null for a null binder. It returns the binder's process-local object
 * when that object already implements this interface, and otherwise wraps the remote binder in a
 * Proxy.
 */
package com.rentevik.reachview3;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
	public static class Stub extends fe1 implements IObjectWrapper {
		public Stub() {
			super("com.google.android.gms.dynamic.IObjectWrapper");
		}

		public static IObjectWrapper asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			} else {
				IInterface iInterface =
					binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
				if (iInterface instanceof IObjectWrapper) {
					return (IObjectWrapper) iInterface;
				} else {
					return new Proxy(binder);
				}
			}
		}

		public static final class Proxy extends ee1 implements IObjectWrapper {
			public Proxy(IBinder binder) {
				super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
			}
		}
	}
}
