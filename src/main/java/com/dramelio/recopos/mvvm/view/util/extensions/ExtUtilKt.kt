/*
 * Shared top-level helpers, compiled into one Java class so Java code can call them as static
 * methods. They cover thread pools and coroutine dispatchers, main-thread posting through
 * mainHandler, and toasts routed through postOnMainDelayed. They also cover decimal arithmetic and
 * parsing delegated to AppUtils, Gson-based copying, greenDAO IN/NOT IN conditions, and click
 * throttling. The pools and dispatchers are created when the class is first loaded and are never
 * shut down here, so they live for the whole process.
 */
@file:JvmName("ExtUtilKt")

package com.dramelio.recopos.mvvm.view.util.extensions

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.report.settlement.AppLogger
import app.util.JsonUtil
import app.util.ToastUtils
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.QueryBuilder
import org.greenrobot.greendao.query.WhereCondition

/**
 * 主线程 Handler。
 */
@JvmField
val mainHandler = Handler(Looper.getMainLooper())

/**
 * CPU 核心数，固定线程池与定时线程池的容量为核心数 + 1。
 */
private val coreCount = Runtime.getRuntime().availableProcessors()

/**
 * Sized from coreCount, so a 4-core device gets 5 worker threads; extra tasks queue until a thread
 * is free.
 */
private val fixedPool: ExecutorService = Executors.newFixedThreadPool(coreCount + 1)

/**
 * Starts threads on demand and reuses idle ones, so tasks from runOnCachedPool never queue behind
 * each other.
 */
private val cachedPool: ExecutorService = Executors.newCachedThreadPool()

/**
 * One worker runs tasks strictly in submission order; runOnSingleThread and singleDispatcher share
 * it, so work sent through either is serialized against the other.
 */
private val singlePool: ExecutorService = Executors.newSingleThreadExecutor()

/**
 * Same capacity rule as fixedPool, coreCount + 1 threads.
 */
private val scheduledPool: ScheduledExecutorService = Executors.newScheduledThreadPool(coreCount + 1)

/**
 * Each dispatcher runs coroutines on the pool it wraps, so they compete with plain Runnables sent
 * to that pool.
 */
private val fixedDispatcher = fixedPool.asCoroutineDispatcher()

private val cachedDispatcher = cachedPool.asCoroutineDispatcher()

/**
 * 基于单线程池的协程调度器。
 */
val singleDispatcher = singlePool.asCoroutineDispatcher()

private val scheduledDispatcher = scheduledPool.asCoroutineDispatcher()

/**
 * 格式化数值：整数不带小数；[scale] 为 -1 时原样输出，否则保留 [scale] 位并去掉末尾的 0 和小数点。
 */
@JvmOverloads
fun Double.formatDecimal(scale: Int = 2): String {
    // A remainder of zero means the value is whole, e.g. 3.0 becomes "3" with no decimals,
    // whatever scale is.
    if (this % 1.0 == 0.0) {
        return this.toInt().toString()
    }
    // With -1 the default Double text is kept, e.g. 1.25 gives "1.25".
    return if (scale == -1) {
        this.toString()
    } else {
        // Rounds to scale digits, then strips trailing zeros and a dangling dot when scale > 0:
        // 2.5 gives "2.50" then "2.5"; 1.999 gives "2.00", then "2.", then "2". Scale 0 skips the
        // stripping.
        String.format("%.${scale}f", this)
            .let { if (scale > 0) it.trimEnd('0').trimEnd('.') else it }
    }
}

/** 判断响应是否成功（code 为 0 或 200）。 */
val Bean<*>?.isSuccess: Boolean get() = this != null && arrayOf(0, 200).contains(this.code)

/**
 * 判断响应是否成功且携带数据。
 */
val Bean<*>?.isSuccessWithData: Boolean get() = isSuccess && this?.data != null

/**
 * 当响应码表示服务端异常时返回 true。
 */
val Bean<*>?.isServerError: Boolean get() = this != null && this.code == 500

/** 将数值转换为字符串。 */
val Double.toStringValue: String get() = AppUtils.toPlainString(this)

/** 判断对象是否非空。 */
val Any?.isNumericValue: Boolean get() = AppUtils.isNotEmpty(this)

/**
 * 使用默认的两位小数格式化。
 */
fun Double.formatFloat(): String = formatDecimal()

/**
 * 按 [scale] 位小数取舍。
 */
@JvmOverloads
fun Double.roundToScale(scale: Int, roundingMode: Int = 4): Double {
    // roundingMode is passed straight to AppUtils.roundDouble along with scale; this function adds
    // no logic of its own.
    return AppUtils.roundDouble(this, scale, roundingMode)
}

/**
 * 用 toString 拼接元素。
 */
fun <T> Iterable<T>.joinWith(separator: CharSequence): String =
    joinToString(separator, "", "", -1, "") { it.toString() }

/**
 * 将对象包装为单元素列表，为 null 时返回空列表。调用方会替换其中的元素(set)，所以列表可写。
 */
@JvmName("toList")
fun <T> T?.toSingleList(): List<T> = if (this != null) mutableListOf(this) else mutableListOf()

/**
 * 将对象包装为单元素可变列表，为 null 时返回空列表。
 */
fun <T> T?.toSingleMutableList(): MutableList<T> = if (this == null) ArrayList() else mutableListOf(this)

/**
 * 将对象包装为 ArrayList，为 null 时返回空列表。
 */
fun <T> T.asArrayList(): ArrayList<T> {
    // A fresh list each call, so callers may add to or modify it freely.
    val list = ArrayList<T>()
    // T is unbounded and may be a nullable type, so a null receiver yields an empty list instead
    // of [null].
    if (this != null) {
        list.add(this)
    }
    return list
}

/**
 * 在主线程重新分发当前值，触发观察者。
 */
fun <T> MutableLiveData<T>.refresh() {
    // On the main thread the value is set synchronously, re-notifying observers at once. Other
    // threads must use postValue, which delivers later on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        value = value
    } else {
        postValue(value)
    }
}

/**
 * 只接收一次数据的观察，回调后自动移除。
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // observeForever ignores lifecycles, so the wrapper stays registered until the first delivery.
    // If the LiveData already holds a value, that value is delivered immediately and counts as the
    // one call.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removes the anonymous wrapper, which is the object actually registered, not the
            // caller's observer.
            removeObserver(this)
        }
    })
}

/**
 * 注册 StartActivityForResult 回调。
 */
fun ComponentActivity.registerForResult(onResult: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // during construction or onCreate and keep the launcher.
        onResult.onActivityResult(it)
    }

/**
 * 注册 StartActivityForResult 回调。
 */
fun Fragment.registerForResult(onResult: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Same timing rule as the activity version: register before the fragment is started.
        onResult.onActivityResult(it)
    }

/**
 * 以 JSON 序列化再反序列化的方式复制对象。
 */
fun <T> T.deepCopy(typeToken: TypeToken<T>): T =
    JsonUtil.fromJsonType(JsonUtil.gson.toJson(this, typeToken.type), typeToken.type)

/**
 * 以 JSON 序列化再反序列化的方式复制列表。
 */
fun <T> deepCopyList(originalList: List<T>, clazz: Class<T>): List<T> {
    // T is erased at runtime, so the List<clazz> type is built explicitly to let Gson produce
    // elements of clazz rather than generic maps.
    val type: Type = TypeToken.getParameterized(List::class.java, clazz).type
    val json = JsonUtil.toJsonType(originalList, type)
    // The result is a new list of new objects, so edits to it never reach originalList.
    return JsonUtil.fromJsonType(json, type)
}

/**
 * 序列化为 JSON 字符串。
 */
fun <T> toJson(sample: T): String {
    val token = object : TypeToken<T>() {}
    return JsonUtil.gson.toJson(sample, token.type)
}

/**
 * 通过 Gson 从 JSON 字符串还原对象。
 */
fun <T> String.fromJson(typeToken: TypeToken<T>): T = JsonUtil.gson.fromJson(this, typeToken.type)

/**
 * 统一处理 Toast 的简单展示（自动在主线程）。
 */
@JvmOverloads
fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // With the default zero delay the toast shows inline on the main thread and is posted from any
    // other thread; the receiver string is the message.
    postOnMainDelayed {
        val context = BaseApplication.appContext
        ToastUtils.showToast(this, duration)
    }
}

/**
 * 以字符串资源展示 Toast（自动在主线程）。
 */
@JvmOverloads
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // The receiver Int is resolved as a string resource before showing, inside the main-thread
    // block.
    postOnMainDelayed {
        ToastUtils.showToast(BaseApplication.appContext.getString(this), duration)
    }
}

/**
 * Java-friendly entry point that forwards to String.showToast.
 */
@JvmOverloads
fun showMessage(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    msg.showToast(duration)
}

/**
 * 将列表复制为 ArrayList，便于原位修改。
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = if (isEmpty()) ArrayList() else ArrayList(this)

/**
 * 将 JSON 序列化过程包裹在 try-catch 中，失败时返回空字符串。
 */
fun <T> toJson2(sample: T): String {
    // Any serialization exception is printed and turned into an empty string, so callers cannot
    // tell a failure from an empty result.
    return try {
        toJson(sample)
    } catch (e: Exception) {
        // The empty string is the catch block's value and becomes the return value.
        e.printStackTrace(); ""
    }
}

/**
 * 点击节流：距上次点击超过 [delayMillis] 才触发，每次点击都会刷新上次点击时间。
 */
fun View.setThrottledClick(delayMillis: Long, onclick: (View) -> Unit) {
    // Captured by the listener, so each call keeps its own timestamp per view.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        // lastClickTime is refreshed even for ignored clicks. With delayMillis 500, clicks at 0,
        // 300, 700 and 1300 ms: 0 fires, 300 and 700 are dropped, and 1300 fires. Steady tapping
        // faster than the delay never fires again.
        if (now - lastClickTime > delayMillis) {
            onclick(view)
        }
        lastClickTime = now
    }
}

/**
 * 防重复点击：距上次触发超过 [interval] 才再次触发。
 */
@JvmOverloads
fun View.setSingleClickListener(interval: Long = -1, listener: (View) -> Unit) {
    // Unlike setThrottledClick, the time is only recorded when the listener actually runs.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // With the default interval of -1, the difference is always greater than -1, so every
        // click fires. With 1000, clicks at 0, 300 and 1001 ms fire, are dropped and fire.
        if (now - lastClickTime > interval) {
            lastClickTime = now
            // Passes the extension's receiver view, which is the clicked view.
            listener(this)
        }
    }
}

/**
 * 获取 View 的 checked 标记，未设置时为 false。
 */
fun View.getCheckedTag(): Boolean = (tag ?: false) as Boolean

/**
 * 设置 View 的 checked 标记。
 */
fun View.setCheckedTag(isChecked: Boolean) {
    // Stores a Boolean in the view's general tag, replacing any other tag. getCheckedTag casts the
    // tag, so a non-Boolean tag set elsewhere makes it throw ClassCastException.
    tag = isChecked
}

/**
 * 将光标移动到文本末尾。
 */
fun android.widget.EditText.moveCursorToEnd() {
    // Collapses the selection to a caret after the last character.
    setSelection(text.length)
}

/**
 * 在主线程执行；已在主线程且无延迟时直接执行。
 */
@JvmOverloads
fun <T> T.postOnMainDelayed(delayMillis: Long = 0, block: T.() -> Unit) {
    // Runs inline only when there is no delay and the caller is already on the main thread. A zero
    // delay from another thread is still posted, and any positive delay is always posted.
    if (delayMillis == 0L && Looper.myLooper() == Looper.getMainLooper()) {
        block(this)
    } else {
        mainHandler.postDelayed({ block(this) }, delayMillis)
    }
}


/**
 * 通过 Toast 在界面提示消息（自动在主线程）。
 */
@JvmOverloads
fun showToastResId(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Forwards the resource id to Int.showToast, so it resolves and shows on the main thread.
    resId.showToast(duration)
}


/**
 * 在单线程池中执行。
 */
fun <T> runOnSingleThread(input: T, block: (T) -> Unit) {
    // Tasks run in submission order on the shared single worker, and an exception in block ends
    // that task only.
    singlePool.execute { block(input) }
}

/**
 * 在缓存线程池中执行。
 */
fun <T> runOnCachedPool(input: T, block: (T) -> Unit) {
    // Runs on a pooled thread; no ordering between tasks.
    cachedPool.execute { block(input) }
}

/**
 * 提交列表副本，提交完成后执行回调。
 */
@JvmOverloads
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.submitListWithCallback(
    list: List<T>,
    callback: (() -> Unit)? = null
) {
    // A copy is submitted because ListAdapter ignores a resubmitted list that is the same
    // instance. Copying lets changes to the caller's list be diffed. The callback runs once the
    // new list is committed.
    submitList(list.toList()) { callback?.invoke() }
}

/**
 * 加法，默认保留两位小数，舍入模式默认为 4。
 */
@JvmOverloads
fun Double.addScaled(value: Double, scale: Int = 2, roundingMode: Int = 4): Double =
    AppUtils.addDecimal(this, value, scale, roundingMode).toDouble()

/**
 * 减法，默认保留两位小数，舍入模式默认为 4。
 */
@JvmOverloads
fun Double.subtractScaled(value: Double, scale: Int = 2, roundingMode: Int = 4): Double =
    AppUtils.subtractDecimal(this, value, scale, roundingMode).toDouble()

/**
 * 乘法，默认保留两位小数，舍入模式默认为 4。
 */
@JvmOverloads
@JvmName("multiply")
fun Double.multiplyScaled(other: Double, scale: Int = 2, roundingMode: Int = 4): Double =
    AppUtils.multiplyDecimal(this, other, scale, roundingMode).toDouble()

/**
 * 除法，默认保留两位小数，舍入模式默认为 4。
 */
@JvmOverloads
@JvmName("divide")
fun Double.divideScaled(other: Double, scale: Int = 2, roundingMode: Int = 4): Double =
    AppUtils.divideDecimal(this, other, scale, roundingMode).toDouble()

/**
 * 加法，小数位传 -1。
 */
@JvmName("add")
fun Double.addUnscaled(other: Double): Double = addScaled(other, -1)

/**
 * 加法，使用默认的两位小数。
 */
fun Double.addHalfUp(other: Double): Double = addScaled(other)

/**
 * 减法，使用默认的两位小数。
 */
fun Double.subtractHalfUp(other: Double): Double = subtractScaled(other)

/**
 * 减法，小数位传 -1。
 */
@JvmName("subtract")
fun Double.subtractUnscaled(other: Double): Double = subtractScaled(other, -1)

/**
 * 乘法，保留两位小数。
 */
fun Double.multiplyHalfUp(other: Double): Double = multiplyScaled(other, 2)

/**
 * 除法，保留两位小数。
 */
fun Double.divideHalfUp(other: Double): Double = divideScaled(other, 2)

/**
 * 解析为 Double，失败时返回 0。
 */
fun String.parseDouble(): Double = toDoubleOrNull() ?: 0.0

/** 去除首尾空白后非空时按 BigDecimal 解析，否则返回 0。 */
val String.parseDoubleOrZero: Double
    get() = when {
        // The trimmed text is parsed exactly as a BigDecimal: " 12.50 " gives 12.5. Blank text
        // gives 0.0, while non-numeric text like "abc" throws NumberFormatException instead of
        // returning 0.
        AppUtils.isNotEmpty(this.trim()) -> BigDecimal(this.trim()).toDouble()
        else -> 0.0
    }

/**
 * 乘法，指定小数位。
 */
fun Double.multiplyScaledOrderAmount(other: Double, scale: Int): Double =
    multiplyScaled(other, scale)

/**
 * 除法，指定小数位。
 */
fun Double.divideScaledOrderAmount(other: Double, scale: Int): Double =
    divideScaled(other, scale)

/**
 * 解析为 Int，失败时返回 0。
 */
fun String.parseIntOrZero(): Int = toIntOrNull() ?: 0

/**
 * 返回第一个元素，列表为空时返回默认值。
 */
@JvmName("firstOrDefault")
fun <T> List<T>.firstOrDefaultValue(default: T): T = firstOrNull() ?: default

/**
 * 将日历时间统一归零到当日 00:00。
 */
fun Calendar.truncateToDayStart(): Calendar {

    // HOUR_OF_DAY is used so afternoon times also reset to midnight. The receiver itself is
    // mutated and returned, so every holder of this Calendar sees the change.
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
    return this
}

/**
 * 构建 IN / NOT IN 条件，值按单引号转义，每 999 个值一组。
 */
private fun buildInCondition(
    isInType: Boolean,
    columnName: String,
    values: List<String>
): WhereCondition.StringCondition {
    // Values are split into groups of at most 999: 2500 values give groups starting at 0, 999 and
    // 1998 with sizes 999, 999 and 502. Quotes are doubled, so O'Neil becomes 'O''Neil'.
    val condition = mutableListOf<String>()
    (values.indices step 999).forEach { index ->
        condition += "$columnName ${if (isInType) " IN " else " NOT IN "} (${
            values.subList(
                index,
                minOf(index + 999, values.size)
            ).joinToString(",") { "'" + it.replace("'", "''") + "'" }
        })"
    }
    // IN groups are joined with OR, so a row matches if it is in any group; NOT IN groups use AND,
    // so it must be in none. The outer parentheses keep this intact when combined with other
    // conditions.
    return WhereCondition.StringCondition(
        condition.joinToString(
            if (isInType) " OR " else " AND ",
            " ( ",
            " ) "
        )
    )
}

/**
 * No empty check here: an empty list produces parentheses with nothing inside. whereIn guards
 * against that case.
 */
fun whereInCondition(columnName: String, values: List<String>): WhereCondition.StringCondition =
    buildInCondition(true, columnName, values)

/**
 * Same as whereInCondition, without the empty guard.
 */
fun whereNotInCondition(columnName: String, values: List<String>): WhereCondition.StringCondition =
    buildInCondition(false, columnName, values)

fun <T> QueryBuilder<T>.whereIn(
    columnName: String,
    values: List<String>
): QueryBuilder<T> {
    // A blank column or empty list adds no filter at all and returns the builder unchanged, so the
    // query is not narrowed to nothing.
    if (columnName.isNotBlank() && values.isNotEmpty()) {
        return where(whereInCondition(columnName, values))
    }
    return this
}


/**
 * Exclusion counterpart of whereIn, with the same guard.
 */
fun <T> QueryBuilder<T>.whereNotIn(
    columnName: String,
    values: List<String>
): QueryBuilder<T> {
    // An empty list excludes nothing, leaving the builder as it was.
    if (columnName.isNotBlank() && values.isNotEmpty()) {
        return where(whereNotInCondition(columnName, values))
    }
    return this
}

/**
 * 清空 DAO 缓存后创建查询。
 */
fun <T, K> AbstractDao<T, K>.queryBuilderDetached(): QueryBuilder<T> {
    // detachAll clears the DAO's entity cache, so rows from this query are read fresh rather than
    // reused from earlier loads.
    detachAll()
    return queryBuilder()
}

/**
 * 查找当前设备的默认硬件并交给 [print] 处理。
 */
fun findHardWare2Print(print: (HardwareDto) -> Unit) {
    // Runs in GlobalScope on an IO thread, so print is called off the main thread and the job is
    // not cancelled with any screen.
    GlobalScope.launch(Dispatchers.IO) {
        try {
            if (SessionState.hardwareList.size <= 0) return@launch
            SessionState.hardwareList.forEach {
                // Only entries flagged isDefault == 1 whose deviceId equals the shop's deviceId
                // match. print runs once per match, so it can run zero or several times.
                if (it.isDefault == 1 && SessionState.shop.deviceId == it.deviceId) {
                    print(it)
                }
            }
        } catch (e: Exception) {
            // Failures are only printed; the message expression below has no effect.
            e.printStackTrace()
            e.message
        }
    }

}

/** 限制只取一条，返回第一条或 null。 */
fun <T> QueryBuilder<T>.firstOrNull(): T? = run {
    // limit(1) changes the builder itself, so it stays limited if reused afterwards; an empty
    // result gives null.
    limit(1)
    list().getOrNull(0)
}

/**
 * dp 转 px。
 */
fun Int.dpToPx(): Int {
    // Scales by screen density, and toInt truncates: 10 at density 1.5 gives 15, while 3 at
    // density 1.75 gives 5.25 and then 5.
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        BaseApplication.appContext.resources.displayMetrics
    )
    return px.toInt()
}

/**
 * sp 转 px。
 */
fun Int.spToPx(): Int {
    // Scaled sizes also apply the user's font scale, so the result can differ from dpToPx for the
    // same number.
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
        BaseApplication.appContext.resources.displayMetrics
    )
    return px.toInt()
}

/** 判断对象是否为空（null、空串、空集合、空数组等，同 AppUtils.isEmptyValue）。 */
fun Any?.isEmptyValue(): Boolean = AppUtils.isEmptyValue(this)

/** 判断对象是否非空（同 AppUtils.isNotEmpty）。 */
fun Any?.isNotEmpty(): Boolean = AppUtils.isNotEmpty(this)

/** IO 线程上的协程上下文，未捕获的异常只记录日志。 */
val safeCoroutineContext: CoroutineContext = Dispatchers.IO + CoroutineExceptionHandler { _, e ->
    AppLogger.logErrorWithThrowable("coroutine failed: ", e)
}

/** 输入框每次文本变化后发出当前文本。 */
fun EditText.textFlow(): Flow<String> = callbackFlow {
    // Each collector installs its own watcher, and a null Editable is sent as an empty string.
    val watcher = doAfterTextChanged { trySend(it?.toString() ?: "") }
    // Keeps the flow open until the collector cancels, then detaches the watcher so the view does
    // not keep calling into a dead flow.
    awaitClose { removeTextChangedListener(watcher) }
}

/** True when any of the orders carries a QR (scan) payment, types 3 and 11. */
fun isContainQRPayment(orders: List<com.dramelio.recopos.mvvm.model.dao.dto.OrderDto>?): Boolean =
    orders.orEmpty().any { order -> order.payments.orEmpty().any { it.type == 3 || it.type == 11 } }
