/*
 * Static collection helpers that wrap java.util and the Kotlin standard library for Java callers.
 * Several names share one implementation: listOf uses arrayListOf, filterList uses filter,
 * findFirst and findFirstMatch use find, and sumBy and sumByDouble use sumOf. Lookups walk in
 * iteration order and stop at the first match. sortList, sortBy and addAll change the collection
 * passed in.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers for Java callers, after the Kotlin collection functions of the same names.
 * Predicates and selectors are Kotlin Function1 objects; predicates return Boolean.
 */
public class ListUtils {

    /**
     * Copies the varargs into a new ArrayList. The result can grow and is not backed by the array,
     * unlike asList.
     */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A new mutable list holding the items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return arrayListOf(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // Fixed-size view backed by the array: set writes through to it, while add and remove
        // throw UnsupportedOperationException.
        return Arrays.asList(items);
    }

    public static List<Integer> toList(int[] items) {
        // Boxes each int into a new list; toMutableList below gives one that can also grow.
        return ArraysKt.toList(items);
    }

    public static List<Integer> toMutableList(int[] items) {
        return ArraysKt.toMutableList(items);
    }

    /** Kotlin's joinToString with its mask of defaulted arguments: bit 1 separator ... bit 32 transform. */
    public static <T> String joinToString(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                          int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // Each set bit replaces its argument with Kotlin's default. For example, defaults 9 (bits
        // 1 and 8) joins with ", " and no limit, whatever separator and limit were passed;
        // defaults 0 uses every argument as given.
        return ArraysKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, (defaults & 8) != 0 ? -1 : limit, (defaults & 16) != 0 ? "..." : truncated,
                (defaults & 32) != 0 ? null : transform);
    }

    public static <T> boolean contains(Collection<? extends T> items, T item) {
        return items.contains(item);
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        // True only when the target changed, so adding items already in a set gives false.
        return CollectionsKt.addAll(target, items);
    }

    public static <T, R> List<R> mapList(Iterable<? extends T> items, Function1<? super T, ? extends R> transform) {
        // A new list with one result per item, in iteration order.
        return CollectionsKt.map(items, transform);
    }

    public static <T> List<T> filter(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            // The predicate's Boolean is unboxed, so a null result throws NullPointerException.
            if (predicate.invoke(item)) result.add(item);
        }
        return result;
    }

    public static <T> List<T> filterList(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        return filter(items, predicate);
    }

    /** The first item the predicate accepts, or null. */
    public static <T> T find(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        // An accepted null item comes back as null, the same value as no match.
        for (T item : items) {
            if (predicate.invoke(item)) return item;
        }
        return null;
    }

    public static <T> T findFirst(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        return find(items, predicate);
    }

    public static <T> T findFirstMatch(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        return find(items, predicate);
    }

    public static <T> boolean any(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        return find(items, predicate) != null;
    }

    /** Index of the first item the predicate accepts, or -1. */
    public static <T> int indexOfFirst(List<? extends T> items, Function1<? super T, Boolean> predicate) {
        // Walks by index with get, so each step costs whatever get costs for the list type.
        for (int i = 0; i < items.size(); i++) {
            if (predicate.invoke(items.get(i))) return i;
        }
        return -1;
    }

    public static <K, V> void forEachEntry(Map<K, V> map, Function1<? super Map.Entry<K, V>, ?> action) {
        // Runs the action once per entry in the map's iteration order.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            action.invoke(entry);
        }
    }

    /** Sorts the list in place. */
    public static <T> void sortList(List<T> items, Comparator<? super T> comparator) {
        // Stable sort: equal items keep their order. A null comparator sorts by natural order.
        Collections.sort(items, comparator);
    }

    /** Sorts the list in place by the selected key, nulls first. */
    public static <T, R extends Comparable<? super R>> void sortBy(List<T> items, Function1<? super T, ? extends R> selector) {
        // The selector runs on both items at every comparison, so it is called many times per
        // item. For example, keys 3, null and 1 sort to null, 1, 3.
        Collections.sort(items, (a, b) -> ComparisonsKt.compareValues(selector.invoke(a), selector.invoke(b)));
    }

    public static double sum(Iterable<Double> items) {
        // Unboxes each element, so a null element throws.
        return CollectionsKt.sumOfDouble(items);
    }

    public static <T> double sumOf(Iterable<? extends T> items, Function1<? super T, ? extends Number> selector) {
        // Each selected Number is widened with doubleValue: selectors giving 2 and 0.5 sum to 2.5,
        // an empty iterable gives 0, and longs above 2^53 lose precision.
        double sum = 0;
        for (T item : items) {
            sum += selector.invoke(item).doubleValue();
        }
        return sum;
    }

    public static <T> double sumBy(Iterable<? extends T> items, Function1<? super T, ? extends Number> selector) {
        return sumOf(items, selector);
    }

    public static <T> double sumByDouble(Iterable<? extends T> items, Function1<? super T, ? extends Number> selector) {
        return sumOf(items, selector);
    }
}
