package app.ui.listener2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// True when the given name is not in the excluded list.
public final class ExcludedNamePredicate implements Function1 {
    /**
     * Stored by reference, so later changes to the caller's list change the result.
     */
    public final ArrayList excludedNames;

    public Object invoke(Object obj) {
        return this.excludedNames.contains((String) obj) ^ true;
    }

    public ExcludedNamePredicate(ArrayList excludedNames) {
        this.excludedNames = excludedNames;
    }
}
