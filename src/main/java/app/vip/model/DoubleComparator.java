package app.vip.model;

import java.util.Comparator;

public final class DoubleComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return f.b.t.a.C(((Number)a).doubleValue(), ((Number)b).doubleValue());
    }
}
