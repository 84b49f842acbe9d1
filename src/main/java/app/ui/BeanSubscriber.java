/*
 * Adapts an RxJava stream of Bean results to a ResultCallback. Each item is posted as an event and
 * then handed to the listener, and errors are printed and forwarded.
 */
package app.ui;

import com.melvitix.tool.bean.Bean;

import app.check.util.AppUtils;

import io.reactivex.Observer;

public final class BeanSubscriber implements Observer {

    public final ResultCallback listener;

    public BeanSubscriber(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object bean) {
        // Any item that is not a Bean fails here with a ClassCastException.
        final Bean beanV2 = (Bean) bean;
        AppUtils.postEvent(beanV2);
        listener.onSuccess(beanV2);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        listener.onFail(e);
    }

    @Override
    public void onComplete() {
    }

}
