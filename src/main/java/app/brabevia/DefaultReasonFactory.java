package app.brabevia;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fallback quick reason for BrabeViaStore.
 */
public final class DefaultReasonFactory extends Lambda implements Function0 {
    public static final DefaultReasonFactory INSTANCE = new DefaultReasonFactory();
    @Override
    public final BrabeVia invoke() {
        // Callers get a clone, not the static defaultBrabeVia itself.
        return (BrabeVia) BrabeViaStore.defaultBrabeVia.clone();
    }

    public DefaultReasonFactory() {
        super(0);
    }
}
