/*
 * Declares a binder callback interface whose Stub turns an IBinder into an ICallback. It reuses a
 * same-process object registered under the callback descriptor, and otherwise wraps the remote
 * binder in a Proxy.
 */
package app.printer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICallback extends IInterface{
    abstract class Stub extends Binder implements ICallback {
        /**
         * A null binder yields null, so a caller that passed no callback gets no wrapper.
         */
        public static ICallback asInterface(IBinder svc) {
            if (svc == null) {
                return null;
            }

            // Non-null only for a local binder that attached an interface under this exact
            // descriptor; the instanceof check rejects a match of another type.
            IInterface foo = svc.queryLocalInterface("woyou.aidlservice.jiuiv5.ICallback");
            if (foo != null && foo instanceof ICallback) {
                return (ICallback) foo;
            }

            // Proxy only stores the binder and returns it from asBinder; it declares no callback
            // calls.
            return new Proxy(svc);
        }

        public static class Proxy implements ICallback {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
