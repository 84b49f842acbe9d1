/*
 * Kotlin function object that maps a pair of strings to its second element and is shared through
 * one static instance; the untyped invoke casts its argument, and a null pair throws.
 */
package app.ui.listener3;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairSecondSelector extends Lambda implements Function1 {
    public static final PairSecondSelector INSTANCE = new PairSecondSelector();

    public PairSecondSelector() {
        super(1);
    }

    public final CharSequence invoke(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        return pair.getSecond();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
