/*
 * Opens the MMKV instance with id quick_reason in StoragePaths.mmkvDir; BrabeViaStore wraps this
 * in a lazy, so it runs once.
 */
package app.brabevia;

import com.tencent.mmkv.MMKV;

import app.business.StoragePaths;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MmkvFactory extends Lambda implements Function0 {
    public static final MmkvFactory INSTANCE = new MmkvFactory();
    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID("quick_reason", StoragePaths.mmkvDir);
    }

    public MmkvFactory() {
        super(0);
    }
}
