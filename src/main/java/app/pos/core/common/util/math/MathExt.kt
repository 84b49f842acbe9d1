package app.pos.core.common.util.math

import app.bean.util.PosHelper
import java.math.BigDecimal

// Exact decimal arithmetic on amounts (Int, Long, Double, String or BigDecimal), through PosHelper.

fun Number.PLUS(other: Number): BigDecimal = PosHelper.addValues(this, other)

fun Number.SUB(other: Number): BigDecimal = PosHelper.subtractValues(this, other)

fun Number.MUL(other: Number): BigDecimal = PosHelper.multiplyValues(this, other)

fun Number.DIV(other: Number, scale: Int = 2, roundingMode: Int = BigDecimal.ROUND_HALF_UP): BigDecimal =
    PosHelper.divideValues(this, other, scale, roundingMode)
