package com.shopping.gz.beans

/** One line of an order as `waitForPayment` takes it: a goods and spec bought now, or a cart line (cart_id). */
class CreateOrderPostBean(val address_id: Int, val goods_id: Int, val norms_id: String?, val count: Int, val remarks: String?, val cart_id: Int) {
    constructor(
        address: AddressBean.Address, business: CommodityDetailBeanTwo.Business?, goods: CommodityDetailBeanTwo.DataBean,
        imgUrl: String?, normId: String?, name: String?, price: String?, count: Int, remarks: String?
    ) : this(address.id, goods.id, normId, count, remarks, 0)
}
