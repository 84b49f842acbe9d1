/*
 * Gathers helpers for point-of-sale code: prices and labels from the product specs tree,
 * per-department material stock in a local database, payment lists taken from the shop session,
 * country-dependent number, currency and phone formatting, dialog and customer-display control,
 * and a length-prefixed Parcel field codec. Shared state sits in fields: productCache must be
 * filled by cacheProducts or cacheProductLists before getProductById and its callers find
 * anything, and the dialog and second-screen fields let a later dismiss or update reach what an
 * earlier show created. Parcel writers pair writeHeaderPlaceholder with finishWriteHeader, and
 * readers size each field with readSize.
 */
package app.bean.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.arch.core.util.Function
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogProgressBinding
import com.dramelio.recopos.databinding.DialogStandardBinding
import com.dramelio.recopos.databinding.PresentationSecondScreenBinding
import com.dramelio.recopos.mvvm.model.bean.order.Food
import com.dramelio.recopos.mvvm.model.bean.order.Group
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.bean.order.filterInvalidPaket
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel
import com.dramelio.recopos.mvvm.model.lan.ptop.PaymentDeviceMsg
import com.dramelio.recopos.mvvm.view.adapter.OrderingPayAppAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.divideScaled
import com.dramelio.recopos.mvvm.view.util.extensions.firstOrNull
import com.dramelio.recopos.mvvm.view.util.extensions.runOnSingleThread
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.melvitix.tool.bean.Bean
import com.melvitix.tool.receiver.NetworkStatusReceiver
import app.business.AppHelper
import app.business.SessionState
import app.vip.model.AvailableStockCalculator
import app.vip.model.ColdOrderSync
import app.vip.model.OrderRepository
import app.vip.model.SelloutUtils
import app.ui.helper.CancelAnimatorOnDismiss
import app.bean.dialog.StopDrawableOnDismiss
import app.model.setting.DiscountOption
import app.report.settlement.BillPrintUtil
import app.report.settlement.EnabledPaymentFilter
import app.report.settlement.GroupFoodsMapper
import app.report.settlement.OrderDtoContainer
import app.report.settlement.PaymentDepositPredicate
import app.report.settlement.PaymentEnabledPredicate
import app.report.settlement.PaymentNotType13Filter
import app.report.settlement.PaymentNotType6Predicate
import app.report.settlement.PaymentNotType7Predicate
import app.report.settlement.PaymentNotTypeFourFilter
import app.report.settlement.PaymentType14Filter
import app.report.settlement.PaymentTypeExcludeFilter
import app.report.settlement.PaymentTypeNot3Or11Filter
import app.report.settlement.PaymentTypeNot5Filter
import app.report.settlement.PaymentTypeToken
import app.report.settlement.ProductComparator
import app.report.settlement.SpecsListTypeToken
import app.util.listeners.ErrorLogCallback
import app.secondscreen.presentation.AnimationCancelListener
import app.secondscreen.presentation.OrderProductLoader
import app.secondscreen.presentation.SecondScreenPresentation
import app.mvvm.tasks.IntLiveDataSource
import app.check.util.AppUtils
import app.response.util.FormatUtils
import app.core.BaseApplication
import app.ui2.ViewDialog
import app.util.ActivityStack
import app.util.DateUtils
import app.util.DeviceUtils
import app.util.JsonUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Hashtable
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import java.util.zip.CRC32
import java.util.zip.CheckedOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@Suppress("UNCHECKED_CAST")
object PosHelper {

    /**
     * Builds readable "label:value" diagnostic lines for the receiver's network status, Wi-Fi,
     * Ethernet, mobile data and the embedded AndServer's state and address, in that fixed order;
     * nothing is cached, so each call queries the system again.
     */
    @JvmStatic
    fun getNetworkInfoList(): List<String> {
        val list: MutableList<String> = mutableListOf<String>()
        list.add("网络是否可用:${NetworkStatusReceiver.networkStatus != 0}")
        list.add("Wifi是否开启:${DeviceUtils.isWifiEnabled()}")
        list.add("Wifi:${DeviceUtils.getWifiName()}")
        list.add("Wifi地址:${DeviceUtils.getWifiAddress()}")
        list.add("是否插入网线:${DeviceUtils.isEthernetPlugged()}")
        list.add("有线地址:${DeviceUtils.getEthernetAddress()}")
        val connectivityManager =
            BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isCellularConnected = false
        // API 23 and up asks the active network's capabilities for a cellular transport; older
        // releases fall back to NetworkInfo and require a connected mobile-type network. With no
        // active network either way, isCellularConnected stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                isCellularConnected =
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                isCellularConnected =
                    networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_MOBILE
            }
        }
        list.add("使用数据网络:$isCellularConnected")
        val andServerModel: AndServerModel = AndServerModel.INSTANCE
        list.add("AndServer状态:${andServerModel.status.getStatus()}")
        list.add("AndServer地址:${andServerModel.addressWithPort}")
        return list
    }

    /**
     * Linear search that returns the first specs whose id equals specsId, so with duplicate ids
     * the earlier entry wins. A null list or no match gives null, and a null specsId matches a
     * specs whose id is also null, since Kotlin == treats two nulls as equal.
     */
    @JvmStatic
    fun findSpecsInList(specsList: List<Specs>?, specsId: String?): Specs? {
        if (specsList != null) {
            for (specs: Specs in specsList) {
                if (specs.id == specsId) {
                    return specs
                }
            }
        }
        return null
    }

    /**
     * Resolves each food of a group against its database product and attaches a copy of that
     * product whose specs list holds only the food's chosen specs. Foods whose productId has no
     * database row are left out of the result. For group type 1 every unit of quantity gives a
     * separate deep-copied Food, so a food with quantity 3 yields three entries; for other types
     * the original Food object is changed in place and added once, whatever its quantity.
     */
    @JvmStatic
    fun getGroupFoods(group: Group): MutableList<Food> {
        val list: MutableList<Food> = ArrayList()
        if (group.foods != null) {
            for (groupFood: Food in group.foods) {
                if (group.type == 1) {
                    // each unit of the quantity becomes its own copy, made from the previous one
                    var copyFood = groupFood
                    var i = 0
                    while (i < copyFood.quantity) {
                        copyFood = JsonUtil.deepCopyByClass(copyFood, Food::class.java)
                        val productDto = GreenDaoUtil.findProduct(copyFood.productId)
                        if (productDto != null) {
                            val copyProduct =
                                JsonUtil.deepCopyByClass(productDto, ProductDto::class.java)
                            val copyFoodSpecs = ArrayList<Specs>()
                            val specs: Specs? = findSpecsInList(copyProduct.specs, copyFood.specsId)
                            if (specs != null) {
                                val copySpecs = JsonUtil.deepCopyByClass(specs, Specs::class.java)
                                // Forcing isDefault to 1 makes getDefaultSpecs, sumSpecsPrices and
                                // the option-label helpers treat this single specs as the selected
                                // one when the product is later priced or printed.
                                copySpecs.isDefault = 1
                                copyFoodSpecs.add(copySpecs)
                            }
                            copyProduct.specs = copyFoodSpecs
                            copyFood.product = toProduct(copyProduct)
                            list.add(copyFood)
                        }
                        i++
                    }
                } else {
                    val productDto = GreenDaoUtil.findProduct(groupFood.productId)
                    if (productDto != null) {
                        val copyProduct = JsonUtil.deepCopyByClass(productDto, ProductDto::class.java)
                        val copyFoodSpecs = ArrayList<Specs>()
                        val specs: Specs? = findSpecsInList(copyProduct.specs, groupFood.specsId)
                        if (specs != null) {
                            val copySpecs = JsonUtil.deepCopyByClass(specs, Specs::class.java)
                            copySpecs.isDefault = 1
                            copyFoodSpecs.add(copySpecs)
                        }
                        copyProduct.specs = copyFoodSpecs
                        groupFood.product = toProduct(copyProduct)
                        list.add(groupFood)
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns the first specs flagged isDefault == 1; when none is flagged it falls back to the
     * first entry, and a null or empty list gives null. Example: flags [0, 1, 1] return the second
     * entry, flags [0, 0] return the first.
     */
    @JvmStatic
    fun getDefaultSpecs(specsList: List<Specs>?): Specs? {
        if (specsList != null) {
            for (specs: Specs in specsList) {
                if (specs.isDefault == 1) {
                    return specs
                }
            }
        }
        return if (AppUtils.isNotEmpty(specsList)) specsList!![0] else null
    }

    /**
     * Computes a line's unit price before discount. isGive 1 gives 0. Products outside categoryId
     * "0" with type 1 return price or originalPrice depending on isPriceIncludesTax and skip specs
     * entirely. Any other product sums its default specs and options via sumSpecsPrices and then
     * adds fluctuation. Example: default specs price 20000, one default option at 3000 chosen
     * twice, fluctuation 1000 gives 20000 + 6000 + 1000 = 27000.
     */
    @JvmStatic
    fun getProductTotalPrice(product: Product): Double {
        if (product.isGive == 1) {
            return 0.0
        } else {
            var first: Double
            // A categoryId "0" product is priced from its child products: it starts from its own
            // price plus fluctuation and folds every child through FormatUtils.productTotal twice,
            // once with the child's option prices and once with the child's fluctuation. Passing
            // the parent's "0" to sumSpecsPrices means the children's specs base prices are
            // skipped and only their default options count.
            if (product.categoryId == "0") {
                val basePrice = product.price + 0.0
                first = product.fluctuation + basePrice
                for (child: Product in product.products) {
                    val withSpecs = FormatUtils.productTotal(child,
                        sumSpecsPrices(child.specs, product.categoryId), first)
                    first = FormatUtils.productTotal(child, child.fluctuation, withSpecs)
                }
            } else {
                if (product.type == 1) {
                    return if (product.isPriceIncludesTax) product.price
                    else product.originalPrice
                }
                first = sumSpecsPrices(product.specs, product.categoryId)
            }
            // fluctuation is added here only on the other path, because the categoryId "0" path
            // already started from price plus fluctuation.
            return if (product.categoryId == "0") first else product.fluctuation + first
        }
    }

    /**
     * A positive revisionPrice overrides the computed price; zero or a negative value falls back
     * to getProductTotalPrice.
     */
    @JvmStatic
    fun getRevisionPriceOrTotal(product: Product): Double {
        return if (product.revisionPrice > 0.0) {
            product.revisionPrice
        } else {
            getProductTotalPrice(product)
        }
    }

    /**
     * Looks the specs up through productCache, so it returns null until cacheProducts or
     * cacheProductLists has run, and also when either id is null or nothing matches. The object
     * returned is the one held in the cached product's specs list.
     */
    @JvmStatic
    fun findSpecsById(productId: String?, specsId: String?): Specs? {
        if (productId != null && specsId != null) {
            val dto = getProductById(productId)
            if (dto != null) {
                for (specs in dto.specs) {
                    if (specs.id == specsId) {
                        return specs
                    }
                }
            }
        }
        return null
    }

    /**
     * Adds amount to the cached product's num, a negative amount taking stock away. Only the
     * object in productCache changes; nothing in this method writes to the database. If the result
     * would fall below zero the whole change is dropped rather than clamped: num 2 with amount -3
     * stays 2, while amount -2 gives 0.
     */
    @JvmStatic
    fun adjustProductNum(productId: String?, amount: Double) {
        if (productId != null) {
            val productDto = getProductById(productId)
            if (productDto != null) {
                val newNum = productDto.num + amount
                if (newNum >= 0.0) {
                    productDto.num = newNum
                }
            }
        }
    }

    /**
     * Applies the product's percentage discount to its revised or computed price. The discount
     * counts only when isDiscount is 1 and at least one of these holds: categoryId "0" with
     * isDiscountEnable 1, a default specs with isDiscountEnable 1, or type 1. Example: base 50000
     * with discountRate 20 gives 50000 * 80 / 100 = 40000. The result is not rounded here.
     */
    @JvmStatic
    fun getDiscountedPrice(product: Product): Double {
        val specs = getDefaultSpecs(product.specs)
        val basePrice =
            if (product.revisionPrice > 0.0) product.revisionPrice else getProductTotalPrice(product)

        return if ((product.categoryId == "0" && product.isDiscountEnable == 1 ||
                specs != null && specs.isDiscountEnable == 1 ||
                product.type == 1) && product.isDiscount == 1) {
            basePrice * (100 - product.discountRate) / 100.0
        } else {
            basePrice
        }
    }

    /**
     * Adds up the prices of the selected parts of a specs tree: each default specs contributes its
     * own price (skipped when categoryId is "0"), plus price times selectCount of each default
     * plain option (type 0) and of each default sub-option inside a type 1 option. Options of any
     * other type add nothing.
     */
    @JvmStatic
    fun sumSpecsPrices(specsList: List<Specs>?, categoryId: String): Double {
        var total = 0.0
        if (specsList != null) {
            for (specs in specsList) {
                if (specs.isDefault == 1) {
                    if (categoryId != "0") {
                        total += specs.price
                    }
                    if (specs.option != null && specs.option.isNotEmpty()) {
                        for (option in specs.option) {
                            if (option.type == 0) {
                                if (option.isDefault == 1) {
                                    total += option.price * option.selectCount
                                }
                            } else if (option.type == 1 &&
                                option.options != null && option.options.isNotEmpty()) {
                                for (subOption in option.options) {
                                    if (subOption.isDefault == 1) {
                                        total += subOption.price * subOption.selectCount
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The sum is rounded half-up to 2 decimals under isEsMx and to whole units otherwise, e.g.
        // 12500.5 becomes 12501. BigDecimal(total) takes the double's exact binary value, so a
        // figure printed as 2.675 is really just below it and rounds to 2.67 under isEsMx.
        return if (LanguageCountry.isEsMx()) {
            BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        } else {
            BigDecimal(total).setScale(0, BigDecimal.ROUND_HALF_UP).toDouble()
        }
    }

    /**
     * Flattens a specs' options into one list: plain options (type 0) go in as they are, and any
     * other option is replaced by all its nested options, default or not. Source order is kept;
     * when AppUtils.isNotEmpty rejects the option list the result is empty.
     */
    @JvmStatic
    fun flattenOptions(specs: Specs): List<Option> {
        val options: MutableList<Option> = mutableListOf<Option>()
        val optionList = specs.option
        if (AppUtils.isNotEmpty(optionList)) {
            for (option in optionList) {
                if (option.type == 0) {
                    options.add(option)
                } else {
                    val nestedOptions = option.options
                    if (AppUtils.isNotEmpty(nestedOptions)) {
                        options.addAll(nestedOptions)
                    }
                }
            }
        }
        return options
    }

    /**
     * Builds a label from displayName with a price and count suffix. Outside isEsMx: selectCount
     * above 1 with a price gives "Cheese(+5,000*2)", above 1 without a price "Cheese*2", count 1
     * with a price "Cheese(+5,000)", and otherwise just "Cheese". The price text comes from
     * formatPrice, so its decimals follow the rules in formatAmount.
     */
    @JvmStatic
    fun formatOptionDisplayName(option: Option): String {
        val builder = StringBuilder(option.displayName)
        if (option.selectCount > 1) {
            if (option.price > 0.0) {
                builder.append("(+")
                builder.append(formatPrice(option.price))
                builder.append("*")
                builder.append(option.selectCount)
                builder.append(")")
            } else {
                builder.append("*")
                builder.append(option.selectCount)
            }
        } else if (option.price > 0.0) {
            builder.append("(+")
            builder.append(formatPrice(option.price))
            builder.append(")")
        }
        return builder.toString()
    }

    /**
     * Same suffix rules as formatOptionDisplayName, starting from name instead of displayName.
     */
    @JvmStatic
    fun formatOptionName(option: Option): String {
        val builder = StringBuilder(option.name)
        if (option.selectCount > 1) {
            if (option.price > 0.0) {
                builder.append("(+")
                builder.append(formatPrice(option.price))
                builder.append("*")
                builder.append(option.selectCount)
                builder.append(")")
            } else {
                builder.append("*")
                builder.append(option.selectCount)
            }
        } else if (option.price > 0.0) {
            builder.append("(+")
            builder.append(formatPrice(option.price))
            builder.append(")")
        }
        return builder.toString()
    }

    /**
     * Collects formatted labels for the selected options, walking the tree the same way as
     * sumSpecsPrices: default specs only, default plain options, and default sub-options of type 1
     * options. getDefaultOptionPrices walks in the same order, so the i-th label and the i-th
     * price describe the same option.
     */
    @JvmStatic
    fun getDefaultOptionDisplayNames(specsList: List<Specs>?): List<String> {
        val result: MutableList<String> = ArrayList()
        if (specsList != null) {
            for (specs in specsList) {
                if (specs.isDefault == 1 && specs.option != null && specs.option.isNotEmpty()) {
                    for (option in specs.option) {
                        if (option.type == 0) {
                            if (option.isDefault == 1) {
                                result.add(formatOptionDisplayName(option))
                            }
                        } else if (option.type == 1 &&
                            option.options != null && option.options.isNotEmpty()) {
                            for (subOption in option.options) {
                                if (subOption.isDefault == 1) {
                                    result.add(formatOptionDisplayName(subOption))
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Same walk as getDefaultOptionDisplayNames, returning bare displayName values with no price
     * or count suffix.
     */
    @JvmStatic
    fun getDefaultOptionNames(specsList: List<Specs>?): List<String> {
        val result: MutableList<String> = ArrayList()
        if (specsList != null) {
            for (specs in specsList) {
                if (specs.isDefault == 1 && specs.option != null && specs.option.isNotEmpty()) {
                    for (option in specs.option) {
                        if (option.type == 0) {
                            if (option.isDefault == 1) {
                                result.add(option.displayName)
                            }
                        } else if (option.type == 1 &&
                            option.options != null && option.options.isNotEmpty()) {
                            for (subOption in option.options) {
                                if (subOption.isDefault == 1) {
                                    result.add(subOption.displayName)
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Same walk, returning name instead of displayName.
     */
    @JvmStatic
    fun getDefaultOptionRawNames(specsList: List<Specs>?): List<String> {
        val result: MutableList<String> = ArrayList()
        if (specsList != null) {
            for (specs in specsList) {
                if (specs.isDefault == 1 && specs.option != null && specs.option.isNotEmpty()) {
                    for (option in specs.option) {
                        if (option.type == 0) {
                            if (option.isDefault == 1) {
                                result.add(option.name)
                            }
                        } else if (option.type == 1 &&
                            option.options != null && option.options.isNotEmpty()) {
                            for (subOption in option.options) {
                                if (subOption.isDefault == 1) {
                                    result.add(subOption.name)
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Same walk, returning displayName with "*count" appended only when selectCount exceeds 1,
     * e.g. "Ice*3", and never a price.
     */
    @JvmStatic
    fun getDefaultOptionNamesWithCount(specsList: List<Specs>?): List<String> {
        val result: MutableList<String> = ArrayList()
        if (specsList != null) {
            for (specs in specsList) {
                if (specs.isDefault == 1 && specs.option != null && specs.option.isNotEmpty()) {
                    for (option in specs.option) {
                        if (option.type == 0) {
                            if (option.isDefault == 1) {
                                if (option.selectCount > 1) {
                                    result.add(option.displayName + "*" + option.selectCount)
                                } else {
                                    result.add(option.displayName)
                                }
                            }
                        } else if (option.type == 1 &&
                            option.options != null && option.options.isNotEmpty()) {
                            for (subOption in option.options) {
                                if (subOption.isDefault == 1) {
                                    if (subOption.selectCount > 1) {
                                        result.add(subOption.displayName + "*" + subOption.selectCount)
                                    } else {
                                        result.add(subOption.displayName)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Same walk and count rule as getDefaultOptionNamesWithCount, using name instead of
     * displayName.
     */
    @JvmStatic
    fun getDefaultOptionNamesWithQuantity(specsList: List<Specs>?): List<String> {
        val result: MutableList<String> = ArrayList()
        if (specsList != null) {
            for (specs in specsList) {
                if (specs.isDefault == 1 && specs.option != null && specs.option.isNotEmpty()) {
                    for (option in specs.option) {
                        if (option.type == 0) {
                            if (option.isDefault == 1) {
                                if (option.selectCount > 1) {
                                    result.add(option.name + "*" + option.selectCount)
                                } else {
                                    result.add(option.name)
                                }
                            }
                        } else if (option.type == 1 &&
                            option.options != null && option.options.isNotEmpty()) {
                            for (subOption in option.options) {
                                if (subOption.isDefault == 1) {
                                    if (subOption.selectCount > 1) {
                                        result.add(subOption.name + "*" + subOption.selectCount)
                                    } else {
                                        result.add(subOption.name)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Same walk, returning the formatted total of price * selectCount for each selected option:
     * 5000 chosen twice gives "10,000" outside isEsMx, and a free option gives "0" there, which
     * joinWithNewLines prints as a blank.
     */
    @JvmStatic
    fun getDefaultOptionPrices(specsList: List<Specs>?): List<String> {
        val result: MutableList<String> = ArrayList()
        if (specsList != null) {
            for (specs in specsList) {
                if (specs.isDefault == 1 && specs.option != null && specs.option.isNotEmpty()) {
                    for (option in specs.option) {
                        if (option.type == 0) {
                            if (option.isDefault == 1) {
                                result.add(formatPrice(option.price * option.selectCount))
                            }
                        } else if (option.type == 1 &&
                            option.options != null && option.options.isNotEmpty()) {
                            for (subOption in option.options) {
                                if (subOption.isDefault == 1) {
                                    result.add(formatPrice(subOption.price * subOption.selectCount))
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Joins the items with "\n" between them and no trailing newline; any item that is exactly "0"
     * is written as a single space. Example: ["A", "0", "B"] gives "A\n \nB", and an empty list
     * gives "". Java sees it as joinLines.
     */
    @JvmStatic
    @JvmName("joinLines")
    fun joinWithNewLines(list: List<String>): String {
        val builder = StringBuilder()
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                builder.append(if ("0" == list[i]) " " else list[i])
                if (i != list.size - 1) {
                    builder.append("\n")
                }
            }
        }
        return builder.toString()
    }

    /**
     * Filters each inner list in place and returns the same outer list; with both flags false
     * nothing changes. For products whose categoryId is not "0", specs are cut to those with
     * status 0, and a product left with none gets status 1. In simple mode only status 0 products
     * remain; with isPaket only isBundle 0 products remain. The DTOs themselves are changed, so
     * anyone else holding them sees the trimmed specs and status.
     */
    @JvmStatic
    fun filterProducts(
        productLists: MutableList<MutableList<ProductDto>>,
        isSimpleMode: Boolean,
        isPaket: Boolean
    ): MutableList<MutableList<ProductDto>> {
        if (isSimpleMode || isPaket) {
            for (productList in productLists) {
                val filteredList = ArrayList<ProductDto>()
                for (productDto in productList) {
                    if (productDto.categoryId != "0" && productDto.specs != null) {
                        val activeSpecs = ArrayList<Specs>()
                        for (specs in productDto.specs) {
                            if (specs.status == 0) {
                                activeSpecs.add(specs)
                            }
                        }
                        if (activeSpecs.size > 0) {
                            productDto.specs = activeSpecs
                        } else {
                            // The status change comes before the simple-mode check below, so in
                            // simple mode a product with no active specs is dropped in the same
                            // pass.
                            productDto.status = 1
                        }
                    }
                    if (!isSimpleMode || productDto.status == 0) {
                        if (!isPaket || productDto.isBundle == 0) {
                            filteredList.add(productDto)
                        }
                    }
                }
                productList.clear()
                productList.addAll(filteredList)
            }
        }
        return productLists
    }

    /**
     * Returns every distinct unordered group of groupSize products from a sorted copy, leaving the
     * input untouched. generateCombinations skips a duplicate only when it sits right after an
     * equal item, which is why sorting comes first: after sorting to [A, A, B], groupSize 2 yields
     * [A, A] and [A, B] once each. Equality there is Product equals, not the comparator.
     */
    @JvmStatic
    fun combineProductGroups(
        products: List<Product>,
        groupSize: Int
    ): List<List<Product>> {
        val result = ArrayList<List<Product>>()
        val working = ArrayList<Product>()
        working.addAll(products)
        if (working.size > 1) {
            working.sortWith(ProductComparator<Product>())
        }
        generateCombinations(working, groupSize, 0, ArrayList(), result)
        return result
    }

    // Collects every distinct combination of groupSize items; equal neighbours are skipped to avoid duplicates
    @JvmStatic
    fun <T> generateCombinations(
        source: List<T>,
        groupSize: Int,
        startIndex: Int,
        current: MutableList<T>,
        result: MutableList<List<T>>
    ) {
        // A full group is copied because current is reused and trimmed as the recursion unwinds.
        // groupSize 0 gives one empty group; a groupSize larger than the source gives none.
        if (current.size == groupSize) {
            result.add(ArrayList<T>(current))
        } else {
            val size = source.size
            var i = startIndex
            while (i < size) {
                // The first candidate at each depth is always tried; a later one is skipped when
                // it equals its predecessor, because that equal value already produced every group
                // starting with it at this position.
                if (i <= startIndex || source[i] != source[i - 1]) {
                    current.add(source[i])
                    generateCombinations(source, groupSize, i + 1, current, result)
                    current.removeAt(current.size - 1)
                }
                i++
            }
        }
    }

    /**
     * Records a department's stock from a unit count and derives the base quantity as stockNumber
     * * measureValue to 3 decimals. It acts only for materialType 1 and a non-blank deptId.
     * Example: measureValue 500 and stockNumber 2 store stockQuantity 1000.0. A missing row is
     * created; an existing one is overwritten with the new count, quantity and time.
     */
    @JvmStatic
    fun updateMaterialDeptStock(
        materialDto: MaterialDto,
        deptId: String,
        stockNumber: Double,
    ) {
        if (!deptId.isBlank() && materialDto.materialType == 1) {
            var stock = findMaterialDeptStock(materialDto, deptId)
            if (stock == null) {
                stock =
                    MaterialDeptStockDto(null, materialDto.materialId, deptId,
                        convertMeasureValueAlt(materialDto, stockNumber),
                        stockNumber,
                        System.currentTimeMillis(),
                        0)
            }

            val dao = BaseDao.getDaoSession().materialDeptStockDtoDao
            // A row built just above has a null id and is inserted; a row read from the database
            // carries an id and is updated.
            if (stock.id == null) {
                dao.insert(stock)
            } else {
                stock.stockNumber = stockNumber
                stock.stockQuantity = convertMeasureValueAlt(materialDto, stockNumber)
                stock.updateTime = System.currentTimeMillis()
                dao.update(stock)
            }
        }
    }

    /**
     * Starts ColdOrderSync's recent-data sync tied to owner's lifecycle, with a LiveData preset to
     * true and an ErrorLogCallback.
     */
    @JvmStatic
    fun startColdOrderSync(owner: LifecycleOwner) {
        ColdOrderSync().syncRecentData(owner, MutableLiveData(true), ErrorLogCallback())
    }

    /**
     * Specs whose isWeight() is true count as sold out below 0.01 of stock, other specs below 1.
     * Example: 0.005 left sells out a weight specs, while 0.5 left sells out any other.
     */
    @JvmStatic
    @JvmName("isSpecsSellout")
    fun isWeightSpecsSellout(specs: Specs): Boolean {
        return if (specs.isWeight()) AvailableStockCalculator.getSpecsStock(specs) < 0.01
        else AvailableStockCalculator.getSpecsStock(specs) < 1.0
    }

    /**
     * Lists the options currently chosen in a specs: default plain options and default sub-options
     * of every other option type; null entries are skipped. When isSelloutProduct is true, a plain
     * option is dropped only if its sellout detail has isSellout 1 and surplus 0; sub-options are
     * never checked against sellout. getOrCreateDetail is called for every default plain option,
     * even when no filtering is asked for.
     */
    @JvmStatic
    fun getSelectableOptions(specs: Specs, isSelloutProduct: Boolean): MutableList<Option> {
        val result = mutableListOf<Option>()
        val optionList = specs.option
        if (AppUtils.isNotEmpty(optionList)) {
            for (option in optionList) {
                if (option == null) {
                    continue
                }
                if (option.type == 0) {
                    if (option.isDefault == 1) {
                        val selloutDetail: SelloutDetailDto = SelloutUtils.INSTANCE.getOrCreateDetail(option.id, 2)
                        // sold-out options with nothing left are skipped when filtering
                        if (isSelloutProduct &&
                            (selloutDetail.isSellout != 1 || selloutDetail.surplus != 0.0)) {
                            result.add(option)
                            continue
                        }
                        // Reached only when the sellout branch above did not add the option:
                        // without filtering the option is kept, with filtering it is the sold-out
                        // case and stays out.
                        if (!isSelloutProduct) {
                            result.add(option)
                        }
                    }
                } else {
                    if (AppUtils.isEmptyValue(option.options)) continue
                    for (subOption in option.options) {
                        if (subOption.isDefault == 1) {
                            result.add(subOption)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * An option is sold out when AvailableStockCalculator reports less than 1 left for it within
     * this specs; unlike isWeightSpecsSellout there is no weight case.
     */
    @JvmStatic
    @JvmName("isOptionSellout")
    fun isSelloutOption(specs: Specs, option: Option): Boolean {
        return AvailableStockCalculator.getOptionStock(specs, option) < 1.0
    }

    /**
     * Rounds half-up to whole units under isInId and to 2 decimals otherwise: 12345.678 becomes
     * 12346 or 12345.68. The test differs from sumSpecsPrices, which keys its 2-decimal case on
     * isEsMx.
     */
    @JvmStatic
    fun roundAmount(amount: Double): Double {
        return if (LanguageCountry.isInId()) {
            AppUtils.roundDouble(amount, 0, BigDecimal.ROUND_HALF_UP)
        } else {
            AppUtils.roundDouble(amount, 2, BigDecimal.ROUND_HALF_UP)
        }
    }

    /**
     * formatAmount with isPriceAmount true, so prices under isInId lose their decimals.
     */
    @JvmStatic
    fun formatPrice(amount: Double): String {
        return formatAmount(amount, true)
    }

    /**
     * Adds a dial prefix when it is missing: "+52 " under isEsMx and "+62 " under isInId. The
     * check includes the trailing space, so "+52123" is not recognised and becomes "+52 +52123".
     * Empty values and other settings pass through unchanged.
     */
    @JvmStatic
    fun formatPhoneNumber(rawPhoneNumber: String): String {
        return if (AppUtils.isEmptyValue(rawPhoneNumber)) {
            rawPhoneNumber
        } else if (LanguageCountry.isEsMx() && !rawPhoneNumber.startsWith("+52 ")) {
            "+52 $rawPhoneNumber"
        } else {
            if (LanguageCountry.isInId() && !rawPhoneNumber.startsWith("+62 ")) {
                "+62 $rawPhoneNumber"
            } else {
                rawPhoneNumber
            }
        }
    }

    /**
     * Formats with a pattern read from the string resource, so the layout can differ per app
     * language.
     */
    @JvmStatic
    fun formatTimeByResource(timestamp: Long): String {
        return DateUtils.format(timestamp, AppHelper.getStringById(R.string.fmt_date_time_format_m_ss))
    }

    @JvmStatic
    fun formatDateTime(timestamp: Long): String {
        // Uses a fixed day-month-year pattern with 24-hour time, independent of language.
        return DateUtils.format(timestamp, "dd-MM-yyyy HH:mm:ss")
    }

    /**
     * Puts the shop's currencyName before the amount with one space, e.g. "RP 12,000". "RP" is
     * used when there is no shop or it has no currency name, and a null or empty amount gives just
     * the currency text.
     */
    @JvmStatic
    fun formatCurrencyWithSymbol(amount: String?): String {
        val currencyName = SessionState.getShop()?.currencyName ?: "RP"
        val sb = StringBuilder(currencyName)
        if (!amount.isNullOrEmpty()) {
            sb.append(" ").append(amount)
        }
        return sb.toString()
    }

    /**
     * A single-parameter entry point equal to formatCurrency(amount, true).
     */
    @JvmStatic
    fun formatCurrencyPlain(amount: Double): String {
        return formatCurrency(amount)
    }

    /**
     * Formats the number with formatAmount and prefixes the currency text through
     * formatCurrencyWithSymbol.
     */
    @JvmStatic
    fun formatCurrency(amount: Double, isPriceAmount: Boolean = true): String {
        return formatCurrencyWithSymbol(formatAmount(amount, isPriceAmount))
    }

    /**
     * English symbols make the grouping sign a comma and the decimal sign a point whatever the
     * device locale. Under isEsMx the pattern "#,##0.00" prints 1234.5 as "1,234.50". Otherwise
     * "#,##0" allows up to 2 decimals, giving "1,234.5", except that prices under isInId allow
     * none, so 1234.6 prints "1,235". Passing isPriceAmount false keeps up to 2 decimals under
     * isInId too.
     */
    @JvmStatic
    @JvmOverloads
    fun formatAmount(amount: Double, isPriceAmount: Boolean = true): String {
        val formatter = DecimalFormat(getAmountFormat())
        formatter.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        if (isPriceAmount && LanguageCountry.isInId()) {
            formatter.maximumFractionDigits = 0
        } else {
            formatter.maximumFractionDigits = 2
        }
        return formatter.format(amount)
    }

    /**
     * Same formatting for an Int with the isInId no-decimal rule always applied; an Int has no
     * fraction, so 1234567 gives "1,234,567", with ".00" added under isEsMx.
     */
    @JvmStatic
    fun formatIntegerAmount(amount: Int): String {
        val formatter = DecimalFormat(getAmountFormat())
        formatter.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        if (LanguageCountry.isInId()) {
            formatter.maximumFractionDigits = 0
        } else {
            formatter.maximumFractionDigits = 2
        }
        return formatter.format(amount)
    }

    @JvmStatic
    fun formatStringAmount(amount: String): String {
        val formatter = DecimalFormat(getAmountFormat())
        formatter.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        if (LanguageCountry.isInId()) {
            formatter.maximumFractionDigits = 0
        } else {
            formatter.maximumFractionDigits = 2
        }
        return formatter.format(amount.toDouble())
    }

    /**
     * Returns the DecimalFormat pattern: isEsMx always shows two decimals, otherwise none are
     * forced and callers set maximumFractionDigits.
     */
    @JvmStatic
    fun getAmountFormat(): String {
        return if (LanguageCountry.isEsMx()) "#,##0.00" else "#,##0"
    }

    /**
     * Divides value by divisor and keeps 2 decimals through AppUtils.divideWithScale; 10 and 4
     * give 2.5.
     */
    @JvmStatic
    fun roundDouble(value: Double, divisor: Double): Double {
        return roundDoubleTo(value, divisor, 2)
    }

    /**
     * A zero divisor returns 0.0 instead of throwing, so ratios over an empty total come out as 0.
     */
    @JvmStatic
    fun roundDoubleTo(
        value: Double,
        divisor: Double,
        scale: Int
    ): Double {
        return if (divisor == 0.0) {
            0.0
        } else {
            AppUtils.divideWithScale(value, divisor, scale).toDouble()
        }
    }

    /**
     * Converting through toString keeps the decimal digits as printed, so 0.3 minus 0.1 gives 0.2
     * instead of the 0.19999999999999998 that plain double subtraction produces.
     */
    @JvmStatic
    fun subtractDouble(a: Double, b: Double): Double {
        val bigA = BigDecimal(a.toString())
        val bigB = BigDecimal(b.toString())
        return bigA.subtract(bigB).toDouble()
    }

    /**
     * Long and Double go through valueOf, a Double using its shortest text form; an Int goes via
     * Double, so 5 becomes 5.0 with scale 1. Strings are parsed and throw NumberFormatException
     * when malformed. Any other type, Float and Short included, throws IllegalArgumentException.
     */
    @JvmStatic
    fun anyToBigDecimal(value: Any): BigDecimal {
        return when (value) {
            is Long -> BigDecimal.valueOf(value)
            is Double -> BigDecimal.valueOf(value)
            is Int -> BigDecimal.valueOf(value.toDouble())
            is String -> BigDecimal(value)
            is BigDecimal -> value
            else -> throw IllegalArgumentException(
                "Exception Int Or Double Or String Or BigDecimal,but is " + value.javaClass)
        }
    }

    /**
     * Divides with a fixed scale; the default rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 2
     * divided by 3 gives 0.67. A zero divisor throws ArithmeticException. Both arguments may be
     * any type anyToBigDecimal accepts.
     */
    @JvmStatic
    @JvmOverloads
    @JvmName("divideDecimal")
    fun divideValues(value: Any, divisor: Any, scale: Int = 2, roundingMode: Int = 4): BigDecimal {
        return anyToBigDecimal(value).divide(anyToBigDecimal(divisor), scale, roundingMode)
    }

    /**
     * Multiplies without rounding, so the result's scale is the sum of the inputs' scales: Int 2
     * (2.0) times Double 1.5 gives 3.00.
     */
    @JvmStatic
    @JvmName("multiplyDecimal")
    fun multiplyValues(value: Any, other: Any): BigDecimal {
        return anyToBigDecimal(value).multiply(anyToBigDecimal(other))
    }

    /**
     * Adds exactly; the result takes the larger of the two scales.
     */
    @JvmStatic
    @JvmName("addDecimal")
    fun addValues(value: Any, other: Any): BigDecimal {
        return anyToBigDecimal(value).add(anyToBigDecimal(other))
    }

    /**
     * Subtracts other from value exactly, keeping the larger scale.
     */
    @JvmStatic
    @JvmName("subtractDecimal")
    fun subtractValues(value: Any, other: Any): BigDecimal {
        return anyToBigDecimal(value).subtract(anyToBigDecimal(other))
    }

    /**
     * Records a department's stock from a base quantity and, for materialType 1 only, derives the
     * unit count as quantity / measureValue to 3 decimals: quantity 1250 with measureValue 500
     * stores stockNumber 2.5. Unlike updateMaterialDeptStock it acts for every material type; a
     * new row of another type gets stockNumber 0.0, and an existing one keeps its old stockNumber.
     * A blank deptId does nothing.
     */
    @JvmStatic
    fun setMaterialDeptStock(
        materialDto: MaterialDto,
        deptId: String,
        quantity: Double
    ) {
        if (!deptId.isBlank()) {
            var stock = findMaterialDeptStock(materialDto, deptId)
            if (stock == null) {
                stock = MaterialDeptStockDto(null, materialDto.materialId, deptId, quantity,
                    if (materialDto.materialType == 1) convertMeasureValue(materialDto, quantity) else 0.0,
                    System.currentTimeMillis(),
                    0)
            }

            val dao = BaseDao.getDaoSession().materialDeptStockDtoDao
            if (stock.id == null) {
                dao.insert(stock)
            } else {
                stock.stockQuantity = quantity
                if (materialDto.materialType == 1) {
                    stock.stockNumber = convertMeasureValue(materialDto, quantity)
                }
                stock.updateTime = System.currentTimeMillis()
                dao.update(stock)
            }
        }
    }

    /**
     * Base quantity held by the department, or 0.0 when the material has no row there.
     */
    @JvmStatic
    fun getMaterialStockQuantity(materialDto: MaterialDto, deptId: String): Double {
        val stock = findMaterialDeptStock(materialDto, deptId)
        return stock?.stockQuantity ?: 0.0
    }

    /** The material's stock quantity in the department (base units). */
    @JvmStatic
    fun toDeptMaterial(materialDto: MaterialDto, deptId: String): Double = getMaterialStockQuantity(materialDto, deptId)

    /** The stock left once the waiting (not yet deducted) quantity is taken off, to 3 decimals. */
    @JvmStatic
    fun withQuantity(stockQuantity: Double, waitingCount: Double): Double = stockQuantity.subtractScaled(waitingCount, 3)

    /**
     * Unit count in the department; materials other than type 1 and departments without a row give
     * 0.0. When the stored count is 0 but measureValue is not, the count is recomputed unrounded
     * as stockQuantity / measureValue, e.g. 750 / 500 = 1.5.
     */
    @JvmStatic
    fun getMaterialStockNumber(materialDto: MaterialDto, deptId: String): Double {
        return if (materialDto.materialType != 1) {
            0.0
        } else {
            val stock = findMaterialDeptStock(materialDto, deptId) ?: return 0.0
            if (stock.stockNumber == 0.0 && materialDto.measureValue != 0.0) {
                stock.stockQuantity / materialDto.measureValue
            } else {
                stock.stockNumber
            }
        }
    }

    /**
     * Reads the row for the material and department; with several matching rows, whichever
     * firstOrNull yields is returned. Nothing is created when there is none.
     */
    @JvmStatic
    @JvmName("getDeptStock")
    fun findMaterialDeptStock(materialDto: MaterialDto, deptId: String): MaterialDeptStockDto? {
        val queryBuilder =
            BaseDao.getDaoSession().materialDeptStockDtoDao.queryBuilder()
        queryBuilder.where(
            MaterialDeptStockDtoDao.Properties.MaterialId.eq(materialDto.materialId),
            MaterialDeptStockDtoDao.Properties.DeptId.eq(deptId))
        val result = queryBuilder.firstOrNull()
        return result as MaterialDeptStockDto?
    }

    /**
     * Divides the given value by measureValue to 3 decimals with the given rounding mode, half-up
     * by default. setMaterialDeptStock uses it to turn a base quantity into a unit count.
     */
    @JvmStatic
    fun convertMeasureValue(
        materialDto: MaterialDto,
        stockNumber: Double,
        roundingMode: Int = 4
    ): Double {
        return stockNumber.divideScaled(materialDto.measureValue, 3, roundingMode)
    }

    /**
     * Multiplies by measureValue and rounds to 3 decimals: 2 units with measureValue 500 give
     * 1000.0. updateMaterialDeptStock uses it to turn a unit count into a base quantity.
     */
    @JvmStatic
    fun convertMeasureValueAlt(
        materialDto: MaterialDto,
        stockQuantity: Double,
        roundingMode: Int = 4
    ): Double {
        return multiplyValues(stockQuantity, materialDto.measureValue).setScale(3, roundingMode).toDouble()
    }

    /**
     * Sums stockNumber over every department row of the material with one SQL aggregate; column
     * names come from the DAO properties while the table name is written out, and the material id
     * is bound as a query argument. Materials other than type 1 give 0.0 without a query.
     */
    @JvmStatic
    fun getMaterialStockSum(materialDto: MaterialDto): Double {
        var sum = 0.0
        if (materialDto.materialType != 1) {
            return 0.0
        }
        val dao = BaseDao.getDaoSession().materialDeptStockDtoDao
        val rawSql =
            """
        SELECT 
        SUM(${MaterialDeptStockDtoDao.Properties.StockNumber.columnName})
        FROM
        MATERIAL_DEPT_STOCK_DTO
        WHERE
        ${MaterialDeptStockDtoDao.Properties.MaterialId.columnName}
        = ?
    """.trimIndent()
        // The aggregate returns one row, so the loop ends holding that row's value.
        dao.database.rawQuery(rawSql, arrayOf("${materialDto.materialId}")).use { cursor ->
            while (cursor.moveToNext()) {
                sum = cursor.getDouble(0)
            }
        }
        return sum
    }

    /**
     * Same aggregate over stockQuantity, run for every material type, unlike getMaterialStockSum.
     */
    @JvmStatic
    fun getMaterialQuantitySum(materialDto: MaterialDto): Double {
        val dao = BaseDao.getDaoSession().materialDeptStockDtoDao
        val rawSql =
            """
        SELECT 
        SUM(${MaterialDeptStockDtoDao.Properties.StockQuantity.columnName})
        FROM
        MATERIAL_DEPT_STOCK_DTO
        WHERE
        ${MaterialDeptStockDtoDao.Properties.MaterialId.columnName}
        = ?
    """.trimIndent()
        var sum = 0.0
        dao.database.rawQuery(rawSql, arrayOf("${materialDto.materialId}")).use { cursor ->
            while (cursor.moveToNext()) {
                sum = cursor.getDouble(0)
            }
        }
        return sum
    }

    /**
     * Type 0 materials are checked for unit-material rows that reference them, type 1 materials
     * for unit-contain rows whose SourceContainId is the material; any other type answers false
     * without a query.
     */
    @JvmStatic
    fun hasMaterialUnits(materialDto: MaterialDto): Boolean {
        val materialType: Int = materialDto.materialType
        if (materialType != 0) {
            if (materialType != 1) {
                return false
            }
            val queryBuilder =
                BaseDao.getDaoSession().commodityUnitContainDtoDao.queryBuilder()
            queryBuilder.where(
                CommodityUnitContainDtoDao.Properties.SourceContainId.eq(materialDto.materialId))
            return queryBuilder.count() > 0
        } else {
            val queryBuilder = BaseDao.getDaoSession().commodityUnitMaterialDtoDao.queryBuilder()
            queryBuilder.where(
                CommodityUnitMaterialDtoDao.Properties.MaterialId.eq(materialDto.materialId))
            return queryBuilder.count() > 0
        }
    }

    /**
     * True when the table has a non-blank currentBookId.
     */
    @JvmStatic
    fun hasCurrentBook(dto: ShopTableDto): Boolean {
        return !dto.currentBookId.isNullOrBlank()
    }

    /**
     * Tables with status 3, 0, -1 or -3 give false, as does a table with no open parent order.
     * Otherwise the orders loaded for settlement of that parent order are scanned.
     */
    @JvmStatic
    @JvmName("hasSettledSplitOrders")
    fun hasSettledSplitOrder(dto: ShopTableDto): Boolean {
        var list: List<OrderDto>? = null
        if (!arrayOf(3, 0, -1, -3).contains(dto.status)) {
            val order = findOpenOrder(dto)
            if (order != null) {
                list = OrderRepository.getInstance().loadOrdersForSettlement(order.id)
            }
        }
        if (list.isNullOrEmpty()) {
            return false
        }
        // A match needs settleStatus 1 plus non-empty splitOrderIds and splitSettlement.
        return list.any {
            it.settleStatus == 1 && !it.splitOrderIds.isNullOrEmpty() && !it.splitSettlement.isNullOrEmpty()
        }
    }

    /**
     * True when the table appears on either side of any merge mapping, as child or as parent.
     */
    @JvmStatic
    @JvmName("hasMergedTables")
    fun isMergedTable(dto: ShopTableDto): Boolean {
        val queryBuilder = BaseDao.getDaoSession().shopTableMergeMapperDao.queryBuilder()
        queryBuilder.whereOr(ShopTableMergeMapperDao.Properties.ChildTableId.eq(dto.tableUuid),
            ShopTableMergeMapperDao.Properties.ParentTableId.eq(dto.tableUuid))
        return queryBuilder.count() > 0L
    }

    /**
     * The open parent order of a table: same tableUuid, tableCloseTime still 0, orderType 0 and no
     * parentId. If several match, whichever firstOrNull yields is returned.
     */
    @JvmStatic
    @JvmName("findParentOrderOfTable")
    fun findOpenOrder(dto: ShopTableDto): OrderDto? {
        val queryBuilder = BaseDao.getDaoSession().orderDtoDao.queryBuilder()
        queryBuilder.where(OrderDtoDao.Properties.TableUuid.eq(dto.tableUuid),
            OrderDtoDao.Properties.TableCloseTime.eq(0),
            OrderDtoDao.Properties.OrderType.eq(0),
            OrderDtoDao.Properties.ParentId.isNull())
        return queryBuilder.firstOrNull() as OrderDto?
    }

    /**
     * First order with a blank parentId and a non-blank id; a null or empty list, or no such
     * order, gives null.
     */
    @JvmStatic
    fun findMainOrder(list: List<OrderDto>?): OrderDto? {
        if (list.isNullOrEmpty()) {
            return null
        }
        return list.firstOrNull { it.parentId.isNullOrBlank() && !it.id.isNullOrBlank() }
    }

    /**
     * ORs together the channelSourceFlag bits of every order, e.g. flags 1 and 4 give 5; a null or
     * empty list gives 0. hasAnyFlag can then test the combined value.
     */
    @JvmStatic
    @JvmName("getOrderType")
    fun getChannelSourceFlags(list: List<OrderDto>?): Int {
        var flags = 0
        if (list != null && !AppUtils.isEmptyValue(list)) {
            for (dto in list) {
                flags = flags or dto.channelSourceFlag
            }
        }
        return flags
    }

    /**
     * Same bitwise OR over the orders OrderRepository loads for the table's uuid.
     */
    @JvmStatic
    @JvmName("getChannelFlagsOfTable")
    fun getTableChannelSourceFlags(dto: ShopTableDto): Int {
        var flags = 0
        for (order in OrderRepository.getInstance().loadOrdersForChildTable(dto.tableUuid)) {
            flags = flags or order.channelSourceFlag
        }
        return flags
    }

    /**
     * On API 23 and up, true only when the active network reports the INTERNET capability; older
     * releases use NetworkInfo.isConnected. A null context or no active network gives false.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities: NetworkCapabilities? =
                    manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCapabilities != null) {
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            } else {
                val networkInfo: NetworkInfo? = manager.activeNetworkInfo
                if (networkInfo != null) {
                    return networkInfo.isConnected
                }
            }
        }
        return false
    }

    /**
     * Loads each category's products, applies filterInvalidPaket, and keeps only categories that
     * still have products. The category list is rewritten in place, so categories[i] and entry i
     * of the returned list belong together; a null list gives null.
     */
    @JvmStatic
    fun getProductsByCategory(categories: MutableList<CategoryDto>?): List<List<ProductDto>>? {
        if (categories != null) {
            val validCategories = ArrayList<CategoryDto>()
            val productLists = ArrayList<List<ProductDto>>()
            for (category in categories) {
                val products = GreenDaoUtil.queryProductListByCategoryId(category.id).filterInvalidPaket()
                if (products != null && products.isNotEmpty()) {
                    validCategories.add(category)
                    productLists.add(products)
                }
            }
            categories.clear()
            categories.addAll(validCategories)
            return productLists
        } else {
            return null
        }
    }

    /**
     * Reads productCache, so it is null until a cache method has run, and also when the id is
     * absent.
     */
    @JvmStatic
    fun getProductById(productId: String?): ProductDto? {
        return if (productCache != null) productCache!![productId] else null
    }

    /**
     * Base64 text of the bytes, with flag value 11 passed to android.util.Base64; null input gives
     * null.
     */
    @JvmStatic
    fun base64Encode(data: ByteArray?): String? {
        return if (data == null) {
            null
        } else {
            Base64.encodeToString(data, 11)
        }
    }

    /**
     * Drops the dots and reads the remaining digits as one Int: "1.4.7" becomes 147. Parts of
     * different widths merge, so "1.10.0" gives 1100. Text that is not a valid Int, or too long
     * for one, prints the stack trace and gives 0, as does an empty name.
     */
    @JvmStatic
    fun parseVersionNumber(versionName: String): Int {
        val parts = versionName.split("\\.".toRegex()).toTypedArray()
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        var version = 0
        if (!TextUtils.isEmpty(builder.toString())) {
            try {
                version = builder.toString().toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return version
    }

    /**
     * Replaces the whole cache with a new map keyed by product id; a later product with the same
     * id overwrites an earlier one, and products missing from the list disappear from the cache.
     */
    @JvmStatic
    fun cacheProducts(products: List<ProductDto>) {
        productCache = HashMap()
        for (product in products) {
            productCache!!.put(product.id, product)
        }
    }

    /**
     * Same as cacheProducts, flattening every inner list into the one map.
     */
    @JvmStatic
    fun cacheProductLists(productLists: List<List<ProductDto>>) {
        productCache = HashMap()
        for (products in productLists) {
            for (product in products) {
                productCache!!.put(product.id, product)
            }
        }
    }

    /**
     * Shows a centered dialog with the message. A standard dialog still showing is dismissed
     * first, and the field is replaced, so only one is tracked. The binding and dialog are kept in
     * fields, which is how dismissStandardDialog finds it later.
     */
    @JvmStatic
    fun showStandardDialog(activity: Activity, message: String?) {
        if (AppUtils.isNotEmpty(standardDialog)
            && standardDialog!!.isShowing()
        ) {
            standardDialog!!.dismiss()
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_standard, null)
        val binding =
            DataBindingUtil.bind<DialogStandardBinding>(view)!!
        standardDialogBinding = binding
        val dialog = ViewDialog(activity, binding.root, Gravity.CENTER)
        dialog.applyConfig()
        standardDialog = dialog
        standardDialogBinding!!.messageText.text = message
        standardDialog!!.show()
    }

    /**
     * Dismisses and forgets the tracked standard dialog only while it is showing; one already
     * hidden keeps its reference until the next show replaces it.
     */
    @JvmStatic
    fun dismissStandardDialog() {
        if (standardDialog != null && standardDialog!!.isShowing()) {
            standardDialog!!.dismiss()
            standardDialog = null
        }
    }

    /**
     * Dismisses and forgets the tracked progress dialog, which may come from showProgressDialog or
     * showAnimatedDialog since both use the same field.
     */
    @JvmStatic
    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.activity?.localClassName
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Adds delta to the source's count LiveData, treating an unset value as 1, so a first call
     * with delta 1 stores 2. It assigns value directly, which LiveData allows only on the main
     * thread.
     */
    @JvmStatic
    fun incrementCounter(
        source: IntLiveDataSource,
        delta: Int
    ) {
        val data: MutableLiveData<Int> = source.getCountLiveData()
        val value = source.getCountLiveData().value
        data.value = (value ?: 1) + delta
    }

    /**
     * True when flags shares at least one set bit with any check value: flags 5 with checks 2 and
     * 4 is true because of 4. With no checks it is false.
     */
    @JvmStatic
    fun hasAnyFlag(
        flags: Int,
        vararg checks: Int
    ): Boolean {
        var i = 0
        val count = checks.size
        while (true) {
            if (i < count) {
                if (flags and checks[i] == 0) {
                    ++i
                    continue
                }
                return true
            }
            return false
        }
    }

    /**
     * Type 1 gives a percentage discount with the value truncated to an Int (12.9 becomes 12),
     * type 2 a fixed discount keeping the full value, and any other type null.
     */
    @JvmStatic
    @JvmName("createDiscountStrategy")
    fun createDiscountOption(type: Int, value: Double): DiscountOption? {
        if (type != 1) {
            if (type != 2) {
                return null
            }
            return DiscountOption.FixedDiscount(value, 1)
        }
        return DiscountOption.PercentDiscount(value.toInt(), 0)
    }

    /**
     * Null or zero length; whitespace counts as content. Java sees it as isNullOrEmpty.
     */
    @JvmStatic
    @JvmName("isNullOrEmpty")
    fun isEmptyString(value: String?): Boolean {
        return value == null || value.isEmpty()
    }

    /**
     * Both null or the same reference count as equal; otherwise first.equals(second) decides.
     */
    @JvmStatic
    fun equalsNullable(first: Any?, second: Any?): Boolean {
        return first === second || (first != null && first == second)
    }

    /**
     * Builds a sample order from JSON held in a string resource, read through the current
     * activity's context. For bill types 3 and 4 the order passes through
     * BillPrintUtil.filterRefundedProducts with the format; a null format or other type returns
     * the sample as parsed.
     */
    @JvmStatic
    @JvmName("createBillOrder")
    fun getPreviewOrder(billFormat: BillFormatDto?): OrderDto {
        val order: OrderDto = JsonUtil.fromJson(ActivityStack.getCurrentContext().getString(R.string.mock_order_data),
            OrderDto::class.java)
        if (billFormat == null) {
            return order
        }
        val billType = billFormat.billType
        return if (billType == 3 || billType == 4) BillPrintUtil.filterRefundedProducts(order, billFormat) else order
    }

    /**
     * Parses the sample take-away JSON resource as OrderDtoContainer.ScanTakeAwayOrderItem and
     * returns it typed as ScanTakeAwayOrderDto.
     */
    @JvmStatic
    @JvmName("getDefaultPaymentMode")
    fun getPreviewTemplate(): ScanTakeAwayOrderDto {
        return JsonUtil.fromJson(AppHelper.getStringById(R.string.mock_take_away_order_data),
            OrderDtoContainer.ScanTakeAwayOrderItem::class.java)
    }

    /**
     * Stamps a payment message with the current time, the shop's device id and name, and the
     * signed-in user's id and nickname; with no current user both user fields are empty strings.
     */
    @JvmStatic
    fun createPaymentDeviceMsg(): PaymentDeviceMsg {
        val msg = PaymentDeviceMsg()
        msg.payTime = System.currentTimeMillis()
        msg.payDeviceId = SessionState.getShop().deviceId
        msg.payDeviceName = SessionState.getShop().deviceName
        msg.payUserId =
            if (AppUtils.isNotEmpty(SessionState.currentUser)) SessionState.currentUser.id else ""
        msg.payUserName =
            if (AppUtils.isNotEmpty(SessionState.currentUser)) SessionState.currentUser.nickName else ""
        return msg
    }

    /**
     * Counts selected products across all groups whose id is empty; getSelectedProducts takes the
     * opposite set.
     */
    @JvmStatic
    @JvmName("countEmptyProducts")
    fun countCustomProducts(groups: List<Group>): Int {
        val list = ArrayList<Product>()
        for (group in groups) {
            for (product in group.selected) {
                if (TextUtils.isEmpty(product.id)) {
                    list.add(product)
                }
            }
        }
        return list.size
    }

    /**
     * Deep copies of all selected products that have an id, in group order; products with an empty
     * id are the ones countCustomProducts counts.
     */
    @JvmStatic
    fun getSelectedProducts(groups: List<Group>): List<Product> {
        val list = ArrayList<Product>()
        for (group in groups) {
            for (product in group.selected) {
                if (!TextUtils.isEmpty(product.id)) {
                    list.add(JsonUtil.deepCopyByClass(product, Product::class.java))
                }
            }
        }
        return list
    }

    /**
     * Builds an order-line Product from a catalogue ProductDto. The specs list is deep-copied, and
     * in the copy every default plain option and every default sub-option gets count 1, so the
     * line starts with its defaults chosen once. Groups are kept only when GroupFoodsMapper
     * accepts them, and each kept group is cloned. The other fields are copied one by one, with
     * deptId taken from deptIdOrDefaultId.
     */
    @JvmStatic
    fun toProduct(dto: ProductDto): Product {
        val product = Product()
        product.id = dto.id
        product.name = dto.name
        product.categoryId = dto.categoryId
        product.categoryName = dto.categoryName
        product.categoryCode = dto.categoryCode
        product.desc = dto.desc
        val specsList = JsonUtil.deepCopy(dto.specs, SpecsListTypeToken()) as List<Specs>?
        if (AppUtils.isNotEmpty(specsList)) {
            for (specs in specsList!!) {
                for (option in specs.option) {
                    if (option.type != 0) {
                        for (subOption in option.options) {
                            if (subOption.isDefault == 1) {
                                subOption.count = 1
                            }
                        }
                        continue
                    }
                    if (option.isDefault == 1) {
                        option.count = 1
                    }
                }
            }
        }
        product.specs = specsList
        if (dto.groups != null) {
            product.groups = dto.groups.filter { GroupFoodsMapper.instance.invoke(it) as Boolean }.map { it.clone() }
        }
        product.price = dto.price
        product.isDiscountEnable = dto.isDiscountEnable
        product.status = dto.status
        product.code = dto.code
        product.firstName = dto.firstName
        product.isBundle = dto.isBundle
        product.costPrice = dto.costPrice
        product.secondName = dto.secondName
        product.deptId = dto.deptIdOrDefaultId
        product.type = dto.type
        product.commoditySpec = dto.commoditySpec
        product.commodityType = dto.commodityType
        product.commodityUnit = dto.commodityUnit
        product.isTracked = dto.isTracked
        product.isWeight = dto.isWeight
        product.taxes = dto.taxes
        product.originalPrice = dto.originalPrice
        return product
    }

    /**
     * Copies a ColdOrderDto into an OrderDto through the positional constructor. Arguments match
     * by position, so a field added to or moved in OrderDto's constructor must be mirrored here;
     * two neighbouring fields of the same type in swapped order would still compile.
     */
    @JvmStatic
    fun toOrderDto(dto: ColdOrderDto): OrderDto {
        return OrderDto(dto.id, dto.parentId, dto.oldId, dto.shopId, dto.shopName,
            dto.acceptOrderShopId, dto.acceptOrderShopName, dto.deviceId, dto.deviceName,
            dto.userId, dto.userName, dto.orderTable, dto.orderNumber, dto.oldOrderNumber,
            dto.extOrderNumber, dto.orderType, dto.createTime, dto.closeTime,
            dto.appointmentTime, dto.serviceTime, dto.posOwnerId, dto.posOwnerName,
            dto.orderStatus, dto.remarks, dto.products, dto.mode, dto.totalSum,
            dto.discountZK, dto.discountJM, dto.serviceDiscounts, dto.discounts, dto.taxes,
            dto.serviceChargeResults, dto.priceIncludesTax, dto.rounding, dto.settlementSum,
            dto.actualSum, dto.changeSum, dto.payments, dto.marketTypeCode, dto.refundSum,
            dto.refundCause, dto.uploadStatus, dto.isDailySettlement, dto.antiSettlements,
            dto.splitSettlement, dto.splitOrderIds, dto.versionCode, dto.versionName,
            dto.type, dto.splitName, dto.splitPercentage, dto.originTableUuid,
            dto.tableUuid, dto.tableName, dto.tableAreaId, dto.isTableMerge,
            dto.tableNumberOfPeople, dto.tableCloseTime, dto.tableSettlementSum,
            dto.tableTotalPayment, dto.settlementId, dto.settleStatus, dto.channelType,
            dto.channelSourceFlag, dto.orderTakeawayId, dto.flag, dto.tablewareNumber,
            dto.tablewareType, dto.customerName, dto.customerAddress, dto.customerPhone,
            dto.deliveryFee, dto.takeAwayOrderRiderStatus, dto.didiDiscount,
            dto.deliveryOrderNumber, dto.externalId, dto.expectedArrivedTime,
            dto.takeAwayServicePrice, dto.jobUserId, dto.orderTips, dto.scanTakeAwayOrderDto,
            dto.payTime, dto.payDeviceId, dto.payDeviceName, dto.payUserId,
            dto.payUserName, dto.memberId, dto.memberCardTypeId, dto.cardName,
            dto.memberName, dto.cardNumber, dto.vipSettlementRes, dto.updateTime,
            dto.settlementProductPrice, dto.settlementAllDiscountPrice, dto.isSendInvoice,
            dto.isSingleSettlement, dto.isInvoiced, dto.emailList, dto.platformExtraction,
            dto.validityPeriod)
    }

    /**
     * Encodes the text as a UTF-8 QR code on a canvas half again as wide, with the code on the
     * right and a blank margin on the left. Example: a 200 by 200 matrix gives a 300 by 200 bitmap
     * with the code drawn from x 100 to 300. Integer division rounds the margin down for odd
     * widths: 201 gives a margin of 100 and width 301. A WriterException prints its trace and
     * returns null.
     */
    @JvmStatic
    fun createQrBitmapWithMargin(content: String, size: Int): Bitmap? {
        try {
            val hints = Hashtable<EncodeHintType, String>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // Pixels are stored row by row at index y * width + x, matching the stride passed to
            // setPixels; set modules and empty modules each get one fixed colour value.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = -16777216
                    } else {
                        pixels[y * width + x] = -1
                    }
                }
            }
            // RGB_565 has no alpha channel, so the bitmap is fully opaque.
            val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            // the code is drawn on the right part of a canvas half again as wide
            val result = Bitmap.createBitmap(width / 2 + width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(result)
            canvas.drawColor(-1)
            canvas.drawBitmap(qrBitmap, null,
                RectF((width / 2).toFloat(), 0.0f, (width + width / 2).toFloat(), height.toFloat()), null)
            return result
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Encodes the text as a UTF-8 QR code; with withMargin it defers to createQrBitmapWithMargin,
     * otherwise the bitmap takes exactly the matrix's dimensions. A WriterException prints its
     * trace and returns null.
     */
    @JvmStatic
    fun createQrBitmap(content: String, size: Int, withMargin: Boolean): Bitmap? {
        if (withMargin) {
            return createQrBitmapWithMargin(content, size)
        }
        try {
            val hints = Hashtable<EncodeHintType, String>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = -16777216
                    } else {
                        pixels[y * width + x] = -1
                    }
                }
            }
            val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(result)
            canvas.drawColor(-1)
            canvas.drawBitmap(qrBitmap, null,
                RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), null)
            return result
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Data-binding adapter for the entryList attribute: a null list removes the spinner's adapter,
     * any other list is shown through an ArrayAdapter using each item's toString. Java sees it as
     * setSpinnerEntries.
     */
    @JvmStatic
    @BindingAdapter("entryList")
    @JvmName("setSpinnerEntries")
    fun <T> bindEntryList(spinner: Spinner, list: List<T>?) {
        if (list == null) {
            spinner.adapter = null
            return
        }
        spinner.adapter = ArrayAdapter(spinner.context,
            androidx.preference.R.layout.support_simple_spinner_dropdown_item, list)
    }

    /**
     * Replaces the keypad keys with the comma-separated list from a string resource, only when
     * enabled and under isEsMx. Binding false later does not restore the earlier keys.
     */
    @JvmStatic
    @BindingAdapter("changeKeysByArea")
    fun bindChangeKeysByArea(view: NumericKeypadView, enabled: Boolean) {
        if (enabled && LanguageCountry.isEsMx()) {
            val keys = AppHelper.getStringById(R.string.key_raw_inventory_input).split(",").toTypedArray()
            view.setKeys(keys)
        }
    }

    /**
     * Binding for priceWithCurrencySymbol with a Double: formats the price first, then defers to
     * the String overload. Data binding picks between the two overloads by the bound value's type.
     */
    @JvmStatic
    @BindingAdapter("priceWithCurrencySymbol")
    @JvmName("setCurrencyText")
    fun bindPriceWithCurrencySymbol(view: TextView, price: Double) {
        bindPriceWithCurrencySymbol(view, formatPrice(price))
    }

    /**
     * Shows the amount text after the shop's currency text; null gives just the currency text.
     */
    @JvmStatic
    @BindingAdapter("priceWithCurrencySymbol")
    @JvmName("setCurrencyText")
    fun bindPriceWithCurrencySymbol(view: TextView, price: String?) {
        view.text = formatCurrencyWithSymbol(price)
    }

    /**
     * Handles android:visibility for Boolean values: false maps to GONE, so the view also gives up
     * its layout space instead of staying invisible in place.
     */
    @JvmStatic
    @BindingAdapter("android:visibility")
    @JvmName("setVisibilityBinding")
    fun bindVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Writes a Bundle as one tagged field: a header int, a size int, then the bundle, with the
     * size patched in afterwards. A null value writes only the header when creator is true, and
     * nothing otherwise; for ids below 0x10000 that bare header has a zero high half, which
     * readSize reads as size 0 and readBundle turns back into null.
     */
    @JvmStatic
    fun writeBundle(
        out: Parcel,
        id: Int,
        value: Bundle?,
        creator: Boolean
    ) {
        if (value == null) {
            if (creator) {
                out.writeInt(id or 0)
            }
        } else {
            val info: Int = writeHeaderPlaceholder(out, id)
            out.writeBundle(value)
            finishWriteHeader(out, info)
        }
    }

    /**
     * Prefixes the tag with "TRuntime."; below API 26 the result is cut to 23 characters, the most
     * isLoggable accepts on those releases. Example: "ConnectivityHelper" becomes
     * "TRuntime.ConnectivityHe".
     */
    @JvmStatic
    fun getLogTag(tag: String): String {
        if (Build.VERSION.SDK_INT < 26) {
            val logTag = "TRuntime.$tag"
            return if (logTag.length > 23) logTag.substring(0, 23) else logTag
        }
        return "TRuntime.$tag"
    }

    /**
     * Formats and writes only when INFO is loggable for the tag, so disabled logging costs no
     * formatting. message is a String.format pattern filled with the single arg; a null arg prints
     * as "null" for %s.
     */
    @JvmStatic
    fun logInfo(tag: String, message: String, arg: Any?) {
        val logTag = getLogTag(tag)
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format(message, arg))
        }
    }

    /**
     * Single-argument debug variant, formatted only when DEBUG is loggable for the tag.
     */
    @JvmStatic
    fun logDebug(tag: String, message: String, arg: Any?) {
        val logTag = getLogTag(tag)
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(message, arg))
        }
    }

    /**
     * Vararg debug variant; the arguments are spread into String.format, so fewer arguments than
     * placeholders make format throw.
     */
    @JvmStatic
    fun logDebug(tag: String, message: String, vararg args: Any?) {
        val logTag = getLogTag(tag)
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(message, *args))
        }
    }

    /**
     * Logs message with the throwable's stack trace when ERROR is loggable; here message is not
     * used as a format pattern.
     */
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        val logTag = getLogTag(tag)
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, throwable)
        }
    }

    /**
     * Zips every regular file under directory into zipFile, deleting any existing zipFile first.
     * Entry names are paths relative to directory, so "/data/logs/a/b.txt" under "/data/logs"
     * becomes "a/b.txt". Files are copied through one reused 4096-byte buffer, and use closes the
     * three streams in reverse order even on failure. collectFiles adds only files, so empty
     * directories do not appear in the archive. IOException propagates to the caller.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun zipDirectory(directory: File, zipFile: File) {
        if (zipFile.exists()) {
            zipFile.delete()
        }
        val files: MutableList<File> = ArrayList()
        collectFiles(directory, directory, files)
        FileOutputStream(zipFile).use { fos ->
            CheckedOutputStream(fos, CRC32()).use { csum ->
                ZipOutputStream(csum).use { zos ->
                    val buffer = ByteArray(4096)
                    for (file in files) {
                        val basePath = directory.absolutePath
                        var entryName: String = file.absolutePath
                        // The +1 also drops the separator after the base path; a path not starting
                        // with the base keeps its absolute form.
                        if (entryName.startsWith(basePath)) {
                            entryName = entryName.substring(basePath.length + 1)
                        }
                        if (file.isDirectory) {
                            entryName += "/"
                        }
                        zos.putNextEntry(ZipEntry(entryName))
                        if (!file.isDirectory) {
                            FileInputStream(file).use { fis ->
                                var bytesRead: Int
                                while (fis.read(buffer).also { bytesRead = it } != -1) {
                                    zos.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                        zos.closeEntry()
                    }
                }
            }
        }
    }

    /**
     * Depth-first walk adding every non-directory under currentDir to files; a directory whose
     * listFiles returns null, such as an unreadable one, is skipped without error.
     */
    @JvmStatic
    fun collectFiles(
        baseDir: File,
        currentDir: File,
        files: MutableList<File>
    ) {
        val children = currentDir.listFiles() ?: return
        for (child in children) {
            if (child.isDirectory) {
                collectFiles(baseDir, child, files)
            } else {
                files.add(child)
            }
        }
    }

    /**
     * Reads a Bundle field: pos is the field's header int, which readSize turns into a payload
     * size. Size 0 means the field was written as null. After reading, the position is set to
     * payload start plus size, so the next field is reached even if the bundle used fewer bytes
     * than recorded.
     */
    @JvmStatic
    fun readBundle(parcel: Parcel, pos: Int): Bundle? {
        val size = readSize(parcel, pos)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bundle = parcel.readBundle()
        parcel.setDataPosition(start + size)
        return bundle
    }

    /**
     * Int array field with the same size-and-skip rule as readBundle; size 0 gives null.
     */
    @JvmStatic
    fun getIntArray(parcel: Parcel, pos: Int): IntArray? {
        val size = readSize(parcel, pos)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val ints = parcel.createIntArray()
        parcel.setDataPosition(start + size)
        return ints
    }

    /**
     * String field with the same size-and-skip rule; size 0 gives null.
     */
    @JvmStatic
    fun getString(parcel: Parcel, pos: Int): String? {
        val size = readSize(parcel, pos)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val string = parcel.readString()
        parcel.setDataPosition(start + size)
        return string
    }

    /**
     * String list field with the same size-and-skip rule; size 0 gives null.
     */
    @JvmStatic
    fun readStringList(parcel: Parcel, pos: Int): ArrayList<String>? {
        val size = readSize(parcel, pos)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val list = parcel.createStringArrayList()
        parcel.setDataPosition(start + size)
        return list
    }

    /**
     * Parcelable field built by the given creator, with the same size-and-skip rule; size 0 gives
     * null.
     */
    @JvmStatic
    fun <T : Parcelable> getParcelable(
        parcel: Parcel,
        pos: Int,
        creator: Parcelable.Creator<T>
    ): T? {
        val size = readSize(parcel, pos)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val parcelable = creator.createFromParcel(parcel)
        parcel.setDataPosition(start + size)
        return parcelable
    }

    /**
     * Reads the header that opens a serialized object and returns the offset where the object
     * ends. The low 16 bits must equal a fixed marker, and start plus size must stay inside the
     * parcel; a size so large that end wraps below start is caught by the first comparison.
     * Callers read the fields, then pass the returned end to checkOverread.
     */
    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        val header: Int = parcel.readInt()
        val size: Int = readSize(parcel, header)
        val start: Int = parcel.dataPosition()
        if ((header and 0xffff) != 0x4f45) {
            throw ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
        }
        val end = size + start
        if (end < start || end > parcel.dataSize()) {
            throw ParseException("Size read is invalid start=$start end=$end", parcel)
        }
        return end
    }

    /**
     * Typed array field read with Parcel.createTypedArray and the same size-and-skip rule; size 0
     * gives null.
     */
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, pos: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size: Int = readSize(parcel, pos)
        val start: Int = parcel.dataPosition()
        if (size == 0) {
            return null
        }

        val array: Array<T> = parcel.createTypedArray(creator) as Array<T>
        parcel.setDataPosition(start + size)
        return array
    }

    /**
     * Guards fixed-width fields: readBoolean and readInt expect 4 bytes, readLong 8; any other
     * recorded size throws ParseException with the size in decimal and hex.
     */
    @JvmStatic
    fun checkParcelSize(parcel: Parcel, fieldId: Int, expectedSize: Int) {
        val actualSize: Int = readSize(parcel, fieldId)
        if (actualSize != expectedSize) {
            val hex = Integer.toHexString(actualSize)
            throw ParseException("Expected size $expectedSize got $actualSize (0x$hex)", parcel)
        }
    }

    /**
     * The read position must land exactly on the object's end; stopping short and reading past it
     * both throw.
     */
    @JvmStatic
    fun checkOverread(parcel: Parcel, expectedEnd: Int) {
        if (parcel.dataPosition() != expectedEnd) {
            throw ParseException("Overread allowed size end=$expectedEnd", parcel)
        }
    }

    /**
     * Moves past a field's payload without reading it, e.g. for a field id the reader does not
     * handle.
     */
    @JvmStatic
    fun skipParcelField(parcel: Parcel, fieldId: Int) {
        val size: Int = readSize(parcel, fieldId)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    /**
     * Writes an IBinder field with the same null and header rules as writeBundle.
     */
    @JvmStatic
    fun writeBinder(out: Parcel, id: Int, value: IBinder?, creator: Boolean) {
        if (value == null) {
            if (creator) {
                out.writeInt(id or 0)
            }
        } else {
            val info: Int = writeHeaderPlaceholder(out, id)
            out.writeStrongBinder(value)
            finishWriteHeader(out, info)
        }
    }

    // Fills in the size placeholder written by writeHeaderPlaceholder
    @JvmStatic
    fun finishWriteHeader(out: Parcel, startPos: Int) {
        // startPos is where the payload began, so the size slot is the 4 bytes just before it.
        // Example: a payload from 108 to 140 writes 32 at 104, then the position returns to 140 so
        // writing continues after the field.
        val endPos: Int = out.dataPosition()
        out.setDataPosition(startPos - 4)
        out.writeInt(endPos - startPos)
        out.setDataPosition(endPos)
    }

    // A header whose high half is 0xffff is followed by the size as its own int;
    // otherwise the size is packed into the high half of the header
    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int {
        // Example: header 0x00080003 gives size 8 from its high half. A high half of 0xffff, as
        // writeHeaderPlaceholder writes, makes the size come from the next int, which also
        // advances the read position.
        if ((header and 0xffff.inv()) != -0x10000) {
            return (header shr 16) and 0xffff
        }
        return parcel.readInt()
    }

    /**
     * Uppercase hex, two characters per byte: bytes 0x0A and 0xFF give "0AFF", and empty input
     * gives "". ushr followed by masking with 0x0F yields the right high digit for negative bytes
     * too, e.g. -1 gives 15.
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val hexStringBuilder = StringBuilder()
        if (bytes.isEmpty()) return ""
        val charArr = CharArray(2)
        for (i in bytes.indices) {
            charArr[0] = digitToChar((bytes[i].toInt() ushr 4) and 0x0F, 16)
            charArr[1] = digitToChar(bytes[i].toInt() and 0x0F, 16)
            hexStringBuilder.append(charArr)
        }
        return hexStringBuilder.toString()
    }

    @JvmStatic
    fun digitToChar(digit: Int, radix: Int): Char {
        if (digit < radix && digit >= 0 && radix >= 2 && radix <= 36) {
            return (if (digit < 10) digit + 48 else digit + 55).toChar()
        }
        return '\u0000'
    }

    /**
     * Accepts 0-9, A-F and a-f, returning 0..15; any other character gives -1.
     */
    @JvmStatic
    fun hexCharToInt(ch: Char): Int {
        return if (ch >= '0' && ch <= '9') {
            ch - '0'
        } else if (ch >= 'A' && ch <= 'F') {
            ch - 'A' + 10
        } else if (ch >= 'a' && ch <= 'f') {
            ch - 'a' + 10
        } else -1
    }

    /**
     * Writes a Parcelable field with the same null and header rules as writeBundle, passing
     * parcelableFlags through to writeToParcel.
     */
    @JvmStatic
    fun writeParcelable(
        out: Parcel,
        id: Int,
        value: Parcelable?,
        parcelableFlags: Int,
        creator: Boolean
    ) {
        if (value == null) {
            if (creator) {
                out.writeInt(id or 0)
            }
            return
        }
        val info: Int = writeHeaderPlaceholder(out, id)
        value.writeToParcel(out, parcelableFlags)
        finishWriteHeader(out, info)
    }

    /**
     * Writes a String field with the same null and header rules as writeBundle; getString reads it
     * back.
     */
    @JvmStatic
    fun writeString(out: Parcel, id: Int, value: String?, creator: Boolean) {
        if (value == null) {
            if (creator) {
                out.writeInt(id or 0)
            }
            return
        }
        val start: Int = writeHeaderPlaceholder(out, id)
        out.writeString(value)
        finishWriteHeader(out, start)
    }

    /**
     * Throws NullPointerException carrying message.toString(), so a null message gives the text
     * "null".
     */
    @JvmStatic
    fun <T> requireNonNull(obj: T?, message: Any?): T {
        if (obj == null) {
            throw NullPointerException(message.toString())
        }
        return obj
    }

    /**
     * Throws when called on the main thread. A thread with no Looper passes here but fails
     * checkMainThread.
     */
    @JvmStatic
    fun checkNotMainThread(message: String) {
        if (Looper.getMainLooper() === Looper.myLooper()) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Throws unless called on the main thread.
     */
    @JvmStatic
    fun checkMainThread(message: String) {
        if (Looper.getMainLooper() !== Looper.myLooper()) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Wraps data in a Bean with a version code and name written as literals here, not read from
     * the installed package, plus the supported locale.
     */
    @JvmStatic
    fun <T> wrapBean(data: T): Bean<T> {
        val bean = Bean<T>()
        bean.setData(data)
        bean.versionCode = 52
        bean.versionName = "1.4.7.23"
        bean.language = AppUtils.getSupportedLocale()
        return bean
    }

    /**
     * Like wrapBean, with a result code and message set as well.
     */
    @JvmStatic
    fun <T> wrapBeanWithCode(
        data: T,
        code: Int,
        message: String?
    ): Bean<T> {
        val bean = Bean<T>()
        bean.setCode(code)
        bean.setMsg(message)
        bean.setData(data)
        bean.versionCode = 52
        bean.versionName = "1.4.7.23"
        bean.language = AppUtils.getSupportedLocale()
        return bean
    }

    /**
     * Throws IllegalArgumentException without a message when expression is false.
     */
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Same check, with errorMessage.toString() as the message, "null" for a null message.
     */
    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: Any?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    /**
     * Same check with a String message used as is.
     */
    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * Throws IllegalStateException without a message when expression is false.
     */
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    /**
     * Same state check with errorMessage.toString() as the message.
     */
    @JvmStatic
    fun checkState(expression: Boolean, errorMessage: Any?) {
        if (!expression) {
            throw IllegalStateException(errorMessage.toString())
        }
    }

    /**
     * Applies function to each item eagerly and in iteration order, returning a new list.
     */
    @JvmStatic
    fun <T, R> mapList(
        iterable: Iterable<T>,
        function: Function<in T, out R>
    ): List<R> {
        val result = ArrayList<R>()
        for (item in iterable) {
            result.add(function.apply(item))
        }
        return result
    }

    /**
     * Merges two strings letter by letter, starting with s1; s1 must be as long as s2 or exactly
     * one longer, or IllegalArgumentException is thrown. Example: "ace" and "bd" give "abcde".
     */
    @JvmStatic
    fun interleaveStrings(s1: String, s2: String): String {
        val lenDiff = s1.length - s2.length
        if (lenDiff < 0 || lenDiff > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val res = StringBuilder(s1.length + s2.length)
        for (i in s1.indices) {
            res.append(s1[i])
            if (s2.length > i) {
                res.append(s2[i])
            }
        }
        return res.toString()
    }

    /**
     * Writes an array field: header, element count, then per element either 0 for null or the
     * element's bytes preceded by their length. The length slot first holds 1 and is patched once
     * the element is written, then the position returns to the element's end.
     */
    @JvmStatic
    fun <T : Parcelable?> writeTypedArray(
        out: Parcel,
        id: Int,
        value: Array<T>?,
        parcelableFlags: Int,
        creator: Boolean
    ) {
        if (value == null) {
            if (creator) {
                out.writeInt(id or 0)
            }
            return
        }
        val start: Int = writeHeaderPlaceholder(out, id)
        val length = value.size
        out.writeInt(length)
        for (i in 0 until length) {
            val item = value[i]
            if (item == null) {
                out.writeInt(0)
            } else {
                val position: Int = out.dataPosition()
                out.writeInt(1)
                val itemStart = out.dataPosition()
                item.writeToParcel(out, parcelableFlags)
                val end = out.dataPosition()
                out.setDataPosition(position)
                out.writeInt(end - itemStart)
                out.setDataPosition(end)
            }
        }
        finishWriteHeader(out, start)
    }

    /**
     * Throws NullPointerException with the message "null reference" when obj is null, otherwise
     * returns it as non-null.
     */
    @JvmStatic
    fun <T> requireNonNullRef(obj: T?): T {
        return Objects.requireNonNull(obj, "null reference")!!
    }

    /**
     * Throws IllegalArgumentException with message.toString() for a null or empty string;
     * whitespace-only text passes.
     */
    @JvmStatic
    fun requireNonEmpty(string: String?, message: Any?): String {
        if (TextUtils.isEmpty(string)) {
            throw IllegalArgumentException(message.toString())
        }
        return string!!
    }

    /**
     * Same check with a fixed message.
     */
    @JvmStatic
    fun requireNonEmptyString(string: String?): String {
        if (TextUtils.isEmpty(string)) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return string!!
    }

    // Writes the field header with a size placeholder and returns where the payload starts
    @JvmStatic
    fun writeHeaderPlaceholder(out: Parcel, id: Int): Int {
        // Setting the high half to all ones tells readSize to take the size from the next int; the
        // 0 written after it is that slot, later filled by finishWriteHeader.
        out.writeInt(id or -0x10000)
        out.writeInt(0)
        return out.dataPosition()
    }

    /**
     * Throws ParseException when a size already read differs from the expected one, with the same
     * message as checkParcelSize.
     */
    @JvmStatic
    fun ensureExpectedSize(parcel: Parcel, id: Int, actual: Int, expected: Int) {
        if (actual != expected) {
            val hex = Integer.toHexString(actual)
            throw ParseException("Expected size $expected got $actual (0x$hex)", parcel)
        }
    }

    /**
     * Binder field with the same size-and-skip rule as readBundle; size 0 gives null.
     */
    @JvmStatic
    fun readStrongBinder(parcel: Parcel, pos: Int): IBinder? {
        val size: Int = readSize(parcel, pos)
        val start: Int = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val binder: IBinder? = parcel.readStrongBinder()
        parcel.setDataPosition(start + size)
        return binder
    }

    /**
     * Requires a 4-byte field; any non-zero int reads as true.
     */
    @JvmStatic
    fun readBoolean(parcel: Parcel, pos: Int): Boolean {
        checkParcelSize(parcel, pos, 4)
        return parcel.readInt() != 0
    }

    /**
     * Requires a 4-byte field before reading the int.
     */
    @JvmStatic
    fun readInt(parcel: Parcel, pos: Int): Int {
        checkParcelSize(parcel, pos, 4)
        return parcel.readInt()
    }

    /**
     * Clones the shop's payments for one scene, where scene 0 takes every scene, then removes the
     * kinds the caller did not ask for. Each false flag runs one more filter object over the list,
     * so the flags combine and their order does not change the result. Before cloning, value is
     * reset to 0.0 on the shop's own Payment objects, so the session's list changes too.
     */
    @JvmStatic
    fun getPaymentsFiltered(
        scene: Int,
        includeWepay: Boolean,
        includeCash: Boolean,
        includeCredit: Boolean,
        includeDebit: Boolean,
        includeEdc: Boolean,
        includeEwallet: Boolean,
        includeBank: Boolean
    ): List<Payment> {
        val allPayments = ArrayList<Payment>()
        if (SessionState.getShop().payments != null) {
            for (payment in SessionState.getShop().payments) {
                // A payment of another scene is skipped before the reset, so only the chosen
                // scene's payments are touched.
                if (scene != 0 && payment.scene != scene) {
                    continue
                }
                payment.value = 0.0
                allPayments.add(payment.clone())
            }
        }
        var list: List<Payment> = allPayments
        if (!includeWepay) {
            list = list.filter { PaymentTypeNot3Or11Filter.INSTANCE.invoke(it) as Boolean }
        }
        if (!includeCash) {
            list = list.filter { PaymentNotTypeFourFilter.INSTANCE.invoke(it) as Boolean }
        }
        if (!includeCredit) {
            list = list.filter { PaymentTypeNot5Filter.INSTANCE.invoke(it) as Boolean }
        }
        if (!includeDebit) {
            list = list.filter { PaymentNotType6Predicate.instance.invoke(it) as Boolean }
        }
        if (!includeEdc) {
            list = list.filter { PaymentNotType13Filter.INSTANCE.invoke(it) as Boolean }
        }
        if (!includeEwallet) {
            list = list.filter { PaymentNotType7Predicate.instance.invoke(it) as Boolean }
        }
        return if (!includeBank) list.filter { PaymentTypeExcludeFilter.INSTANCE.invoke(it) as Boolean } else list
    }

    /**
     * Requires an 8-byte field before reading the long.
     */
    @JvmStatic
    fun readLong(parcel: Parcel, pos: Int): Long {
        checkParcelSize(parcel, pos, 8)
        return parcel.readLong()
    }

    /**
     * Version name of the installed package; the literal here is returned when the package is not
     * found or has no name.
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        var versionName = "1.4.7.23"
        try {
            val pm: PackageManager = context.applicationContext.packageManager
            val pi: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            versionName = pi.versionName ?: versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionName
    }

    /**
     * Version code of the installed package, using longVersionCode from API 28 and the int
     * versionCode before; the literal here is returned when the package is not found.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Long {
        var versionCode = 52L
        try {
            val pm: PackageManager = context.applicationContext.packageManager
            val pi: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode else pi.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionCode
    }

    /**
     * Shows the pay panel on the customer display: payment app list, formatted total, a countdown
     * only for status 3, and the logo loaded with Glide. Nothing happens when no second screen is
     * set. While the image loads, an animator cycles the ImageView's image level from 0 to 10000
     * every 800 ms without end, and that animator is handed to the request listener. The load
     * times out after 8000 ms.
     */
    @JvmStatic
    @JvmName("showPayQrCodeOnCustomerDisplay")
    fun showSecondScreenOrder(
        logoA: String,
        total: Double,
        ttlMillis: Long,
        status: Int
    ) {
        val view: SecondScreenPresentation = secondScreenView ?: return
        val binding = view.binding as PresentationSecondScreenBinding
        binding.payLayout.visibility = View.VISIBLE
        binding.payAppList.adapter = OrderingPayAppAdapter(view.context, status)
        binding.payAmount.text = formatCurrencyPlain(total)
        if (status == 3) {
            binding.countdownView.startCountdown(ttlMillis, null)
        }
        val imageAnim = ObjectAnimator.ofInt(binding.payLogo, "ImageLevel", 0, 10000)
        imageAnim.duration = 800
        imageAnim.repeatCount = ValueAnimator.INFINITE
        imageAnim.start()
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(view.context).load(logoA)
        requestBuilder.apply(RequestOptions().placeholder(R.drawable.anim_qr_loading).timeout(8000))
        requestBuilder.listener(AnimationCancelListener(view, imageAnim) as RequestListener<Drawable>)
        requestBuilder.into(binding.payLogo)
    }

    /**
     * Hides the pay panel and clears its logo, amount and countdown; nothing happens without a
     * second screen.
     */
    @JvmStatic
    fun clearSecondScreen() {
        val view: SecondScreenPresentation = secondScreenView ?: return
        val binding = view.binding as PresentationSecondScreenBinding
        binding.payLayout.visibility = View.GONE
        binding.payLogo.setImageResource(0)
        binding.payAmount.text = ""
        binding.countdownView.cancelTimer()
    }

    /**
     * Product id to catalogue product, filled only by cacheProducts and cacheProductLists, each of
     * which swaps in a new map; null before the first fill.
     */
    @JvmField
    var productCache: MutableMap<String, ProductDto>? = null

    /**
     * The customer-display presentation; null means no second screen, and every method here that
     * uses it returns early in that case.
     */
    @JvmField
    var secondScreenView: SecondScreenPresentation? = null

    /**
     * Reflects only whether a presentation is set, not whether it is on screen.
     */
    @JvmStatic
    val isSecondScreenShowing: Boolean
        get() = secondScreenView != null

    /**
     * Binding of the latest standard dialog, set by showStandardDialog and not cleared on dismiss.
     */
    @JvmField
    var standardDialogBinding: DialogStandardBinding? = null

    @JvmField
    var cachedFlagA: Boolean? = null

    @JvmField
    var cachedFlagB: Boolean? = null

    @JvmField
    var cachedFlagC: Boolean? = null

    /**
     * Shared by showProgressDialog and showAnimatedDialog, so opening either dismisses a showing
     * one of the other kind, and dismissProgressDialog closes whichever is current.
     */
    @JvmField
    var progressDialog: ViewDialog? = null

    /**
     * The current standard dialog, set by showStandardDialog and cleared by dismissStandardDialog.
     */
    @JvmField
    var standardDialog: ViewDialog? = null

    /**
     * Shows a small busy dialog with no text: the icon turns a full circle every second, linearly
     * and forever, and the animator is handed to the dismiss listener. Back can close it but
     * touching outside cannot; its window background is transparent and the screen behind is not
     * dimmed. Any progress dialog already showing is dismissed first.
     */
    @JvmStatic
    fun showProgressDialog(activity: Activity) {
        if (AppUtils.isNotEmpty(progressDialog)
            && progressDialog!!.isShowing()
        ) {
            progressDialog!!.dismiss()
        }
        val binding = DialogProgressBinding.bindView(
            LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null))
        val iconAnim = ObjectAnimator.ofFloat(binding.iconView, "rotation", 360.0f)
        iconAnim.duration = 1000
        iconAnim.repeatCount = ValueAnimator.INFINITE
        iconAnim.repeatMode = ValueAnimator.RESTART
        iconAnim.interpolator = LinearInterpolator()
        binding.messageText.visibility = View.GONE
        binding.iconView.setImageResource(R.mipmap.icon_lodding)
        // The container width is fixed from a dimension resource, with height wrapping the
        // content.
        binding.container.layoutParams =
            FrameLayout.LayoutParams(activity.resources.getDimensionPixelSize(R.dimen.dp_s32),
                ViewGroup.LayoutParams.WRAP_CONTENT)
        iconAnim.start()
        val dialog = ViewDialog(activity, binding.root, Gravity.CENTER)
        dialog.dialog.setOnDismissListener(CancelAnimatorOnDismiss(iconAnim))
        dialog.dialog.setCancelable(true)
        dialog.cancelOnTouchOutside = false
        dialog.dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.applyConfig()
        progressDialog = dialog
        dialog.show()
    }

    /**
     * Shows a frame-animation busy dialog whose message is hidden when empty. It replaces any
     * showing progress dialog, and the drawable is handed to the dismiss listener; none of the
     * cancel or window settings from showProgressDialog are applied here.
     */
    @JvmStatic
    fun showAnimatedDialog(
        activity: Activity,
        frameAnim: AnimationDrawable,
        message: String?
    ) {
        if (AppUtils.isNotEmpty(progressDialog)
            && progressDialog!!.isShowing()
        ) {
            progressDialog!!.dismiss()
        }
        val binding = DialogProgressBinding.bindView(
            LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null))
        binding.iconView.setImageDrawable(frameAnim)
        if (AppUtils.isEmptyValue(message)) {
            binding.messageText.visibility = View.GONE
        } else {
            binding.messageText.text = message
        }
        frameAnim.start()
        val dialog = ViewDialog(activity, binding.root, Gravity.CENTER)
        dialog.dialog.setOnDismissListener(StopDrawableOnDismiss(frameAnim))
        dialog.applyConfig()
        progressDialog = dialog
        dialog.show()
    }

    /**
     * Pushes an order to the customer display. With products it sets state 1, hands
     * OrderProductLoader to runOnSingleThread to fill the lines, and shows the settlement view.
     * Without products the settlement view is hidden unless state is 3. A null order or missing
     * display does nothing.
     */
    @JvmStatic
    @JvmName("updateSecondScreenOrder")
    fun showSecondScreenOrder(orderDto: OrderDto?) {
        val view = secondScreenView
        if (view != null && orderDto != null) {
            if (AppUtils.isNotEmpty(orderDto)
                && AppUtils.isNotEmpty(orderDto.products)
            ) {
                view.state = 1
                runOnSingleThread(null) { OrderProductLoader(view, orderDto).invoke(it) }
                view.showSettlement()
            } else if (view.state != 3) {
                view.hideSettlement()
            }
        }
    }

    /**
     * Hides the settlement view on the customer display when one is set.
     */
    @JvmStatic
    fun refreshPrinting() {
        if (secondScreenView != null) {
            secondScreenView!!.hideSettlement()
        }
    }

    /**
     * Clone of the shop payment with this id, enabled or not; null when none matches.
     */
    @JvmStatic
    fun findPaymentById(paymentId: String?): Payment? {
        for (payment in SessionState.getShop().payments) {
            if (payment.id == paymentId) {
                return payment.clone()
            }
        }
        return null
    }

    /**
     * Enabled payments of a scene where only the kind governed by getPaymentsFiltered's first flag
     * may stay; every other optional kind is removed.
     */
    @JvmStatic
    fun getPaymentsWithFlag(scene: Int,
                            includeFlag: Boolean): List<Payment> {
        return getPaymentsFiltered(scene, includeFlag, false, false, false, false, false, false)
            .filter { EnabledPaymentFilter.INSTANCE.invoke(it) as Boolean }
    }

    /**
     * Enabled type 3 payments of the scene, only when the shop has onlinePayment 1; as in
     * getPaymentsFiltered, value is reset on the shop's objects before cloning.
     */
    @JvmStatic
    fun getOnlinePayments(scene: Int): MutableList<Payment> {
        val list: MutableList<Payment> = ArrayList<Payment>()
        if (SessionState.getShop().payments != null
            && SessionState.getShop().onlinePayment == 1
        ) {
            for (payment in SessionState.getShop().payments) {
                if (payment.scene == scene
                    && payment.type == 3
                    && payment.isEnable == 1
                ) {
                    payment.value = 0.0
                    list.add(payment.clone())
                }
            }
        }
        return list
    }

    /**
     * Enabled type 11 payments of the scene, only when the shop has isOpenEtpay 1, with the same
     * reset-then-clone step.
     */
    @JvmStatic
    fun getEtpayPayments(scene: Int): MutableList<Payment> {
        val list: MutableList<Payment> = ArrayList<Payment>()
        if (SessionState.getShop().payments != null
            && SessionState.getShop().isOpenEtpay == 1
        ) {
            for (payment in SessionState.getShop().payments) {
                if (payment.scene == scene
                    && payment.type == 11
                    && payment.isEnable == 1
                ) {
                    payment.value = 0.0
                    list.add(payment.clone())
                }
            }
        }
        return list
    }

    /**
     * Name of the first shop payment with this type and scene, enabled or not; "" when none.
     */
    @JvmStatic
    @JvmName("findPaymentName")
    fun getPaymentName(scene: Int,
                       type: Int): String {
        for (payment in SessionState.getShop().payments) {
            if (payment.type == type && payment.scene == scene) {
                return payment.name
            }
        }
        return ""
    }

    /**
     * Enabled payments of a scene with every optional kind filtered out by getPaymentsFiltered.
     */
    @JvmStatic
    fun getPaymentsByScene(scene: Int): List<Payment> {
        return getPaymentsFiltered(scene, false, false, false, false, false, false, false)
            .filter { PaymentEnabledPredicate.instance.invoke(it) as Boolean }
    }

    /**
     * First enabled type 1 payment of the scene, as a clone.
     */
    @JvmStatic
    fun getCashPayment(scene: Int): Payment? {
        return findPaymentByTypeAndScene(scene, 1)
    }

    /**
     * First enabled type 7 payment of the scene, as a clone.
     */
    @JvmStatic
    fun getTypeSevenPayment(scene: Int): Payment? {
        return findPaymentByTypeAndScene(scene, 7)
    }

    /**
     * Returns a clone of the first enabled payment matching type and scene rather than the
     * session's object; null when none.
     */
    @JvmStatic
    fun findPaymentByTypeAndScene(scene: Int,
                                  type: Int): Payment? {
        for (payment in SessionState.getShop().payments) {
            if (payment.type == type
                && payment.scene == scene
                && payment.isEnable == 1
            ) {
                return payment.clone()
            }
        }
        return null
    }

    /**
     * Turns the first payment accepted by PaymentDepositPredicate into a deposit line: a deep copy
     * renamed from a string resource, with value set to the deposit amount and deposit cleared on
     * the copy. Example: deposit 50000 gives a line of value 50000 and deposit 0. Null when
     * nothing matches.
     */
    @JvmStatic
    @JvmName("findCashPayment")
    fun createDepositPayment(payments: List<Payment>): Payment? {
        val depositPayment = payments.firstOrNull { PaymentDepositPredicate.instance.invoke(it) as Boolean }
        if (depositPayment != null) {
            val copy: Payment = JsonUtil.deepCopy(depositPayment, PaymentTypeToken())
            copy.name = AppHelper.getStringById(R.string.deposit)
            copy.value = copy.deposit
            copy.deposit = 0.0
            return copy
        }
        return null
    }

    /**
     * First payment accepted by PaymentType14Filter, or null.
     */
    @JvmStatic
    @JvmName("findFirstPayment")
    fun findFilteredPayment(payments: List<Payment>): Payment? {
        return payments.firstOrNull { PaymentType14Filter.INSTANCE.invoke(it) as Boolean }
    }

    /**
     * Asks each parser in turn for the image orientation and returns the first answer other than
     * -1. A stream without mark support is wrapped in a RecyclableBufferedInputStream, and a mark
     * of 5242880 bytes lets every parser read from the same start; reset runs in finally, so a
     * parser that throws still rewinds the stream. A null stream gives -1.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun parseImageOrientation(parsers: List<ImageHeaderParser>, stream: InputStream?, arrayPool: ArrayPool): Int {
        if (stream == null) {
            return -1
        }
        var input: InputStream = stream
        if (!input.markSupported()) {
            input = RecyclableBufferedInputStream(input, arrayPool)
        }
        input.mark(5242880)
        for (parser in parsers) {
            val orientation = try {
                parser.getOrientation(input, arrayPool)
            } finally {
                input.reset()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    /**
     * Same probing as parseImageOrientation for the image type; the first answer other than
     * UNKNOWN wins, and a null stream gives UNKNOWN.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun detectImageType(parsers: List<ImageHeaderParser>, stream: InputStream?, arrayPool: ArrayPool): ImageHeaderParser.ImageType {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }
        var input: InputStream = stream
        if (!input.markSupported()) {
            input = RecyclableBufferedInputStream(input, arrayPool)
        }
        input.mark(5242880)
        for (parser in parsers) {
            val type = try {
                parser.getType(input)
            } finally {
                input.reset()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Wraps impl in a dynamic proxy of the interface clazz, so every call on the returned object
     * goes through PermissionInvocationHandler along with the activity and permission. clazz must
     * be an interface, or Proxy throws IllegalArgumentException.
     */
    @JvmStatic
    fun <T> createPermissionProxy(activity: ComponentActivity,
                                  permissionEnum: UserPermissionEnum,
                                  clazz: Class<T>,
                                  impl: T): T {
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf<Class<*>>(clazz),
            PermissionInvocationHandler(activity, permissionEnum, impl)) as T
    }

    /**
     * Int.MIN_VALUE in either dimension fails, as does anything wider than 512 or taller than 384;
     * any other value passes, negative ones included.
     */
    @JvmStatic
    fun isValidSize(width: Int, height: Int): Boolean {
        return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
    }

    /**
     * True only for content URIs whose authority is exactly "media".
     */
    @JvmStatic
    fun isMediaContentUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    /**
     * Null or empty input is false; otherwise the whole string must match the pattern, which is
     * compiled again on every call.
     */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        if (email != null && !email.isEmpty()) {
            val pattern =
                "^(?=[-.\\w]*?\\w\\w(?:\\w|[-.\\w]*?\\w\\w))\\w+(?:(?:[-.][A-Za-z0-9]+)+_\\w*){0,17}(?:[-.][A-Za-z0-9]+)*@\\w+([-.][A-Za-z0-9]+)*\\.\\w+([-.][A-Za-z0-9]+)*$"
            return Pattern.matches(pattern, email)
        }
        return false
    }
}
