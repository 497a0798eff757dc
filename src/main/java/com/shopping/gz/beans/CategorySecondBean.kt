/*
 * Second-level categories with images, plus banners that each point to a goods id.
 */
package com.shopping.gz.beans

class CategorySecondBean(val category: List<Category>?, val banner: List<Banner>?) {
    class Category(val id: Int, val name: String?, val img: String?)
    class Banner(val img: String?, val goods_id: Int)
}
