/*
 * Records the outcome of accepting a scanned take-away order by sorting products into four result
 * lists: confirmed, not found, price-inconsistent and sold out. Each add method turns a Product
 * into a ScanOrderResultProduct. Packet products keep the Product itself, with an empty spec id,
 * zero price and no options. Other products take their spec id, price and options from their first
 * spec. Sold-out entries can also carry the sellout and reason types from a SelloutReason.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Product

data class ScanOrderAcceptResultForTakeAway(
    private val orderReceiptType: Int,
    private val orderReceiptId: String,
    private val reasonId: Int,
    private val reason: String,
    private val channelType: Int,
) {

    /**
     * Entries are appended in call order, and nothing is merged, so adding the same product twice
     * gives two entries.
     */
    private val priceInconsistentList = mutableListOf<ScanOrderResultProduct>()
    private val confirmList = mutableListOf<ScanOrderResultProduct>()
    private val soldOutList = mutableListOf<ScanOrderResultProduct>()
    private val notFoundList = mutableListOf<ScanOrderResultProduct>()
    /**
     * addConfirm, addNotFound and addPriceInconsistent use this. addSoldOut repeats the same
     * conversion so it can attach reason fields.
     */
    private fun addIn(list: MutableList<ScanOrderResultProduct>, product: Product, count: Double) {
        if (product.isPacket) {
            list.add(
                ScanOrderResultProduct(
                    product.id, "", count, 0.0, emptyList(), product
                )
            )
        } else {
            // A non-packet product needs at least one spec, or this index throws. Any later specs
            // are ignored.
            val specs = product.specs[0]
            list.add(ScanOrderResultProduct(
                product.id,
                specs.id,
                count,
                specs.price,
                specs.option.map {
                    ScanOrderResultOption(it.id, it.displayName, it.price, it.count)
                }
            ))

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
     * A packet product ignores reason. With a null reason, selloutType and reasonType keep their
     * default of 0.
     */
    fun addSoldOut(product: Product, count: Double, reason: SelloutReason?) {
        if (product.isPacket) {
            soldOutList.add(
                ScanOrderResultProduct(product.id, "", count, 0.0, emptyList(), product)
            )
        } else {
            val specs = product.specs[0]
            if (reason != null) {
                // For selloutType 1, reasonType is stored once on the product entry.
                if (reason.selloutType == 1) {
                    soldOutList.add(
                        ScanOrderResultProduct(
                            product.id,
                            specs.id,
                            count,
                            specs.price,
                            specs.option.map {
                                ScanOrderResultOption(it.id, it.displayName, it.price, it.count)
                            },
                            selloutType = reason.selloutType,
                            reasonType = reason.reasonType
                        )
                    )
                } else if (reason.selloutType == 2) {
                    // For selloutType 2, reasonType is copied onto every option, and the product
                    // entry keeps reasonType 0. A non-null reason with any other selloutType adds
                    // nothing.
                    soldOutList.add(
                        ScanOrderResultProduct(
                            product.id,
                            specs.id,
                            count,
                            specs.price,
                            specs.option.map {
                                ScanOrderResultOption(
                                    it.id, it.displayName, it.price, it.count, reason.reasonType
                                )
                            },
                            selloutType = reason.selloutType
                        )
                    )
                }
            } else {
                soldOutList.add(
                    ScanOrderResultProduct(
                        product.id,
                        specs.id,
                        count,
                        specs.price,
                        specs.option.map {
                            ScanOrderResultOption(it.id, it.displayName, it.price, it.count)
                        }
                    )
                )
            }

        }
    }


    /**
     * product is only set for packet entries. For spec-based entries it stays null.
     */
    data class ScanOrderResultProduct(
        val productId: String,
        val specsId: String,
        val count: Double,
        val price: Double,
        val options: List<ScanOrderResultOption>,
        val product: Product? = null,
        val selloutType: Int? = 0,
        val reasonType: Int? = 0,
    )

    /**
     * reasonType is non-zero only when filled in by the selloutType 2 sold-out path.
     */
    data class ScanOrderResultOption(
        val id: String, val name: String, val price: Double, val count: Int, val reasonType: Int? = 0,
    )

}
