/*
 * Drives a refresh layout for a list. It registers itself as the layout's listener and turns pull
 * and load-more into requestData calls with a page number. The caller feeds each page's result
 * back through handleRefreshableData.
 */
package com.zalbenor.library.controllers

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/** Paging as in RefreshableActivity: 1-based pages, page 1 replaces the adapter data, later pages append. */
class RefreshableController<D, H : BaseViewHolder, A : BaseQuickAdapter<D, H>>(
    private val refreshLayout: RefreshLayout,
    private var adapter: A,
) : OnRefreshLoadMoreListener {
    var page = 1
        private set
    var requestData: ((Int) -> Unit)? = null
    var onlyRefresh: (() -> Unit)? = null

    init {
        refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    fun refresh() = onRefresh(refreshLayout)

    fun changeAdapter(adapter: A) {
        this.adapter = adapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        onlyRefresh?.invoke()
        requestData?.invoke(page)
    }

    /**
     * Pre-increment: from page 1, load more asks for page 2, and page already holds 2 when that
     * data comes back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestData?.invoke(++page)
    }

    fun handleRefreshableData(data: List<D>?) {
        if (page <= 1) {
            // The refresh counts as successful only when the first page has items; an empty first
            // page still replaces the adapter data.
            refreshLayout.finishRefresh(!data.isNullOrEmpty())
            adapter.setNewData(data)
        } else if (data.isNullOrEmpty()) {
            refreshLayout.finishLoadMore(false)
        } else {
            refreshLayout.finishLoadMore(true)
            adapter.addData(data)
        }
    }
}
