/*
 * An Observer that does nothing, shared through its single static instance so callers need not
 * create one.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

public final class InUseStatusObserver implements Observer {
    public static final InUseStatusObserver instance = new InUseStatusObserver();

    @Override
    public final void onChanged(Object obj) {
        // The value is ignored.
    }
}
