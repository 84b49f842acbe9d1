/*
 * An empty base class for ObservableList change callbacks. Each override only null-checks sender.
 * Insertions and removals also forward their range to onRangeUpdated, so a subclass can handle
 * both in one method; changes and moves never reach it.
 */
package com.dramelio.recopos.mvvm.view.util;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import kotlin.jvm.internal.Intrinsics;

public class SimpleListChangedCallback<T extends ObservableList<?>> extends ObservableList.OnListChangedCallback<T> {

    @Override
    public void onChanged(@NonNull T sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");

    }

    @Override
    public void onItemRangeChanged(@NonNull T sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");

    }

    @Override
    public void onItemRangeInserted(@NonNull T sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        onRangeUpdated(sender, positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull T sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        // The range describes positions before removal. For example, removing 2 items at index 3
        // passes (3, 2) while sender no longer holds those items.
        onRangeUpdated(sender, positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(@NonNull T sender, int fromPosition, int toPosition, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
    }

    /**
     * A hook that does nothing by default; subclasses override it to react to inserts and
     * removals.
     */
    public void onRangeUpdated(@NonNull T sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
    }
}
