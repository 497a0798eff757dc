/*
 * Builds a two-tab pager whose pages are NoticeMessageFragment, the chat message list, and
 * NoticeSystemFragment, the system notices. A tab strip is bound to the pager, and a back control
 * closes the screen.
 */
package com.shopping.gz.activities

import activitystarter.MakeActivityStarter
import com.zalbenor.library.base.BaseActivity
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.shopping.gz.R
import com.shopping.gz.databinding.ActivityNoticeBinding

@MakeActivityStarter
class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {
    override fun init() {
        super.init()
        setTopViewByMargin(mBinding.back)
        initFragments()
    }

    override fun initClicks() {
        super.initClicks()
        antiShakeClick(mBinding.back) {
            onBackPressed()
        }
    }

    private fun initFragments() {
        // FragmentPagerItem.of registers a fragment class, not an instance, so the adapter creates
        // each page; tab order follows the add calls, with the message list first.
        mBinding.fragments.adapter = FragmentPagerItemAdapter(
            supportFragmentManager,
            FragmentPagerItems.Creator(getContext()).add(
                FragmentPagerItem.of(
                    "消息列表",
                    NoticeMessageFragment::class.java
                )
            ).add(
                FragmentPagerItem.of(
                    "系统消息",
                    NoticeSystemFragment::class.java
                )
            ).create()
        )
        // The tab strip is bound only after the adapter is set, because it builds its tabs from
        // the pager's adapter and page titles.
        mBinding.tab.setViewPager(mBinding.fragments)
    }


    override fun getLayoutId(): Int = R.layout.activity_notice
}
