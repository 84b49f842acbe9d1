/*
 * A MutableLiveData whose observers skip the value it already holds when they subscribe. observe
 * wraps each observer in PictorialObserver, which drops one delivery when a value had been set
 * before observing and forwards every value after that.
 */
package androidx.lifecycle;

import androidx.annotation.NonNull;

public class NoFirstLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new PictorialObserver<>(observer, getVersion() > START_VERSION));
    }

    public static final class PictorialObserver<T> implements Observer<T> {
        private final Observer<? super T> realObserver;
        private boolean preventDispatch;

        public PictorialObserver(Observer<? super T> realObserver, boolean preventDispatch) {
            this.realObserver = realObserver;
            this.preventDispatch = preventDispatch;
        }

        @Override
        public void onChanged(T data) {
            // LiveData hands a newly active observer the current value first, so that is the call
            // swallowed here; the flag is cleared so later values pass through.
            if (preventDispatch) {
                preventDispatch = false;//reset to allow dispatch further values
                return;
            }
            realObserver.onChanged(data);
        }
    }
}
