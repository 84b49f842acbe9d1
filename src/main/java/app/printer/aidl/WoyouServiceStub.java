/*
 * Answers every printer-service transaction in process with fixed defaults. onTransact checks the
 * caller's interface token, then reads and discards each code's arguments in order. It then writes
 * a success header and, for some codes, a zero int or a null string. The constructor registers
 * this object under the service descriptor, so a same-process lookup finds it directly. Callback
 * binders sent by callers are wrapped through ICallback.Stub but never invoked.
 */
package app.printer.aidl;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the printer service that reads each call's arguments
 * and answers with default values.
 */
public abstract class WoyouServiceStub extends Binder implements IInterface {
    public WoyouServiceStub() {
        // attachInterface makes queryLocalInterface on this binder return this object for this
        // descriptor; the string must stay identical to the one checked in onTransact.
        this.attachInterface(this, "woyou.aidlservice.jiuiv5.IWoyouService");
    }


    @Override
    public IBinder asBinder() {
        return this;
    }


    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = "woyou.aidlservice.jiuiv5.IWoyouService";
        switch (code) {
            case 1:
                // enforceInterface reads the token the caller wrote first and throws
                // SecurityException when it differs from the descriptor, so no arguments are read
                // on a mismatch.
                data.enforceInterface(descriptor);
                // writeNoException writes the status header that the caller's readException
                // consumes before any return value; with nothing after it, the call returns no
                // value.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                // A zero int follows the header; codes 9, 24 and 26 reply the same way.
                reply.writeInt(0);
                return true;
            case 3:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                // Replies with a null string; codes 6, 7 and 8 give the same reply.
                reply.writeString(null);
                return true;
            case 4:
                data.enforceInterface(descriptor);
                // The wrapped callback is dropped, so no result is ever sent back through it.
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface(descriptor);
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeString(null);
                return true;
            case 7:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeString(null);
                return true;
            case 8:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeString(null);
                return true;
            case 9:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 10:
                data.enforceInterface(descriptor);
                // The int is read only to move the parcel position to the callback binder.
                data.readInt();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 11:
                data.enforceInterface(descriptor);
                // createByteArray reads a length and then the bytes; a negative length yields null
                // but still moves past the field.
                data.createByteArray();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 12:
                data.enforceInterface(descriptor);
                data.readInt();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 13:
                data.enforceInterface(descriptor);
                data.readString();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 14:
                data.enforceInterface(descriptor);
                // The float must be consumed before the binder, just as the ints and strings are
                // in the neighbouring codes.
                data.readFloat();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 15:
                data.enforceInterface(descriptor);
                data.readString();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 16:
                data.enforceInterface(descriptor);
                data.readString();
                data.readString();
                data.readFloat();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 17:
                data.enforceInterface(descriptor);
                // Three arrays are read in turn, each with its own length prefix, before the
                // binder.
                data.createStringArray();
                data.createIntArray();
                data.createIntArray();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 18:
                data.enforceInterface(descriptor);
                // A non-zero int marks a Bitmap that follows and is decoded then discarded; zero
                // means the caller passed null, so the next read is the binder.
                if (0 != data.readInt()) {
                    Bitmap.CREATOR.createFromParcel(data);
                }
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 19:
                data.enforceInterface(descriptor);
                data.readString();
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 20:
                data.enforceInterface(descriptor);
                data.readString();
                data.readInt();
                data.readInt();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 21:
                data.enforceInterface(descriptor);
                data.readString();
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 22:
                // Only the token and header are handled here: no arguments and no return value.
                data.enforceInterface(descriptor);
                reply.writeNoException();
                return true;
            case 23:
                data.enforceInterface(descriptor);
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 24:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 25:
                data.enforceInterface(descriptor);
                ICallback.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 26:
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 27:
                data.enforceInterface(descriptor);
                // An int argument with no callback and no return value; code 28 has the same
                // layout.
                data.readInt();
                reply.writeNoException();
                return true;
            case 28:
                data.enforceInterface(descriptor);
                data.readInt();
                reply.writeNoException();
                return true;
            // Equals IBinder.INTERFACE_TRANSACTION: the reply holds only the descriptor string,
            // with no token check and no status header.
            case 1598968902:
                reply.writeString(descriptor);
                return true;
            default:
                // Other codes go to Binder's own handling, which serves its system codes and
                // returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
