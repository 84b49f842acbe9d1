/*
 * Static helpers used across the app: decimal arithmetic on doubles, Base64 and MD5 text encoding,
 * file reading, writing and deletion, SharedPreferences access, EventBus registration guards,
 * device, locale and network queries, and counting routines over byte arrays and a QR encoder
 * ByteMatrix. Most methods stand alone. The default BigDecimal wrappers feed into the
 * four-argument add, subtract, multiply and divide methods, writeFile depends on getOrCreateFile,
 * and error paths go through stackTraceToString or rethrowFatal. The only shared mutable state is
 * the isInstantApp cache, whose two fields are read and written under the class lock by that
 * synchronized method.
 */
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

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import app.core.BaseApplication;
import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import app.ui.BeanSubscriber;
import app.ui.ResultCallback;
import app.util.ActivityStack;

import app.core.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;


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

public final class AppUtils {
    /**
     * Application context for which cachedIsInstantApp was last computed; isInstantApp compares it
     * by identity, so a different application context forces a fresh lookup.
     */
    public static Context cachedAppContext;
    /**
     * Null until isInstantApp has run, and reset to null at the start of each recomputation.
     */
    @Nullable
    public static Boolean cachedIsInstantApp;
    @SuppressLint("StaticFieldLeak")
    public static Context staticContext;

    /**
     * Rounding mode 4 is BigDecimal.ROUND_HALF_UP. Because roundDouble builds the BigDecimal from
     * Double.toString, 2.675 at scale 2 becomes 2.68, not the 2.67 that the binary value would
     * give.
     */
    public static double roundHalfUp(double d, int scale) {
        return roundDouble(d, scale, 4);
    }

    /**
     * With scale -1 the division is exact, which throws ArithmeticException for non-terminating
     * results such as 1/3. Any other scale rounds with the given mode. A zero divisor throws in
     * both branches.
     */
    public static BigDecimal divideDecimal(double d, double divisor, int scale, int roundingMode) {
        BigDecimal dividend = BigDecimal.valueOf(d);
        BigDecimal divisorDecimal = BigDecimal.valueOf(divisor);
        return scale == -1 ? dividend.divide(divisorDecimal) : dividend.divide(divisorDecimal, scale, roundingMode);
    }

    /**
     * Returns 32 lowercase hex characters, or null if MD5 is unavailable. The input bytes come
     * from the platform default charset.
     */
    public static String md5Hex(String str) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes());
            for (byte b : instance.digest()) {
                // Maps the signed byte to 0..255 and pads values below 16, so every byte yields
                // exactly two digits: -1 gives "ff" and 10 gives "0a".
                int value = b < 0 ? b + 256 : b;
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
     * Fast path for sources that are Callable scalars. It reads the single value, applies the
     * mapper, and either emits the mapped scalar directly or subscribes the observer to the mapped
     * source. A true result means the observer has already been served, including by an error or a
     * completion. A false result means the source was not a Callable and the caller must subscribe
     * normally.
     */
    public static <T, R> boolean subscribeMappedSource(ObservableSource<T> source, Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (source instanceof Callable) {
            Object call;
            try {
                call = ((Callable) source).call();
            } catch (Throwable th) {
                // Fatal JVM errors propagate instead of being delivered to the observer; all other
                // throwables become an onError signal.
                rethrowFatal(th);
                EmptyDisposable.error(th, observer);
                return true;
            }
            // A Callable source that yields null is treated as empty, so the observer only
            // receives completion.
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
            // A Callable mapped source holds at most one value. ScalarDisposable emits that value
            // and completes once run, after onSubscribe has been delivered.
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
     * Builds the full new content in name + ".tmp", then replaces the target by deleting it and
     * renaming the temp file over it. With append, the temp file first receives the target's
     * current bytes. The return value collects the text of any IOException and is empty when none
     * occurred. When sync is true, getFD().sync() forces the bytes to storage before the rename.
     */
    public static String writeFileAtomically(String dir, String name, String content, boolean append, boolean sync) {
        File file = new File(dir, FormatUtils.concatStrings(name, ".tmp"));
        StringBuilder builder = new StringBuilder();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            File existing = new File(dir, name);
            if (append && existing.isFile()) {
                // The temporary file starts with the target's current bytes so the rename keeps them.
                FileInputStream existingStream = new FileInputStream(existing);
                try {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = existingStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                } finally {
                    existingStream.close();
                }
            }
            byte[] bytes = content.getBytes();
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            if (sync) {
                fileOutputStream.getFD().sync();
            }
            fileOutputStream.close();
            // already closed; only a failed close is retried below
            fileOutputStream = null;
            // Without append the temp file must hold exactly the new bytes. With append it must
            // hold at least that many, since the old content precedes them.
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
            // Runs on every path, so a temp file left by a skipped rename or an exception is
            // removed.
            if (file.exists()) {
                file.delete();
            }
        }
        return builder.toString();
    }

    /**
     * Masks the signed 32-bit result to an unsigned range: -1.0 becomes -1 and then 4294967295,
     * while 3e9 becomes -1294967296 and then 3000000000.
     */
    public static long toUint32(double d) {
        return ((long) toInt32(d)) & 4294967295L;
    }

    /**
     * Encodes the UTF-8 bytes with flag 0 (Base64.DEFAULT), which wraps lines and ends the output
     * with a newline. Returns null on any exception.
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
     * True when the char needs more than 8 binary digits, meaning its value is 256 or above: 'é'
     * (233) gives false, U+0100 gives true.
     */
    public static boolean isWideChar(char c) {
        return Integer.toBinaryString(c).length() > 8;
    }

    /**
     * Checks the half-open range [from, to), clamped to the array, for any byte equal to 1. An
     * empty or inverted range returns true.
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
     * Same as hasNoOneBytes but down a single column, scanning rows from up to to. The column
     * index is not bounds-checked.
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
     * Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, and 2.4 gives 2.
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
     * Returns ordinal + 1 when ordinal is 0, 1 or 2, and 1 for any other input. For example, 1
     * gives 2 and 7 gives 1.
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
     * Returns ordinal + 1 for ordinals 0 through 5, and 1 for anything outside that range.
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
     * Truncates toward zero, then wraps into 32 bits. NaN, infinities and zero give 0.
     */
    public static int toInt32(double d) {
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d != 0.0d) {
            double sign = d > 0.0d ? 1 : -1;
            // The remainder keeps the sign of the dividend, and the long-to-int cast keeps the low
            // 32 bits. 4294967297.9 gives 1, and -3.7 gives -3.
            return (int) (long) (Math.floor(Math.abs(d)) * sign % 4.294967296E9);
        }
        return 0;
    }

    /**
     * Uses the view's window token. If the view is not attached, the token is null and no window
     * matches.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Delivers to subscribers registered on the default EventBus at the time of posting.
     */
    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Uses BigDecimal.valueOf, so rounding works on the shortest decimal string for the double
     * rather than on its exact binary value.
     */
    public static double roundDouble(double d, int scale, int roundingMode) {
        return BigDecimal.valueOf(d).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * Builds a language-country tag from the first preferred locale and keeps it only when the
     * language starts with zh, es or en. Everything else, such as "fr-FR", falls back to "in-ID".
     */
    public static String getSupportedLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String tag = locale.getLanguage() + "-" + locale.getCountry();
        return (tag.startsWith("zh") || tag.startsWith("es") || tag.startsWith("en")) ? tag : "in-ID";
    }

    /**
     * Compares loopers by identity. A thread without a looper has a null myLooper and therefore
     * also fails.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * True for null, zero-length text, empty arrays of any component type, empty collections and
     * maps, and the empty Android sparse containers. Any other non-null object counts as not
     * empty.
     */
    public static boolean isEmptyValue(Object obj) {
        return obj == null || ((obj instanceof CharSequence) && obj.toString().length() == 0) || (((obj instanceof String) && obj.toString().length() == 0) || ((obj.getClass().isArray() && Array.getLength(obj) == 0) || (((obj instanceof Collection) && ((Collection) obj).isEmpty()) || (((obj instanceof Map) && ((Map) obj).isEmpty()) || (((obj instanceof SparseArray) && ((SparseArray) obj).size() == 0) || (((obj instanceof SparseBooleanArray) && ((SparseBooleanArray) obj).size() == 0) || (((obj instanceof SparseIntArray) && ((SparseIntArray) obj).size() == 0) || (((obj instanceof LongSparseArray) && ((LongSparseArray) obj).size() == 0) || ((obj instanceof SparseLongArray) && ((SparseLongArray) obj).size() == 0)))))))));
    }

    /**
     * Reads four bytes starting at position, least significant first. The bytes {1, 0, 0, 0} give
     * 1 and {0, 0, 0, -128} give Integer.MIN_VALUE. position + 3 must be in range.
     */
    public static int readLittleEndianInt(byte[] bytes, int position) {
        return (bytes[position] & 255) | ((bytes[position + 1] & 255) << 8) | ((bytes[position + 2] & 255) << 16) | ((bytes[position + 3] & 255) << 24);
    }

    /**
     * Scale -1 keeps the exact product. Otherwise the product is rescaled with the given rounding
     * mode.
     */
    public static BigDecimal multiplyDecimal(double d, double factor, int scale, int roundingMode) {
        BigDecimal left = BigDecimal.valueOf(d);
        BigDecimal right = BigDecimal.valueOf(factor);
        return scale == -1 ? left.multiply(right) : left.multiply(right).setScale(scale, roundingMode);
    }

    /**
     * Reads the entire file as UTF-8 in 4096-char blocks. An empty path, a missing path, a
     * directory or a zero-length file each throws IOException before any read. Errors while
     * closing are swallowed.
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
            // On a read failure both streams are closed before the original throwable is rethrown,
            // so the caller sees the read error rather than a close error.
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
     * When online, subscribes on the io scheduler and delivers on the main thread through
     * BeanSubscriber. When offline, the observable is never subscribed and the callback fails at
     * once with the localized disconnect message, which needs a current context from
     * ActivityStack.
     */
    public static <T extends Bean> void loadWithConnectionCheck(Observable<T> observable, ResultCallback<T> resultCallback) {
        if (isNetworkConnected(BaseApplication.appContext)) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BeanSubscriber(resultCallback));
        } else {
            resultCallback.onFail(new Throwable(ActivityStack.getCurrentContext().getString(com.dramelio.recopos.R.string.ERR_INTERNET_DISCONNECTED)));
        }
    }

    /**
     * A null context, no active network, or missing capabilities all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    networkCapabilities.hasCapability(16);
                    networkCapabilities.hasCapability(12);
                    // From API 23 the result is whether the active network has capability 12,
                    // NetworkCapabilities.NET_CAPABILITY_INTERNET; older devices use
                    // NetworkInfo.isConnected instead.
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

    /**
     * From API 24 the file is exposed through a FileProvider with authority packageName +
     * ".fileProvider", and read access is granted to the installer. That provider must be declared
     * for getUriForFile to succeed. NEW_TASK allows a non-activity context to start the installer.
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Counts the digits after the point in Double.toString: 1.25 gives 2, and a whole number such
     * as 3.0 gives 1.
     */
    public static int countDecimalPlaces(double d) {
        return countFractionDigits(String.valueOf(d));
    }

    /**
     * Throws with the operation name, expected count and actual size unless the list has exactly
     * count elements.
     */
    public static void checkExactArgs(String name, int count, List list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", new Object[]{name, Integer.valueOf(count), Integer.valueOf(list.size())}));
        }
    }

    /**
     * Decodes with flag 0, then builds the string with the platform default charset. Malformed
     * input throws inside Base64.decode and results in null.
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
     * Sticky events stay stored on the default EventBus and are delivered to subscribers that
     * register later.
     */
    public static void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Decodes once, removes padding.length() characters at evenly spaced positions, then decodes
     * the remainder again. Only the length of padding matters, not its characters. Returns null if
     * either decode fails or an index goes out of range.
     */
    public static String stripPaddingAndDecode(String str, String padding) {
        try {
            String decoded = base64Decode(str);
            if (decoded != null) {
                StringBuilder builder = new StringBuilder(decoded);
                // The spacing between removed characters. With a decoded length of 12 and a
                // padding length of 2, step is ceil(10 / 2) = 5.
                int step = (int) Math.ceil((((double) builder.length()) - padding.length()) / padding.length());
                for (int i = 0; i < padding.length(); i++) {
                    // Each earlier deletion shifts later characters left by one, so subtracting i
                    // targets original positions 0, step, 2*step, and so on. With step 5 the
                    // second removal is at index 4, which is original index 5.
                    builder.deleteCharAt((step * i) - i);
                }
                return base64Decode(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Throws when the list has fewer than count elements; longer lists pass.
     */
    public static void checkMinArgs(String name, int count, List list) {
        if (list.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", new Object[]{name, Integer.valueOf(count), Integer.valueOf(list.size())}));
        }
    }

    /**
     * Throws when the list has more than count elements; shorter lists pass.
     */
    public static void checkMaxArgs(String name, int count, List list) {
        if (list.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", new Object[]{name, Integer.valueOf(count), Integer.valueOf(list.size())}));
        }
    }

    /**
     * Euclidean distance computed in int arithmetic before the square root: (0,0) to (3,4) gives
     * 5.0.
     */
    public static float intDistance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        return (float) Math.sqrt((double) ((dy * dy) + (dx * dx)));
    }

    /**
     * Ranks a width sequence among all sequences with the same element count and total width. For
     * each element except the last, it adds up the completions available for every smaller width
     * that element could have taken. Completions with a later element wider than maxWidth are
     * excluded. When noNarrow is set, completions where no element has width 1 are excluded too.
     * For example, with {2,1}, maxWidth 5 and noNarrow false, the value is 1, while {1,2} gives 0.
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
            if (index >= last) {
                return value;
            }
            // The bit for this element stays in narrowMask only while the element is being tried
            // at width 1. It is cleared after the first inner pass, so a bit that survives the
            // loop marks an element whose actual width was 1.
            int bit = 1 << index;
            narrowMask |= bit;
            int width = 1;
            while (width < widths[index]) {
                int rest = remaining - width;
                int left = elements - index;
                int slots = left - 2;
                // Counts the ways to split rest into left - 1 positive widths; for example,
                // binomial(3, 1) = 3 ways to split 4 into two parts.
                int combinations = binomial(rest - 1, slots);
                // narrowMask is zero only when this element is above width 1 and no earlier
                // element had width 1. In that case it subtracts the splits where every remaining
                // width is at least 2, leaving only completions that include a narrow element.
                if (noNarrow && narrowMask == 0) {
                    int leftMinusOne = left - 1;
                    if (rest - leftMinusOne >= leftMinusOne) {
                        combinations -= binomial(rest - left, slots);
                    }
                }
                // With two or more elements still to place, each widest value above maxWidth is
                // counted over the other elements and multiplied by the positions it could occupy.
                // With one element left, it alone takes rest, so a single completion is dropped
                // when rest exceeds maxWidth.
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
                // On exit from the inner loop, width equals the element's actual width, which is
                // then removed from the remaining total.
                narrowMask &= ~bit;
            }
            remaining -= width;
            index++;
        }
    }

    /**
     * Accepts exactly four all-digit parts, each between 0 and 255. The 7 to 15 length bound
     * limits each part to at most 9 digits, so parseInt cannot overflow, and the digit-only check
     * rules out signs.
     */
    public static boolean isValidIpv4(String str) {
        if (str.length() >= 7 && str.length() <= 15) {
            String[] parts = str.split("\\.");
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

    /**
     * Empties the whole preference file of that name. apply() writes to disk asynchronously, while
     * the in-memory values clear at once.
     */
    public static void clearSharedPrefs(Context context, String name) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.clear();
        edit.apply();
    }

    /**
     * String.valueOf turns a null second argument into "null" for both the size hint and the
     * result, giving "a:null". A null first argument throws.
     */
    public static String joinWithColon(String str, String str2) {
        int length = str.length();
        int length2 = String.valueOf(str2).length();
        return new StringBuilder(length + 1 + length2).append(str).append(":").append(str2).toString();
    }

    /**
     * Produces "a:b:c", with null second or third arguments written as "null". The builder is
     * presized from all three lengths plus the two colons.
     */
    public static String joinWithColons(String str, String str2, String str3) {
        int length = str.length();
        int length2 = String.valueOf(str2).length();
        int length3 = String.valueOf(str3).length();
        StringBuilder builder = new StringBuilder(length + 2 + length2 + length3);
        FormatUtils.appendAll(builder, str, ":", str2, ":");
        return builder.append(str3).toString();
    }

    /**
     * Computes n choose k by multiplying n down to the larger of k and n - k, dividing by 1, 2, 3
     * and so on along the way to keep intermediates small. For binomial(5, 2): 5/1 = 5, then 20/2
     * = 10, and the result is 10.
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
     * Signed bytes 0 to 127 are the 7-bit ASCII range.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * Adds with scale 2 and ROUND_HALF_UP, so 0.1 + 0.2 gives 0.30.
     */
    public static BigDecimal addDefault(double d, double addend) {
        return addDecimal(d, addend, 2, 4);
    }

    /**
     * Rounds up to a power of two: 5 gives 8, 8 gives 8 and 1 gives 1. For 0, the shift count 32
     * wraps to 0, so the result is also 1.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * False exactly for bytes 0x80 to 0xBF (signed -128 to -65), the UTF-8 continuation bytes.
     */
    public static boolean isNotTrailByte(byte b) {
        return b > -65;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmptyValue(obj);
    }

    /**
     * A missing or null entry yields defaultValue. A present value must be an instance of cls or a
     * subclass, or IllegalStateException names the key and both types.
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
     * Checks first because EventBus refuses to register the same subscriber twice.
     */
    public static void registerIfNotRegistered(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered = eventBus.isRegistered(subscriber);
        if (!registered) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Writes directly to the file from getOrCreateFile, so it joins dir and name with no separator
     * and dir must end with one. Returns true only after a successful write whose resulting length
     * fits the same rule as writeFileAtomically. Any failure, including a null file, returns
     * false.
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
     * State 1 (explicitly enabled) returns at once. State 2 (disabled) skips the manifest check
     * and is enabled directly. For any other state, such as default, the component is left alone
     * only if its manifest entry is found and enabled.
     */
    public static void enableComponentIfNeeded(PackageManager packageManager, ComponentName componentName, int flags) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting != 2) {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                // Flag 512 is MATCH_DISABLED_COMPONENTS, so a component disabled in the manifest
                // still appears in the lists and is found.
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
            // Sets state 1, enabled, with flag 1 (DONT_KILL_APP) so the app process is not
            // restarted.
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
        }
    }

    /**
     * The preference file name is also the key. An absent value gives 0.
     */
    public static int getSharedInt(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(name, 0);
    }

    /**
     * Adds 0.5 before truncating to round positive results: 10dp at density 2.75 gives 27.5 + 0.5,
     * so 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }


    /**
     * Scale -1 keeps the exact sum. Otherwise the sum is rescaled with the given rounding mode.
     */
    public static BigDecimal addDecimal(double d, double addend, int scale, int roundingMode) {
        BigDecimal left = BigDecimal.valueOf(d);
        BigDecimal right = BigDecimal.valueOf(addend);
        return scale == -1 ? left.add(right) : left.add(right).setScale(scale, roundingMode);
    }

    /**
     * Returns the number of characters after the first dot, or 0 without one: "12.500" gives 3.
     */
    public static int countFractionDigits(String str) {
        int indexOf = str.indexOf(".");
        if (indexOf == -1) {
            return 0;
        }
        return (str.length() - indexOf) - 1;
    }

    /**
     * obj must be both a ViewModelStoreOwner and a LifecycleOwner, or a cast throws. entity, owner
     * and a fresh repository are assigned on every call, even when the provider returns an
     * existing ViewModel.
     */
    public static <T extends BaseViewModel> T getViewModel(Object obj, Class<T> cls) {
        BaseViewModel model = new ViewModelProvider((ViewModelStoreOwner) obj).get(cls);
        model.entity = obj;
        model.owner = (LifecycleOwner) obj;
        model.model = model.createRepository();
        return (T) model;
    }

    /**
     * Float version of intDistance: (1,1) to (4,5) gives 5.0.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt((double) ((dy * dy) + (dx * dx)));
    }

    /**
     * Subtracts with scale 2 and ROUND_HALF_UP through subtractWithScale.
     */
    public static BigDecimal subtractDefault(double d, double subtrahend) {
        return subtractWithScale(d, subtrahend, 2);
    }

    /**
     * Checks first so that unregistering a subscriber that was never registered does nothing.
     */
    public static void unregisterIfRegistered(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered = eventBus.isRegistered(subscriber);
        if (registered) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Reads Build.MODEL reflectively and returns "" if the lookup throws.
     */
    public static String getDeviceModel() {
        String model;
        try {
            model = (String) Class.forName("android.os.Build").getField("MODEL").get(null);
        } catch (Exception e) {
            e.printStackTrace();
            model = "";
        }
        return model;
    }

    /**
     * Writes value under a key equal to the file name, the pair that getSharedInt reads back.
     */
    public static void setLocalSharedInt(Context context, String name, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putInt(name, value);
        edit.apply();
    }

    /**
     * Reads the serial property through the hidden SystemProperties.get(String); the receiver
     * argument is ignored because the method is static. Some device models replace the result with
     * a model-specific property. Any exception keeps whatever was read last, which starts as "".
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

    /**
     * Same file-as-key scheme as getSharedInt; an absent value gives "".
     */
    public static String getSharedString(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, "");
    }

    /**
     * Removes only the key named like the file, leaving other keys intact.
     */
    public static void removeSharedPref(Context context, String name) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.remove(name);
        edit.apply();
    }

    /**
     * Null-safe equality: two nulls are equal, while null against a non-null value is not.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Fixes the rounding mode at 4, ROUND_HALF_UP.
     */
    public static BigDecimal subtractWithScale(double d, double subtrahend, int scale) {
        return subtractDecimal(d, subtrahend, scale, 4);
    }

    public static BigDecimal subtractDecimal(double d, double subtrahend, int scale, int roundingMode) {
        BigDecimal left = BigDecimal.valueOf(d);
        BigDecimal right = BigDecimal.valueOf(subtrahend);
        return scale == -1 ? left.subtract(right) : left.subtract(right).setScale(scale, roundingMode);
    }

    /**
     * Same logic as objectsEqual.
     */
    public static boolean objectsEqualAlt(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Caches the answer per application context. From API 26 it asks
     * PackageManager.isInstantApp(); below that it is true only if the instant-apps runtime class
     * can be loaded. Being synchronized keeps the two cache fields consistent between threads.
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
        // Clearing first means a failure below leaves no stale answer paired with an old context.
        AppUtils.cachedIsInstantApp = null;
        if (isOreoOrLater()) {
            AppUtils.cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                AppUtils.cachedIsInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                AppUtils.cachedIsInstantApp = Boolean.FALSE;
            }
        }
        // Stored only after a result is set, so the identity check at the top pairs the right
        // answer with its context.
        AppUtils.cachedAppContext = applicationContext;
        return AppUtils.cachedIsInstantApp;
    }

    /**
     * Reads eight bytes starting at position, least significant first. Each byte is masked to
     * 0..255 before shifting, so sign bits do not spread. position + 7 must be in range.
     */
    public static long readLittleEndianLong(byte[] bytes, int position) {
        long low = (((long) bytes[position]) & 255) | ((((long) bytes[position + 1]) & 255) << 8) | ((((long) bytes[position + 2]) & 255) << 16) | ((((long) bytes[position + 3]) & 255) << 24) | ((((long) bytes[position + 4]) & 255) << 32) | ((((long) bytes[position + 5]) & 255) << 40) | ((((long) bytes[position + 6]) & 255) << 48);
        return ((255 & ((long) bytes[position + 7])) << 56) | low;
    }

    @ChecksSdkIntAtLeast(api = 26)
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static BigDecimal multiplyDefault(double d, double factor) {
        return multiplyDecimal(d, factor, 2, 4);
    }

    /**
     * Stores under the fixed key "value": Double and Long keep their types, while anything else,
     * including Integer, is stored as its toString().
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
     * Normalizes three spellings of one Build.BRAND value to a single form. A device whose
     * DeviceInfo model matches one of the listed model names gets a fixed brand string. Every
     * other device returns Build.BRAND unchanged.
     */
    public static String getDeviceBrandName() {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        Objects.requireNonNull(deviceInfo);
        String brand = Build.BRAND;
        if (brand.equals("yimin") || brand.equals("YiMin") || brand.equals("yiMin")) {
            return "YiMin";
        }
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
     * With a message, returns the message, a newline, then the full stack trace; without one, the
     * stack trace alone.
     */
    public static String stackTraceToString(Throwable throwable) {
        String message = throwable.getMessage();
        return FormatUtils.concatThreeStrings("", "\n",
                message != null ? FormatUtils.newBuilderTwo(message, "\n").append(Log.getStackTraceString(throwable)).toString() : Log.getStackTraceString(throwable));
    }

    /**
     * NaN gives 0.0. Infinities and zero come back unchanged, and every other value is truncated
     * toward zero, so -2.7 gives -2.0.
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

    /**
     * Same language-country tag as getSupportedLocale, with no fallback: a locale without a
     * country gives a tag ending in "-".
     */
    public static String getLocaleTag() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Removes an optional "_digits" suffix and the extension, then maps file names to split names.
     * "base-en_12.apk" gives "config.en", "feature-xhdpi.apk" gives "feature.config.xhdpi", and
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
     * Scales so the longer side equals maxSize and keeps the aspect ratio: 400x200 with maxSize
     * 100 gives 100x50, and 200x400 gives 50x100. A null bitmap or a maxSize of 0 or less gives
     * null.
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
     * Creates dir if needed and returns the file, creating it empty when absent. Returns null for
     * null arguments, when the directory or file cannot be created, or on IOException.
     */
    public static File getOrCreateFile(String dir, String name) {
        if (dir != null && name != null) {
            try {
                File directory = new File(dir);
                if (directory.exists() || directory.mkdirs()) {
                    // The path is dir + name by plain concatenation, so dir needs a trailing
                    // separator for the file to end up inside it.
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
        SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putString(name, value);
        edit.apply();
    }

    /**
     * Deletes children depth-first, then the directory itself only if every child was removed. A
     * missing path, or anything that is neither a file nor a directory, returns false.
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

    /**
     * Same null-safe equality as objectsEqual.
     */
    public static boolean safeEquals(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Divides with scale 2 and ROUND_HALF_UP, so 10 / 3 gives 3.33.
     */
    public static BigDecimal divideDefault(double d, double divisor) {
        return divideWithScale(d, divisor, 2);
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError; any other throwable returns
     * normally for the caller to report.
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

    public static BigDecimal divideWithScale(double d, double divisor, int scale) {
        return divideDecimal(d, divisor, scale, 4);
    }

    /**
     * Goes through Double.toString, so 0.1 gives "0.1" and 1e10 gives "10000000000" with no
     * exponent.
     */
    public static String toPlainString(double d) {
        return BigDecimal.valueOf(d).toPlainString();
    }

    /**
     * Scans each row (horizontal) or column and, for every run of five or more equal cells, adds 3
     * plus the run length beyond five: a run of 7 adds 5. previous starts at -1 so the first cell
     * always starts a new run.
     */
    public static int countRunPenalty(ByteMatrix matrix, boolean horizontal) {
        int outer = horizontal ? matrix.getHeight() : matrix.getWidth();
        int inner = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        int penalty = 0;
        for (int i = 0; i < outer; i++) {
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
            // A run that reaches the end of a row or column is scored here, since no cell change
            // follows it.
            if (run >= 5) {
                run -= 5;
                penalty = run + 3 + penalty;
            }
        }
        return penalty;
    }

    /**
     * Copies exactly copyLength bytes from the patch stream to output in chunks of at most 16384,
     * so buffer must hold at least min(copyLength, 16384) bytes. It throws IOException for a
     * negative length, a length over maxOutput, or a stream that ends early.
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
    }}
