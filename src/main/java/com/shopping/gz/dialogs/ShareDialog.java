/*
 * Shares a web page link to WeChat: the dialog's two buttons pick the chat or the Moments scene,
 * and share builds the message and sends it through the app-wide App.api before dismissing.
 */
package com.shopping.gz.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.shopping.gz.R;
import com.shopping.gz.databinding.DialogShareBinding;
import com.shopping.gz.utils.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareDialog extends DialogFragment {
    private final String mUrl;

    public ShareDialog(String url) {
        mUrl = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogShareBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        // WXSceneSession posts to a chat and WXSceneTimeline to Moments; both go through the same
        // share method.
        b.wechat.setOnClickListener(v -> share(SendMessageToWX.Req.WXSceneSession));
        b.moments.setOnClickListener(v -> share(SendMessageToWX.Req.WXSceneTimeline));
        b.cancel.setOnClickListener(v -> dismiss());
        return b.getRoot();
    }

    private void share(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "【乐购】商城APP，好物分享给你! ";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        // App.api is created and registered in App.onCreate, which must have run before this.
        App.api.sendReq(req);
        dismiss();
    }
}
