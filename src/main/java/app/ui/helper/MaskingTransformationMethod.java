/*
 * Shows text with every character replaced by one fixed mask character. getTransformation wraps
 * the source in MaskedCharSequence, which reports the source's length but answers the mask for any
 * index. Sub-ranges are wrapped the same way, so every displayed position shows the mask.
 */
package app.ui.helper;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MaskingTransformationMethod extends PasswordTransformationMethod {
    public final char maskChar;

    public final class MaskedCharSequence implements CharSequence {
        public final CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        @Override
        public final char charAt(int index) {
            return MaskingTransformationMethod.this.maskChar;
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            return new MaskedCharSequence(this.source.subSequence(startIndex, endIndex));
        }
    }

    public MaskingTransformationMethod(char c) {
        this.maskChar = c;
    }

    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(view, "view");
        return new MaskedCharSequence(source);
    }
}
