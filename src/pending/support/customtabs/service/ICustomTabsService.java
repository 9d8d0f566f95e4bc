package support.customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote contract for the Custom Tabs service. Each method is one synchronous binder call that
 * returns the service's boolean answer.
 */
public interface ICustomTabsService extends IInterface {

    boolean warmup(long wait) throws RemoteException;

    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {

        public static final int CODE_DEFAULT = 0;

        // Client side: each call is written into a parcel and sent to the remote binder.
        public static class Proxy implements ICustomTabsService {
            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote side checks, or the call is
                    // rejected.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder((CustomTabsCallback.Proxy) callback);
                    // Code 2 must stay paired with newSession on the remote side. Flags 0 make
                    // this a two-way call that blocks until the reply arrives.
                    remote.transact(2, data, reply, 0);
                    // Any exception reported by the service is rethrown here, before the result is
                    // read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean warmup(long wait) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(wait);
                    // Code 1 is warmup; swapping the codes would invoke the other remote method.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
