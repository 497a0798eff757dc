/*
 * Shows two tabbed pages, a message list and system messages, each a fragment in a ViewPager whose
 * adapter uses childFragmentManager since the pages live inside this fragment.
 */
package com.shopping.gz.fragments

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.shopping.gz.R
import com.shopping.gz.activities.NoticeMessageFragment
import com.shopping.gz.activities.NoticeSystemFragment
import com.shopping.gz.databinding.FragmentDiscoverTwoLayoutBinding
import com.zalbenor.library.base.BaseFragment

class DiscoverFragmentTwo : BaseFragment<FragmentDiscoverTwoLayoutBinding>() {
    override fun init() {
        super.init()
        setTopViewByPadding(mBinding.root)
        mBinding.fragments.adapter = FragmentPagerItemAdapter(
            childFragmentManager,
            FragmentPagerItems.with(context).add("消息列表", NoticeMessageFragment::class.java)
                .add("系统消息", NoticeSystemFragment::class.java).create()
        )
        // The tab strip is linked after the adapter is set so it can read the page titles.
        mBinding.tab.setViewPager(mBinding.fragments)
    }

    override fun getLayoutId(): Int = R.layout.fragment_discover_two_layout
}
