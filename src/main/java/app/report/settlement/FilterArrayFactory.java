/*
 * Builds a new three-element InputFilter array, one CharacterFilter each for the newline, slash
 * and valid-char predicates of InputFilters, in that order.
 */
package app.report.settlement;

import android.text.InputFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterArrayFactory extends Lambda<InputFilter[]> implements Function0<InputFilter[]> {
    public static final FilterArrayFactory INSTANCE = new FilterArrayFactory();

    public FilterArrayFactory() {
        // Declares the lambda's arity as zero to the Lambda base.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final InputFilter[] invoke() {
        InputFilters instance = InputFilters.INSTANCE;
        // A fresh array and fresh filters are created on every call.
        return new InputFilter[]{new CharacterFilter(InputFilters.newlinePredicate), new CharacterFilter(InputFilters.slashPredicate), new CharacterFilter(InputFilters.validCharPredicate)};
    }
}
