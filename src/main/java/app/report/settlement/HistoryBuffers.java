/*
 * Holds three shared RingBuffers of string pairs; each keeps at most 100 entries and drops its
 * oldest entry when a new one arrives while full.
 */
package app.report.settlement;

import kotlin.Pair;

public final class HistoryBuffers {
    public static final HistoryBuffers INSTANCE = new HistoryBuffers();
    public static final RingBuffer<Pair<String, String>> backStack = new RingBuffer<>(100);
    public static final RingBuffer<Pair<String, String>> forwardStack = new RingBuffer<>(100);
    public static final RingBuffer<Pair<String, String>> recentStack = new RingBuffer<>(100);
}
