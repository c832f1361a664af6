// Stand-in for Play services' binder proxy base (renamed): only the members this project calls.
package app.auth;

import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxyBase extends com.google.android.gms.internal.auth.a_2 implements s3.a_2 {
    public ServiceProxyBase(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public Parcel zba() {
        return zza();
    }

    @Override
    public void zbb(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            asBinder().transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // RemoteException surfaces as RuntimeException here; Play services' proxy throws
            // RemoteException itself.
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
