/*
 * Gathers static helpers for waiting on and building Play services tasks, checking package
 * ownership and signatures, setting up SQLite tables, reading protobuf wire data, converting and
 * evaluating values of a small script interpreter, and applying a binary patch. The protobuf
 * readers take a byte array and a position and return the position just past what they read. They
 * leave the decoded value in the shared ParseContext (intValue, longValue or objectValue), so a
 * caller must take that value before the next read overwrites it. The task waiters attach
 * listeners through addCallbacks and turn a finished task into its value or an exception through
 * getTaskResult or getCompletedResult. applyPatch walks a patch stream op by op and hands each
 * copy to copyFromSource or to copyFromPatch from AppUtils.
 */
package app.check.util;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import com.google.android.gms.internal.measurement.InvalidProtocolBufferException;
import com.google.android.play.core.internal.PatchFormatException;
import app.bean.util.PosHelper;
import play.common.SignatureVerifier;
import play.common.TestKeyChecker;
import play.common.wrappers.ContextHolder;
import play.common.wrappers.ContextHolderFactory;
import play.internal.measurement.ArrayIterator;
import play.internal.measurement.ArrayValue;
import play.internal.measurement.BooleanValue;
import play.internal.measurement.ByteString;
import play.internal.measurement.CommandId;
import play.internal.measurement.Entity;
import play.internal.measurement.ErrorValue;
import play.internal.measurement.EvalContext;
import play.internal.measurement.FunctionValue;
import play.internal.measurement.IntArrayList;
import play.internal.measurement.Internal;
import play.internal.measurement.MessageFactory;
import play.internal.measurement.MessageSchema;
import play.internal.measurement.NamedValue;
import play.internal.measurement.NumberValue;
import play.internal.measurement.ObjectValue;
import play.internal.measurement.ParseContext;
import play.internal.measurement.PlainWrapper;
import play.internal.measurement.Scope;
import play.internal.measurement.SerializableWrapper;
import play.internal.measurement.StringValue;
import play.internal.measurement.ThrowingSupplier;
import play.internal.measurement.UndefinedMarker;
import play.internal.measurement.UndefinedValue;
import play.internal.measurement.UnknownFieldSet;
import play.internal.measurement.Utf8Codec;
import play.internal.measurement.Utf8Tables;
import play.internal.measurement.Value;
import play.internal.measurement.ValueList;
import play.internal.measurement.Wrappable;
import play.measurement.internal.DatabaseMonitor;
import play.measurement.internal.MonitorLogger;
import play.tasks.BlockingTaskListener;
import play.tasks.CallableTask;
import play.tasks.MainExecutor;
import play.tasks.OnCompleteListener;
import play.tasks.Task;
import play.tasks.TaskCompletionSource;
import play.tasks.TaskCountdown;
import playcore.internal.Closeables;
import playcore.internal.PatchSource;
import playcore.internal.SubStream;
import playcore.tasks.PlayTask;
import playcore.tasks.TaskExecutors;
import playcore.tasks.TaskWaiter;
import playcore.tasks.WaitingFailureListener;
import playcore.tasks.WaitingListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.common.R;
import static app.check.util.AppUtils.*;

/**
 * Google Play services and Play Core library internals that R8 merged into AppUtils in the first
 * commit: task helpers, signature checks, a resource-package lookup, an argument-count check (moved from FormatUtils), a protobuf reader, measurement-script values and patch
 * reading. No app code calls them, and the types they use are obfuscated library internals with no
 * public API, so this class stays out of the build.
 */
final class MergedLibraryInternals {
    public static MonitorLogger sharedMonitor;

    /**
     * Maps a decimal string to its CommandId, e.g. "7" goes to CommandId.forNumber(7). A null or
     * empty string, or a number for which forNumber gives null, ends in IllegalArgumentException.
     * A non-numeric string fails earlier in parseInt with NumberFormatException, which is also an
     * IllegalArgumentException.
     */
    public static CommandId lookupCommand(String str) {
        CommandId commandId = null;
        if (str != null && !str.isEmpty()) {
            commandId = CommandId.forNumber(Integer.parseInt(str));
        }
        if (commandId != null) {
            return commandId;
        }
        throw new IllegalArgumentException(String.format("Unsupported commandId %s", new Object[]{str}));
    }

    /**
     * Blocks the calling thread until the task ends. A task that is already complete is read at
     * once. Otherwise a BlockingTaskListener is added for success, failure and cancel, and the
     * wait ends on its latch. The listeners are dispatched through MainExecutor.executor, so
     * waiting on the thread that executor runs on would never release the latch; the first check
     * rules that out.
     */
    public static <TResult> TResult awaitTask(@NonNull Task<TResult> task) throws ExecutionException, InterruptedException {
        PosHelper.checkNotMainThread("Must not be called on the main application thread");
        PosHelper.requireNonNull(task, "Task must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        BlockingTaskListener blockingTaskListener = new BlockingTaskListener();
        addCallbacks(task, blockingTaskListener);
        // No timeout: the thread stays blocked until a callback releases the latch. An interrupt
        // ends the wait with InterruptedException.
        blockingTaskListener.latch.await();
        return getTaskResult(task);
    }

    /**
     * Same path as awaitTask, but the wait is bounded. When await returns false the
     * TimeoutException is thrown, while the task itself keeps running and the listener stays
     * attached to it.
     */
    public static <TResult> TResult awaitTaskTimeout(@NonNull Task<TResult> task, long timeout, @NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        PosHelper.checkNotMainThread("Must not be called on the main application thread");
        PosHelper.requireNonNull(task, "Task must not be null");
        PosHelper.requireNonNull(timeUnit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        BlockingTaskListener blockingTaskListener = new BlockingTaskListener();
        addCallbacks(task, blockingTaskListener);
        if (blockingTaskListener.latch.await(timeout, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * The callable runs on the given executor inside a CallableTask, which is handed the
     * completion source. The source is returned at once as the caller's Task, before the callable
     * has run.
     */
    @Deprecated
    @NonNull
    public static <TResult> Task<TResult> callAsync(@NonNull Executor executor, @NonNull Callable<TResult> callable) {
        PosHelper.requireNonNull(executor, "Executor must not be null");
        PosHelper.requireNonNull(callable, "Callback must not be null");
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        executor.execute(new CallableTask(taskCompletionSource, callable));
        return taskCompletionSource;
    }

    /**
     * Waits for a Play Core task without a main-thread check. The complete flag is read under the
     * task's own lock so the read agrees with the thread that completes it. Otherwise a success
     * listener and a failure listener, sharing one TaskWaiter, are queued and flushed in turn, and
     * the thread waits on that waiter's latch with no timeout before reading the outcome.
     */
    public static <ResultT> ResultT awaitResult(@NonNull PlayTask<ResultT> playTask) throws ExecutionException, InterruptedException {
        Objects.requireNonNull(playTask, "Task must not be null");
        boolean complete;
        synchronized (playTask.lock) {
            complete = playTask.complete;
        }
        if (complete) {
            return getCompletedResult(playTask);
        }
        TaskWaiter taskWaiter = new TaskWaiter(null);
        Executor executor = TaskExecutors.executor;
        playTask.listenerQueue.add(new WaitingListener<>(executor, taskWaiter));
        playTask.flushListeners();
        playTask.listenerQueue.add(new WaitingFailureListener<>(executor, taskWaiter));
        playTask.flushListeners();
        taskWaiter.latch.await();
        return getCompletedResult(playTask);
    }

    /**
     * Returns true when AppOpsManager.checkPackage accepts the pair, that is when the platform
     * finds the package belongs to uid. A SecurityException from the check becomes false. A
     * missing app-ops service is not caught and ends in NullPointerException. AppOpsManager exists
     * from API 19, hence the target.
     */
    @TargetApi(19)
    public static boolean checkPackageOp(@NonNull Context context, int uid, @NonNull String packageName) {
        ContextHolder holder = ContextHolderFactory.get(context);
        Objects.requireNonNull(holder);
        boolean matches = false;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) holder.context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            matches = true;
        } catch (SecurityException e) {
            // the uid does not own the package
        }
        return matches;
    }

    /**
     * Runs a method call on a script object: value must be a StringValue holding the method name,
     * or the cast fails. A member of that name in scope is called with the raw argument list and
     * must be a FunctionValue. Only when no such member exists is the built-in hasOwnProperty
     * used, so a member named hasOwnProperty hides it.
     */
    public static Value callHasOwnProperty(Scope scope, Value value, EvalContext evalContext, List list) {
        StringValue stringValue = (StringValue) value;
        if (scope.has(stringValue.value)) {
            Value member = scope.get(stringValue.value);
            if (member instanceof FunctionValue) {
                return ((FunctionValue) member).call(evalContext, list);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", new Object[]{stringValue.value}));
        } else if ("hasOwnProperty".equals(stringValue.value)) {
            checkExactArgs("hasOwnProperty", 1, list);
            // The single argument is evaluated and read as a string, e.g. a scope holding a, asked
            // hasOwnProperty("a"), gives Value.TRUE.
            return scope.has(evalContext.evaluate((Value) list.get(0)).getString()) ? Value.TRUE : Value.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", new Object[]{stringValue.value}));
        }
    }

    /**
     * Accepts the Play services package only when uid owns it, the package manager can load it
     * with its signatures, and it passes SignatureVerifier. Every failure ends in false rather
     * than an exception; the debug log line is written only when that tag is loggable at debug
     * level.
     */
    public static boolean isGoogleSignatureValid(@NonNull Context context, int uid) {
        boolean ownsPackage = checkPackageOp(context, uid, "com.google.android.gms");
        boolean valid = false;
        if (!ownsPackage) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // 64 is PackageManager.GET_SIGNATURES, so the returned info carries the signatures the
            // verifier needs.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        SignatureVerifier verifier = SignatureVerifier.getInstance(context);
        Objects.requireNonNull(verifier);
        if (packageInfo != null) {
            // The call with false is tried first. A package that passes only the call with true is
            // accepted just when TestKeyChecker.honorsTestKeys holds, and a warning is logged
            // otherwise.
            if (!SignatureVerifier.isGoogleSigned(packageInfo, false)) {
                if (!SignatureVerifier.isGoogleSigned(packageInfo, true)) {
                    return valid;
                }
                if (!TestKeyChecker.honorsTestKeys(verifier.context)) {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                    return valid;
                }
            }
            valid = true;
        }
        return valid;
    }

    /**
     * Expects a completed task. Success wins first, then cancellation becomes
     * CancellationException, and any other outcome is wrapped in ExecutionException with the
     * task's exception as cause.
     */
    public static <TResult> TResult getTaskResult(@NonNull Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * True for a non-null value whose double is neither NaN nor negative and equals its own floor:
     * 3.0 passes, 2.5 and -1.0 fail. -0.0 passes, since it is not below 0.0 and floors to itself,
     * and so does positive infinity, which floor leaves unchanged.
     */
    public static boolean isNonNegativeInteger(Value value) {
        if (value == null) {
            return false;
        }
        Double number = value.getDouble();
        if (number.isNaN() || number.doubleValue() < 0.0d || !number.equals(Double.valueOf(Math.floor(number.doubleValue())))) {
            return false;
        }
        return true;
    }

    /**
     * Script reduce, run from the front when leftToRight is true and from the back otherwise. The
     * callback gets accumulator, item, index and the array, and takes one or two arguments. A
     * second argument is evaluated as the start value; without it the first visited slot is the
     * start value, and an empty array is an error.
     */
    public static Value reduceArray(ArrayValue arrayValue, EvalContext evalContext, List list, boolean leftToRight) {
        checkMinArgs("reduce", 1, list);
        checkMaxArgs("reduce", 2, list);
        Value callback = evalContext.evaluate((Value) list.get(0));
        if (!(callback instanceof FunctionValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        Value accumulator;
        if (list.size() == 2) {
            accumulator = evalContext.evaluate((Value) list.get(1));
            if (accumulator instanceof ErrorValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (arrayValue.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        FunctionValue functionValue = (FunctionValue) callback;
        int length = arrayValue.length();
        int index = leftToRight ? 0 : length - 1;
        int end = leftToRight ? length - 1 : 0;
        int step = true == leftToRight ? 1 : -1;
        // Without a start value the first slot becomes the accumulator and is skipped by the loop.
        // For length 3 from the front that gives a[0], then calls at 1 and 2. For length 1 no call
        // is made and a[0] is returned.
        if (accumulator == null) {
            accumulator = arrayValue.get(index);
            index += step;
        }
        // (end - index) * step stays non-negative while index has not passed end in either
        // direction. Backwards from index 1 to end 0 it gives 1, then 0, and at -1 it gives -1,
        // which stops the loop. Holes are skipped without a call.
        for (; (end - index) * step >= 0; index += step) {
            if (arrayValue.hasIndex(index)) {
                accumulator = functionValue.call(evalContext, Arrays.asList(new Value[]{accumulator, arrayValue.get(index), new NumberValue((double) index), arrayValue}));
                if (accumulator instanceof ErrorValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    /**
     * The first byte is the length when it is non-negative as a signed byte; otherwise the slow
     * varint reader finishes it. The message is merged from [start, start + length) and the end
     * position is returned, e.g. 0x03 followed by three bytes at position 0 gives start 1 and end
     * 4.
     */
    public static int parseLengthDelimited(Object message, MessageFactory messageFactory, byte[] bytes, int position, int limit, ParseContext parseContext) throws IOException {
        int start = position + 1;
        int length = bytes[position];
        if (length < 0) {
            start = readVarint32Slow(length, bytes, start, parseContext);
            length = parseContext.intValue;
        }
        // A negative length or one that runs past limit is rejected before any merge, so mergeFrom
        // never reads outside the field.
        if (length < 0 || length > limit - start) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        int end = length + start;
        messageFactory.mergeFrom(message, bytes, start, end, parseContext);
        parseContext.objectValue = message;
        return end;
    }

    @NonNull
    public static <TResult> Task<TResult> completedTask(TResult result) {
        // The source is completed before it is returned, so listeners added later see a successful
        // task with result.
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setResult(result);
        return taskCompletionSource;
    }

    /**
     * Rebuilds an output of outputLength bytes from source and a patch stream. DataInputStream
     * reads the header big-endian: the fixed magic integer, then a version byte that must be 4.
     * After that each op byte is a command, until a 0 op ends the patch; the end of the stream
     * before that 0 is an overrun. The output is flushed whether the loop ends normally or throws.
     */
    public static void applyPatch(PatchSource source, InputStream patch, OutputStream output, long outputLength) throws IOException {
        byte[] buffer = new byte[16384];
        BufferedInputStream bufferedStream = new BufferedInputStream(patch, 4096);
        DataInputStream patchStream = new DataInputStream(bufferedStream);
        int magic = patchStream.readInt();
        if (magic != -771763713) {
            String hex = String.valueOf(String.format("%x", Integer.valueOf(magic)));
            throw new PatchFormatException(hex.length() != 0 ? "Unexpected magic=".concat(hex) : new String("Unexpected magic="));
        }
        int version = patchStream.read();
        if (version != 4) {
            throw new PatchFormatException(new StringBuilder(30).append("Unexpected version=").append(version).toString());
        }
        long written = 0L;
        try {
            while (true) {
                // remaining is recomputed before each op and passed on as the most that op may
                // write, so copyFromSource cannot push the total past outputLength.
                long remaining = outputLength - written;
                int op = patchStream.read();
                if (op == -1) {
                    throw new IOException("Patch file overrun");
                }
                if (op == 0) {
                    break;
                }
                int length;
                // 247-248 copy literal data from the patch, 249-255 copy from the source; smaller ops are literal lengths
                switch (op) {
                    case 247:
                        length = patchStream.readUnsignedShort();
                        copyFromPatch(buffer, patchStream, output, length, remaining);
                        break;
                    case 248:
                        length = patchStream.readInt();
                        copyFromPatch(buffer, patchStream, output, length, remaining);
                        break;
                    // Source copies differ only in field widths: 249 to 251 read an unsigned
                    // 16-bit offset, 252 to 254 a signed 32-bit one and 255 a 64-bit one, with
                    // 8-bit, 16-bit or 32-bit lengths. For example 249 reads 2 offset bytes, then
                    // 1 length byte.
                    case 249: {
                        long offset = patchStream.readUnsignedShort();
                        length = patchStream.read();
                        // read() gives -1 at end of stream instead of throwing, so the one-byte
                        // length is checked by hand. The wider reads throw EOFException
                        // themselves.
                        if (length == -1) {
                            throw new IOException("Unexpected end of patch");
                        }
                        copyFromSource(buffer, source, output, offset, length, remaining);
                        break;
                    }
                    case 250: {
                        long offset = patchStream.readUnsignedShort();
                        length = patchStream.readUnsignedShort();
                        copyFromSource(buffer, source, output, offset, length, remaining);
                        break;
                    }
                    case 251: {
                        long offset = patchStream.readUnsignedShort();
                        length = patchStream.readInt();
                        copyFromSource(buffer, source, output, offset, length, remaining);
                        break;
                    }
                    case 252: {
                        long offset = patchStream.readInt();
                        length = patchStream.read();
                        if (length == -1) {
                            throw new IOException("Unexpected end of patch");
                        }
                        copyFromSource(buffer, source, output, offset, length, remaining);
                        break;
                    }
                    case 253: {
                        long offset = patchStream.readInt();
                        length = patchStream.readUnsignedShort();
                        copyFromSource(buffer, source, output, offset, length, remaining);
                        break;
                    }
                    case 254: {
                        long offset = patchStream.readInt();
                        length = patchStream.readInt();
                        copyFromSource(buffer, source, output, offset, length, remaining);
                        break;
                    }
                    case 255: {
                        long offset = patchStream.readLong();
                        length = patchStream.readInt();
                        copyFromSource(buffer, source, output, offset, length, remaining);
                        break;
                    }
                    default:
                        // Ops 1 to 246 are their own length: op 5 copies the next 5 patch bytes to
                        // the output.
                        length = op;
                        copyFromPatch(buffer, patchStream, output, length, remaining);
                        break;
                }
                // Counts bytes produced, which only works because every op writes exactly length
                // bytes or throws.
                written += (long) length;
            }
        } catch (Throwable th) {
            output.flush();
            throw th;
        }
        output.flush();
    }

    /**
     * A null or empty collection gives a task already completed with null. Each element is checked
     * for null before any listener is added, so a bad element leaves no listeners behind.
     * TaskCountdown is sized to the collection, so every element must be a distinct entry to be
     * counted once.
     */
    @NonNull
    public static Task<Void> allTasks(@Nullable Collection<? extends Task<?>> collection) {
        if (collection != null && !collection.isEmpty()) {
            for (Task<?> task : collection) {
                Objects.requireNonNull(task, "null tasks are not accepted");
            }
            TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
            TaskCountdown taskCountdown = new TaskCountdown(collection.size(), taskCompletionSource);
            for (Task<?> task : collection) {
                addCallbacks(task, taskCountdown);
            }
            return taskCompletionSource;
        }
        return completedTask(null);
    }

    /**
     * The same listener object is registered for all three outcomes on MainExecutor.executor, so
     * it must handle success, failure and cancellation alike.
     */
    public static <T> void addCallbacks(Task<T> task, OnCompleteListener<? super T> onCompleteListener) {
        Executor executor = MainExecutor.executor;
        task.addOnSuccessListener(executor, onCompleteListener);
        task.addOnFailureListener(executor, onCompleteListener);
        task.addOnCanceledListener(executor, onCompleteListener);
    }

    /**
     * Continues a varint after its first byte, which the caller has read and found negative, that
     * is with its top bit set. Each further byte adds 7 bits at shifts 7, 14, 21 and 28, and the
     * first non-negative byte ends it. Example: 0xAC 0x02 gives 0x2C = 44, then 44 | 2 << 7 = 300,
     * and returns the position after 0x02.
     */
    public static int readVarint32Slow(int firstByte, byte[] bytes, int position, ParseContext parseContext) {
        int value = firstByte & 0x7f;
        int next = position + 1;
        byte b0 = bytes[position];
        if (b0 >= 0) {
            // A non-negative byte has its top bit clear, so it is shifted in without masking.
            parseContext.intValue = value | (b0 << 7);
            return next;
        }
        int value2 = value | ((b0 & 0x7f) << 7);
        int next2 = next + 1;
        byte b1 = bytes[next];
        if (b1 >= 0) {
            parseContext.intValue = value2 | (b1 << 14);
            return next2;
        }
        int value3 = value2 | ((b1 & 0x7f) << 14);
        int next3 = next2 + 1;
        byte b2 = bytes[next2];
        if (b2 >= 0) {
            parseContext.intValue = value3 | (b2 << 21);
            return next3;
        }
        int value4 = value3 | ((b2 & 0x7f) << 21);
        int next4 = next3 + 1;
        byte b3 = bytes[next3];
        if (b3 >= 0) {
            parseContext.intValue = value4 | (b3 << 28);
            return next4;
        }
        // Bits of the fifth byte above bit 31 fall off the int.
        int result = value4 | ((b3 & 0x7f) << 28);
        // skip the remaining bytes of an over-long varint
        int index = next4;
        while (true) {
            next4 = index + 1;
            if (bytes[index] >= 0) {
                parseContext.intValue = result;
                return next4;
            }
            index = next4;
        }
    }

    @NonNull
    public static <TResult> Task<TResult> failedTask(@NonNull Exception exception) {
        // The source is failed before it is returned, so the task is already complete with
        // exception as its failure.
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setException(exception);
        return taskCompletionSource;
    }

    /**
     * Expects a completed Play Core task. It has no separate cancel branch: any unsuccessful
     * outcome is wrapped in ExecutionException with the task's exception as cause.
     */
    public static <ResultT> ResultT getCompletedResult(PlayTask<ResultT> playTask) throws ExecutionException {
        if (!playTask.isSuccessful()) {
            throw new ExecutionException(playTask.getException());
        }
        return (ResultT) playTask.getResult();
    }

    /**
     * Converts a script value into plain Java. NULL becomes null and UNDEFINED the empty string;
     * objects become maps and arrays become lists. Any other value whose getDouble is not NaN
     * comes back as a Double, everything else as its getString.
     */
    public static Object toJavaObject(Value value) {
        if (Value.NULL.equals(value)) {
            return null;
        }
        if (Value.UNDEFINED.equals(value)) {
            return "";
        }
        if (value instanceof ObjectValue) {
            return toJavaMap((ObjectValue) value);
        }
        if (value instanceof ArrayValue) {
            ArrayList list = new ArrayList<>();
            ArrayValue arrayValue = (ArrayValue) value;
            Objects.requireNonNull(arrayValue);
            ArrayIterator iterator = new ArrayIterator(arrayValue);
            while (iterator.hasNext()) {
                Object item = toJavaObject((Value) iterator.next());
                // Elements that convert to null are dropped, not kept as null, so an array whose
                // middle item is NULL yields a two-element list and later items move down one
                // index.
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }
        if (!value.getDouble().isNaN()) {
            return value.getDouble();
        }
        return value.getString();
    }

    /**
     * Values of different classes are never equal, and the two undefined kinds equal any value of
     * the same class. NaN is unequal even to itself. Double.equals compares bit patterns, so 0.0
     * and -0.0 are unequal here. Strings and booleans compare by content, and every other value by
     * identity.
     */
    public static boolean strictEquals(Value value, Value value2) {
        if (!value.getClass().equals(value2.getClass())) {
            return false;
        }
        if ((value instanceof UndefinedValue) || (value instanceof UndefinedMarker)) {
            return true;
        }
        if (value instanceof NumberValue) {
            if (Double.isNaN(value.getDouble().doubleValue()) || Double.isNaN(value2.getDouble().doubleValue())) {
                return false;
            }
            return value.getDouble().equals(value2.getDouble());
        } else if (value instanceof StringValue) {
            return value.getString().equals(value2.getString());
        } else {
            if (value instanceof BooleanValue) {
                return value.getBoolean().equals(value2.getBoolean());
            }
            return value == value2;
        }
    }

    /**
     * Makes sure table exists with the expected columns. A failed query against SQLITE_MASTER is
     * only logged, and the table then counts as missing, so createSql runs. Each required column
     * must then appear among the table's columns, read through a LIMIT 0 select.
     */
    @WorkerThread
    public static void ensureTable(DatabaseMonitor databaseMonitor, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] upgradeStatements) throws SQLiteException {
        if (databaseMonitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        Cursor cursor = null;
        boolean exists = false;
        try {
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            exists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            databaseMonitor.warning.logWithArgs("Error querying for table", table, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            database.execSQL(createSql);
        }
        try {
            HashSet<String> columns = new HashSet<>();
            Cursor rawQuery = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            try {
                Collections.addAll(columns, rawQuery.getColumnNames());
            } finally {
                rawQuery.close();
            }
            // requiredColumns is split on commas without trimming, so the names must be listed
            // without spaces, e.g. "id,name".
            for (String column : requiredColumns.split(",")) {
                if (!columns.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            // upgradeStatements must have even length. For a pair {"ts", "ALTER TABLE t ADD COLUMN
            // ts INTEGER"} the statement runs only when ts is absent. Every column matched here or
            // above is removed from the set, so what remains is logged as extra.
            if (upgradeStatements != null) {
                // pairs of (column name, statement that adds it)
                for (int i = 0; i < upgradeStatements.length; i += 2) {
                    if (!columns.remove(upgradeStatements[i])) {
                        database.execSQL(upgradeStatements[i + 1]);
                    }
                }
            }
            if (!columns.isEmpty()) {
                databaseMonitor.warning.logWithArgs("Table has extra columns. table, columns", table, TextUtils.join(", ", columns));
            }
        } catch (SQLiteException e) {
            databaseMonitor.error.logWithArg("Failed to verify columns on table that was just created", table);
            throw e;
        }
    }

    /**
     * Leaves the database file readable and writable by its owner only. Clearing both permissions
     * for everyone comes first, and granting them back to the owner second; in the other order the
     * clearing would also take away the owner's bits. Each failed step is only logged, and the
     * later steps still run.
     */
    public static void restrictDatabaseFile(DatabaseMonitor databaseMonitor, SQLiteDatabase database) {
        if (databaseMonitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        File file = new File(database.getPath());
        if (!file.setReadable(false, false)) {
            databaseMonitor.warning.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            databaseMonitor.warning.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            databaseMonitor.warning.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            databaseMonitor.warning.log("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Writes bytes as a C-style literal body: quote, apostrophe and backslash get a backslash, the
     * control bytes 7 to 13 get their letter escapes, and any other byte outside 32 to 126 becomes
     * three octal digits. The masks after >>> undo the sign extension of negative bytes: 0xE9,
     * read as -23, gives 3, 5 and 1, that is \351.
     */
    public static String escapeBytes(ByteString byteString) {
        StringBuilder builder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte b = byteString.byteAt(i);
            if (b == 34) {
                builder.append("\\\"");
            } else if (b == 39) {
                builder.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        if (b < 32 || b > 126) {
                            builder.append('\\');
                            builder.append((char) (((b >>> 6) & 3) + 48));
                            builder.append((char) (((b >>> 3) & 7) + 48));
                            builder.append((char) ((b & 7) + 48));
                            break;
                        } else {
                            builder.append((char) b);
                            break;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    /**
     * Handles a one-byte varint, any non-negative first byte, and leaves longer ones to
     * readVarint32Slow.
     */
    public static int readVarint32(byte[] bytes, int position, ParseContext parseContext) {
        int next = position + 1;
        byte b = bytes[position];
        if (b < 0) {
            return readVarint32Slow(b, bytes, next, parseContext);
        }
        parseContext.intValue = b;
        return next;
    }

    /**
     * Visits the indexes the iterator yields, skipping holes, and calls the function with item,
     * index and array. When the returned boolean equals stopOn, the collection built so far is
     * returned at once; a null stopOn never matches. Otherwise the function's return value, not
     * the item, is stored at the same index when keepOn is null or matches, so unstored indexes
     * leave holes.
     */
    public static ArrayValue filterArray(ArrayValue arrayValue, EvalContext evalContext, FunctionValue functionValue, Boolean stopOn, Boolean keepOn) {
        ArrayValue result = new ArrayValue();
        Iterator iterator = arrayValue.indexIterator();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (arrayValue.hasIndex(index)) {
                Value value = functionValue.call(evalContext, Arrays.asList(new Value[]{arrayValue.get(index), new NumberValue((double) index), arrayValue}));
                if (value.getBoolean().equals(stopOn)) {
                    return result;
                }
                if (keepOn == null || value.getBoolean().equals(keepOn)) {
                    result.set(index, value);
                }
            }
        }
        return result;
    }

    /**
     * getType() minus one selects the kind: 1 string, 2 number, 3 boolean, 4 a named list whose
     * children are converted recursively. Any other type throws. A missing string becomes
     * EMPTY_STRING, a missing number or boolean a value wrapping null, and a null entity becomes
     * UNDEFINED.
     */
    public static Value convertEntity(Entity entity) {
        if (entity == null) {
            return Value.UNDEFINED;
        }
        int type = entity.getType() - 1;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        List children = entity.getChildren();
                        ArrayList values = new ArrayList<>();
                        for (Entity child : (List<Entity>) children) {
                            values.add(convertEntity(child));
                        }
                        String name = entity.getName();
                        return new NamedValue(name, values);
                    }
                    throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
                } else if (entity.hasBooleanValue()) {
                    return new BooleanValue(entity.getBooleanValue());
                } else {
                    return new BooleanValue((Boolean) null);
                }
            } else if (entity.hasNumberValue()) {
                return new NumberValue(entity.getNumberValue());
            } else {
                return new NumberValue((Double) null);
            }
        } else if (entity.hasStringValue()) {
            return new StringValue(entity.getStringValue());
        } else {
            return Value.EMPTY_STRING;
        }
    }

    /**
     * Reads a varint length, then decodes that many bytes with Internal.UTF_8. A zero length gives
     * the empty string without touching the array. There is no check against the array end here,
     * so a length past it surfaces as the String constructor's IndexOutOfBoundsException.
     */
    public static int readString(byte[] bytes, int position, ParseContext parseContext) throws InvalidProtocolBufferException {
        int start = readVarint32(bytes, position, parseContext);
        int length = parseContext.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        } else if (length == 0) {
            parseContext.objectValue = "";
            return start;
        } else {
            parseContext.objectValue = new String(bytes, start, length, Internal.UTF_8);
            return start + length;
        }
    }

    /**
     * A packed field is a byte length followed by varints. Values are read until end, and landing
     * past end means the last varint crossed the field boundary. Example: length 3 then 0x01 0x96
     * 0x01 adds 1 and 150 and stops exactly at end.
     */
    public static int parsePackedVarints(byte[] bytes, int position, ValueList valueList, ParseContext parseContext) throws IOException {
        IntArrayList intArrayList = (IntArrayList) valueList;
        int index = readVarint32(bytes, position, parseContext);
        int end = parseContext.intValue + index;
        while (index < end) {
            index = readVarint32(bytes, index, parseContext);
            intArrayList.addInt(parseContext.intValue);
        }
        if (index != end) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return index;
    }

    /**
     * Iterates over a copy of the key set rather than the live map. Entries whose value converts
     * to null, the script NULL, are left out, while UNDEFINED stays as the empty string.
     */
    public static Map toJavaMap(ObjectValue objectValue) {
        HashMap map = new HashMap<>();
        Objects.requireNonNull(objectValue);
        for (String key : new ArrayList<>(objectValue.properties.keySet())) {
            Object javaObject = toJavaObject(objectValue.get(key));
            if (javaObject != null) {
                map.put(key, javaObject);
            }
        }
        return map;
    }

    /**
     * The 64-bit form has no byte limit and adds 7 bits per byte until one has its top bit clear.
     * For 0xAC 0x02 the first byte gives 44, the second adds 2 << 7, and the result is 300 with
     * the position moved two bytes on.
     */
    public static int readVarint64(byte[] bytes, int position, ParseContext parseContext) {
        int next = position + 1;
        long first = bytes[position];
        if (first >= 0) {
            parseContext.longValue = first;
            return next;
        }
        int index = next + 1;
        byte b = bytes[next];
        long value = (first & 0x7f) | (((long) (b & 0x7f)) << 7);
        int shift = 7;
        while (b < 0) {
            b = bytes[index];
            shift += 7;
            value |= ((long) (b & 0x7f)) << shift;
            index++;
        }
        parseContext.longValue = value;
        return index;
    }

    /**
     * messageFactory must be a MessageSchema, or the cast throws ClassCastException. mergeGroup
     * reads fields until the endGroup tag and returns the position after it.
     */
    public static int parseGroup(Object message, MessageFactory messageFactory, byte[] bytes, int position, int limit, int endGroup, ParseContext parseContext) throws IOException {
        int end = ((MessageSchema) messageFactory).mergeGroup(message, bytes, position, limit, endGroup, parseContext);
        parseContext.objectValue = message;
        return end;
    }

    /**
     * Like readString but bounds-checked: a length past the array end is a truncated message. An
     * empty field yields the shared ByteString.EMPTY instead of a new copy.
     */
    public static int readByteString(byte[] bytes, int position, ParseContext parseContext) throws InvalidProtocolBufferException {
        int start = readVarint32(bytes, position, parseContext);
        int length = parseContext.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (length > bytes.length - start) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        if (length == 0) {
            parseContext.objectValue = ByteString.EMPTY;
            return start;
        }
        parseContext.objectValue = ByteString.copyFrom(bytes, start, length);
        return start + length;
    }

    /**
     * Wraps a value at most once: an instance of either wrapper comes back unchanged, so repeated
     * calls do not nest wrappers. A Serializable value gets the SerializableWrapper so it stays
     * Serializable.
     */
    public static Wrappable memoize(Wrappable wrappable) {
        if (!(wrappable instanceof PlainWrapper) && !(wrappable instanceof SerializableWrapper)) {
            return wrappable instanceof Serializable ? new SerializableWrapper(wrappable) : new PlainWrapper(wrappable);
        }
        return wrappable;
    }

    /**
     * The first call runs under the current caller's identity. Only a SecurityException triggers
     * the second attempt, and a second SecurityException propagates. The finally block restores
     * the caller's identity even when the retry throws.
     */
    public static Object callWithClearedIdentity(ThrowingSupplier supplier) {
        Object result;
        try {
            result = supplier.get();
        } catch (SecurityException e) {
            // retry with this process's own identity
            long identity = Binder.clearCallingIdentity();
            try {
                result = supplier.get();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return result;
    }

    /**
     * Counts script steps in runtime.counter and allows 1,000,000 of them. At 999,999 the next
     * call stores and returns 1,000,000; the call after that throws before storing, so the counter
     * stays at the limit.
     */
    public static int incrementCounter(EvalContext evalContext) {
        int counter = toInt32(evalContext.lookup("runtime.counter").getDouble() + 1.0);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        evalContext.assign("runtime.counter", new NumberValue((double) counter));
        return counter;
    }

    public static int parseGroupField(MessageFactory messageFactory, byte[] bytes, int position, int limit, int endGroup, ParseContext parseContext) throws IOException {
        Object message = messageFactory.newInstance();
        int end = parseGroup(message, messageFactory, bytes, position, limit, endGroup, parseContext);
        // The message is frozen only after parsing succeeds; a parse error leaves nothing in
        // objectValue from this call.
        messageFactory.makeImmutable(message);
        parseContext.objectValue = message;
        return end;
    }

    /**
     * Copies copyLength bytes starting at inputOffset of source. Negative lengths or offsets are
     * rejected, as is any length above maxOutput, before anything is opened. The buffer must hold
     * at least 16384 bytes, since chunks go up to that size, and applyPatch passes exactly that
     * much.
     */
    public static void copyFromSource(byte[] buffer, PatchSource source, OutputStream output, long inputOffset, int copyLength, long maxOutput) throws IOException {
        if (copyLength < 0) {
            throw new IOException("copyLength negative");
        }
        if (inputOffset < 0L) {
            throw new IOException("inputOffset negative");
        }
        long length = copyLength;
        if (length > maxOutput) {
            throw new IOException("Output length overrun");
        }
        try {
            SubStream subStream = new SubStream(source, inputOffset, length);
            InputStream input;
            synchronized (subStream) {
                input = subStream.openStream(0L, subStream.length());
            }
            while (copyLength > 0) {
                try {
                    int chunk = Math.min(copyLength, 16384);
                    int read;
                    // read may return fewer bytes than asked, so the loop fills the whole chunk
                    // before it is written. An early -1 means the source holds fewer bytes than
                    // the op asked for.
                    for (int offset = 0; offset < chunk; offset += read) {
                        read = input.read(buffer, offset, chunk - offset);
                        if (read == -1) {
                            throw new IOException("truncated input stream");
                        }
                    }
                    output.write(buffer, 0, chunk);
                    copyLength -= chunk;
                } catch (Throwable th) {
                    // The stream is closed on failure before the error is rethrown, with a close
                    // error attached as suppressed so the first failure is what the caller sees.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Throwable closeError) {
                            Closeables.instance.addSuppressed(th, closeError);
                        }
                    }
                    throw th;
                }
            }
            if (input != null) {
                input.close();
            }
        } catch (EOFException e) {
            throw new IOException("patch underrun", e);
        }
    }

    /**
     * Reads one length-delimited submessage into a fresh instance and freezes it, leaving the
     * message in objectValue.
     */
    public static int parseMessageField(MessageFactory messageFactory, byte[] bytes, int position, int limit, ParseContext parseContext) throws IOException {
        Object message = messageFactory.newInstance();
        int end = parseLengthDelimited(message, messageFactory, bytes, position, limit, parseContext);
        messageFactory.makeImmutable(message);
        parseContext.objectValue = message;
        return end;
    }

    public static int parseRepeatedMessages(MessageFactory messageFactory, int tag, byte[] bytes, int position, int limit, ValueList valueList, ParseContext parseContext) throws IOException {
        int end = parseMessageField(messageFactory, bytes, position, limit, parseContext);
        valueList.add(parseContext.objectValue);
        // After each element the next tag is read. A different tag stops the loop with end still
        // before that tag, so the caller reads it again as the start of the next field.
        while (end < limit) {
            int next = readVarint32(bytes, end, parseContext);
            if (tag != parseContext.intValue) {
                break;
            }
            end = parseMessageField(messageFactory, bytes, next, limit, parseContext);
            valueList.add(parseContext.objectValue);
        }
        return end;
    }

    /**
     * Decodes UTF-8 itself instead of using a charset. chars has one slot per input byte, which
     * always suffices, since a 4-byte sequence adds two chars and shorter ones add one.
     */
    public static int readUtf8String(byte[] bytes, int position, ParseContext parseContext) throws InvalidProtocolBufferException {
        int index = readVarint32(bytes, position, parseContext);
        int size = parseContext.intValue;
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (size == 0) {
            parseContext.objectValue = "";
            return index;
        }
        Utf8Codec processor = Utf8Tables.processor;
        int length = bytes.length;
        // ORing index, size and the bytes left after the string is negative when any of them is,
        // so one test catches all three cases: buffer length 10, index 8 and size 5 leave -3.
        if ((index | size | length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        char[] chars = new char[size];
        int count = 0;
        // fast path for a leading ASCII run
        while (index < limit) {
            byte b = bytes[index];
            if (!isAsciiByte(b)) {
                break;
            }
            index++;
            chars[count] = (char) b;
            count++;
        }
        decode:
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            // An ASCII byte starts a run copied byte by byte; the run goes back to the outer loop
            // at the first non-ASCII byte or at limit.
            if (isAsciiByte(first)) {
                int nextCount = count + 1;
                chars[count] = (char) first;
                index = next;
                while (true) {
                    count = nextCount;
                    if (index >= limit) {
                        continue decode;
                    }
                    byte ascii = bytes[index];
                    if (!isAsciiByte(ascii)) {
                        continue decode;
                    }
                    index++;
                    nextCount = count + 1;
                    chars[count] = (char) ascii;
                }
            }
            // A signed first byte below -32 is 0xC0 to 0xDF, a 2-byte lead. Below -62 means 0xC0
            // or 0xC1, overlong forms that UTF-8 rejects.
            if (first < -32) {
                // two-byte sequence
                if (next >= limit) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                index = next + 1;
                int nextCount = count + 1;
                byte second = bytes[next];
                if (first < -62 || isNotTrailByte(second)) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                chars[count] = (char) ((first & 0x1f) << 6 | second & 0x3f);
                count = nextCount;
                continue;
            }
            // Below -16 means 0xE0 to 0xEF, a 3-byte lead. After 0xE0 the second byte must be at
            // least 0xA0 (-96) to avoid an overlong form, and after 0xED it must be below 0xA0 so
            // that UTF-16 surrogates are never produced.
            if (first < -16) {
                // three-byte sequence
                if (next >= limit - 1) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                int thirdIndex = next + 1;
                index = thirdIndex + 1;
                int nextCount = count + 1;
                byte second = bytes[next];
                byte third = bytes[thirdIndex];
                if (!isNotTrailByte(second)) {
                    if (first == -32) {
                        if (second < -96) {
                            throw InvalidProtocolBufferException.invalidUtf8();
                        }
                        first = -32;
                    }
                    if (first == -19) {
                        if (second >= -96) {
                            throw InvalidProtocolBufferException.invalidUtf8();
                        }
                        first = -19;
                    }
                    if (!isNotTrailByte(third)) {
                        chars[count] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                        count = nextCount;
                        continue;
                    }
                }
                throw InvalidProtocolBufferException.invalidUtf8();
            }
            // four-byte sequence, written as a surrogate pair
            if (next >= limit - 2) {
                throw InvalidProtocolBufferException.invalidUtf8();
            }
            int thirdIndex = next + 1;
            int fourthIndex = thirdIndex + 1;
            index = fourthIndex + 1;
            byte second = bytes[next];
            byte third = bytes[thirdIndex];
            byte fourth = bytes[fourthIndex];
            // The shift expression rejects lead bytes above the 4-byte range, and second bytes
            // that would give an overlong form or a code point above U+10FFFF.
            if (isNotTrailByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailByte(third) || isNotTrailByte(fourth)) {
                throw InvalidProtocolBufferException.invalidUtf8();
            }
            int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
            // 55232 is 0xD800 less 0x10000 >>> 10, so the high surrogate needs no separate
            // subtraction. U+1F600 gives 125 + 55232 = 0xD83D and 512 + 56320 = 0xDE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        parseContext.objectValue = new String(chars, 0, count);
        return limit;
    }

    /**
     * Stores a field this message does not know, by wire type: 0 is a 64-bit varint, 1 eight
     * little-endian bytes, 2 a length-delimited byte string, 3 a group, and 5 four little-endian
     * bytes. Wire types 4, 6 and 7 and field number 0 are invalid tags here.
     */
    public static int parseUnknownField(int tag, byte[] bytes, int position, int limit, UnknownFieldSet fields, ParseContext parseContext) throws InvalidProtocolBufferException {
        if (tag >>> 3 == 0) {
            throw InvalidProtocolBufferException.invalidTag();
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw InvalidProtocolBufferException.invalidTag();
                        }
                        fields.storeField(tag, readLittleEndianInt(bytes, position));
                        position += 4;
                        return position;
                    }
                    // start group: read nested fields until the matching end-group tag
                    int endTag = tag & ~7 | 4;
                    UnknownFieldSet group = UnknownFieldSet.newInstance();
                    int nestedTag = 0;
                    for (; position < limit; position = parseUnknownField(nestedTag, bytes, position, limit, group, parseContext)) {
                        position = readVarint32(bytes, position, parseContext);
                        nestedTag = parseContext.intValue;
                        if (nestedTag == endTag) {
                            break;
                        }
                    }
                    if (position > limit || nestedTag != endTag) {
                        throw InvalidProtocolBufferException.parseFailure();
                    }
                    fields.storeField(tag, group);
                    return position;
                }
                int start = readVarint32(bytes, position, parseContext);
                int length = parseContext.intValue;
                if (length < 0) {
                    throw InvalidProtocolBufferException.negativeSize();
                }
                if (length > bytes.length - start) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                if (length == 0) {
                    fields.storeField(tag, ByteString.EMPTY);
                } else {
                    fields.storeField(tag, ByteString.copyFrom(bytes, start, length));
                }
                return start + length;
            }
            fields.storeField(tag, readLittleEndianLong(bytes, position));
            position += 8;
            return position;
        }
        int end = readVarint64(bytes, position, parseContext);
        fields.storeField(tag, parseContext.longValue);
        return end;
    }

    /**
     * Reads an unpacked repeated field, where each value carries its own tag. After each value the
     * next tag is peeked; a different tag stops the loop with the position still before it, so the
     * caller reads it again.
     */
    public static int parseRepeatedVarints(int tag, byte[] bytes, int position, int limit, ValueList valueList, ParseContext parseContext) {
        IntArrayList intArrayList = (IntArrayList) valueList;
        int index = readVarint32(bytes, position, parseContext);
        intArrayList.addInt(parseContext.intValue);
        while (index < limit) {
            int next = readVarint32(bytes, index, parseContext);
            if (tag != parseContext.intValue) {
                break;
            }
            index = readVarint32(bytes, next, parseContext);
            intArrayList.addInt(parseContext.intValue);
        }
        return index;
    }

    /**
     * Converts plain Java into script values. Long and Integer become doubles, so longs beyond
     * 2^53 lose precision. Any other number type, such as Float, is rejected with the other
     * unsupported types.
     */
    public static Value toValue(Object obj) {
        if (obj == null) {
            return Value.NULL;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        if (obj instanceof Long) {
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ObjectValue objectValue = new ObjectValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                Value value = toValue(map.get(key));
                // Null keys are skipped, though their values were already converted; other
                // non-String keys are stored under their toString.
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, value);
                }
            }
            return objectValue;
        }
        if (!(obj instanceof List)) {
            throw new IllegalArgumentException("Invalid value type");
        }
        ArrayValue arrayValue = new ArrayValue();
        // Items are appended at the current length, so the list order becomes array indexes 0, 1,
        // 2 and so on.
        for (Object item : (List) obj) {
            Value value = toValue(item);
            arrayValue.set(arrayValue.length(), value);
        }
        return arrayValue;
    }

    /**
     * Reads the package name that owns the Play services string resource, falling back to the
     * app's own package when that resource is not found in this context's resources.
     */
    public static String getResourcePackage(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    /**
     * Checks the argument count for the command, then returns the list item at position. r1 is the
     * obfuscated name of one of the checkExactArgs/checkMinArgs/checkMaxArgs checks; which one
     * cannot be told from the first commit.
     */
    public static Object checkedListItem(CommandId type, int index, List list, int position) {
        e.d.a.c.b.h.e_2.r1(type.name(), index, list);
        // position is used as given, so an index outside the list throws IndexOutOfBoundsException
        // from list.get.
        return list.get(position);
    }
}
