/*
 * Name filter that accepts ".log" files whose name contains "_d" anywhere. Both checks are
 * case-sensitive, and a name such as "my_data.log" also matches.
 */
package upload.queue.log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;

public final class ProcessedLogFilter implements FilenameFilter {
    public static final ProcessedLogFilter INSTANCE = new ProcessedLogFilter();

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        Intrinsics.checkNotNullExpressionValue(str, "name");
        return StringsKt.endsWith(str, ".log", false) && StringsKt.contains(str, "_d", false);
    }
}
