// Stand-in for the Implus device SDK (com.implus.api), which no package registry serves: gives
// the app the device's GPIO interface (see ImplusApi). There is one device, so every load returns
// the same one and the pin states are shared.
package com.implus.api;

import android.content.Context;

public final class NativeLib {

    private static final ImplusApi DEVICE = new ImplusApi();

    private NativeLib() {
    }

    /** libraryPath, which the app passes as null, names the vendor's native library; unused here. */
    public static ImplusApi load(Context context, String libraryPath) {
        return DEVICE;
    }
}
