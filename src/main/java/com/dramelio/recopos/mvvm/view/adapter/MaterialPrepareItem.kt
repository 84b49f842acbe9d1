package com.dramelio.recopos.mvvm.view.adapter

/** A row of the stock-in list (MaterialInStoragePrepareAdapter.PrepareItem extends it). */
interface MaterialPrepareItem {
    /** Type 0 is shown as a plain material. Any other value is resolved through CommodityModel to its source material. */
    var type: Int
    var materialName: String
    var materialId: String
    var materialUnit: String
    var quantity: String
    var totalPrice: String
}
