/*
 * Lets a client send a Bundle to a binder service and get a Bundle back. Stub.asInterface returns
 * null for a null binder, and the local object when the binder's same-process interface implements
 * this type. Otherwise it returns a Proxy, whose call writes the Bundle after the interface token,
 * runs one transaction and reads the reply Bundle.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.ParcelHelper;
import app.binder.base.RemoteProxyBase;
import app.binder.base.StubBinder;

public interface IInstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public abstract class Stub extends StubBinder implements IInstallReferrerService {

        public static IInstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface res = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (res instanceof IInstallReferrerService) {
                return (IInstallReferrerService)res;
            } else {
                return new Proxy(binder);
            }
        }

        public static class Proxy extends RemoteProxyBase implements IInstallReferrerService {
            Proxy(IBinder remote) {
                super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel parcel;

                parcel = newRequestParcel();
                ParcelHelper.writeTo(parcel, bundle);

                Parcel receiver = transactAndRead(parcel);
                Bundle res = ParcelHelper.readFrom(receiver, Bundle.CREATOR);
                // transactAndRead leaves the reply to its caller, so it is recycled here after
                // reading.
                receiver.recycle();
                return res;
            }
        }
    }

}
