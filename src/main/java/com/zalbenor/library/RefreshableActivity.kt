/*
 * Base screen for a paged list shown in a pull-to-refresh layout. Subclasses supply the layout,
 * build refreshAdapter in initRefreshAdapter, fetch a page in requestData and pass the result to
 * handleRefreshableData. init must run before any refresh, so that the adapter exists and this
 * activity is the layout's listener. A refresh resets page to 1, and each load-more raises it
 * before requesting. The stored page then decides whether results replace the adapter's list or
 * are appended to it.
 */
package com.zalbenor.library

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalbenor.library.base.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

abstract class RefreshableActivity<V : ViewDataBinding, D, H : BaseViewHolder, A : BaseQuickAdapter<D, H>> :
    BaseActivity<V>(), OnRefreshLoadMoreListener {
    private var page = 1
    protected abstract val refreshLayout: RefreshLayout
    protected lateinit var refreshAdapter: A
    protected abstract fun initRefreshAdapter()
    protected abstract fun requestData(page: Int)

    override fun init() {
        super.init()
        initRefreshAdapter()
        refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    protected open fun loadMore() {
        onLoadMore(refreshLayout)
    }

    protected open fun refresh() {
        onRefresh(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestData(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment: from page 1 this requests page 2 and leaves page at 2.
        requestData(++page)
    }

    protected open fun handleRefreshableData(data: List<D>?) {
        // Page 1 or below means a refresh result. Non-empty data replaces the list, and null or
        // empty data ends the refresh as failed.
        if (page <= 1) {
            if (data != null && data.size > 0) {
                refreshSuccess(data)
            } else {
                refreshFailed(data)
            }
        } else {
            // Later pages append. An empty or null page finishes load-more as failed and leaves
            // the list unchanged.
            if (data != null && data.size > 0) {
                loadMoreSuccess(data)
            } else {
                loadMoreFailed()
            }
        }
    }

    protected open fun refreshSuccess(data: List<D>?) {
        refreshLayout.finishRefresh(true)
        refreshAdapter.setNewData(data)
    }

    protected open fun refreshFailed(data: List<D>?) {
        refreshLayout.finishRefresh(false)
        // The failed refresh still hands data to the adapter, so the previous rows are replaced by
        // the empty or null result.
        refreshAdapter.setNewData(data)
    }

    protected open fun loadMoreSuccess(data: List<D>) {
        refreshLayout.finishLoadMore(true)
        refreshAdapter.addData(data)
    }

    protected open fun loadMoreFailed() {
        refreshLayout.finishLoadMore(false)
    }
}
