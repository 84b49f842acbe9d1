/*
 * Gathers character predicates for text input and a lazily built InputFilter array. The filters
 * field is computed once, on first access, by FilterArrayFactory, which reads the newline, slash
 * and valid-char predicates declared here.
 */
package app.report.settlement;


import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;

public final class InputFilters {

    public static final InputFilters INSTANCE = null;

    /**
     * Because the array is built lazily, the factory runs after the predicate fields below are
     * assigned, even though they are declared later.
     */
    public static final Lazy filters = LazyKt.lazy(FilterArrayFactory.INSTANCE);

    public static final Function1<Character, Boolean> validCharPredicate = ValidCharPredicate.INSTANCE;
    public static final Function1<Character, Boolean> newlinePredicate = NewlinePredicate.INSTANCE;
    public static final Function1<Character, Boolean> slashPredicate = SlashPredicate.INSTANCE;

    static {
        // The static block only touches the comma, word-char and punctuation instances.
        CommaPredicate commaPredicate = CommaPredicate.INSTANCE;
        WordCharPredicate wordCharPredicate = WordCharPredicate.INSTANCE;
        PunctuationPredicate punctuationPredicate = PunctuationPredicate.INSTANCE;
    }

}
