/*
 * A list of merchant categories, each an id and a name.
 */
package com.shopping.gz.beans

class MerchantCategoryBean(val data: List<Category>?) {
    class Category(val id: Int, val name: String?)
}
