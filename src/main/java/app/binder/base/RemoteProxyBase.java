/*
 * Base for binder client proxies: newRequestParcel starts each request with the stored descriptor
 * as interface token, and transactAndRead sends it under FIRST_CALL_TRANSACTION and returns the
 * reply.
 */
package app.binder.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    protected RemoteProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
    private final IBinder remote;
    private final String descriptor;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final Parcel transactAndRead(Parcel parcel) throws RemoteException {
        Parcel receiver = Parcel.obtain();
        try {
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, receiver, 0);
            // Rethrows any exception the remote side wrote into the reply; the request is recycled
            // in every case, the reply only when a RuntimeException or RemoteException escapes, so
            // on success the caller owns and must recycle the reply.
            receiver.readException();
        } catch (RuntimeException | RemoteException e) {
            receiver.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return receiver;
    }
}
