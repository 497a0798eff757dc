/*
 * Records grouped by date, each group listing goods with an image and a price.
 */
package com.shopping.gz.beans

class RecordBean(val data: List<Record>?) {
    class Record(val date: String?, val list: MutableList<Commodity>?) {
        class Commodity(val img: String?, val price: String?, val goods_id: Int)
    }
}
