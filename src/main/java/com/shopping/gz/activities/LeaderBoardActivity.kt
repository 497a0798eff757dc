/*
 * Shows a ranking list fetched from the server, together with a header image, the current prize
 * pool and a description. init sets up the adapter first and only then starts the request, because
 * the success callback writes into mLeaderBoardAdapter, which is lateinit and would throw if it
 * were still unset.
 */
package com.shopping.gz.activities

import activitystarter.MakeActivityStarter
import com.zalbenor.library.base.BaseActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shopping.gz.R
import com.shopping.gz.adapters.LeaderBoardAdapter
import com.shopping.gz.beans.LeaderBoardBean
import com.shopping.gz.databinding.ActivityLeaderBoardBinding
import com.shopping.gz.okgo.JsonCallback
import com.shopping.gz.okgo.LzyResponse
import com.shopping.smartautofitting.utils.glideShow

@MakeActivityStarter
class LeaderBoardActivity: BaseActivity<ActivityLeaderBoardBinding>() {
    private lateinit var mLeaderBoardAdapter: LeaderBoardAdapter

    override fun init() {
        super.init()
        setTopViewByMargin(mBinding.back)
        initLeaderBoard()
        getLeaderBoard()
    }

    override fun initClicks() {
        super.initClicks()
        antiShakeClick(mBinding.back){
            onBackPressed()
        }
    }

    private fun initLeaderBoard() {
        mLeaderBoardAdapter = LeaderBoardAdapter()
        mBinding.leaderBoard.adapter = mLeaderBoardAdapter
    }

    private fun getLeaderBoard() {
        OkGo.post<LzyResponse<LeaderBoardBean>>("https://shop-api.example//api/User/rankingList")
            .execute(object : JsonCallback<LzyResponse<LeaderBoardBean>>() {
                override fun onSuccess(response: Response<LzyResponse<LeaderBoardBean>>?) {
                    // If the response, body or data is null, the whole update is skipped and the
                    // screen keeps its empty state; no failure callback is handled here.
                    response?.body()?.data?.let {
                        mLeaderBoardAdapter.setNewData(it.ranking)
                        glideShow(getContext(), it.img, mBinding.img)
                        // The amount is appended to a fixed "current prize pool" label: money 500
                        // shows as 当前奖池：500, and a null money would show the text null.
                        mBinding.total.text = "当前奖池：" + it.money
                        mBinding.desc.text = it.title
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_leader_board
}
