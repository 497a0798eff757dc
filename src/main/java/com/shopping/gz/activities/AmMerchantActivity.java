/*
 * Merchant home screen. On start it fetches a merchant-side RongIM token and connects with it, and
 * its buttons open the merchant conversation list, the wallet, the merchant's goods and a share
 * flow. The connection is made from the token request's success callback, so the conversation list
 * depends on that request finishing. Sharing takes two steps: share() fetches the business info
 * and shows a ShareTwoDialog kept in shareTwoDialog. The dialog's listener then calls share(url),
 * which sends a WeChat web-page message and dismisses that same dialog.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.MyMerchantInfoBean;
import com.shopping.gz.beans.RongBusBean;
import com.shopping.gz.databinding.ActivityAmMerchantBinding;
import com.shopping.gz.dialogs.ShareTwoDialog;
import com.shopping.gz.fragments.WalletActivity;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.App;
import com.shopping.gz.utils.User;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.ByteArrayOutputStream;

public class AmMerchantActivity extends BaseActivity<ActivityAmMerchantBinding> {

    /**
     * Set by share() and dismissed by share(url), so share(url) relies on share() having run
     * first.
     */
    ShareTwoDialog shareTwoDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, AmMerchantActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        getRongToken();
    }


    @Override
    protected void initClicks() {
        super.initClicks();
        mBinding.service.setOnClickListener(view -> service());
        mBinding.wallet.setOnClickListener(view -> WalletActivity.Companion.start(getContext(), "2"));
    }

    private void service() {
        startList(getContext(), Conversation.ConversationType.PRIVATE);
    }

    // Opens the merchant-side conversation list through the ".bus" scheme
    private void startList(Context context, Conversation.ConversationType type) {
        // Guards against a null context and an SDK that is not yet initialised; in either case it
        // logs and starts nothing.
        if (context == null) {
            io.rong.common.RLog.e("rong", "startSubConversationList. context can not be empty!!!");
        } else if (RongContext.getInstance() == null) {
            io.rong.common.RLog.e("rong", "startSubConversationList. RongIM SDK not init, please do after init.");
        } else {
            // Builds an implicit view intent: scheme rong, host is the app's package name with
            // ".bus" appended, path subconversationlistBus, and the conversation type's name as
            // the type query, so it reaches an activity declared with matching data.
            String packageName = context.getApplicationInfo().packageName + ".bus";
            Uri uri = Uri.parse("rong://" + packageName).buildUpon()
                    .appendPath("subconversationlistBus")
                    .appendQueryParameter("type", type.getName()).build();
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }


    private void getRongToken() {
        OkGo.<LzyResponse<RongBusBean>>post("https://shop.example//api/Login/onlyGetRongToken")
                .params("type", 2)
                .execute(new DialogCallback<LzyResponse<RongBusBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<RongBusBean>> response) {
                        // The response is saved as the bus user info, and connect then reads the
                        // token back from User under RONG_TOKEN_BUS, so the save must come first.
                        User.saveRongBusUserInfo(response.body().data);
                        RongIM.connect(User.getString(User.Key.RONG_TOKEN_BUS), new RongIMClient.ConnectCallbackEx() {
                            @Override
                            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

                            }

                            @Override
                            public void onSuccess(String userId) {

                            }

                            @Override
                            public void onTokenIncorrect() {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_am_merchant;
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void share() {
            OkGo.<LzyResponse<MyMerchantInfoBean>>post("https://shop.example/api/User/myBusinessInfo")
                    .execute(new DialogCallback<LzyResponse<MyMerchantInfoBean>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MyMerchantInfoBean>> response) {
                            MyMerchantInfoBean data = response.body().data;
                            // The share link carries the business id as a query value; the
                            // download field is passed to the dialog as its second address.
                            shareTwoDialog = new ShareTwoDialog(getContext(),
                                    "http://shop.example/api/Share/index?businessID=" + data.getId(),
                                    data.download);
                            shareTwoDialog.show();
                            // Any url the dialog hands to its listener is forwarded to share(url).
                            shareTwoDialog.setOnShareListener(url -> share(url));


                        }
                    });

        }

        public void share(String url) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "【乐购】商城APP，邀请您注册下载，前来体验! ";
            msg.description = "欢迎注册下载，各民族服饰、商品众多惊喜等着你！";
            // The launcher icon becomes the message thumbnail, turned into PNG bytes by
            // bmpToByteArray.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            msg.thumbData = bmpToByteArray(bmp);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends the message to a chat session rather than to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // The request is sent through the API object held statically by App.
            App.api.sendReq(req);
            shareTwoDialog.dismiss();
        }

        private byte[] bmpToByteArray(Bitmap bmp) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The quality argument is ignored for PNG, which is lossless; the whole bitmap is
            // written to memory.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
            byte[] result = output.toByteArray();
            // Any exception from close is caught and printed, so the byte array is still returned.
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        public void enter() {
            MyMerchantCommodityActivity.start(getContext());
        }


    }
}
