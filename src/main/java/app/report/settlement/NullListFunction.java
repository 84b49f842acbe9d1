/*
 * A shared function that casts its argument to a List and returns null without changing it.
 */
package app.report.settlement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullListFunction implements Function1{ public static final NullListFunction instance =new NullListFunction(); @Override public final Object invoke(Object obj) {List list = (List) obj; return null;}}
