/*
 * A Kotlin predicate that returns true when a reason's getBrabeVia text equals the captured
 * reason's text.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

import kotlin.jvm.functions.Function1;

public final class ReasonMatcher implements Function1 {
    public final BrabeVia.Reason reason;

    @Override
    public final Object invoke(Object obj) {
        BrabeVia.Reason reason2 = this.reason;
        // equals is called on the candidate's text, so a candidate with null text throws, while a
        // null captured text just yields false.
        return Boolean.valueOf(((BrabeVia.Reason) obj).getBrabeVia().equals(reason2.getBrabeVia()));
    }

    public ReasonMatcher(BrabeVia.Reason reason2) {
        this.reason = reason2;
    }
}
