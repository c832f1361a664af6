// Stand-in for the Play services sign-in and authorization service, a local Binder that fails every request (no key, no account): only the members this project calls.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class UnavailableService extends Binder {
    public static final Status UNAVAILABLE = new Status(17, "Google sign-in services are not available", null, null);
    private final String descriptor;
    private final boolean stringBeforeCallback;

    public UnavailableService(String descriptor, boolean stringBeforeCallback) {
        this.descriptor = descriptor;
        this.stringBeforeCallback = stringBeforeCallback;
    }

    /**
     * Every call up to LAST_CALL_TRANSACTION is answered with the UNAVAILABLE status through its
     * callback, where the Play services service would carry out the sign-in or authorization
     * request.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        if (stringBeforeCallback) {
            data.readString();
        }
        IBinder callback = data.readStrongBinder();
        if (callback != null) {
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(callback.getInterfaceDescriptor());
                answer.writeInt(1);
                UNAVAILABLE.writeToParcel(answer, 0);
                answer.writeInt(0);
                callback.transact(1, answer, null, FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
