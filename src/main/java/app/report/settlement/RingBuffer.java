/*
 * Keeps the newest items, up to a fixed capacity, in a circular array and overwrites the oldest
 * once full. head indexes the oldest item, tail the newest, and size counts the items. add
 * advances tail, and poll removes at head. find, toList, iterator and toString each walk size
 * slots from head in insertion order. Iteration runs over a snapshot list, so later adds or polls
 * do not change an iterator that is already running.
 */
package app.report.settlement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class RingBuffer<T> implements Iterable<T>, KMappedMarker {
    public final Object[] buffer;
    public final int capacity;
    public int head;
    public int size;
    public int tail;

    /**
     * Capacity must be positive, because zero makes the modulo in add divide by zero.
     */
    public RingBuffer(int capacity) {
        this.capacity = capacity;
        // Starting at -1 makes the first add write slot 0.
        this.tail = -1;
        this.buffer = new Object[capacity];
    }

    public final T poll() {
        int count = this.size;
        if (count == 0) {
            // An empty buffer returns null and leaves head unchanged.
            return null;
        }
        Object[] items = this.buffer;
        int index = this.head;
        T item = (T) items[index];
        // Clearing the slot stops the array from keeping the removed item reachable.
        items[index] = null;
        this.head = (index + 1) % this.capacity;
        this.size = count - 1;
        return item;
    }

    public final void add(T item) {
        int count = this.size;
        int cap = this.capacity;
        if (count == cap) {
            // Full: drop the oldest element
            this.head = (this.head + 1) % cap;
        }
        // With capacity 3 holding a, b and c (head 0, tail 2), adding d writes slot 0 and moves
        // head to 1, so the order becomes b, c, d.
        int next = (this.tail + 1) % cap;
        this.tail = next;
        this.buffer[next] = item;
        // A full buffer keeps size at capacity.
        if (count < cap) {
            this.size = count + 1;
        }
    }

    public final T find(Function1<? super T, Boolean> predicate) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            T item = (T) this.buffer[(this.head + i) % this.capacity];
            if (predicate.invoke(item).booleanValue()) {
                return item;
            }
        }
        // Returns null when no item matches.
        return null;
    }

    public final List<T> toList() {
        if (this.size == 0) {
            return (List<T>) (List<?>) CollectionsKt.emptyList();
        }
        List<T> list = new ArrayList<>();
        int index = this.head;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            list.add((T) this.buffer[index]);
            index = (index + 1) % this.capacity;
        }
        return list;
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        return toList().iterator();
    }

    public String toString() {
        // Prints at most 100 items, followed by "..." when there are more.
        return CollectionsKt.joinToString(toList(), ", ", "[", "]", 100, "...", null);
    }

}
