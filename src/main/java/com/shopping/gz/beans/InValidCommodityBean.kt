/*
 * Reuses ValidCommodityBean's per-merchant Commodity type as one flat list with no merchant
 * grouping.
 */
package com.shopping.gz.beans

class InValidCommodityBean(val data: List<ValidCommodityBean.Merchant.Commodity>?)
