/*
 * Input filter that lets each edit through as typed, since filter hands back the incoming text
 * unchanged; one shared copy lives in INSTANCE.
 */
package app.ui.helper;

import android.text.InputFilter;
import android.text.Spanned;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public final class PassThroughNumberFilter2 implements InputFilter {
    public static final PassThroughNumberFilter2 INSTANCE = new PassThroughNumberFilter2();

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source;
    }
}
