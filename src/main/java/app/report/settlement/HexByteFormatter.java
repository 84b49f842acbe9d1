/*
 * Turns one byte into two lowercase hex digits, in a form that can be used wherever a Kotlin
 * one-argument lambda is expected.
 */
package app.report.settlement;

import app.response.util.FormatUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 将字节格式化为两位十六进制的函数
 */
public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    public final CharSequence invoke(byte b) {
        // Masking with 0xFF maps the signed byte into 0..255, so -1 becomes 255 and prints "ff",
        // while 10 prints "0a".
        return FormatUtils.formatChecked(new Object[]{Integer.valueOf(b & 0xFF)}, 1, "%02x", "format(this, *args)");
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).byteValue());
    }
}
