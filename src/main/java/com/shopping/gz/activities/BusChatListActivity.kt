/*
 * Shows a Rong IM sub-conversation list inside this screen's container, with a back control that
 * closes the screen.
 */
package com.shopping.gz.activities

import activitystarter.MakeActivityStarter
import com.zalbenor.library.base.BaseActivity
import com.shopping.gz.R
import com.shopping.gz.databinding.ActivityBusChatListBinding
import io.rong.imkit.fragment.SubConversationListFragment

@MakeActivityStarter
class BusChatListActivity : BaseActivity<ActivityBusChatListBinding>() {
    override fun init() {
        super.init()
        setTopViewByMargin(mBinding.back)
        // Uses replace, so anything already in R.id.container is swapped out rather than stacked
        // under the list.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SubConversationListFragment()).commit()
    }

    override fun initClicks() {
        super.initClicks()
        antiShakeClick(mBinding.back) {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bus_chat_list
}
