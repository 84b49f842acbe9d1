/*
 * Maps a String to true when AppUtils.isNotEmpty accepts it, as an androidx Function.
 */
package app.mvvm.tasks;

import android.os.Handler;

import androidx.arch.core.util.Function;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

public final class StringJsonMapper implements Function {
    public static final StringJsonMapper INSTANCE = new StringJsonMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Handler handler = ExtUtilKt.mainHandler;
        return Boolean.valueOf(AppUtils.isNotEmpty(str));
    }

}
