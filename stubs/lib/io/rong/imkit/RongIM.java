// Stand-in for Rong IMKit's RongIM (io.rong.imkit), not served: no IM service; connect answers the token as the user id, conversations open ChatActivity by its rong:// link.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider provider;
    private static final java.util.Map<String, UserInfo> CACHE = new java.util.HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallbackEx callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token.isEmpty()) callback.onTokenIncorrect();
            else callback.onSuccess(token);
        });
    }

    public static void setUserInfoProvider(UserInfoProvider userInfoProvider, boolean isCacheUserInfo) {
        provider = userInfoProvider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        CACHE.put(userInfo.getUserId(), userInfo);
    }

    /** What the kit does to show a user: the cached info, else the provider's answer (which may come later through refreshUserInfoCache). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = CACHE.get(userId);
        return info != null || provider == null ? info : provider.getUserInfo(userId);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon().appendPath("conversation")
                .appendPath(type.getName().toLowerCase()).appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
