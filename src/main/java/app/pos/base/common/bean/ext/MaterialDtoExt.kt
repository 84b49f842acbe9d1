package app.pos.base.common.bean.ext

import app.bean.util.PosHelper
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto

// Per-department stock of a material. The stock quantity is in purchase units; a semi-finished
// material (materialType 1) also keeps its quantity in semi-finished units (stockNumber).

/** Stock quantity over all departments. */
fun MaterialDto.totalQuantityInStock(): Double = PosHelper.getMaterialQuantitySum(this)

fun MaterialDto.setQuantityInStock(deptId: String, quantity: Double) = PosHelper.setMaterialDeptStock(this, deptId, quantity)

fun MaterialDto.getSemiFinishedQuantity(deptId: String): Double = PosHelper.getMaterialStockNumber(this, deptId)

/** Sets the semi-finished quantity; the stock quantity follows from it. */
fun MaterialDto.setSemiFinishedQuantity(deptId: String, quantity: Double) = PosHelper.updateMaterialDeptStock(this, deptId, quantity)

/** Semi-finished quantity over all departments. */
fun MaterialDto.totalSemiFinishedQuantity(): Double = PosHelper.getMaterialStockSum(this)

/** A semi-finished quantity in purchase units. */
fun MaterialDto.toPurchaseQuantity(quantity: Double): Double = PosHelper.convertMeasureValueAlt(this, quantity)
