/*
 * Second-level categories, each with a nullable list of third-level ones that carry images.
 */
package com.shopping.gz.beans

class CategorySecondAndThirdBean {
    class CategorySecond(val id: Int, val name: String?, val category: List<CategoryThird>?) {
        class CategoryThird(val id: Int, val name: String?, val img: String?)
    }
}
