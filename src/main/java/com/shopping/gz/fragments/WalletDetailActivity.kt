/*
 * Lists the history entries of the wallet chosen by the "type" extra, using the same split as
 * WalletActivity. init reads the type, sets the title and attaches the adapter before starting the
 * fetch. That order is required, because the fetch callback writes into the lateinit adapter. A
 * successful response replaces the adapter's whole list. A null body or null data leaves the
 * current list unchanged.
 */
package com.shopping.gz.fragments

import activitystarter.MakeActivityStarter
import android.content.Context
import android.text.TextUtils
import com.zalbenor.library.base.BaseActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shopping.gz.R
import com.shopping.gz.adapters.WalletDetailAdapter
import com.shopping.gz.beans.WalletDetailBean
import com.shopping.gz.databinding.ActivityWalletDetailBinding
import com.shopping.gz.okgo.JsonCallback
import com.shopping.gz.okgo.LzyResponse
import org.jetbrains.anko.internals.AnkoInternals

@MakeActivityStarter
class WalletDetailActivity : BaseActivity<ActivityWalletDetailBinding>() {

    companion object {
        /**
         * Callers pass the wallet type of the screen they come from, so "1" opens the personal
         * history.
         */
        fun start(context: Context, type: String) {
            AnkoInternals.internalStartActivity(context, WalletDetailActivity::class.java, arrayOf(Pair("type", type)))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_detail
    }


    private lateinit var mDetailAdapter: WalletDetailAdapter
    var type = ""
    override fun init() {
        super.init()
        type = intent.getStringExtra("type") ?: ""
        // Any type other than "1", including the "" default, is titled as the merchant history.
        mBinding.title.text = if (TextUtils.equals(type, "1")) "零钱明细" else "佣金明细"
        setTopViewByMargin(mBinding.back)
        initWallet()
        getWallet()
    }

    override fun initClicks() {
        super.initClicks()
        mBinding.back.antiShakeClick { onBackPressed() }
    }

    private fun initWallet() {
        mDetailAdapter = WalletDetailAdapter()
        mBinding.details.adapter = mDetailAdapter
    }

    private fun getWallet() {
        // The endpoint is chosen by the same type test as the title, so the title and the loaded
        // data always match.
        val url = if (TextUtils.equals(type, "1")) "https://shop-api.example//api/User/balanceLog" else "https://shop-api.example//api/User/shop_balanceLog"
        OkGo.post<LzyResponse<MutableList<WalletDetailBean?>?>>(url).execute(object : JsonCallback<LzyResponse<MutableList<WalletDetailBean?>?>?>() {
            override fun onSuccess(response: Response<LzyResponse<MutableList<WalletDetailBean?>?>?>?) {
                if (response != null && response.body() != null && response.body()!!.data != null) {
                    // setNewData replaces all entries instead of appending, so a repeated fetch
                    // does not duplicate rows.
                    mDetailAdapter.setNewData(response.body()!!.data)
                }
            }
        })
    }
}
