/*
 * A Kotlin one-argument function that prepares CheckInternetDialog for a connectivity check and
 * subscribes to the check's results. It receives the LiveData of status rows and disables the
 * dialog's buttons while results are pending. It then attaches a permanent observer that feeds the
 * status adapter.
 */
package app.ui.dialog;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.dialog.InternetStatusAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class InternetStatusLiveDataAction extends Lambda implements Function1 {
    public final CheckInternetDialog owner;
    /**
     * When true, the dialog's secondary button is also locked during the check. When false, the
     * secondary button is not touched.
     */
    public final boolean isInner;
    public final InternetStatusAdapter internetStatusAdapter;

    public InternetStatusLiveDataAction(CheckInternetDialog owner, boolean isInner, InternetStatusAdapter internetStatusAdapter) {
        super(1);
        this.owner = owner;
        this.isInner = isInner;
        this.internetStatusAdapter = internetStatusAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MutableLiveData) obj);
        return Unit.INSTANCE;
    }

    /**
     * Each row pairs two strings with a Boolean. This method does not read the rows; it only
     * passes them on through the observer.
     */
    public final void invoke(MutableLiveData<List<Pair<Pair<String, String>, Boolean>>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.binding.primaryButton.setEnabled(false);
        if (this.isInner) {
            this.owner.binding.secondaryButton.setEnabled(false);
        }
        // observeForever is not bound to any lifecycle, so the observer stays registered until it
        // is removed elsewhere. Calling invoke twice on the same LiveData registers two observers.
        it.observeForever(new InternetStatusObserver2(this.internetStatusAdapter));
    }
}
