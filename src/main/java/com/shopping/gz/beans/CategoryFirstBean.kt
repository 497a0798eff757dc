/*
 * Empty holder for the nested Category, an id and name pair.
 */
package com.shopping.gz.beans

class CategoryFirstBean {
    class Category(val id: Int, val name: String?)
}
