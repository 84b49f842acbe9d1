/*
 * A zero-argument Kotlin function object, shared through a single static instance. Invoking it
 * posts the startup task's runnable to the UI thread through UIThreadUtil and returns Unit.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostUiAction extends Lambda implements Function0 {
    public static final PostUiAction INSTANCE = new PostUiAction();

    public PostUiAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.postToUi();
        return Unit.INSTANCE;
    }

    public final void postToUi() {
        UIThreadUtil.INSTANCE.postUI(StartupTaskRunnable.INSTANCE);
    }
}
