/*
 * An Rx consumer that animates the loading text of the guide loading fragment. It rebuilds the
 * dots from each emitted Long tick, using one StringBuilder that is shared across ticks.
 */
package app.ui.listener3;

import com.dramelio.recopos.databinding.FragmentGuideApplyLoadingBinding;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyLoadingFragment;
import com.melvitix.tool.base.BaseFragment;

import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class LoadingDotsConsumer implements Consumer {
    public final StringBuilder builder;
    public final GuideApplyLoadingFragment fragment;

    public LoadingDotsConsumer(StringBuilder builder, GuideApplyLoadingFragment fragment) {
        this.builder = builder;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        StringBuilder builder = this.builder;
        BaseFragment fragment = this.fragment;
        Long tick = (Long) obj;
        // The builder is cleared first because it is reused on every tick; without this step the
        // dots would keep piling up.
        StringsKt.clear(builder);
        // Zero to three dots, cycling with each tick.
        int dotCount = (int) (tick % 4);
        for (int i = 0; i < dotCount; i++) {
            builder.append(".");
        }
        ((FragmentGuideApplyLoadingBinding) fragment.binding).loadingText.setText(builder);
    }
}
