/*
 * Embeds the Rong IM sub-conversation list in this tab and registers a user info provider that
 * looks up chat participants through the app's server. When the kit asks for a user, the provider
 * returns null at once and starts a request. On success it pushes a UserInfo built from the reply
 * into the kit's cache, which is how names and avatars reach the list.
 */
package com.shopping.gz.activities

import android.net.Uri
import com.zalbenor.library.base.BaseTabFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shopping.gz.R
import com.shopping.gz.beans.RongUserInfoBean
import com.shopping.gz.databinding.FragmentNoticeMessageBinding
import com.shopping.gz.okgo.JsonCallback
import com.shopping.gz.okgo.LzyResponse
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.SubConversationListFragment
import io.rong.imlib.model.UserInfo

class NoticeMessageFragment : BaseTabFragment<FragmentNoticeMessageBinding>() {
    override fun init() {
        super.init()

        // The list lives in this fragment's own manager, as its container is in this fragment's view.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, SubConversationListFragment())
            .commit()

        // The true flag tells the kit to cache the user info it receives; the provider is
        // registered again each time init runs.
        RongIM.setUserInfoProvider(object : RongIM.UserInfoProvider {
            // The user is fetched asynchronously and pushed into the cache; nothing is returned directly
            override fun getUserInfo(userId: String?): UserInfo? {
                // The id the kit asks for is sent as friend_id, and the same userId is reused when
                // building the cached UserInfo.
                OkGo.post<LzyResponse<RongUserInfoBean>>("https://shop-api.example//api/User/getFriend")
                    .params("friend_id", userId)
                    .execute(object : JsonCallback<LzyResponse<RongUserInfoBean>>() {
                        override fun onSuccess(response: Response<LzyResponse<RongUserInfoBean>>?) {
                            response?.body()?.data?.let {detail ->
                                RongIM.getInstance()
                                    .refreshUserInfoCache(
                                        UserInfo(
                                            userId, detail.name ?: "",
                                            Uri.parse(detail.headImg ?: "")
                                        )
                                    )
                            }
                        }
                    })
                return null
            }

        }, true)
    }

    override fun initClicks() {
        super.initClicks()
    }

    override fun getLayoutId(): Int = R.layout.fragment_notice_message
}
