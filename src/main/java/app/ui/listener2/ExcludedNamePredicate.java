package app.ui.listener2;

import java.util.ArrayList;

import i.u.b.l_2;

// True when the given name is not in the excluded list.
public final class ExcludedNamePredicate implements l_2 {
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
