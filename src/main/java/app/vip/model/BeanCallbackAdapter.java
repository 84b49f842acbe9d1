/*
 * Adapts a ResultCallback to an androidx Consumer of Bean<Integer>, so the consumer receives a
 * Bean on either outcome: the result object on success, a freshly created empty Bean on failure.
 */
package app.vip.model;

import androidx.core.util.Consumer;

import com.melvitix.tool.bean.Bean;

import app.ui.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BeanCallbackAdapter implements ResultCallback {

    public final Consumer<Bean<Integer>> consumer;

    public BeanCallbackAdapter(Consumer<Bean<Integer>> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFail(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // On failure, pass a new, empty Bean to the consumer
        consumer.accept(new Bean<>());
    }

    @Override
    public void onSuccess(Object o) {
        // Unchecked cast; a result that is not a Bean throws ClassCastException before the
        // consumer is called.
        Bean<Integer> bean = (Bean<Integer>) o;
        Intrinsics.checkNotNullParameter(bean, "bean");
        consumer.accept(bean);
    }
}
