/*
 * Collects the outcome of accepting a scanned order by sorting each ordered Product into one of
 * four buckets: confirmed, not found, price inconsistent or sold out. Each add call turns the
 * Product into a ScanOrderResultProduct. Packet products keep the whole Product, with an empty
 * spec id and a zero price, while other products are flattened from their first spec and its
 * options. Sold-out entries may also record why, either on the product or on each option.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Product

data class ScanOrderAcceptResult(
    private val orderReceiptType: Int,
    private val orderReceiptId: String
) {
    /**
     * These lists only grow: each add call appends one entry, and nothing removes or merges
     * duplicates, so adding the same product twice gives two entries.
     */
    private val priceInconsistentList = ArrayList<ScanOrderResultProduct>()
    private val confirmList = ArrayList<ScanOrderResultProduct>()
    private val soldOutList = ArrayList<ScanOrderResultProduct>()
    private val notFoundList = ArrayList<ScanOrderResultProduct>()

    /**
     * Holds the conversion shared by the confirm, not-found and price-inconsistent buckets.
     */
    private fun addIn(list: MutableList<ScanOrderResultProduct>, product: Product, count: Double) {
        if (product.isPacket) {
            list.add(ScanOrderResultProduct(product.id, "", count, 0.0, listOf(), product))
        } else {
            // Only the first spec is read, so a non-packet product needs at least one spec or this
            // throws IndexOutOfBoundsException.
            val specs = product.specs[0]
            val tempOptions = specs.option.map { ScanOrderResultOption(it.id, it.displayName, it.price, it.count) }
            list.add(ScanOrderResultProduct(product.id, specs.id, count, specs.price, tempOptions))
        }
    }

    fun addConfirm(product: Product, count: Double) {
        addIn(confirmList, product, count)
    }

    fun addNotFound(product: Product, count: Double) {
        addIn(notFoundList, product, count)
    }

    fun addPriceInconsistent(product: Product, count: Double) {
        addIn(priceInconsistentList, product, count)
    }

    /**
     * With a null reason, the entry is built the same way addIn would build it; a non-null reason
     * adds sellout detail.
     */
    fun addSoldOut(product: Product, count: Double, reason: SelloutReason?) {
        if (product.isPacket) soldOutList.add(
            ScanOrderResultProduct(product.id, "", count, 0.0, listOf(),
                product))
        else {
            val specs = product.specs[0]
            if (reason != null) {
                when (reason.selloutType) {
                    // Type 1 stores reasonType on the product entry itself.
                    1 ->
                        soldOutList.add(
                            ScanOrderResultProduct(product.id,
                                specs.id,
                                count,
                                specs.price,
                                specs.option.map { ScanOrderResultOption(it.id, it.displayName, it.price, it.count) }, null, reason.selloutType, reason.reasonType)
                        )
                    // Type 2 stores reasonType on every option instead and leaves the product's
                    // reasonType at its default 0. A selloutType other than 1 or 2 matches no
                    // branch, so nothing is appended.
                    2 ->
                        soldOutList.add(
                            ScanOrderResultProduct(product.id,
                                specs.id,
                                count,
                                specs.price,
                                specs.option.map {
                                    ScanOrderResultOption(it.id,
                                        it.displayName,
                                        it.price,
                                        it.count, reason.reasonType)
                                },
                                null, reason.selloutType))
                }
            } else {
                soldOutList.add(
                    ScanOrderResultProduct(product.id,
                        specs.id,
                        count,
                        specs.price,
                        specs.option.map { ScanOrderResultOption(it.id, it.displayName, it.price, it.count) })
                )


            }
        }
    }

    /**
     * The product field is set only for packet entries; selloutType and reasonType stay 0 unless a
     * sold-out reason supplies them.
     */
    data class ScanOrderResultProduct(
        val productId: String,
        val specsId: String,
        val count: Double,
        val price: Double,
        val options: List<ScanOrderResultOption>,
        val product: Product? = null,
        val selloutType: Int? = 0,
        val reasonType: Int? = 0
    )

    data class ScanOrderResultOption(
        val id: String,
        val name: String,
        val price: Double,
        val count: Int,
        val reasonType: Int? = 0
    )

    data class ClearTableData(
        val id: String,
        val clearByRefuse: Int
    )
}
