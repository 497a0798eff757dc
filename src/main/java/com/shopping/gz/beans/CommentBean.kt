/*
 * Comments with author, time, chosen norms, text and a list of images.
 */
package com.shopping.gz.beans

class CommentBean(val data: List<Comment>?) {
    class Comment(val user_name: String?, val user_img: String?, val create_time: String?, val norms: String?, val content: String?, val img: List<String>?)
}
