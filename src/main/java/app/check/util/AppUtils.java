package app.check.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.common.R;
import com.google.android.gms.internal.measurement.InvalidProtocolBufferException;
import com.google.android.play.core.internal.PatchFormatException;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import app.core.BaseApplication;
import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import app.ui.BeanSubscriber;
import app.ui.ResultCallback;
import app.util.ActivityStack;

import device.info.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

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
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Static helpers used across the app. cachedAppContext and cachedIsInstantApp are changed together
 * under the class lock in isInstantApp.
 */
public final class AppUtils {
    public static Context cachedAppContext;
    /**
     * null until isInstantApp has answered for cachedAppContext.
     */
    @Nullable
    public static Boolean cachedIsInstantApp;
    public static MonitorLogger sharedMonitor;
    @SuppressLint("StaticFieldLeak")
    public static Context staticContext;

    /**
     * Mode 4 is ROUND_HALF_UP. Because the shortest decimal form is rounded, 2.345 at scale 2
     * gives 2.35.
     */
    public static double roundHalfUp(double d, int scale) {
        return roundDouble(d, scale, 4);
    }

    /**
     * scale -1 asks for an exact quotient, which throws ArithmeticException when it does not
     * terminate, as for 1 / 3. Any other scale rounds with roundingMode. A zero divisor always
     * throws.
     */
    public static BigDecimal divideDecimal(double d, double divisor, int scale, int roundingMode) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its binary
        // expansion.
        BigDecimal dividend = BigDecimal.valueOf(d);
        BigDecimal divisorDecimal = BigDecimal.valueOf(divisor);
        return scale == -1 ? dividend.divide(divisorDecimal) : dividend.divide(divisorDecimal, scale, roundingMode);
    }

    /**
     * Lowercase hex MD5 of str's bytes in the platform default charset, always 32 characters long.
     * Returns null when MD5 is unavailable.
     */
    public static String md5Hex(String str) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes());
            for (byte b : instance.digest()) {
                // Maps the signed byte to 0..255: -1 becomes 255, written "ff".
                int value = b < 0 ? b + 256 : b;
                // Pads one-digit values, so 10 is written "0a", not "a".
                if (value < 16) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(value));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }

    /**
     * Unknown numbers, null, empty and non-numeric text all end in IllegalArgumentException, since
     * NumberFormatException is a subclass of it.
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
     * Blocks until task finishes, then returns its result or throws. Must not run on the main
     * thread. An already complete task is answered without registering listeners.
     */
    public static <TResult> TResult awaitTask(@NonNull Task<TResult> task) throws ExecutionException, InterruptedException {
        PosHelper.checkNotMainThread("Must not be called on the main application thread");
        PosHelper.requireNonNull(task, "Task must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        BlockingTaskListener blockingTaskListener = new BlockingTaskListener();
        addCallbacks(task, blockingTaskListener);
        // No timeout here: this waits for as long as the task stays pending.
        blockingTaskListener.latch.await();
        return getTaskResult(task);
    }

    /**
     * Like awaitTask, but gives up after timeout. On TimeoutException the task keeps running and
     * the listener stays attached.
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
     * Runs callable on executor and returns a task that CallableTask completes with the callable's
     * outcome.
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
     * Shortcut for flatMap over a Callable source. Returns false when source is not Callable; the
     * caller must then subscribe normally. Otherwise the observer has already been served and true
     * is returned. A null from call() counts as empty and completes the observer.
     */
    public static <T, R> boolean subscribeMappedSource(ObservableSource<T> source, Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (source instanceof Callable) {
            Object call;
            try {
                call = ((Callable) source).call();
            } catch (Throwable th) {
                // Fatal errors are rethrown first; everything else goes to the observer as an
                // error.
                rethrowFatal(th);
                EmptyDisposable.error(th, observer);
                return true;
            }
            if (call == null) {
                EmptyDisposable.complete(observer);
                return true;
            }
            ObservableSource mapped;
            try {
                Object apply = mapper.apply((T) call);
                Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
                mapped = (ObservableSource) apply;
            } catch (Throwable th) {
                rethrowFatal(th);
                EmptyDisposable.error(th, observer);
                return true;
            }
            if (mapped instanceof Callable) {
                Object mappedValue;
                try {
                    mappedValue = ((Callable) mapped).call();
                } catch (Throwable th) {
                    rethrowFatal(th);
                    EmptyDisposable.error(th, observer);
                    return true;
                }
                if (mappedValue == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                ObservableScalarXMap.ScalarDisposable disposable = new ObservableScalarXMap.ScalarDisposable(observer, mappedValue);
                // onSubscribe comes before run so that the observer holds the disposable before
                // the value is emitted.
                observer.onSubscribe(disposable);
                disposable.run();
            } else {
                mapped.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Writes content to name.tmp, then renames it over name, so name never holds a partial write.
     * Returns the collected error text, which is empty when no IOException was thrown; a size
     * mismatch or a failed rename is not reported.
     */
    public static String writeFileAtomically(String dir, String name, String content, boolean append, boolean sync) {
        File file = new File(dir, FormatUtils.concatStrings(name, ".tmp"));
        StringBuilder builder = new StringBuilder();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, append);
            byte[] bytes = content.getBytes();
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            if (sync) {
                // sync forces the bytes to storage before the rename.
                fileOutputStream.getFD().sync();
            }
            fileOutputStream.close();
            // already closed; only a failed close is retried below
            fileOutputStream = null;
            // With append the temporary file may hold more than this write, so only a lower bound
            // can be checked.
            if (file.length() == ((long) bytes.length) || (append && file.length() >= ((long) bytes.length))) {
                File target = new File(dir, name);
                if (target.exists()) {
                    target.delete();
                }
                file.renameTo(target);
            }
        } catch (IOException e) {
            e.printStackTrace();
            builder.append(stackTraceToString(e));
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    builder.append(stackTraceToString(e));
                }
            }
            // Any leftover temporary file is removed; after a successful rename it no longer
            // exists.
            if (file.exists()) {
                file.delete();
            }
        }
        return builder.toString();
    }

    /**
     * Blocking wait on a PlayTask. complete is read under the task's lock. If the task is still
     * pending, a success waiter and a failure waiter are queued and flushed, and both release the
     * same latch.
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
     * Calls the member of scope named by value, which must be a StringValue. A member with that
     * name takes precedence over the built-in hasOwnProperty. The built-in takes exactly one
     * argument and reports whether scope has that key.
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
            return scope.has(evalContext.evaluate((Value) list.get(0)).getString()) ? Value.TRUE : Value.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", new Object[]{stringValue.value}));
        }
    }

    /**
     * Reinterprets the toInt32 result as unsigned: -1 gives 4294967295.
     */
    public static long toUint32(double d) {
        return ((long) toInt32(d)) & 4294967295L;
    }

    /**
     * Flag 0 is DEFAULT, which wraps long output into lines and ends it with a newline. Returns
     * null for a null str.
     */
    public static String base64Encode(String str) {
        try {
            return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True for chars above 255, whose binary form needs more than 8 digits.
     */
    public static boolean isWideChar(char c) {
        return Integer.toBinaryString(c).length() > 8;
    }

    /**
     * True when no byte in [from, to) equals 1. The range is clamped to the array, so an empty or
     * out-of-range span gives true.
     */
    public static boolean hasNoOneBytes(byte[] bytes, int from, int to) {
        int index = Math.max(from, 0);
        int end = Math.min(to, bytes.length);
        while (index < end) {
            if (bytes[index] == 1) {
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * Same test down one column over rows [from, to). The rows are clamped; column is not.
     */
    public static boolean isColumnClear(byte[][] bytes, int column, int from, int to) {
        int index = Math.max(from, 0);
        int end = Math.min(to, bytes.length);
        while (index < end) {
            if (bytes[index][column] == 1) {
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * Rounds half away from zero: 2.5 gives 3 and -2.5 gives -3.
     */
    public static int roundToInt(float f) {
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    public static int sumArray(int[] values) {
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    /**
     * Returns ordinal + 1 for ordinal 0..2, and 1 for anything else.
     */
    public static int findMatchingValue3(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int previous = value - 1;
            if (value == 0) {
                throw null;
            }
            if (previous == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Returns ordinal + 1 for ordinal 0..5, and 1 for anything else.
     */
    public static int findMatchingValue6(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int previous = value - 1;
            if (value == 0) {
                throw null;
            }
            if (previous == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * NaN, infinities and zero give 0. Otherwise the value is truncated toward zero, reduced
     * modulo 2^32 keeping its sign, and wrapped into int. 4294967301 gives 5, -1.9 gives -1, and
     * 3e9 gives -1294967296.
     */
    public static int toInt32(double d) {
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d != 0.0d) {
            double sign = d > 0.0d ? 1 : -1;
            // The cast goes through long because a direct double-to-int cast would clamp at
            // Integer.MAX_VALUE instead of wrapping.
            return (int) (long) (Math.floor(Math.abs(d)) * sign % 4.294967296E9);
        }
        return 0;
    }

    /**
     * True only when uid owns the Play services package and that package has a Google release
     * signature. A test-key signature is also accepted, but only on builds that honor test keys.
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
            // Flag 64 is GET_SIGNATURES, which the signature checks below need.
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
     * Expects a finished task. Success returns the result, cancellation throws
     * CancellationException, and failure wraps getException() in ExecutionException.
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

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * False for null, NaN, negatives and fractions. +Infinity passes because floor leaves it
     * unchanged.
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
     * A negative scale rounds to tens, hundreds and so on.
     */
    public static double roundDouble(double d, int scale, int roundingMode) {
        return BigDecimal.valueOf(d).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * Returns language-country for Chinese, Spanish or English, and "in-ID" for any other
     * language. A locale without a country leaves a trailing hyphen, as in "en-".
     */
    public static String getSupportedLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String tag = locale.getLanguage() + "-" + locale.getCountry();
        return (tag.startsWith("zh") || tag.startsWith("es") || tag.startsWith("en")) ? tag : "in-ID";
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * Empty means null, a zero-length CharSequence or array, or an empty Collection, Map or
     * Android sparse array. Every other object, 0 and false included, counts as non-empty.
     */
    public static boolean isEmptyValue(Object obj) {
        return obj == null || ((obj instanceof CharSequence) && obj.toString().length() == 0) || (((obj instanceof String) && obj.toString().length() == 0) || ((obj.getClass().isArray() && Array.getLength(obj) == 0) || (((obj instanceof Collection) && ((Collection) obj).isEmpty()) || (((obj instanceof Map) && ((Map) obj).isEmpty()) || (((obj instanceof SparseArray) && ((SparseArray) obj).size() == 0) || (((obj instanceof SparseBooleanArray) && ((SparseBooleanArray) obj).size() == 0) || (((obj instanceof SparseIntArray) && ((SparseIntArray) obj).size() == 0) || (((obj instanceof LongSparseArray) && ((LongSparseArray) obj).size() == 0) || ((obj instanceof SparseLongArray) && ((SparseLongArray) obj).size() == 0)))))))));
    }

    /**
     * Array reduce for the interpreter. Takes a callback and an optional initial value; with
     * leftToRight false it walks from the end. The callback receives (accumulator, element, index,
     * array).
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
                // Without an initial value, the first visited element seeds the accumulator, so an
                // empty array has nothing to start from.
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        FunctionValue functionValue = (FunctionValue) callback;
        int length = arrayValue.length();
        int index = leftToRight ? 0 : length - 1;
        int end = leftToRight ? length - 1 : 0;
        int step = true == leftToRight ? 1 : -1;
        if (accumulator == null) {
            accumulator = arrayValue.get(index);
            index += step;
        }
        // Multiplying by step lets one test serve both directions: forward runs while index <=
        // end, backward while index >= 0. With length 3, going forward and no initial value,
        // element 0 seeds the accumulator and indices 1 and 2 are visited.
        for (; (end - index) * step >= 0; index += step) {
            // Indexes without a value are skipped, not passed to the callback as undefined.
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
     * Reads a length prefix at position and merges that many following bytes into message. Returns
     * the index just past the nested message.
     */
    public static int parseLengthDelimited(Object message, MessageFactory messageFactory, byte[] bytes, int position, int limit, ParseContext parseContext) throws IOException {
        int start = position + 1;
        // A non-negative first byte is the whole length (0..127); a negative one begins a
        // multi-byte varint.
        int length = bytes[position];
        if (length < 0) {
            start = readVarint32Slow(length, bytes, start, parseContext);
            length = parseContext.intValue;
        }
        // Written as length > limit - start so that a huge length cannot overflow start + length
        // into a passing value.
        if (length < 0 || length > limit - start) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        int end = length + start;
        messageFactory.mergeFrom(message, bytes, start, end, parseContext);
        parseContext.objectValue = message;
        return end;
    }

    /**
     * Each byte is masked with 255 so its sign extension does not spill into higher bits. {0x78,
     * 0x56, 0x34, 0x12} gives 0x12345678.
     */
    public static int readLittleEndianInt(byte[] bytes, int position) {
        return (bytes[position] & 255) | ((bytes[position + 1] & 255) << 8) | ((bytes[position + 2] & 255) << 16) | ((bytes[position + 3] & 255) << 24);
    }

    /**
     * scale -1 keeps the exact product; any other scale rounds to that many decimal places.
     */
    public static BigDecimal multiplyDecimal(double d, double factor, int scale, int roundingMode) {
        BigDecimal left = BigDecimal.valueOf(d);
        BigDecimal right = BigDecimal.valueOf(factor);
        return scale == -1 ? left.multiply(right) : left.multiply(right).setScale(scale, roundingMode);
    }

    /**
     * Reads a whole file as UTF-8. Throws IOException for an empty path, a missing file, a
     * directory or a zero-length file. Errors while closing are ignored.
     */
    public static String readFileAsString(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("filePath is empty");
        }
        File file = new File(path);
        if (!file.exists() || !file.isFile()) {
            throw new IOException(FormatUtils.concatStrings("file not exists or not a file: ", path));
        }
        if (file.length() == 0L) {
            throw new IOException(FormatUtils.concatStrings("file is empty: ", path));
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;
        FileInputStream fileInputStream = null;
        String content;
        try {
            fileInputStream = new FileInputStream(file);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, StandardCharsets.UTF_8));
            char[] buffer = new char[4096];
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read == -1) {
                    break;
                }
                builder.append(buffer, 0, read);
            }
            content = builder.toString();
        } catch (Throwable th) {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
            throw th;
        }
        try {
            bufferedReader.close();
            fileInputStream.close();
        } catch (IOException e) {
            e.getMessage();
        }
        return content;
    }

    /**
     * When offline, the observable is never subscribed and the callback fails with the localized
     * disconnected message. When online, work runs on the io scheduler and results arrive on the
     * main thread.
     */
    public static <T extends Bean> void loadWithConnectionCheck(Observable<T> observable, ResultCallback<T> resultCallback) {
        if (isNetworkConnected(BaseApplication.appContext)) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BeanSubscriber(resultCallback));
        } else {
            resultCallback.onFail(new Throwable(ActivityStack.getCurrentContext().getString(com.melvitix.tool.R.string.ERR_INTERNET_DISCONNECTED)));
        }
    }

    /**
     * On API 23+, true when the active network has capability 12, NET_CAPABILITY_INTERNET;
     * validation is not required. Earlier versions use NetworkInfo.isConnected. A null context or
     * no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    networkCapabilities.hasCapability(16);
                    networkCapabilities.hasCapability(12);
                    return networkCapabilities.hasCapability(12);
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isConnected();
                }
            }
        }
        return false;
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(268435456);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @NonNull
    public static <TResult> Task<TResult> completedTask(TResult result) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setResult(result);
        return taskCompletionSource;
    }

    /**
     * Applies a patch stream to source and writes at most outputLength bytes to output. The patch
     * begins with a 4-byte magic and a version byte that must be 4, then opcodes until a 0 opcode.
     * Source copies use absolute offsets into source.
     */
    public static void applyPatch(PatchSource source, InputStream patch, OutputStream output, long outputLength) throws IOException {
        // A single 16 KiB buffer is shared by every copy; both helpers work in chunks of its size.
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
                // remaining caps each copy, and the helpers throw "Output length overrun" rather
                // than exceed outputLength.
                long remaining = outputLength - written;
                int op = patchStream.read();
                // End of stream before the 0 terminator means the patch was cut short.
                if (op == -1) {
                    throw new IOException("Patch file overrun");
                }
                if (op == 0) {
                    break;
                }
                int length;
                // 247-248 copy literal data from the patch, 249-255 copy from the source; smaller ops are literal lengths
                switch (op) {
                    // 247 carries an unsigned 16-bit length and 248 a signed 32-bit one;
                    // copyFromPatch rejects a negative length.
                    case 247:
                        length = patchStream.readUnsignedShort();
                        copyFromPatch(buffer, patchStream, output, length, remaining);
                        break;
                    case 248:
                        length = patchStream.readInt();
                        copyFromPatch(buffer, patchStream, output, length, remaining);
                        break;
                    // The field widths of source copies depend on the opcode. Offset/length: 249
                    // u16/u8, 250 u16/u16, 251 u16/s32, 252 s32/u8, 253 s32/u16, 254 s32/s32, 255
                    // s64/s32.
                    case 249: {
                        long offset = patchStream.readUnsignedShort();
                        length = patchStream.read();
                        // read() returns -1 at end of stream where readUnsignedShort would throw
                        // EOFException, so the one-byte lengths need their own check.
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
                        length = op;
                        copyFromPatch(buffer, patchStream, output, length, remaining);
                        break;
                }
                // Every opcode's length counts toward written, so remaining shrinks as output is
                // produced.
                written += (long) length;
            }
        } catch (Throwable th) {
            // Output is flushed on failure too, so the bytes already written reach the stream
            // before the error propagates.
            output.flush();
            throw th;
        }
        output.flush();
    }

    /**
     * Completes once every task in collection has finished. null or empty gives an already
     * completed task with a null result. All elements are null-checked before any listener is
     * attached, so a null element fails without partial registration.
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
     * Counts the characters after the dot of Double.toString, so 2.0 gives 1 and 0.25 gives 2. For
     * an exponent form such as 1.0E-5, the exponent characters are counted too.
     */
    public static int countDecimalPlaces(double d) {
        return countFractionDigits(String.valueOf(d));
    }

    /**
     * One listener is attached for success, failure and cancellation, all on
     * MainExecutor.executor, so it hears every outcome.
     */
    public static <T> void addCallbacks(Task<T> task, OnCompleteListener<? super T> onCompleteListener) {
        Executor executor = MainExecutor.executor;
        task.addOnSuccessListener(executor, onCompleteListener);
        task.addOnFailureListener(executor, onCompleteListener);
        task.addOnCanceledListener(executor, onCompleteListener);
    }

    /**
     * Finishes a varint whose first byte (passed in, already consumed) had its continuation bit
     * set; position points at the second byte. Example: bytes 0x96 0x01 give firstByte -106, low
     * bits 22, plus 1 << 7, so the value is 150 and position + 1 is returned.
     */
    public static int readVarint32Slow(int firstByte, byte[] bytes, int position, ParseContext parseContext) {
        int value = firstByte & 0x7f;
        int next = position + 1;
        byte b0 = bytes[position];
        if (b0 >= 0) {
            // The byte is non-negative here, so it can be shifted without masking.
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
        // Bits above 32 are discarded. This is how a negative int32, written as a ten-byte varint,
        // still decodes to the right int.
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

    public static void checkExactArgs(String name, int count, List list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", new Object[]{name, Integer.valueOf(count), Integer.valueOf(list.size())}));
        }
    }

    /**
     * Returns null for null or malformed input. The decoded bytes are read in the platform default
     * charset.
     */
    public static String base64Decode(String str) {
        try {
            return new String(Base64.decode(str.getBytes(StandardCharsets.UTF_8), 0));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The event is kept and also delivered to subscribers that register later.
     */
    public static void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Decodes str, removes padding.length() characters spread evenly through the result, and
     * decodes again; only the length of padding is used. With 12 decoded characters and a padding
     * length of 3, step is 3 and the characters first at 0, 3 and 6 are removed. Returns null if
     * either decode fails.
     */
    public static String stripPaddingAndDecode(String str, String padding) {
        try {
            String decoded = base64Decode(str);
            if (decoded != null) {
                StringBuilder builder = new StringBuilder(decoded);
                int step = (int) Math.ceil((((double) builder.length()) - padding.length()) / padding.length());
                for (int i = 0; i < padding.length(); i++) {
                    // Each deletion shifts later characters left by one, so subtracting i keeps
                    // hitting step * i in the first decoded text.
                    builder.deleteCharAt((step * i) - i);
                }
                return base64Decode(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public static <TResult> Task<TResult> failedTask(@NonNull Exception exception) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setException(exception);
        return taskCompletionSource;
    }

    public static void checkMinArgs(String name, int count, List list) {
        if (list.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", new Object[]{name, Integer.valueOf(count), Integer.valueOf(list.size())}));
        }
    }

    public static void checkMaxArgs(String name, int count, List list) {
        if (list.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", new Object[]{name, Integer.valueOf(count), Integer.valueOf(list.size())}));
        }
    }

    /**
     * Squares are computed in int, so each coordinate difference must stay below 46341 in
     * magnitude.
     */
    public static float intDistance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        return (float) Math.sqrt((double) ((dy * dy) + (dx * dx)));
    }

    /**
     * Any unsuccessful outcome is wrapped in ExecutionException.
     */
    public static <ResultT> ResultT getCompletedResult(PlayTask<ResultT> playTask) throws ExecutionException {
        if (!playTask.isSuccessful()) {
            throw new ExecutionException(playTask.getException());
        }
        return (ResultT) playTask.getResult();
    }

    /**
     * Ranks a width pattern. For each element except the last, it counts the patterns with the
     * same element count and total that use a smaller width there, keeping every element within
     * 1..maxWidth. With noNarrow, patterns with no width-1 element are not counted.
     */
    public static int countPaths(int[] widths, int maxWidth, boolean noNarrow) {
        int remaining = 0;
        for (int width : widths) {
            remaining += width;
        }
        int elements = widths.length;
        int index = 0;
        int value = 0;
        int narrowMask = 0;
        while (true) {
            int last = elements - 1;
            // The last element is fixed by the total, so it adds nothing.
            if (index >= last) {
                return value;
            }
            // narrowMask keeps the bit of every earlier element whose width was 1. This element's
            // bit is set only while width 1 is being tried.
            int bit = 1 << index;
            narrowMask |= bit;
            int width = 1;
            while (width < widths[index]) {
                // rest is what the later elements share if this one takes width. binomial(rest -
                // 1, slots) counts the ways to split rest into left - 1 positive widths; rest 5
                // over 2 elements gives binomial(4, 1) = 4.
                int rest = remaining - width;
                int left = elements - index;
                int slots = left - 2;
                int combinations = binomial(rest - 1, slots);
                // A zero mask means no width 1 so far and a wider candidate here. The splits where
                // every later element is at least 2 are therefore taken out.
                if (noNarrow && narrowMask == 0) {
                    int leftMinusOne = left - 1;
                    if (rest - leftMinusOne >= leftMinusOne) {
                        combinations -= binomial(rest - left, slots);
                    }
                }
                // Removes splits where a later element exceeds maxWidth. With only one later
                // element, that element is rest itself.
                if (left - 1 > 1) {
                    int excess = 0;
                    for (int widest = rest - slots; widest > maxWidth; widest--) {
                        excess += binomial(rest - widest - 1, left - 3);
                    }
                    combinations -= (last - index) * excess;
                } else if (rest > maxWidth) {
                    combinations--;
                }
                value += combinations;
                width++;
                narrowMask &= ~bit;
            }
            // width equals widths[index] at this point, so the element's real width comes off the
            // total.
            remaining -= width;
            index++;
        }
    }

    /**
     * Accepts four dot-separated decimal parts of 0..255; leading zeros are allowed. The 7..15
     * length bound keeps every part to at most nine digits, so parseInt cannot overflow.
     */
    public static boolean isValidIpv4(String str) {
        if (str.length() >= 7 && str.length() <= 15) {
            String[] parts = str.split("\\.");
            // split drops trailing empty strings, so "1.2.3." yields three parts and fails here.
            if (parts.length != 4) {
                return false;
            }
            for (int i = 0; i < 4; i++) {
                if (parts[i].isEmpty()) {
                    return false;
                }
                for (int j = 0; j < parts[i].length(); j++) {
                    char charAt = parts[i].charAt(j);
                    if (charAt < '0' || charAt > '9') {
                        return false;
                    }
                }
            }
            for (int i = 0; i < 4; i++) {
                int parseInt = Integer.parseInt(parts[i]);
                if (parseInt < 0 || parseInt > 255) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void clearSharedPrefs(Context context, String name) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.clear();
        edit.apply();
    }

    /**
     * str must not be null, while a null str2 is written as "null". The builder is sized exactly:
     * "a" and "bc" need 4 chars.
     */
    public static String joinWithColon(String str, String str2) {
        int length = str.length();
        int length2 = String.valueOf(str2).length();
        return new StringBuilder(length + 1 + length2).append(str).append(":").append(str2).toString();
    }

    public static String joinWithColons(String str, String str2, String str3) {
        int length = str.length();
        int length2 = String.valueOf(str2).length();
        int length3 = String.valueOf(str3).length();
        StringBuilder builder = new StringBuilder(length + 2 + length2 + length3);
        FormatUtils.appendAll(builder, str, ":", str2, ":");
        return builder.append(str3).toString();
    }

    /**
     * Returns C(n, k) by multiplying n down to the larger of k and n - k while dividing by 1, 2,
     * and so on. After j factors the product of j consecutive integers is divisible by j!, so
     * every division is exact. For C(5, 2): 5 / 1 = 5, then 5 * 4 / 2 = 10. Intermediate products
     * must fit in an int.
     */
    public static int binomial(int n, int k) {
        int smaller = n - k;
        if (smaller > k) {
            int swap = smaller;
            smaller = k;
            k = swap;
        }
        int result = 1;
        int divisor = 1;
        for (; n > k; n--) {
            result *= n;
            if (divisor <= smaller) {
                result /= divisor;
                divisor++;
            }
        }
        for (; divisor <= smaller; divisor++) {
            result /= divisor;
        }
        return result;
    }

    /**
     * Signed bytes 0..127 are ASCII. A negative byte starts or continues a multi-byte sequence.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * Two decimal places, half up: 0.125 + 0 gives 0.13.
     */
    public static BigDecimal addDefault(double d, double addend) {
        return addDecimal(d, addend, 2, 4);
    }

    /**
     * Smallest power of two not below value, for value 1..2^30. 5 gives 8, 8 stays 8, and 1 gives
     * 1.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so anything above -65 is
     * not one.
     */
    public static boolean isNotTrailByte(byte b) {
        return b > -65;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmptyValue(obj);
    }

    /**
     * A missing or null value gives defaultValue. A value of the wrong type throws
     * IllegalStateException here instead of failing a cast later.
     */
    public static Object getBundleValue(@NonNull Bundle bundle, String key, Class cls, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (cls.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{key, cls.getCanonicalName(), value.getClass().getCanonicalName()}));
    }

    /**
     * EventBus throws when the same subscriber registers twice, so registration is checked first.
     */
    public static void registerIfNotRegistered(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered = eventBus.isRegistered(subscriber);
        if (!registered) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Writes or appends content to dir + name, creating the file if needed. True when the file
     * length equals the bytes written, or with append is at least that.
     */
    public static boolean writeFile(String dir, String name, String content, boolean append) {
        FileOutputStream fileOutputStream = null;
        boolean written = false;
        try {
            File file = getOrCreateFile(dir, name);
            if (file != null) {
                fileOutputStream = new FileOutputStream(file, append);
                byte[] bytes = content.getBytes();
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                if (file.length() == bytes.length || (append && file.length() >= bytes.length)) {
                    written = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return written;
    }

    /**
     * Converts to plain Java: NULL becomes null, UNDEFINED an empty string, objects maps and
     * arrays lists. Other values become a Double when getDouble is not NaN, otherwise their
     * string. List elements that convert to null are dropped, so later items move to lower
     * indices.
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
     * Enables componentName unless it is already enabled, either explicitly (state 1) or by
     * default with its manifest entry enabled. An explicit disable (state 2), a disabled manifest
     * entry or a missing package all lead to enabling it. The final flag 1 is DONT_KILL_APP.
     */
    public static void enableComponentIfNeeded(PackageManager packageManager, ComponentName componentName, int flags) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting != 2) {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                // 512 is GET_DISABLED_COMPONENTS, so disabled entries still appear in the lists
                // searched below.
                int queryFlags = flags | 512;
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, queryFlags);
                    ComponentInfo[][] componentInfoGroups = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                    ComponentInfo match = null;
                    search:
                    for (int group = 0; group < 3; group++) {
                        ComponentInfo[] componentInfos = componentInfoGroups[group];
                        if (componentInfos != null) {
                            for (ComponentInfo componentInfo : componentInfos) {
                                if (componentInfo.name.equals(className)) {
                                    match = componentInfo;
                                    break search;
                                }
                            }
                        }
                    }
                    if (match != null && match.isEnabled()) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // fall through and enable the component explicitly
                }
            }
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
        }
    }

    /**
     * The preference file name doubles as the key inside it. A missing entry reads as 0.
     */
    public static int getSharedInt(Context context, String name) {
        return context.getSharedPreferences(name, 0).getInt(name, 0);
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel. 10.3 dp at
     * density 2 gives 21.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Package name recorded for a Play services resource id, falling back to context's own package
     * when the lookup fails.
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
     * Values of different classes are never equal. NaN equals nothing, not even itself. Strings
     * and booleans compare by content, and every other kind only by identity. Double.equals tells
     * 0.0 from -0.0.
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

    public static BigDecimal addDecimal(double d, double addend, int scale, int roundingMode) {
        BigDecimal left = BigDecimal.valueOf(d);
        BigDecimal right = BigDecimal.valueOf(addend);
        return scale == -1 ? left.add(right) : left.add(right).setScale(scale, roundingMode);
    }

    /**
     * 0 when there is no dot.
     */
    public static int countFractionDigits(String str) {
        int indexOf = str.indexOf(".");
        if (indexOf == -1) {
            return 0;
        }
        return (str.length() - indexOf) - 1;
    }

    /**
     * Creates table with createSql if absent, then checks its columns. requiredColumns is a
     * comma-separated list without spaces, and each column must exist. upgradeStatements
     * alternates a column name with the SQL that adds it, run only when that column is missing.
     * Leftover columns are logged as extra.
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
            // LIMIT 0 yields the column names without reading any rows.
            Cursor rawQuery = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            try {
                Collections.addAll(columns, rawQuery.getColumnNames());
            } finally {
                rawQuery.close();
            }
            for (String column : requiredColumns.split(",")) {
                if (!columns.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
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
            // Every SQLiteException in the column checks is logged and rethrown, including a
            // missing required column.
            databaseMonitor.error.logWithArg("Failed to verify columns on table that was just created", table);
            throw e;
        }
    }

    /**
     * Leaves the database file readable and writable by its owner only. Access is cleared for
     * everyone first and then granted back to the owner; the reverse order would clear the owner's
     * bits again. Failures are logged, not thrown.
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
     * obj must be both a ViewModelStoreOwner and a LifecycleOwner. The provider may return a
     * retained instance; its owner fields and repository are replaced on every call.
     */
    public static <T extends BaseViewModel> T getViewModel(Object obj, Class<T> cls) {
        BaseViewModel model = new ViewModelProvider((ViewModelStoreOwner) obj).get(cls);
        model.entity = obj;
        model.owner = (LifecycleOwner) obj;
        model.model = model.createRepository();
        return (T) model;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt((double) ((dy * dy) + (dx * dx)));
    }

    public static BigDecimal subtractDefault(double d, double subtrahend) {
        return subtractWithScale(d, subtrahend, 2);
    }

    /**
     * Renders bytes as the body of a C-style literal. Quotes and backslash are escaped, common
     * control bytes become letter escapes, and any other byte outside 32..126 becomes three octal
     * digits: 0x00 gives \000 and 0xFF gives \377.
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
                            // b is signed, but each mask keeps only the bits of one digit, so sign
                            // extension does not matter.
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

    public static void unregisterIfRegistered(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered = eventBus.isRegistered(subscriber);
        if (registered) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Single-byte fast path: 0..127 is stored directly, and a set high bit hands off to
     * readVarint32Slow. Returns the index after the varint.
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
     * Reads Build.MODEL by reflection and returns "" if that fails.
     */
    public static String getDeviceModel() {
        String model;
        try {
            model = (String) Class.forName("android.os.Build").getField("MODEL").get((Object) null);
        } catch (Exception e) {
            e.printStackTrace();
            model = "";
        }
        return model;
    }

    /**
     * apply writes to disk asynchronously, but reads through the same preferences see the new
     * value at once.
     */
    public static void setLocalSharedInt(Context context, String name, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.putInt(name, value);
        edit.apply();
    }

    /**
     * Reads system properties through the hidden SystemProperties class and returns "" if
     * reflection fails. Some models read a different property in place of ro.serialno.
     */
    public static String getSerialNumber() {
        String serial = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class);
            serial = (String) method.invoke(cls, "ro.serialno");
            if ("M1G".equals(getDeviceModel())) {
                serial = (String) method.invoke(cls, "persist.sys.serialno");
            } else if ("TPX910L".equals(getDeviceModel())) {
                serial = (String) method.invoke(cls, "ro.telpo.serialno");
            } else if ("TPS530Q".equals(getDeviceModel())) {
                serial = (String) method.invoke(cls, "getprop ro.mediatek.platform");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    public static String getSharedString(Context context, String name) {
        return context.getSharedPreferences(name, 0).getString(name, "");
    }

    public static void removeSharedPref(Context context, String name) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.remove(name);
        edit.apply();
    }

    /**
     * Calls functionValue with (element, index, array) for each present index. A result whose
     * boolean equals stopOn ends the walk and returns what was collected so far. Otherwise the
     * result itself, not the element, is stored at the same index when keepOn is null or matches.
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
     * Null-safe: two nulls are equal; otherwise obj.equals decides.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static BigDecimal subtractWithScale(double d, double subtrahend, int scale) {
        return subtractDecimal(d, subtrahend, scale, 4);
    }

    public static BigDecimal subtractDecimal(double d, double subtrahend, int scale, int roundingMode) {
        BigDecimal left = BigDecimal.valueOf(d);
        BigDecimal right = BigDecimal.valueOf(subtrahend);
        return scale == -1 ? left.subtract(right) : left.subtract(right).setScale(scale, roundingMode);
    }

    public static boolean objectsEqualAlt(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Entity type codes are offset by one here: getType() 2 is a string, 3 a number, 4 a boolean
     * and 5 a named list converted recursively. A missing string becomes EMPTY_STRING; a missing
     * number or boolean is wrapped as null.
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
     * Decodes through the String constructor, which replaces malformed UTF-8 instead of throwing;
     * readUtf8String is the strict reader.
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
     * Synchronized because the two cache fields change together. The cached answer is reused only
     * for the same application context; any other context recomputes it.
     */
    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = AppUtils.cachedAppContext;
        if (cachedContext != null) {
            Boolean cached = AppUtils.cachedIsInstantApp;
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        AppUtils.cachedIsInstantApp = null;
        if (isOreoOrLater()) {
            AppUtils.cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Before API 26, the presence of the instant-apps runtime class on the class
                // loader decides the answer.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                AppUtils.cachedIsInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                AppUtils.cachedIsInstantApp = Boolean.FALSE;
            }
        }
        AppUtils.cachedAppContext = applicationContext;
        return AppUtils.cachedIsInstantApp;
    }

    /**
     * Packed repeated field: a byte-length prefix, then varints until that many bytes have been
     * used.
     */
    public static int parsePackedVarints(byte[] bytes, int position, ValueList valueList, ParseContext parseContext) throws IOException {
        IntArrayList intArrayList = (IntArrayList) valueList;
        int index = readVarint32(bytes, position, parseContext);
        int end = parseContext.intValue + index;
        while (index < end) {
            index = readVarint32(bytes, index, parseContext);
            intArrayList.addInt(parseContext.intValue);
        }
        // A varint that straddles the declared end leaves index past end, which is reported as
        // truncation.
        if (index != end) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return index;
    }

    /**
     * Same as readLittleEndianInt over eight bytes; the top byte is masked before its 56-bit shift
     * for the same reason.
     */
    public static long readLittleEndianLong(byte[] bytes, int position) {
        long low = (((long) bytes[position]) & 255) | ((((long) bytes[position + 1]) & 255) << 8) | ((((long) bytes[position + 2]) & 255) << 16) | ((((long) bytes[position + 3]) & 255) << 24) | ((((long) bytes[position + 4]) & 255) << 32) | ((((long) bytes[position + 5]) & 255) << 40) | ((((long) bytes[position + 6]) & 255) << 48);
        return ((255 & ((long) bytes[position + 7])) << 56) | low;
    }

    /**
     * Keys are copied first so the property map is not walked while values are converted. Entries
     * whose value converts to null are left out.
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

    @ChecksSdkIntAtLeast(api = 26)
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static BigDecimal multiplyDefault(double d, double factor) {
        return multiplyDecimal(d, factor, 2, 4);
    }

    /**
     * Decodes a 64-bit varint into parseContext.longValue and returns the index after it. Example:
     * 0xAC 0x02 gives 44 | (2 << 7) = 300.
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
     * Always writes under the key "value". Only Double and Long keep their type; Integer and
     * everything else are stored as toString().
     */
    public static void putBundleValue(@NonNull Bundle bundle, @NonNull Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * Case variants of one brand string are normalized. Any model that contains a listed name maps
     * to a single brand; all others return Build.BRAND.
     */
    public static String getDeviceBrandName() {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        Objects.requireNonNull(deviceInfo);
        String brand = Build.BRAND;
        if (brand.equals("yimin") || brand.equals("YiMin") || brand.equals("yiMin")) {
            return "YiMin";
        }
        // The bare "D1" is compared with equals, since contains would match any model with D1 in
        // its name.
        boolean knownModel = !TextUtils.isEmpty(deviceInfo.model) && (!TextUtils.isEmpty(deviceInfo.model) && (deviceInfo.model.contains("D3-504")
                || deviceInfo.model.contains("D3-505") || deviceInfo.model.contains("D3-506") || deviceInfo.model.contains("D1-Pro")
                || deviceInfo.model.equals("D1") || deviceInfo.model.contains("D1-503") || deviceInfo.model.contains("D1-501")
                || deviceInfo.model.contains("D1p-602") || deviceInfo.model.contains("D1p-603") || deviceInfo.model.contains("D2-401")
                || deviceInfo.model.contains("D2-402") || deviceInfo.model.contains("D2 Pro") || deviceInfo.model.contains("D1w-703")
                || deviceInfo.model.contains("D1w-702") || deviceInfo.model.contains("D1w-701") || deviceInfo.model.contains("D4-501")
                || deviceInfo.model.contains("D4-502") || deviceInfo.model.contains("D4-503") || deviceInfo.model.contains("D4-504")
                || deviceInfo.model.contains("D4-505") || deviceInfo.model.contains("K2-201") || deviceInfo.model.contains("K1-101")
                || deviceInfo.model.contains("R1-202") || deviceInfo.model.contains("R1-201") || deviceInfo.model.contains("S1-701")
                || deviceInfo.model.contains("S1-702") || deviceInfo.model.contains("M2-Max") || deviceInfo.model.contains("M2-Pro")
                || deviceInfo.model.contains("M2-203") || deviceInfo.model.contains("M2-202") || deviceInfo.model.contains("TF1-11")
                || deviceInfo.model.contains("IF22-1") || deviceInfo.model.contains("Swift 1") || deviceInfo.model.contains("Swan 1")
                || deviceInfo.model.contains("Lark 1") || deviceInfo.model.contains("DS1-11") || deviceInfo.model.contains("Falcon 1")));
        return knownModel ? "iMin" : brand;
    }

    /**
     * With a message, returns the message, a newline, then the full stack trace.
     */
    public static String stackTraceToString(Throwable throwable) {
        String message = throwable.getMessage();
        return FormatUtils.concatThree("", "\n",
                message != null ? FormatUtils.builderOf(message, "\n").append(Log.getStackTraceString(throwable)).toString() : message);
    }

    /**
     * messageFactory must be a MessageSchema; the returned index is where the group ended.
     */
    public static int parseGroup(Object message, MessageFactory messageFactory, byte[] bytes, int position, int limit, int endGroup, ParseContext parseContext) throws IOException {
        int end = ((MessageSchema) messageFactory).mergeGroup(message, bytes, position, limit, endGroup, parseContext);
        parseContext.objectValue = message;
        return end;
    }

    /**
     * Truncates toward zero, so -2.7 gives -2. NaN gives 0, and infinities and zeros are returned
     * unchanged.
     */
    public static double toInteger(double d) {
        if (Double.isNaN(d)) {
            return 0.0;
        }
        if (!Double.isInfinite(d) && d != 0.0 && d != 0.0) {
            double sign = d > 0.0 ? 1 : -1;
            d = Math.floor(Math.abs(d)) * sign;
        }
        return d;
    }

    public static int readByteString(byte[] bytes, int position, ParseContext parseContext) throws InvalidProtocolBufferException {
        int start = readVarint32(bytes, position, parseContext);
        int length = parseContext.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        // The length is checked against the end of the whole array, not against a field limit.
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
     * Wraps only once: an already wrapped value is returned as is, and a Serializable value stays
     * Serializable.
     */
    public static Wrappable memoize(Wrappable wrappable) {
        if (!(wrappable instanceof PlainWrapper) && !(wrappable instanceof SerializableWrapper)) {
            return wrappable instanceof Serializable ? new SerializableWrapper(wrappable) : new PlainWrapper(wrappable);
        }
        return wrappable;
    }

    /**
     * Runs supplier under the caller's identity first. On SecurityException it retries once under
     * this process's identity and restores the caller's identity even if the retry throws. A
     * second SecurityException propagates.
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
     * On API 24+ the first entry of the user's locale list is used; earlier versions use the JVM
     * default.
     */
    public static String getLocaleTag() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Maps a split APK file name to its split name: "base-xxhdpi.apk" gives "config.xxhdpi",
     * "feature-fr_2.apk" gives "feature.config.fr", "feature-master.apk" gives "feature", and
     * "base-master.apk" gives "".
     */
    public static String splitNameFromApk(File file) {
        if (!file.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        return file.getName().replaceFirst("(_\\d+)?\\.apk", "").replace("base-", "config.").replace("-", ".config.")
                .replace(".config.master", "").replace("config.master", "");
    }

    /**
     * Adds one to runtime.counter and stores it back. Once the count passes 1,000,000, evaluation
     * stops with an exception before the new value is stored.
     */
    public static int incrementCounter(EvalContext evalContext) {
        int counter = toInt32(evalContext.lookup("runtime.counter").getDouble() + 1.0);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        evalContext.assign("runtime.counter", new NumberValue((double) counter));
        return counter;
    }

    /**
     * Builds a fresh message, fills it up to the endGroup tag and makes it immutable before
     * publishing it in parseContext.
     */
    public static int parseGroupField(MessageFactory messageFactory, byte[] bytes, int position, int limit, int endGroup, ParseContext parseContext) throws IOException {
        Object message = messageFactory.newInstance();
        int end = parseGroup(message, messageFactory, bytes, position, limit, endGroup, parseContext);
        messageFactory.makeImmutable(message);
        parseContext.objectValue = message;
        return end;
    }

    /**
     * Copies copyLength bytes from source starting at inputOffset. Length, offset and the output
     * cap are all checked before any read, so a rejected op writes nothing.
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
                    // read may return fewer bytes than requested; this loop fills the whole chunk
                    // or fails.
                    for (int offset = 0; offset < chunk; offset += read) {
                        read = input.read(buffer, offset, chunk - offset);
                        if (read == -1) {
                            throw new IOException("truncated input stream");
                        }
                    }
                    output.write(buffer, 0, chunk);
                    copyLength -= chunk;
                } catch (Throwable th) {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Throwable closeError) {
                            // A failure while closing is attached to the first error instead of
                            // replacing it.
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
     * Fresh message, filled from a length-delimited field and made immutable before it is
     * published in parseContext.
     */
    public static int parseMessageField(MessageFactory messageFactory, byte[] bytes, int position, int limit, ParseContext parseContext) throws IOException {
        Object message = messageFactory.newInstance();
        int end = parseLengthDelimited(message, messageFactory, bytes, position, limit, parseContext);
        messageFactory.makeImmutable(message);
        parseContext.objectValue = message;
        return end;
    }

    /**
     * Same pattern for messages. Parsing stops at limit or at the first different tag, and the
     * position of that tag is returned.
     */
    public static int parseRepeatedMessages(MessageFactory messageFactory, int tag, byte[] bytes, int position, int limit, ValueList valueList, ParseContext parseContext) throws IOException {
        int end = parseMessageField(messageFactory, bytes, position, limit, parseContext);
        valueList.add(parseContext.objectValue);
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
     * Scales so the longer side becomes maxSize while keeping the aspect ratio: 400x200 with 100
     * gives 100x50. maxSize is reused as the target width. Returns null for a null bitmap or a
     * maxSize of 0 or less.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        if (bitmap != null && maxSize > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int targetHeight;
            if (width > height) {
                targetHeight = (int) (height / (width * 1.0 / maxSize));
            } else {
                targetHeight = maxSize;
                maxSize = (int) (width / (height * 1.0 / maxSize));
            }
            return Bitmap.createScaledBitmap(bitmap, maxSize, targetHeight, true);
        }
        return null;
    }

    /**
     * Reads a length-prefixed UTF-8 string into parseContext.objectValue. Malformed or truncated
     * UTF-8 throws invalidUtf8 instead of being replaced. Returns the index after the string.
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
        // A negative index, size or remaining byte count sets the sign bit of the OR, so one
        // comparison covers all three range checks.
        if ((index | size | length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // No UTF-8 sequence yields more UTF-16 chars than it has bytes (four bytes give two
        // chars), so size chars always suffice.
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
            // Signed values below -32 are lead bytes up to 0xDF, which start two-byte sequences.
            if (first < -32) {
                // two-byte sequence
                if (next >= limit) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                index = next + 1;
                int nextCount = count + 1;
                byte second = bytes[next];
                // Lead bytes 0xC0 and 0xC1 (-64, -63) would be overlong forms of ASCII, so
                // anything below -62 is rejected. Continuation bytes that arrive here as a lead
                // also fall below -62.
                if (first < -62 || isNotTrailByte(second)) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                chars[count] = (char) ((first & 0x1f) << 6 | second & 0x3f);
                count = nextCount;
                continue;
            }
            // Lead bytes 0xE0..0xEF start three-byte sequences.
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
                    // After a 0xE0 lead the second byte must be at least 0xA0; otherwise the
                    // sequence is an overlong form of a code point below U+0800.
                    if (first == -32) {
                        if (second < -96) {
                            throw InvalidProtocolBufferException.invalidUtf8();
                        }
                        first = -32;
                    }
                    // After a 0xED lead the second byte must stay below 0xA0, which keeps out the
                    // UTF-16 surrogate range U+D800..U+DFFF.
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
            // Rejects a lead byte above 0xF4, a 0xF0 lead with a second byte below 0x90, and a
            // 0xF4 lead with a second byte above 0x8F. Only code points U+10000..U+10FFFF pass,
            // and the other three bytes must all be 0x80..0xBF.
            if (isNotTrailByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailByte(third) || isNotTrailByte(fourth)) {
                throw InvalidProtocolBufferException.invalidUtf8();
            }
            int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
            // Splits the code point into a UTF-16 surrogate pair. 55232 is 0xD800 minus (0x10000
            // >> 10), so U+1F600 gives a high char of 0xD83D and a low char of 0xDC00 + 0x200 =
            // 0xDE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        parseContext.objectValue = new String(chars, 0, count);
        // Every byte up to limit has been consumed here, so limit is the next read position.
        return limit;
    }

    /**
     * dir is joined to name without a separator, so dir must end with one. Returns null for null
     * arguments, a directory that cannot be created, or a failed create.
     */
    public static File getOrCreateFile(String dir, String name) {
        if (dir != null && name != null) {
            try {
                File directory = new File(dir);
                if (directory.exists() || directory.mkdirs()) {
                    File file = new File(dir + name);
                    if (!file.exists() && !file.createNewFile()) {
                        return null;
                    }
                    return file;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void setSharedString(Context context, String name, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.putString(name, value);
        edit.apply();
    }

    /**
     * Stores one field, whose tag is already read, into fields and returns the index after its
     * value. Wire types: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group start, 5 fixed
     * 32-bit. Type 4 (group end), 6 and 7 are invalid here.
     */
    public static int parseUnknownField(int tag, byte[] bytes, int position, int limit, UnknownFieldSet fields, ParseContext parseContext) throws InvalidProtocolBufferException {
        // Field number 0 is never valid.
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
                    // endTag keeps the field number and swaps in wire type 4. For example, tag
                    // 0x0B (field 1, group start) ends at 0x0C.
                    UnknownFieldSet group = UnknownFieldSet.newInstance();
                    int nestedTag = 0;
                    for (; position < limit; position = parseUnknownField(nestedTag, bytes, position, limit, group, parseContext)) {
                        position = readVarint32(bytes, position, parseContext);
                        nestedTag = parseContext.intValue;
                        if (nestedTag == endTag) {
                            break;
                        }
                    }
                    // Running out of input before the end tag fails. The end tag itself has been
                    // consumed, so position is just after it.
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
     * Deletes a file or directory tree; a missing path gives false. A directory is removed only
     * after all its children are. If any child fails, the directory stays and false is returned,
     * though other children may already be gone.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.isFile()) {
                return file.delete();
            }
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                boolean allDeleted = true;
                if (files != null) {
                    for (File child : files) {
                        if (!deleteRecursively(child.getAbsolutePath())) {
                            allDeleted = false;
                        }
                    }
                }
                if (allDeleted) {
                    return file.delete();
                }
            }
        }
        return false;
    }

    public static boolean safeEquals(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static BigDecimal divideDefault(double d, double divisor) {
        return divideWithScale(d, divisor, 2);
    }

    /**
     * Rethrows errors that must not be delivered to an observer and returns normally for anything
     * else.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Reads one value, then keeps going while the following tag equals tag. It returns the
     * position of the first tag that differs, not past it, so the caller reads that tag again.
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

    public static BigDecimal divideWithScale(double d, double divisor, int scale) {
        return divideDecimal(d, divisor, scale, 4);
    }

    /**
     * Never uses exponent notation: 1.0E-5 becomes 0.000010.
     */
    public static String toPlainString(double d) {
        return BigDecimal.valueOf(d).toPlainString();
    }

    /**
     * Accepts String, Double, Long, Integer, Boolean, Map and List; any other type, Float
     * included, throws. Map keys are stringified and null keys skipped, and list items are
     * appended in order.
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
        for (Object item : (List) obj) {
            Value value = toValue(item);
            arrayValue.set(arrayValue.length(), value);
        }
        return arrayValue;
    }

    /**
     * Scores runs of five or more equal cells along rows (horizontal) or columns. A run of 5 costs
     * 3 and each extra cell 1, so a run of 7 costs 5.
     */
    public static int countRunPenalty(ByteMatrix matrix, boolean horizontal) {
        int outer = horizontal ? matrix.getHeight() : matrix.getWidth();
        int inner = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        int penalty = 0;
        for (int i = 0; i < outer; i++) {
            // Whether or not the first cell equals -1, run becomes 1 on it.
            byte previous = -1;
            int run = 0;
            for (int j = 0; j < inner; j++) {
                byte cell;
                if (horizontal) {
                    cell = array[i][j];
                } else {
                    cell = array[j][i];
                }
                if (cell == previous) {
                    run++;
                } else {
                    if (run >= 5) {
                        run -= 5;
                        penalty += run + 3;
                    }
                    previous = cell;
                    run = 1;
                }
            }
            // A run that reaches the end of the line is scored here, since no change of value
            // closes it.
            if (run >= 5) {
                run -= 5;
                penalty = run + 3 + penalty;
            }
        }
        return penalty;
    }

    /**
     * Copies copyLength literal bytes from the patch stream to output in 16 KiB chunks. A patch
     * that ends early surfaces as "patch underrun".
     */
    public static void copyFromPatch(byte[] buffer, DataInputStream patchStream, OutputStream output, int copyLength, long maxOutput) throws IOException {
        if (copyLength < 0) {
            throw new IOException("copyLength negative");
        }
        if (copyLength > maxOutput) {
            throw new IOException("Output length overrun");
        }
        while (copyLength > 0) {
            try {
                int chunk = Math.min(copyLength, 16384);
                patchStream.readFully(buffer, 0, chunk);
                output.write(buffer, 0, chunk);
                copyLength -= chunk;
            } catch (EOFException e) {
                throw new IOException("patch underrun");
            }
        }
    }
}
