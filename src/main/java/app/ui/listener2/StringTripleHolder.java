/*
 * Holds three strings and two ints as final fields; the constructor checks the strings, each with
 * its name, before storing them.
 */
package app.ui.listener2;

import app.response.util.FormatUtils;

public final class StringTripleHolder {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final int firstInt;
    public final int secondInt;

    public StringTripleHolder(String first, String second, String third, int itemHash, int position) {
        FormatUtils.requireNonNullPairs(
                first, "first",
                second, "second",
                third, "third"
        );
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        // The itemHash and position arguments are stored as firstInt and secondInt without any
        // check.
        this.firstInt = itemHash;
        this.secondInt = position;
    }
}
