package app.business

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.check.util.AppUtils
import app.core.BaseApplication
import app.ui2.ViewDialog
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumber
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * App-wide helpers: resources of the application context, the order and table number counters,
 * table migration, and small dialog and click helpers.
 */
object AppHelper {

    private val context: Context get() = BaseApplication.appContext

    @JvmStatic
    fun getStringById(id: Int): String = context.getString(id)

    /** The string in the given language ("es", "en", ...), whatever the device language is. */
    @JvmStatic
    fun getLocalizedString(language: String, id: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(language))
        return context.createConfigurationContext(config).getString(id)
    }

    @JvmStatic
    fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    @JvmStatic
    fun getDrawableById(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDimensionOffset(id: Int): Int = context.resources.getDimensionPixelOffset(id)

    @JvmStatic
    fun getDimensionSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun showToast(id: Int) = id.showToast()

    // region order and table numbers
    // A number drawn with nextOrderNumber / nextTableOrderNumber is held here until
    // restoreOrderNumber / saveCachedOrderTable stores the counter, so several numbers can be
    // drawn before one store. The master hands out the numbers; other devices keep its counter.
    private var pendingNumber: OrderNumber? = null
    private var pendingTable: OrderTable? = null

    /** Next order serial, zero-padded to the width of max (max 9999, num 42 gives "0042"). */
    @JvmStatic
    @Synchronized
    fun nextOrderNumber(): String {
        val number = pendingNumber ?: loadOrderNumber()
        pendingNumber = number
        step(number.num, number.min, number.max, number.resetTime) { num, resetTime ->
            number.num = num
            if (resetTime != null) number.resetTime = resetTime
        }
        return pad(number.num, number.max)
    }

    /** Stores the order counter, with any numbers drawn since the last store, and returns it. */
    @JvmStatic
    @Synchronized
    fun restoreOrderNumber(): OrderNumber {
        val number = pendingNumber ?: loadOrderNumber()
        BaseDao.insert(BaseDao.getDaoSession().orderNumberDao, number)
        pendingNumber = null
        return number
    }

    /** Next table (plate) number: the prefix and the padded counter, e.g. "A007". */
    @JvmStatic
    @Synchronized
    fun nextTableOrderNumber(): String {
        val table = getOrCreateOrderTable()
        pendingTable = table
        step(table.num, table.min, table.max, table.resetTime) { num, resetTime ->
            table.num = num
            if (resetTime != null) table.resetTime = resetTime
        }
        return table.prefix + pad(table.num, table.max)
    }

    /** Stores the table counter, with any numbers drawn since the last store, and returns it. */
    @JvmStatic
    @Synchronized
    fun saveCachedOrderTable(): OrderTable {
        val table = getOrCreateOrderTable()
        BaseDao.insert(BaseDao.getDaoSession().orderTableDao, table)
        pendingTable = null
        return table
    }

    /**
     * The table number setting with its current counter. The first time it is taken from the shop
     * (or starts at 1..9999 without prefix) and stored.
     */
    @JvmStatic
    @Synchronized
    fun getOrCreateOrderTable(): OrderTable {
        pendingTable?.let { return it }
        val dao = BaseDao.getDaoSession().orderTableDao
        dao.loadAll().firstOrNull()?.let { return it }
        val table = SessionState.getShop()?.orderTable?.clone()
            ?: OrderTable("order_table", false, "", 1, 9999, 0, Date())
        BaseDao.insert(dao, table)
        return table
    }

    /** Replaces the stored table number setting; numbers drawn but not stored are dropped. */
    @JvmStatic
    @Synchronized
    fun saveOrderTable(table: OrderTable) {
        val dao = BaseDao.getDaoSession().orderTableDao
        BaseDao.deleteAll(dao)
        BaseDao.insert(dao, table)
        pendingTable = null
    }

    private fun loadOrderNumber(): OrderNumber =
        BaseDao.getDaoSession().orderNumberDao.loadAll().firstOrNull()
            ?: OrderNumber("order_number", 1, 9999, 0, null)

    /**
     * One counter step. The counter starts again at min on the first number of a business day
     * (the last reset was before the shop's latest opening time) and after max; the reset time
     * is then renewed, else it is passed as null.
     */
    private inline fun step(num: Int, min: Int, max: Int, resetTime: Date?, set: (Int, Date?) -> Unit) {
        val now = Date()
        if (resetTime == null || resetTime.time < lastOpening(now) || num + 1 > max || num + 1 < min) {
            set(min, now)
        } else {
            set(num + 1, null)
        }
    }

    /** The latest shop opening (beginTime "HH:mm") at or before now. */
    private fun lastOpening(now: Date): Long {
        val begin = SessionState.getShop().beginTime.split(":")
        val calendar = Calendar.getInstance()
        calendar.time = now
        calendar.set(Calendar.HOUR_OF_DAY, begin[0].trim().toInt())
        calendar.set(Calendar.MINUTE, begin[1].trim().toInt())
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (calendar.timeInMillis > now.time) calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.timeInMillis
    }

    private fun pad(num: Int, max: Int): String = num.toString().padStart(max.toString().length, '0')
    // endregion

    /**
     * Rebuilds the DAO's table in the current schema and keeps its rows: columns that exist in
     * both are copied, new NOT NULL columns get 0 and other new columns NULL. A missing table is
     * just created.
     */
    @JvmStatic
    fun migrateTables(db: Database, daoClass: Class<out AbstractDao<*, *>>) {
        val config = DaoConfig(db, daoClass)
        val table = config.tablename
        val temp = table + "_TEMP"
        val oldColumns = HashSet<String>()
        db.rawQuery("PRAGMA table_info(\"$table\")", null).use { cursor ->
            while (cursor.moveToNext()) oldColumns.add(cursor.getString(cursor.getColumnIndex("name")))
        }
        if (oldColumns.isNotEmpty()) {
            db.execSQL("DROP TABLE IF EXISTS \"$temp\"")
            db.execSQL("ALTER TABLE \"$table\" RENAME TO \"$temp\"")
        }
        daoClass.getMethod("createTable", Database::class.java, Boolean::class.javaPrimitiveType).invoke(null, db, true)
        if (oldColumns.isEmpty()) return
        val columns = config.properties.joinToString(",") { "\"${it.columnName}\"" }
        val values = config.properties.joinToString(",") {
            when {
                it.columnName in oldColumns -> "\"${it.columnName}\""
                it.type.isPrimitive -> "0"
                else -> "NULL"
            }
        }
        db.execSQL("INSERT INTO \"$table\" ($columns) SELECT $values FROM \"$temp\"")
        db.execSQL("DROP TABLE \"$temp\"")
    }

    /** A centred notice with a title, a message and one button that closes it; it is shown. */
    @JvmStatic
    fun showCancelConfirmDialog(activity: Activity, title: String?, message: String?, button: String?): ViewDialog {
        val binding = DialogTipsCancelConfirmBinding.inflate(activity.layoutInflater)
        val dialog = ViewDialog(activity, binding.root, Gravity.CENTER)
        dialog.cancelOnTouchOutside = false
        dialog.applyConfig()
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnConfirm.visibility = View.GONE
        binding.btnCancel.text = button
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    @JvmStatic
    fun dismissDialog(dialog: ViewDialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    /** One listener for all the views; the action runs with the clicked view as receiver. */
    @JvmStatic
    fun setClickListener(vararg views: View, action: View.() -> Unit) {
        val listener = View.OnClickListener { it.action() }
        views.forEach { it.setOnClickListener(listener) }
    }

    @JvmStatic
    @JvmName("setClickListeners")
    fun setClickListener(views: Array<View>, action: View.() -> Unit) = setClickListener(*views, action = action)

    /** Order mode: 0 for here, 1 take out, 2 takeaway (delivery). */
    @JvmStatic
    fun getOptionLabel(context: Context, mode: Int): String = context.getString(
        when (mode) {
            1 -> R.string.order_mode_take_out
            2 -> R.string.order_mode_takeaway
            else -> R.string.order_mode_for_here
        }
    )

    /** Report filter label of an order type: 1 refunded, else completed. */
    @JvmStatic
    fun getStatusLabel(context: Context, orderType: Int): String =
        context.getString(if (orderType == 1) R.string.order_status_refunded else R.string.order_status_completed)

    /** Report list label of an order type: 1 refund, else normal. */
    @JvmStatic
    fun getOrderTypeName(context: Context, orderType: Int): String =
        context.getString(if (orderType == 1) R.string.order_type_refunded else R.string.order_type_normal)

    /** Tells the main screen that orders changed, so it uploads them. */
    @JvmStatic
    fun notifyOrderChanged() = AppUtils.postEvent("Order_Status_Change")
}
