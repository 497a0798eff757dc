/*
 * The outer class has no members; only the nested DataBean carries the five counts.
 */
package com.shopping.gz.beans

class MyOrderNumBean {
    class DataBean(val all: Int, val dzf: Int, val dfh: Int, val dsh: Int, val dpj: Int)
}
