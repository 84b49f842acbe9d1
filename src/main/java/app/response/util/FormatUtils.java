/*
 * Static helpers that build strings with String.format and StringBuilder, parse formatted numbers
 * back to double, mix hash codes, and wrap small calls to greenDAO queries, Retrofit, WorkManager,
 * data binding and AndServer mappings. Many methods take a message or name string and pass it to
 * Kotlin Intrinsics checks, which throw an exception carrying that text when the checked value is
 * null. Methods that take a StringBuilder append to the caller's builder in place, so whatever it
 * already holds stays at the front of the result. The methods share no state and may be called in
 * any order.
 */
package app.response.util;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.RequestBody;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoMaster;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.activity.VipStatementConsumeDetailsActivity;
import com.dramelio.recopos.mvvm.view.activity.VipStatementRechargeDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.melvitix.tool.bean.Bean;


import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.LongRef;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import retrofit2.Retrofit;
import kotlin.ResultKt;
import app.core.BaseApplication;

/**
 * 功能说明：字符串拼接、格式化等通用的辅助方法；
 */
public class FormatUtils {
    /**
     * Each check throws with its paired name when the value is null; the checks run in order, so
     * the first null value stops the rest.
     */
    public static void requireNonNullPairs(String value1, String name1, String value2, String name2, String value3, String name3) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
    }

    public static void formatToView(Object[] args, int count, String format, String message, TextView textView) {
        // Arrays.copyOf passes only the first count arguments to the format; a count above
        // args.length pads with nulls, which format as "null", and a negative count throws
        // NegativeArraySizeException.
        String string = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(string, message);
        textView.setText(string);
    }

    public static String formatChecked(Object[] args, int count, String format, String message) {
        // Trims args to count in the same way as formatToView, but returns the text instead of
        // showing it.
        String string = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }

    public static String appendTwoWrapped(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        // trimIndent strips the smallest common indent from every line and drops a blank first and
        // last line, e.g. "\n  a\n  b\n" becomes "a\nb".
        return StringsKt.trimIndent(stringBuilder.toString());
    }

    public static double parseFormattedWithBuilder(Object[] args, int count, Locale locale, String format, String message, StringBuilder stringBuilder, String suffix) {
        // The formatted text goes after whatever the builder already holds, then suffix, and the
        // whole builder is parsed; e.g. an empty builder, "%.1f" of 2.5 and suffix "0" give "2.50"
        // and 2.5. Earlier non-numeric content, or a locale that writes a comma decimal such as
        // Locale.GERMANY, makes parseDouble throw NumberFormatException.
        String string = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(string, message);
        stringBuilder.append(string);
        stringBuilder.append(suffix);
        return Double.parseDouble(stringBuilder.toString());
    }

    public static String formatCheckedLocale(Object[] args, int count, Locale locale, String format, String message) {
        String string = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }

    public static double parseFormattedDouble(Object[] args, int count, Locale locale, String format, String message) {
        // The locale decides the decimal separator, so only a locale that writes '.' gives
        // parsable text; e.g. Locale.US with "%.2f" and 3.14159 gives "3.14" and 3.14.
        String string = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(string, message);
        return Double.parseDouble(string);
    }

    public static double parseSubstringDouble(Object[] args, int count, Locale locale, String format, String message, int endOffset, String source, int start, String substringMessage) {
        String string = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(string, message);
        // Only the length of the formatted string is used here; the digits are cut from source,
        // from start to that length minus endOffset. E.g. formatted "3.14" (length 4), endOffset
        // 1, source "3.14" and start 0 give "3.1" and 3.1. An end past source's length or below
        // start throws StringIndexOutOfBoundsException.
        String part = source.substring(start, string.length() - endOffset);
        Intrinsics.checkNotNullExpressionValue(part, substringMessage);
        return Double.parseDouble(part);
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Ints are written in decimal, e.g. ("x", 3, "y", 4) gives "x3y4".
     */
    public static String concatStringWithTwoInts(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    /**
     * String concatenation turns non-string operands into text with String.valueOf, so a null
     * object, type, file, uri or fragment in these helpers appears as "null" instead of throwing.
     */
    public static String concatStringWithObject(String prefix, Object object) {
        return prefix + object;
    }

    public static String concatStringWithType(String prefix, Type type) {
        return prefix + type;
    }

    public static String concatStringWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringWithLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatStringWithFile(String prefix, File file, String suffix) {
        return prefix + file + suffix;
    }

    public static String concatStringWithUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatStringWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStringWithResourceAndChar(int resId, StringBuilder stringBuilder, char c) {
        // The resource text comes after the builder's current contents, so the result includes
        // anything appended to it earlier.
        stringBuilder.append(AppHelper.getStringById(resId));
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String concatStringObjectToString(String prefix, Object object) {
        StringBuilder stringBuilder = new StringBuilder();
        return (stringBuilder.append(prefix).append(object)).toString();
    }

    public static void appendWithChar(StringBuilder stringBuilder, String first, char separator, String second) {
        stringBuilder.append(first);
        stringBuilder.append(separator);
        stringBuilder.append(second);
    }

    public static int hashListMix(List list, int offset, int multiplier) {
        // Mixes as (offset + hash) * multiplier in int arithmetic, which wraps on overflow; e.g.
        // offset 31, hash 5 and multiplier 17 give 612. A null list throws NullPointerException.
        return (offset + list.hashCode()) * multiplier;
    }

    public static int hashStringMix(String string, int offset, int multiplier) {
        return (offset + string.hashCode()) * multiplier;
    }

    public static double divideDouble(double d, Double value) {
        // The result is whatever PosHelper.subtractDecimal returns for value first and d second,
        // turned into a primitive double.
        return PosHelper.subtractDecimal(value, d).doubleValue();
    }

    public static Double divideDoubleBoxed(double d, Double value) {
        // Same computation as divideDouble, autoboxed to Double.
        return PosHelper.subtractDecimal(value, d).doubleValue();
    }

    public static int hashDoubleMix(double d, int offset, int multiplier) {
        // Double.hashCode folds the 64 bits of d into an int, so 0.0 and -0.0 hash differently
        // before the mix.
        return (offset + Double.hashCode(d)) * multiplier;
    }

    public static int hashLongMix(long l, int offset, int multiplier) {
        // Long.hashCode XORs the high and low 32 bits, e.g. 5L hashes to 5, so offset 1 and
        // multiplier 3 give (1 + 5) * 3 = 18.
        return (offset + Long.hashCode(l)) * multiplier;
    }

    public static double roundedRatio(double dividend, double divisor, double base) {
        // dividend / divisor is plain double division, so a zero divisor gives Infinity or NaN
        // before multiplyHalfUp and roundAmount see it.
        return PosHelper.roundAmount(ExtUtilKt.multiplyHalfUp(base, dividend / divisor));
    }

    public static double roundedRatioPlus(double dividend, double divisor, double base, double extra) {
        // extra is added after rounding, so the sum itself is not rounded again.
        return PosHelper.roundAmount(ExtUtilKt.multiplyHalfUp(base, dividend / divisor)) + extra;
    }

    public static BigDecimal checkedDecimal(double d, BigDecimal bigDecimal, String message) {
        // subtractDecimal gets bigDecimal first and d second; a null result throws with message.
        BigDecimal result = PosHelper.subtractDecimal(bigDecimal, d);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static BigDecimal liveDataDecimal(MutableLiveData mutableLiveData, BigDecimal bigDecimal, String message) {
        // getValue gives the last value set; checkNotNull throws when the LiveData holds null,
        // before subtractDecimal runs.
        Object object = mutableLiveData.getValue();
        Intrinsics.checkNotNull(object);
        BigDecimal result = PosHelper.subtractDecimal(bigDecimal, object);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static Double powerScaled(double base, double exponent, double factor) {
        // E.g. base 10, exponent 2 and factor 0.5 give 50.0, boxed to Double.
        return Math.pow(base, exponent) * factor;
    }

    public static int dimenToPixels(Context context, int dimenRes) {
        // getDimension already applies display density, so rounding gives whole pixels, e.g. 10.6
        // px becomes 11.
        return Math.round(context.getResources().getDimension(dimenRes));
    }

    public static float linearMap(float f, float offset, float scale, float base) {
        // Shifts f by offset, scales it, then adds base; e.g. f 5, offset 1, scale 2 and base 3
        // give 11.
        return (f - offset) * scale + base;
    }

    public static double productTotal(Product product, double price, double extra) {
        // extra is added once after the multiplication, not per counted item.
        return product.getFinalCount() * price + extra;
    }

    public static StringBuilder newBuilderString(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(string);
    }

    public static StringBuilder newBuilderChar(char c) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(c);
    }

    public static StringBuilder newBuilderStringIntString(String first, int value, String second) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(first).append(value).append(second);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(first).append(second);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(first).append(second).append(third);
    }

    public static StringBuilder newBuilderFour(String first, String second, String third, String fourth, String fifth) {
        StringBuilder stringBuilder = new StringBuilder();
        // Appends five strings in argument order.
        return stringBuilder.append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder newBuilderFive(String first, int firstValue, String second, int secondValue, String third) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static String appendTwo(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    public static void appendAndExecSql(StringBuilder stringBuilder, String first, String second, Database database) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        // The whole builder, earlier content included, is run as one SQL statement.
        database.execSQL(stringBuilder.toString());
    }

    public static void appendToBuilder(StringBuilder stringBuilder, String first, String second, StringBuilder target) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        // The text ends up in both builders: stringBuilder keeps it and target receives
        // stringBuilder's full contents.
        target.append(stringBuilder.toString());
    }

    public static void appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    public static void appendTwoAndLong(StringBuilder stringBuilder, String first, String second, long value) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(value);
    }

    public static void appendAndExec(StringBuilder stringBuilder, String first, String second, String third, Database database) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        // As in appendAndExecSql, any earlier builder content becomes part of the executed
        // statement.
        database.execSQL(stringBuilder.toString());
    }

    public static void appendAndExecSingle(StringBuilder stringBuilder, String sql, Database database) {
        stringBuilder.append(sql);
        database.execSQL(stringBuilder.toString());
    }

    public static String appendFour(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        return stringBuilder.toString();
    }

    public static String appendIntString(StringBuilder stringBuilder, int value, String suffix) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String appendDoubleChar(StringBuilder stringBuilder, double d, char c) {
        // A double is written in Java's Double.toString form, e.g. 2.0 and '%' give "2.0%", not
        // "2%".
        stringBuilder.append(d);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendLongChar(StringBuilder stringBuilder, long l, char c) {
        stringBuilder.append(l);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendIntChar(StringBuilder stringBuilder, int value, char c) {
        stringBuilder.append(value);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendStringChar(StringBuilder stringBuilder, String string, char c) {
        stringBuilder.append(string);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendListChar(StringBuilder stringBuilder, List list, char c) {
        stringBuilder.append(list);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendClassNames(Class clazz, StringBuilder stringBuilder, String separator, String suffix) {
        // The simple name is written twice with separator between, e.g. class Foo, ":" and "."
        // give "Foo:Foo.".
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(separator);
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String appendConsumeTitle(VipStatementConsumeDetailsActivity vipStatementConsumeDetailsActivity, int resId, StringBuilder stringBuilder, char c) {
        // The title text is resolved through the activity's own getString, then c follows it.
        stringBuilder.append(vipStatementConsumeDetailsActivity.getString(resId));
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendRechargeTitle(VipStatementRechargeDetailsActivity vipStatementRechargeDetailsActivity, int resId, StringBuilder stringBuilder, char c) {
        stringBuilder.append(vipStatementRechargeDetailsActivity.getString(resId));
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Appends the string resource then c, e.g. "Birthday" and ':' give "Birthday:".
     */
    public static String appendStringResChar(int resId, StringBuilder stringBuilder, char c) {
        stringBuilder.append(AppHelper.getStringById(resId));
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // Same text as RecyclerView's package-private exceptionLabel().
        stringBuilder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        // Builder content before the label is kept; an unset adapter or layout manager prints as
        // "null".
        return stringBuilder.toString();
    }

    public static String appendBoolChar(StringBuilder stringBuilder, boolean flag, char c) {
        stringBuilder.append(flag);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static Object readJsonValue(RequestBody reader, String message, Class type) throws IOException {
        // string() reads the whole body as text, and an IOException from reading propagates; the
        // parsed type is left to JsonUtil.fromJson.
        String body = reader.string();
        Intrinsics.checkNotNullExpressionValue(body, message);
        return JsonUtil.fromJson(body, type);
    }

    public static Object getGson(Object result, String message, Class service) {
        // throwOnFailure rethrows the exception held by a failed Kotlin Result, so the service is
        // created only for a successful result.
        ResultKt.throwOnFailure(result);
        Retrofit retrofit = BaseApplication.getRetrofit();
        Intrinsics.checkNotNullExpressionValue(retrofit, message);
        // Retrofit's create builds a proxy that implements the service interface.
        return retrofit.create(service);
    }

    public static Object getGsonList(String message, Class service) {
        // Same as getGson without the Result check.
        Retrofit retrofit = BaseApplication.getRetrofit();
        Intrinsics.checkNotNullExpressionValue(retrofit, message);
        return retrofit.create(service);
    }

    public static ArrayList copyListChecked(List list, String message) {
        // Returns a new empty ArrayList; list is only checked for null and its items are not
        // copied.
        Intrinsics.checkNotNullExpressionValue(list, message);
        return new ArrayList();
    }

    public static ArrayList copyListRequired(List list, String message) {
        Intrinsics.checkNotNullParameter(list, message);
        return new ArrayList();
    }

    public static Object getOrEmptyList(LongSparseArray array, long key) {
        // A fresh empty ArrayList is made on every call as the default, and it is not stored in
        // array.
        return array.get(key, new ArrayList());
    }

    public static String specsId(String value, String message, Specs specs, String idMessage) {
        // value is only null-checked; the returned id comes from specs, and a null id throws with
        // idMessage.
        Intrinsics.checkNotNullExpressionValue(value, message);
        String id = specs.getId();
        Intrinsics.checkNotNullExpressionValue(id, idMessage);
        return id;
    }

    /**
     * mapping is changed in place: its path gets the two rules, and its method becomes a one-item
     * Method built from methodName through HttpMethod.reverse. The returned Addition is a freshly
     * constructed one.
     */
    public static Addition payRequest(String first, String second, Mapping mapping, String methodName) {
        Path path = new Path();
        path.addRule(first);
        path.addRule(second);
        mapping.setPath(path);
        Method method = new Method();
        method.getRuleList().add(HttpMethod.reverse(methodName));
        mapping.setMethod(method);
        return new Addition();
    }

    public static Path createStringList(String first, String second) {
        // Rules are added in order: first, then second.
        Path path = new Path();
        path.addRule(first);
        path.addRule(second);
        return path;
    }

    public static String encodeBeanMap(Map map, int code, String message) {
        Bean bean = PosHelper.wrapBean(map);
        // The code is set on the wrapped bean before it is serialized, so it appears in the JSON.
        bean.setCode(code);
        String json = JsonUtil.toJson(bean);
        Intrinsics.checkNotNullExpressionValue(json, message);
        return json;
    }

    public static WorkRequest buildWorkRequest(OneTimeWorkRequest.Builder builder, String message, String name) {
        // Both checks test the same built request, once with message and once with name.
        WorkRequest workRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(workRequest, message);
        Intrinsics.checkNotNullParameter(workRequest, name);
        return workRequest;
    }

    public static Iterator productIterator(OrderDto orderDto, String message) {
        Iterable iterable = orderDto.getProducts();
        Intrinsics.checkNotNullExpressionValue(iterable, message);
        return iterable.iterator();
    }

    public static Object lastItem(List list, int offset) {
        // offset counts back from the end: 1 gives the last item, e.g. size 3 and offset 1 read
        // index 2; offset 0, or one above the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }


    public static SpannableStringBuilder buildKeypadText(NumericKeypadView numericKeypadView, int spanCount, int rowCount, String text) {
        // spanCount and rowCount are set before updateItemHeight, which then gets the view's
        // current measured height; before the first measure that height is 0. The text is only
        // wrapped in a new builder.
        numericKeypadView.spanCount = spanCount;
        numericKeypadView.rowCount = rowCount;
        numericKeypadView.updateItemHeight(numericKeypadView.getMeasuredHeight());
        return new SpannableStringBuilder(text);
    }

    public static WhereCondition queryByRange(char open, String value, char close, Property property) {
        // char plus String concatenates, giving open + value + close, e.g. '%', "ab" and '%' give
        // "%ab%", a LIKE pattern matching "ab" anywhere.
        String pattern = open + value + close;
        return property.like(pattern);
    }

    public static List queryListWithArgs(QueryBuilder queryBuilder, String order, Property[] properties, String message) {
        // Only the exact string " DESC", with its leading space, sorts descending; any other
        // value, null included, sorts ascending.
        if (" DESC".equals(order)) {
            queryBuilder.orderDesc(properties);
        } else {
            queryBuilder.orderAsc(properties);
        }
        // list() runs the query built so far, with the ordering just added.
        List list = queryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(list, message);
        return list;
    }

    public static List queryList(Query query, int index, String value) {
        // forCurrentThread gives a Query instance for the calling thread, so the parameter is set
        // on that instance rather than on the shared one.
        Query delete = query.forCurrentThread();
        delete.setParameter(index, value);
        return delete.list();
    }

    public static LongRef createTextListener(TextView textView, String message) {
        // The view is only null-checked; a new LongRef holding 0 is returned for the caller to
        // keep state in.
        Intrinsics.checkNotNullExpressionValue(textView, message);
        return new LongRef();
    }

    public static LongRef createButtonListener(Button button, String message) {
        Intrinsics.checkNotNullExpressionValue(button, message);
        return new LongRef();
    }

    public static void setActivityTextColor(OrderSettlementActivity orderSettlementActivity, int colorRes, TextView textView) {
        // The color resource is resolved against the context returned by getActivity().
        textView.setTextColor(ContextCompat.getColor(orderSettlementActivity.getActivity(), colorRes));
    }

    public static void setResColor(TextView textView, String message, int colorRes, TextView checkedView, String checkedMessage) {
        // checkedView is only null-checked; the color is applied to textView.
        Intrinsics.checkNotNullExpressionValue(textView, message);
        int color = AppHelper.getColor(colorRes);
        Intrinsics.checkParameterIsNotNull(checkedView, checkedMessage);
        textView.setTextColor(color);
    }

    public static ViewDataBinding inflateBinding(ViewGroup viewGroup, int layoutId, ViewGroup parent, boolean attachToParent) {
        // The inflater comes from viewGroup's context, which need not be parent's; attachToParent
        // decides whether the inflated root is added to parent.
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, parent, attachToParent);
    }

    public static ViewDataBinding inflateBindingChecked(ViewGroup viewGroup, String name, int layoutId, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(viewGroup, name);
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, parent, attachToParent);
    }

    public static double addPaymentCount(DsPayment dsPayment, int count) {
        // The count is changed in place on dsPayment, and the method returns the payment's value,
        // not the new count.
        dsPayment.setCount(dsPayment.getCount() + count);
        return dsPayment.getValue();
    }

    public static void registerDaos(DaoMaster daoMaster, Class class1, Class class2, Class class3, Class class4) {
        // DAO classes are registered in argument order.
        daoMaster.registerDaoClass(class1);
        daoMaster.registerDaoClass(class2);
        daoMaster.registerDaoClass(class3);
        daoMaster.registerDaoClass(class4);
    }

    public static void putAllCodes(int value1, HashMap hashMap, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        // Each int is boxed to Integer; a repeated key keeps the later value, e.g. key1 equal to
        // key3 ends with value3.
        hashMap.put(key1, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4);
    }

    public static void enqueueWork(Context context, WorkRequest workRequest, String message) {
        // enqueue schedules the request; the Operation it returns is only null-checked, so
        // completion is not awaited.
        Intrinsics.checkNotNullExpressionValue(WorkManager.getInstance(context).enqueue(workRequest), message);
    }

    public static String appendStringWith(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
