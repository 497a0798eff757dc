/*
 * Lists system notices fetched from the server and opens a web page for the notice the user taps.
 * init creates the adapter and wires the click handler, while the fetch starts in getData, so the
 * list stays empty until getData runs.
 */
package com.shopping.gz.activities

import com.zalbenor.library.base.BaseTabFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shopping.gz.R
import com.shopping.gz.adapters.NoticeSystemAdapter
import com.shopping.gz.beans.NoticeSystemBean
import com.shopping.gz.databinding.FragmentNoticeSystemBinding
import com.shopping.gz.okgo.JsonCallback
import com.shopping.gz.okgo.LzyResponse

class NoticeSystemFragment : BaseTabFragment<FragmentNoticeSystemBinding>() {
    private lateinit var mNoticeAdapter: NoticeSystemAdapter
    override fun init() {
        super.init()
        initNotice()
    }

    override fun getData() {
        super.getData()
        getNotice()
    }

    private fun initNotice() {
        mNoticeAdapter = NoticeSystemAdapter()
        mBinding.notice.adapter = mNoticeAdapter
        // A null item at the tapped position is ignored; otherwise the notice id is appended to
        // the detail URL, for example id 7 gives …noticeDetail?id=7, and the notice title is
        // passed to the web screen.
        mNoticeAdapter.setOnItemClickListener { _, _, position ->
            mNoticeAdapter.getItem(position)?.let {
                WebActivity.start(
                    getContext(),
                    "http://shop-api.example//api/common/noticeDetail?id=" + it.id,
                    it.title
                )
            }
        }
    }

    private fun getNotice() {
        OkGo.post<LzyResponse<List<NoticeSystemBean>>>("https://shop-api.example//api/Notice/getList")
            .execute(object : JsonCallback<LzyResponse<List<NoticeSystemBean>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<NoticeSystemBean>>>?) {
                    response?.body()?.data?.let {
                        // setNewData swaps in the whole list, so each fetch replaces what was
                        // shown rather than adding to it.
                        mNoticeAdapter.setNewData(it)
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_notice_system
}
