/*
 * When run, calls the stored one-argument block with the stored input, so a function call can be
 * posted wherever a Runnable is taken.
 */
package app.util.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlockRunnable implements Runnable {
    public final Function1 block;
    public final Object inputData;

    public BlockRunnable(Function1 block, Object inputData) {
        this.block = block;
        this.inputData = inputData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function1 block = this.block;
        Object inputData = this.inputData;
        // A null block fails here with an exception.
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke(inputData);
    }
}
