/*
 * Name filter that accepts files ending in ".log" whose name has no "_d" anywhere; the directory
 * is ignored. For example, "a.log" passes and "a_d.log" fails, the exact opposite of
 * ProcessedLogFilter.
 */
package upload.queue.log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;

public final class PendingLogFilter implements FilenameFilter {
    public static final PendingLogFilter INSTANCE = new PendingLogFilter();

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        Intrinsics.checkNotNullExpressionValue(str, "name");
        return StringsKt.endsWith(str, ".log", false) && !StringsKt.contains(str, "_d", false);
    }
}
