/*
 * Drives a screen for making semi-finished products in one department: it lists the department's
 * product formulas, shows the main materials of the chosen formula in a panel, and takes an amount
 * from a numeric keypad. init reads the department and edit-mode extras, closes the screen when
 * the department cannot be found, reloads that department's make records, asks the view model for
 * formulas and binds two list adapters. Clicks on either list update that adapter's row state and
 * selected position and then post named events. onEvent reacts to those events by loading
 * materials, expanding or collapsing the panel and setting keyboardActive. Keypad input is
 * accepted only while keyboardActive is non-zero; it builds up in the view model's stringBuilder,
 * and each valid value is pushed to totalAmount.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityToMakingSemiFinishedProductBinding
import com.dramelio.recopos.databinding.ItemToMakingSemiFinishedProductBinding
import com.dramelio.recopos.databinding.ItemToMakingSemiFinishedProductMainMaterialBinding
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter
import com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter
import com.dramelio.recopos.mvvm.view.adapter.ToMakingSemiFinishedProductAdapter
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import com.dramelio.recopos.mvvm.viewmodel.ToMakingSemiFinishedProductViewModel
import com.melvitix.tool.base.BaseActivity
import com.melvitix.tool.bean.Bean
import com.dramelio.recopos.app.event.SemiFinishedProductItemCheckEvent
import app.bean.util.PosHelper
import app.vip.model.DepartmentQueries
import app.vip.model.SemiFinishedProductRepository
import app.ui.listener.CookAmountObserver
import app.ui.listener.ToMakingSemiFinishedProductClickListener
import app.ui.listener.MakeSemiFinishedProductObserver
import app.ui.listener.SemiFinishedProductClickListener
import app.ui.listener.SemiFinishedProductConfirmClickListener
import app.ui.listener.ToMakingSemiFinishedClickListener
import app.check.util.AppUtils
import app.util.ToastUtils
import java.util.Collections

/**
 * Shares selection state between the formula list, the material list and the keypad:
 * selectedProductIndex and keyboardActive are written only by onEvent and resetView, while each
 * adapter keeps its own selectedPosition.
 */
class ToMakingSemiFinishedProductActivity :
    BaseActivity<ActivityToMakingSemiFinishedProductBinding>() {

    companion object {
        /**
         * Builds the launch intent with the three extras that init reads back under the same keys;
         * recordId may be null, and departmentId must name an existing department or the screen
         * closes itself at start.
         */
        fun createIntent(
            context: Context, isFromEdit: Boolean, recordId: String?, departmentId: String
        ): Intent {
            return org.jetbrains.anko.internals.AnkoInternals.createIntent(
                context, ToMakingSemiFinishedProductActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "isFromEdit" to isFromEdit,
                    "recordId" to recordId,
                    "departmentId" to departmentId
                )
            )
        }
    }

    /**
     * Both adapters are assigned only near the end of init, after the department check, so they
     * stay unassigned when the screen finishes early.
     */
    lateinit var adapter: ToMakingSemiFinishedProductAdapter
    lateinit var mainMaterialAdapter: MakingSemiFinishedProductMainMaterialAdapter

    /**
     * 0-未激活小键盘
     * 1-激活小键盘
     * 2-正在输入金额，等待输入确认
     */
    var keyboardActive = 0

    /**
     * 是否从编辑页面进来
     */
    var fromEdit = false
    /**
     * Looked up from the departmentId extra; a null result makes the screen finish at once.
     */
    var department: DepartmentDto? = null
    val viewModel by viewModels<ToMakingSemiFinishedProductViewModel>()

    /**
     * 选中的半成品配方索引
     */
    var selectedProductIndex = -1
    /**
     * Text behind the backspace key; init draws it as an icon, and onKeyInput compares incoming
     * key text against it to tell deletion apart from digits and the point.
     */
    private val deleteKey = "backspace"

    override fun setContentLayout(): Int = R.layout.activity_to_making_semi_finished_product

    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        // The image span covers the whole string but keeps its characters, so the key still
        // carries deleteKey as text while showing only the icon.
        val spanString = SpannableStringBuilder(deleteKey)
        spanString.setSpan(
            ImageSpan(this, R.drawable.ic_open_with_black_24dp),
            0, deleteKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置小键盘的显示内容
        Binding.keypad.setKeys(
            arrayOf<CharSequence>("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", ".", spanString)
        )
        //隐藏小键盘底部一行
        Binding.keypad.findViewById<LinearLayout>(R.id.row_bottom)
            ?.setVisibility(View.GONE)

        // Cleared on every start so that no cook details already held by the view model carry into
        // this session.
        viewModel.cookDetails.clear()
        //初始化参数
        val isFromEdit = intent.getBooleanExtra("isFromEdit", false)
        val recordId = intent.getStringExtra("recordId")
        // A missing extra becomes an empty string, which the check below treats the same as an
        // unknown department.
        val departmentId: String = intent.getStringExtra("departmentId") ?: ""
        //初始化部门信息
        department = DepartmentQueries.getDepartmentById(departmentId)
        //如果部门信息不存在，则提示一个toast，然后关闭当前页面
        if (departmentId.isBlank() || department == null) {
            ToastUtils.showLongToast(getString(R.string.department_not_found))
            finish()
            // The return is needed because finish does not stop init; without it the non-null
            // assertion below would throw on the missing department.
            return
        }
        viewModel.department = department!!
        //重新加载该部门的制作记录
        viewModel.formulas.clear()
        viewModel.makeRecords.clear()
        // These records feed the edit-mode lookup below by record id or by formula id.
        viewModel.makeRecords =
            SemiFinishedProductRepository.INSTANCE.queryMakeRecords(viewModel.department!!.id).toMutableList()
        //加载完成之后，需要根据是否从编辑页面进来，来初始化数据
        val formulaList = mutableListOf<String>()
        if (isFromEdit) {
            // With no record id in edit mode, every record's formula id is collected, duplicates
            // included; for example, three records give three ids. With no records at all,
            // loadFormulas is not called.
            if (recordId.isNullOrEmpty()) {
                //如果记录ID为空，则需要从所有记录中搜索
                if (viewModel.makeRecords.isNotEmpty()) {
                    val records = viewModel.makeRecords
                    formulaList.addAll(records.map { it.formulaId })
                    viewModel.loadFormulas(formulaList.toMutableList())
                }
            } else {
                //如果不为空，需要找出具体记录，然后根据记录查找
                val makeRecord = viewModel.makeRecords.find {
                    it.id == recordId
                }
                // A record id that matches no record leaves loadFormulas uncalled, so formulas
                // stays as cleared above.
                if (makeRecord != null) {
                    formulaList.add(makeRecord.formulaId)
                    viewModel.loadFormulas(ArrayList(formulaList))
                }
            }
        } else {
            //否则传入空列表加载
            viewModel.loadFormulas(ArrayList())
        }
        adapter = ToMakingSemiFinishedProductAdapter(viewModel)
        mainMaterialAdapter = MakingSemiFinishedProductMainMaterialAdapter(viewModel)

        // The adapter is handed the view model's formulas list as it stands after the loads above.
        adapter.submitList(viewModel.formulas)
        // isEditing, productAdapter and mainMaterialAdapter are data binding variables of the
        // layout.
        Binding.isEditing = isFromEdit
        Binding.productAdapter = adapter
        Binding.mainMaterialAdapter = mainMaterialAdapter
        // Amount changes from the keypad reach CookAmountObserver, and save outcomes reach
        // MakeSemiFinishedProductObserver, for as long as this activity's lifecycle allows.
        viewModel.totalAmount.observe(this, CookAmountObserver(this))
        viewModel.saveResult.observe(this, MakeSemiFinishedProductObserver(this))
    }

    /**
     * Returns the screen to no formula checked: keypad input is ignored again, the material list
     * is emptied and the panel collapsed. Adapter row states and selected positions are left to
     * the click handlers.
     */
    fun resetView() {
        keyboardActive = 0
        selectedProductIndex = -1
        mainMaterialAdapter.submitList(Collections.emptyList())
        Binding.contentLayout.collapse()
    }

    @Suppress("SpellCheckingInspection")
    override fun onEvent(bean: Bean<*>?) {
        if (bean == null) return
        when (bean.msg) {
            "Semi_Finished_Product_Formula_Uncheck" -> {
                // Every selection event clears stringBuilder, so each new target starts a fresh
                // number.
                viewModel.stringBuilder.clear()
                resetView()
            }

            "Semi_Finished_Product_Main_Material_Uncheck" -> {
                viewModel.stringBuilder.clear()
                // selectedProductIndex is -1 when no formula is checked, so the row update is
                // skipped then.
                if (selectedProductIndex >= 0) {
                    // The formula row state follows keyboardActive here: 1 when no material is
                    // checked, 2 when one is, as set in the next branch.
                    adapter.rowStates[selectedProductIndex] = 1
                    adapter.notifyItemChanged(selectedProductIndex)
                }
                keyboardActive = 1
            }

            "Semi_Finished_Product_Main_Material_Check" -> {
                viewModel.stringBuilder.clear()
                if (selectedProductIndex >= 0) {
                    adapter.rowStates[selectedProductIndex] = 2
                    adapter.notifyItemChanged(selectedProductIndex)
                }
                keyboardActive = 2
            }

            "Semi_Finished_Product_Formula_Check" -> {
                viewModel.stringBuilder.clear()
                // The event's position is the clicked formula row, and it indexes
                // adapter.currentList directly, so it must lie within that list.
                val index = (bean.data as SemiFinishedProductItemCheckEvent).position
                keyboardActive = 1
                selectedProductIndex = index
                val product = adapter.currentList[index]
                // Materials are queried from the repository each time a formula is checked, and
                // the adapter is told which formula they belong to.
                val materials = SemiFinishedProductRepository.INSTANCE.loadMaterials(
                    product.id, 0, true
                ).toMutableList()
                mainMaterialAdapter.formulaDto = product
                mainMaterialAdapter.submitList(materials)
                // With no materials the panel is not expanded, so it keeps whatever state it had.
                if (materials.isNotEmpty()) {
                    Binding.contentLayout.expand()
                }
            }

            "Semi_Finished_Product_Formula_Focus" -> {
                viewModel.stringBuilder.clear()
                // Re-clicking the checked formula clears every material flag and the material
                // selection, so keypad input applies to the formula again at level 1.
                if (null != mainMaterialAdapter.selectedFlags
                    && mainMaterialAdapter.selectedFlags.isNotEmpty()
                ) {
                    mainMaterialAdapter.selectedFlags.onEachIndexed { index, _ ->
                        mainMaterialAdapter.selectedFlags[index] = false
                    }
                    mainMaterialAdapter.notifyDataSetChanged()
                }
                mainMaterialAdapter.selectedPosition = -1
                keyboardActive = 1
            }
        }
    }

    override fun setListeners() {
        // If init finished the screen early, the adapters were never assigned, and reading an
        // unassigned lateinit property throws; this guard skips that path.
        if (isFinishing) return
        adapter.setOnItemClickListener(object :
            BaseListAdapter.OnItemClickListener<ItemToMakingSemiFinishedProductBinding, SemiFinishedProductFormulaDto> {
            override fun onItemClick(
                view: View?,
                binding: ItemToMakingSemiFinishedProductBinding,
                data: SemiFinishedProductFormulaDto,
                position: Int
            ) {
                // Positions at or past the current item count are ignored.
                if (position < adapter.itemCount) {
                    //如果没有选中任何配方
                    if (position < 0) {
                        adapter.rowStates[adapter.selectedPosition] = 0
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        AppUtils.postEvent(
                            PosHelper.wrapBeanWithCode(
                                SemiFinishedProductItemCheckEvent(position),
                                0,
                                "Semi_Finished_Product_Formula_Uncheck"
                            )
                        )
                    } else {
                        // A second click on the selected row keeps it at state 1 and posts Focus
                        // instead of Check, so the materials are not reloaded.
                        if (position == adapter.selectedPosition) {
                            //如果当前点击的product跟上一个点击的列表位置相同，则发送“获取焦点”消息
                            adapter.rowStates[position] = 1
                            adapter.notifyItemChanged(position)
                            AppUtils.postEvent(
                                PosHelper.wrapBeanWithCode(
                                    SemiFinishedProductItemCheckEvent(position),
                                    0,
                                    "Semi_Finished_Product_Formula_Focus"
                                )
                            )
                        } else {
                            //如果当前点击的和上一个点击的不同，则发送“选中”消息，并把当前的记录位置保存下来
                            //如果上一个点击的记录存在，并且位置有效
                            if (adapter.selectedPosition != -1 &&
                                adapter.selectedPosition < adapter.itemCount
                            ) {
                                // Moving from row 2 to row 5: row 2 goes to state 0 and its
                                // Uncheck is posted first, then row 5 goes to state 1, becomes
                                // selectedPosition and its Check is posted. Handled in that order,
                                // resetView runs before the new materials load.
                                adapter.rowStates[adapter.selectedPosition] = 0
                                adapter.notifyItemChanged(adapter.selectedPosition)
                                AppUtils.postEvent(
                                    PosHelper.wrapBeanWithCode(
                                        SemiFinishedProductItemCheckEvent(adapter.selectedPosition),
                                        0,
                                        "Semi_Finished_Product_Formula_Uncheck"
                                    )
                                )
                            }
                            adapter.rowStates[position] = 1
                            adapter.notifyItemChanged(position)
                            // selectedPosition is updated before Check is posted, so the next
                            // click on the same row takes the Focus branch above.
                            adapter.selectedPosition = position
                            AppUtils.postEvent(
                                PosHelper.wrapBeanWithCode(
                                    SemiFinishedProductItemCheckEvent(position),
                                    0,
                                    "Semi_Finished_Product_Formula_Check"
                                )
                            )
                        }
                    }
                }
            }
        })
        mainMaterialAdapter.setOnItemClickListener(object :
            BaseListAdapter.OnItemClickListener<ItemToMakingSemiFinishedProductMainMaterialBinding, SemiFinishedProductFormulaMaterialMapperDto> {
            override fun onItemClick(
                view: View?,
                binding: ItemToMakingSemiFinishedProductMainMaterialBinding,
                data: SemiFinishedProductFormulaMaterialMapperDto,
                position: Int,
            ) {
                if (position < mainMaterialAdapter.itemCount) {
                    // Built lazily so that the material id is read from currentList only when one
                    // of these beans is posted; the negative-position branch builds its own bean
                    // without an id.
                    val uncheckBean by lazy { PosHelper.wrapBeanWithCode(
                        SemiFinishedProductItemCheckEvent(
                            position,
                            mainMaterialAdapter.currentList[position].id
                        ),
                        0,
                        "Semi_Finished_Product_Main_Material_Uncheck"
                    ) }
                    val checkBean by lazy { PosHelper.wrapBeanWithCode(
                        SemiFinishedProductItemCheckEvent(
                            position,
                            mainMaterialAdapter.currentList[position].id
                        ),
                        0,
                        "Semi_Finished_Product_Main_Material_Check"
                    ) }
                    if (position < 0) {
                        mainMaterialAdapter.selectedFlags[mainMaterialAdapter.selectedPosition] =
                            false
                        mainMaterialAdapter.notifyItemChanged(mainMaterialAdapter.selectedPosition)
                        AppUtils.postEvent(
                            PosHelper.wrapBeanWithCode(
                                SemiFinishedProductItemCheckEvent(position),
                                0,
                                "Semi_Finished_Product_Main_Material_Uncheck"
                            )
                        )
                    } else {
                        if (position == mainMaterialAdapter.selectedPosition) {//如果当前点击的product跟上一个点击的列表位置相同，则切换“是否编辑”状态
                            // Clicking the selected material again toggles it. A true flag posts
                            // Uncheck and becomes false; a false flag posts Check and becomes
                            // true. The event is posted before the flag flips.
                            if (mainMaterialAdapter.selectedFlags[position]) {
                                //如果上一个状态是true，则发送“取消选中”消息
                                AppUtils.postEvent(uncheckBean)
                            } else {
                                //如果上一个状态是false，则发送“选中”消息
                                AppUtils.postEvent(checkBean)

                            }
                            //然后改变选中状态列表中数据的值
                            mainMaterialAdapter.selectedFlags[position] =
                                !mainMaterialAdapter.selectedFlags[position]
                            mainMaterialAdapter.notifyItemChanged(position)
                        } else {
                            //如果当前点击的和上一个点击的不同，则发送“选中”消息，并把当前的记录位置保存下来
                            //如果上一个点击的记录存在，并且位置有效
                            if (mainMaterialAdapter.selectedPosition != -1 &&
                                mainMaterialAdapter.selectedPosition < mainMaterialAdapter.itemCount
                            ) {
                                // Through this path only one material flag is true at a time,
                                // because the old one is cleared before the new one is set.
                                mainMaterialAdapter.selectedFlags[mainMaterialAdapter.selectedPosition] =
                                    false
                                mainMaterialAdapter.notifyItemChanged(mainMaterialAdapter.selectedPosition)
                            }
                            mainMaterialAdapter.selectedFlags[position] = true
                            mainMaterialAdapter.notifyItemChanged(position)
                            mainMaterialAdapter.selectedPosition = position
                            // Choosing a new material always posts Check, which in onEvent moves
                            // keyboardActive to 2 and the formula row to state 2.
                            AppUtils.postEvent(checkBean)
                        }
                    }
                }
            }
        })
        //确定按钮
        Binding.confirmButton.setOnClickListener(SemiFinishedProductConfirmClickListener(this))
        //标题
        Binding.titleText.setOnClickListener(ToMakingSemiFinishedClickListener(this))
        //返回按钮
        Binding.backImage.setOnClickListener(SemiFinishedProductClickListener(this))
        //小键盘
        Binding.keypad.setOnClickListener(object : NumericKeypadView.OnKeyActionListener {
            override fun onKeyInput(text: String?) {
                if (text == null) return
                // While keyboardActive is 0, which init starts with and resetView restores, every
                // key, backspace included, is ignored.
                if (keyboardActive == 0) return
                if (text == this@ToMakingSemiFinishedProductActivity.deleteKey) {
                    if (viewModel.stringBuilder.isEmpty()) return
                    if (viewModel.stringBuilder.isNotEmpty()) {
                        // For example, "12.5" becomes "12.", which parses to 12.0; deleting the
                        // last digit of "1" leaves an empty string, which posts 0.00.
                        viewModel.stringBuilder.deleteCharAt(viewModel.stringBuilder.lastIndex)
                        viewModel.totalAmount.postValue(
                            viewModel.stringBuilder.toString().toDoubleOrNull() ?: 0.00
                        )
                    }
                    return
                }
                val oldValue = viewModel.stringBuilder.toString()
                // append changes stringBuilder before the parse, so oldValue is kept to roll it
                // back. For example, "1.2" plus "." gives "1.2.", which does not parse, and the
                // text goes back to "1.2". A lone "." also fails, so input cannot start with a
                // point.
                var newValue = viewModel.stringBuilder.append(text).toString().toDoubleOrNull()
                if (newValue == null) {
                    //输入无效时恢复原来的内容
                    viewModel.stringBuilder = StringBuilder(oldValue)
                    return
                } else {
                    //处理超过允许的最大值
                    if (newValue > 999999.999) {
                        viewModel.stringBuilder.clear()
                        viewModel.stringBuilder.append("999999.999")
                        newValue = 999999.999
                    }
                    //处理可用小数点长度
                    if (viewModel.stringBuilder.toString().substringAfter('.', "").length > 3) {
                        //超过三位小数时恢复原来的内容
                        viewModel.stringBuilder = StringBuilder(oldValue)
                        return
                    } else {
                        // postValue hands the value to the main thread asynchronously, so
                        // observers see it after this call returns.
                        viewModel.totalAmount.postValue(newValue)
                    }
                }
            }

            // delete and clear do nothing here; deletion arrives through onKeyInput as deleteKey.
            override fun delete() {}

            override fun clear() {}
        })
        //取消按钮
        Binding.cancelButton.setOnClickListener(ToMakingSemiFinishedProductClickListener(this))
    }

}
