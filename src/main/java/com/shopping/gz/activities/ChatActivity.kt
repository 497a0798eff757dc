/*
 * Hosts a Rong IM conversation fragment and takes the screen's title from the data URI that
 * launched it.
 */
package com.shopping.gz.activities

import com.blankj.utilcode.util.FragmentUtils
import com.zalbenor.library.base.BaseActivity
import com.shopping.gz.R
import com.shopping.gz.databinding.ActivityChatBinding
import io.rong.imkit.fragment.ConversationFragment

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    override fun initDefault() {
        super.initDefault()
        setFixKeyboard(true)
    }

    override fun init() {
        super.init()
        setTopViewByMargin(mBinding.back)
        // The title comes from the title query parameter of the intent data; with no data URI, or
        // no such parameter, the text is set to null and the title shows empty.
        mBinding.title.text = intent.data?.getQueryParameter("title")
        FragmentUtils.replace(
            supportFragmentManager,
            ConversationFragment(),
            R.id.container
        )
    }

    override fun initClicks() {
        super.initClicks()
        antiShakeClick(mBinding.back) {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }
}
