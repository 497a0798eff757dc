/*
 * Shows a promotion screen. On init it sets up the sub-list adapter and an image download manager,
 * then sends one request. The response fills the list, the promo code, the money, the user and
 * merchant counts, and the share image. The image URL from the response is stored on the download
 * manager, so the save button downloads whatever the request last set. Both lateinit fields must
 * exist before getShare runs, because its callback writes to them.
 */
package com.shopping.gz.dialogs

import activitystarter.MakeActivityStarter
import com.zalbenor.library.base.BaseActivity
import com.zalbenor.library.utils.resolveUrl
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shopping.gz.R
import com.shopping.gz.activities.share.ShareListActivity
import com.shopping.gz.adapters.ShareSubAdapter
import com.shopping.gz.beans.PlatformShareBean
import com.shopping.gz.databinding.ActivityShareBinding
import com.shopping.gz.okgo.JsonCallback
import com.shopping.gz.okgo.LzyResponse
import com.shopping.gz.utils.DownloadImgManager
import com.shopping.smartautofitting.utils.glideShow

@MakeActivityStarter
class ShareActivity : BaseActivity<ActivityShareBinding>() {

    /**
     * Filled only in getShare's callback: one fixed row from two literal labels first, then the
     * server rows.
     */
    private lateinit var mShareSubAdapter: ShareSubAdapter

    /**
     * Its mUrl is assigned from the response, and the save button calls download on it.
     */
    private lateinit var mDownloadImgManager: DownloadImgManager

    override fun initDefault() {
        super.initDefault()
        setStatusBarDarkFont(false)
    }

    override fun init() {
        super.init()
        setTopViewByMargin(mBinding.back)

        // Must run before getShare, whose callback assigns mUrl on this instance.
        mDownloadImgManager = DownloadImgManager(context)

        initShare()

        getShare()

    }

    override fun initClicks() {
        super.initClicks()
        mBinding.apply {
            // The user count and its label both open the list with type "1". The merchant count
            // and its label use "2".
            tvUserNo.antiShakeClick({ toList("1") })
            tv3.antiShakeClick({ toList("1") })
            tvMerchantsNo.antiShakeClick({ toList("2") })
            tv4.antiShakeClick({ toList("2") })
            back.antiShakeClick({ onBackPressed() })
            save.antiShakeClick({
                mDownloadImgManager.download()
            })
        }
    }


    private fun toList(type: String) {
        ShareListActivity.start(this, type)
    }

    private fun initShare() {
        mShareSubAdapter = ShareSubAdapter()
        mBinding.sub.adapter = mShareSubAdapter
    }


    /**
     * Loads the promotion data and the share image.
     */
    private fun getShare() {
        OkGo.post<LzyResponse<PlatformShareBean>>("https://shop.example//api/User/extension")
            .execute(object :
                JsonCallback<LzyResponse<PlatformShareBean>>() {
                override fun onSuccess(response: Response<LzyResponse<PlatformShareBean>>?) {

                    // If the response, its body or its data is null, the whole update is skipped
                    // and the views keep their layout defaults.
                    response?.body()?.data?.let {
                        val listData = mutableListOf(PlatformShareBean.Data("返利收益", "我的下级"))

                        mShareSubAdapter.addData(listData)


                        // Appended after the fixed row, so the server entries always start at
                        // position one.
                        mShareSubAdapter.addData(it.data)

                        mBinding.apply {
                            shareCode.text = "推广码：${it.authCode}"

                            tvMoney.text = "￥" + it.tgMoney
                            tvUserNo.text = it.userCount
                            tvMerchantsNo.text = it.shopCount


                            // The manager and the image view use this one resolved URL, so the
                            // saved file matches the shown image.
                            mDownloadImgManager.mUrl = it.downCode.resolveUrl("http://shop.example/")
                            context.glideShow(mDownloadImgManager.mUrl, shareImg)
                        }

                    }


                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }
}
