/*
 * Shows one product's detail screen: start() passes the product id, init() binds the views and
 * requests the goods details, and the success callback fills the banner, prices, comments,
 * merchant block and description. The callback also stores the loaded goods in mCommodity and
 * builds the specs, parameter and service dialogs. The Presenter's tap handlers read that shared
 * state, so most of them show a toast and do nothing until the request has returned. Cart,
 * collection and chat requests are tagged with the activity, and onDestroy cancels them by that
 * tag.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.MerchantPicAdapter;
import com.shopping.gz.beans.CommodityDetailBeanTwo;
import com.shopping.gz.databinding.ActivityCommodityDetailBinding;
import com.shopping.gz.dialogs.CommodityParameterDialog;
import com.shopping.gz.dialogs.ServiceDialog;
import com.shopping.gz.dialogs.ShareDialog;
import com.shopping.gz.dialogs.SpecsDialog;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.net.RetrofitUtil;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.UsedUtil;
import com.shopping.gz.utils.User;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommodityDetailActivity extends BaseActivity<ActivityCommodityDetailBinding> {
    /**
     * Product id read from the launching intent; it is -1 when the intent carries no "id" extra.
     */
    private int mId;
    /**
     * Null until getCommodity succeeds; the Presenter's loaded() checks it before any tap that
     * needs goods data.
     */
    private CommodityDetailBeanTwo.DataBean mCommodity;
    private MerchantPicAdapter mMerchantPicAdapter;
    private CommodityParameterDialog mCommodityParameterDialog;
    private ServiceDialog mServiceDialog;
    /**
     * Built only in the details callback, so spec(), buy() and addCar() toast instead of opening
     * it while it is still null.
     */
    private SpecsDialog specsDialog;

    /**
     * Puts the id under the "id" key, which initData reads back with getIntExtra.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent mIntent) {
        // Runs before init(), so getCommodity already sends this id, formatted as a decimal
        // string.
        mId = mIntent.getIntExtra("id", -1);
        return super.initData(mIntent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // Links layout click bindings to the Presenter's public methods.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        // The back button is positioned with setTopViewByMargin before the images and request
        // start.
        setTopViewByMargin(mBinding.back);
        initImgs();
        getCommodity();
    }

    private void initImgs() {
        mMerchantPicAdapter = new MerchantPicAdapter();
        // The description images hold relative paths, so the click handler below adds the host
        // prefix before opening the picture browser.
        mMerchantPicAdapter.bindToRecyclerView(mBinding.merchantPic);
        mMerchantPicAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<String> imgs = new ArrayList<>();
            for (String img : mMerchantPicAdapter.getData()) imgs.add("http://shop.example/" + img);
            BrowsePictureActivity.start(getContext(), imgs, position);
        });
    }

    private void getCommodity() {
        // Sends the saved token and the id as a string; everything else in this screen waits on
        // this callback.
        RetrofitUtil.getInstance().getRetrofitApi().goodsDetails(User.getString(User.Key.TOKEN), mId + "").enqueue(new BaseCallBack<CommodityDetailBeanTwo>(this) {

            @Override
            public void onSuccess(CommodityDetailBeanTwo commodityDetailBean) {
                CommodityDetailBeanTwo.DataBean dataBean = commodityDetailBean.getData();
                // An errcode of 1 shows a toast and closes the screen; the return keeps mCommodity
                // and the dialogs unset.
                if (dataBean.getErrcode() == 1) {
                    GeneralUtilsKt.showToastShort("商品已下架");
                    finish();
                    return;
                }
                mCommodity = dataBean;
                // Banner images are passed without a host prefix, unlike the avatar, merchant and
                // description images below.
                setBanner(dataBean.getImg(), dataBean.is_star);
                mBinding.name.setText(dataBean.getGoods_name());
                mBinding.price.setText(dataBean.getPrice());
                mBinding.sale.setText("月销" + dataBean.getSales() + "件");
                mBinding.city.setText(dataBean.getBusiness().getCity());
                mBinding.freight.setText(String.format(Locale.getDefault(), "运费%s元", dataBean.getExpress_fee()));
                // Show at most the first two services
                String service = "";
                // With services "A", "B", "C" the loop appends "A" at i 0, then "B" at i 1 and
                // breaks, giving "A    B    "; an empty list leaves the text empty.
                for (int i = 0; i < dataBean.getService().size(); i++) {
                    service += dataBean.getService().get(i);
                    service += "    ";
                    if (i > 0) {
                        break;
                    }
                }
                mBinding.service.setText(service);
                mBinding.comment.setText(String.format(Locale.getDefault(), "宝贝评价（%d）", dataBean.getComment().getTotal()));
                mBinding.commentGood.setText(String.format(Locale.getDefault(), "好评(%d)", dataBean.getComment().getPraise()));
                mBinding.commentBad.setText(String.format(Locale.getDefault(), "差评(%d)", dataBean.getComment().getBad()));
                mBinding.commentPic.setText(String.format(Locale.getDefault(), "有图(%d)", dataBean.getComment().getImg()));
                // Comment avatar and merchant logo are relative paths joined to the same host as
                // the description images.
                GlideApp.with(Utils.getApp()).load("http://shop.example/" + dataBean.getComment().getUser_img()).into(mBinding.commentAvatar);
                mBinding.commentName.setText(dataBean.getComment().getUser_name());
                mBinding.commentContent.setText(dataBean.getComment().getComment());
                GlideApp.with(Utils.getApp()).load("http://shop.example/" + dataBean.getBusiness().getBusiness_img()).into(mBinding.merchantImg);
                mBinding.merchantName.setText(dataBean.getBusiness().getBusiness_name());
                mBinding.merchantCount.setText(String.format(Locale.getDefault(), "共%s件商品", dataBean.getBusiness().getCount()));
                // When is_star is "1" the first detail entry is rendered as HTML in the WebView;
                // otherwise every detail entry is an image path shown in the list.
                if (TextUtils.equals(dataBean.is_star, "1")) {
                    initWeb(dataBean.getDetail().get(0));
                    mBinding.webView.setVisibility(View.VISIBLE);
                    mBinding.merchantPic.setVisibility(View.GONE);
                } else {
                    mBinding.webView.setVisibility(View.GONE);
                    mBinding.merchantPic.setVisibility(View.VISIBLE);
                    mMerchantPicAdapter.setNewData(dataBean.getDetail());
                }
                // A collection value of "0" picks the plain star; any other value picks the
                // selected star, matching the toggle in collection().
                mBinding.collection.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(),
                        dataBean.getCollection().equals("0") ? R.mipmap.icon_star_small : R.mipmap.icon_star_small_sellect),
                        null, null);
                // The specs dialog gets the norms list and answers through the listener below.
                specsDialog = new SpecsDialog(getContext(),dataBean.getNorms());
                    specsDialog.setItemClickListener(new SpecsDialog.ItemClickListener() {
                        @Override
                        public void clickCancel() {
                            specsDialog.cancel();
                        }

                        @Override
                        public void clickBuy(int count, String price, String id, String business_id, String stock, String cut_img) {
                            // Buying needs both a price and a norms id from the dialog; otherwise
                            // a toast is shown and the dialog stays open.
                            if (price != null && id!=null){
                                String normsName = null;
                                // Matches the chosen id against each norm's id as a string;
                                // normsName stays null if none match, and a later match replaces
                                // an earlier one.
                                for (CommodityDetailBeanTwo.Norms n : mCommodity.getNorms()) if ((n.getNorms_id() + "").equals(id)) normsName = n.getNorms_name();
                                // The first banner image has the host prefix removed, so the order
                                // screen gets a relative path like the other stored paths.
                                OrderCreateSingleActivity.start(getContext(), mCommodity, count, mCommodity.getImg().get(0).replace("http://shop.example/", ""), normsName, price, stock, id);
                                specsDialog.dismiss();
                            }else {
                                ToastUtils.showShort("无此规格商品");
                            }
                        }

                        @Override
                        public void clickAdd(String norms_id) {
                            // Adds the chosen norm to the cart with the dialog's current count;
                            // the dialog closes only on success.
                            OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/addCart")
                                    .tag(getActivity())
                                    .params("goods_id", mId)
                                    .params("norms_id", norms_id)
                                    .params("count", specsDialog.getNum())
                                    .params("business_id", mCommodity.getBusiness_id())
                                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            specsDialog.dismiss();
                                        }
                                    });
                        }

                        @Override
                        public void showEdit(String count) {
                            // The typed count is parsed with Integer.parseInt, which throws
                            // NumberFormatException on text that is not a whole number.
                            specsDialog.upNum(Integer.parseInt(count));

                        }

                        @Override
                        public void editNum(int num, int type) {
                            // A count of zero is first raised to one before the step is applied.
                            if (specsDialog.getNum() == 0){
                                specsDialog.upNum(1);
                            }
                            // Type 1 adds one; any other type subtracts one.
                            int number = specsDialog.getNum() + (type == 1 ? 1 : -1);
                            specsDialog.upNum(number);
                        }
                    });

                // The parameter and service dialogs are created last, so parameter() and service()
                // open them only after a full successful load.
                mCommodityParameterDialog = new CommodityParameterDialog(mCommodity.getParameter());
                mServiceDialog = new ServiceDialog(mCommodity.getService());
            }
        });
    }

    /**
     * Each banner path goes to Glide as given, and tapping a slide opens the picture browser on
     * the same list at that index.
     */
    private void setBanner(List<String> list, String is_star) {
        mBinding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideApp.with(context).load(path).into(imageView);
            }
        }).setImages(list).setOnBannerListener(position -> BrowsePictureActivity.start(getContext(), list, position)).start();
    }

    /**
     * Receives the first detail entry and wraps it through UsedUtil.getHtmlDataBlack before
     * loading it.
     */
    private void initWeb(String url) {
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setDatabaseEnabled(true);
        // App cache files go under the app's cache directory, set two lines below, limited to 8
        // MiB.
        mBinding.webView.getSettings().setAppCacheEnabled(true);
        mBinding.webView.getSettings().setAllowFileAccess(false); //设置不可访问文件
        mBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mBinding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓冲大小，我们设置的是8M
        String appCachePath = getCacheDir().getAbsolutePath();
        mBinding.webView.getSettings().setAppCachePath(appCachePath);
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this same WebView instead of leaving the screen for another app.
                view.loadUrl(url);// 使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理，不需要再广播
            }
        });
        // A null base URL loads the HTML as inline data rather than fetching a page.
        mBinding.webView.loadDataWithBaseURL(null, UsedUtil.getHtmlDataBlack(url), "text/html", "utf-8", null);
    }

    /**
     * Holds the tap handlers bound by the layout; each reads the activity's fields at tap time, so
     * results depend on whether the details request has finished.
     */
    public class Presenter {

        /** Until the goods' data arrives, a tap that needs it only shows this toast. */
        private boolean loaded() {
            if (mCommodity == null) GeneralUtilsKt.showToastShort("获取数据失败");
            return mCommodity != null;
        }

        public void back() {
            onBackPressed();
        }

        public void share() {
            // The share link depends only on mId, so sharing works before the details arrive.
            ShareDialog shareDialog = new ShareDialog("http://shop.example/api/Share/index?goodsID=" + mId);

            shareDialog.show(getSupportFragmentManager(), "");
        }

        public void service() {
            if (mServiceDialog != null) {
                mServiceDialog.show(getSupportFragmentManager(), "");
            } else {
                GeneralUtilsKt.showToastShort("获取数据失败");
            }
        }

        public void spec() {
            if (specsDialog != null) {
                specsDialog.show();
            } else {
                GeneralUtilsKt.showToastShort("获取数据失败");
            }
        }

        /**
         * Buying and adding to the cart both open the specs dialog; the real action comes from its
         * clickBuy or clickAdd callback.
         */
        public void buy() {
            spec();
        }

        public void addCar() {
            spec();
        }

        public void parameter() {
            if (mCommodityParameterDialog != null) {
                mCommodityParameterDialog.show(getSupportFragmentManager(), "");
            } else {
                GeneralUtilsKt.showToastShort("获取数据失败");
            }
        }

        public void all() {
            if (!loaded()) return;
            CommentActivity.start(getContext(), CommentActivity.Mode.ALL, mId, mCommodity.getComment().getPraise(), mCommodity.getComment().getBad(), mCommodity.getComment().getImg());
        }

        public void good() {
            if (!loaded()) return;
            CommentActivity.start(getContext(), CommentActivity.Mode.GOOD, mId, mCommodity.getComment().getPraise(), mCommodity.getComment().getBad(), mCommodity.getComment().getImg());
        }

        public void bad() {
            if (!loaded()) return;
            CommentActivity.start(getContext(), CommentActivity.Mode.BAD, mId, mCommodity.getComment().getPraise(), mCommodity.getComment().getBad(), mCommodity.getComment().getImg());
        }

        public void pics() {
            if (!loaded()) return;
            CommentActivity.start(getContext(), CommentActivity.Mode.PICS, mId, mCommodity.getComment().getPraise(), mCommodity.getComment().getBad(), mCommodity.getComment().getImg());
        }

        public void merchant() {
            if (!loaded()) return;
            MerchantActivity.start(getContext(), mCommodity.getBusiness().getBusiness_id());
        }

        /**
         * A flag of "0" sends collection 1, and any other value sends 2; type 1 is sent with the
         * goods id.
         */
        public void collection() {
            if (!loaded()) return;
            OkGo.<LzyResponse<Object>>post("https://shop.example/api/User/goodsCollection")
                    .tag(getActivity())
                    .params("collection", mCommodity.getCollection().equals("0") ? 1 : 2)
                    .params("id", mCommodity.getId())
                    .params("type", 1)
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // On success the flag flips, e.g. "0" becomes "1", and the toast and
                            // star icon are chosen from the new value.
                            mCommodity.setCollection(mCommodity.getCollection().equals("0") ? "1" : "0");
                            GeneralUtilsKt.showToastShort(mCommodity.getCollection().equals("1") ? "收藏成功" : "取消收藏成功");
                            mBinding.collection.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(),
                                    mCommodity.getCollection().equals("0") ? R.mipmap.icon_star_small : R.mipmap.icon_star_small_sellect),
                                    null, null);
                        }
                    });
        }

        public void shopCar() {
            if (!loaded()) return;
            // Posts the merchant's user id first; the chat opens only after that request succeeds.
            OkGo.<LzyResponse<Object>>post("https://shop.example//api/User/cwFriend")
                    .tag(getActivity())
                    .params("business_id", mCommodity.getBusiness().getBusiness_user_id())
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // The chat target id is "business" followed by the merchant user id,
                            // e.g. 42 gives "business42", and the merchant name is the title.
                            RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE,
                                    "business" + mCommodity.getBusiness().getBusiness_user_id(),
                                    mCommodity.getBusiness().getBusiness_name(), null);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the OkGo requests tagged with this activity, i.e. cart, collection and chat, so
        // their callbacks do not run on a destroyed screen.
        OkGo.getInstance().cancelTag(getActivity());
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout whose generated binding class is the type argument of BaseActivity.
        return R.layout.activity_commodity_detail;
    }
}
