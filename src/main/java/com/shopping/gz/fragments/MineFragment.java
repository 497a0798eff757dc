/*
 * Builds the "mine" tab. A data-bound Presenter turns taps into navigation to account, order, shop
 * and agent screens, and two of its handlers first ask the server for the user's status and branch
 * on the reply. getData either logs the user out or fetches the profile and shop state, then
 * writes counters, the latest logistics entry and badges into mBinding. init sets up a
 * recommended-goods list whose pages come from getRecommend through a RefreshableController, and
 * it starts that list's first refresh. Every network reply arrives in an OkGo or Retrofit callback
 * and writes straight into the views of the shared binding.
 */
package com.shopping.gz.fragments;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseTabFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.shopping.gz.R;
import com.shopping.gz.activities.AddressActivity;
import com.shopping.gz.activities.AmMerchantActivity;
import com.shopping.gz.activities.ApplyMerchantActivity;
import com.shopping.gz.activities.CollectionActivity;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.activities.FeedbackActivity;
import com.shopping.gz.activities.LeaderBoardActivityStarter;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.activities.MyOrderActivity;
import com.shopping.gz.activities.MyRefundActivity;
import com.shopping.gz.activities.RecordActivity;
import com.shopping.gz.activities.SettingActivity;
import com.shopping.gz.activities.WebActivity;
import com.shopping.gz.activities.agent.AgentActivity;
import com.shopping.gz.activities.agent.AgentPayActivity;
import com.shopping.gz.activities.agent.AgentResultActivity;
import com.shopping.gz.activities.agent.bean.AgentResultBean;
import com.shopping.gz.activities.news.NewsActivity;
import com.shopping.gz.beans.HomeCommodityAdapter;
import com.shopping.gz.beans.HomeCommodityBean;
import com.shopping.gz.beans.MyMerchantStateBean;
import com.shopping.gz.beans.UserInfo;
import com.shopping.gz.databinding.FragmentMineBinding;
import com.shopping.gz.dialogs.ShareActivityStarter;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.net.RetrofitUtil;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.User;

import kotlin.Unit;

public class MineFragment extends BaseTabFragment<FragmentMineBinding> {
    /**
     * Click handler object handed to the layout by initDataBinding. Each public method is a click
     * target, and most only start another screen with this fragment's context.
     */
    public class Presenter {
        public void setting() {
            SettingActivity.start(getContext());
        }

        public void address() {
            AddressActivity.start(getContext());
        }

        /**
         * Opens the collection screen in Commodity mode, while merchant() opens the same screen in
         * Merchant mode.
         */
        public void collection() {
            CollectionActivity.start(getContext(), CollectionActivity.Mode.Commodity);
        }

        public void merchant() {
            CollectionActivity.start(getContext(), CollectionActivity.Mode.Merchant);
        }

        public void toNews() {
            NewsActivity.start(getActivity());
        }

        public void agent() {
            // Sends the stored token to ask the server for the agent application status. The
            // callback is built with the host activity, and onSuccess picks the next screen from
            // the reply.
            RetrofitUtil.getInstance().getRetrofitApi().agentResult(User.getString(User.Key.TOKEN)).enqueue(new BaseCallBack<AgentResultBean>(getActivity()) {
                @Override
                public void onSuccess(AgentResultBean bean) {
                    // A status of "1" wins over everything else: the result screen opens with the
                    // fixed step "5", whatever sh_status and step hold.
                    if (TextUtils.equals(bean.data.status, "1")) {
                        AgentResultActivity.start(((Activity) getContext()), "5");
                    } else {
                        // Otherwise the review state decides. "0" starts a new application. "1"
                        // goes to payment only when step is "1", and otherwise just shows a
                        // waiting toast. "2" opens the result page for the returned step. "3"
                        // shows the server message and reopens the application form. Any other
                        // value does nothing.
                        switch (bean.data.sh_status) {
                            case "0":
                                AgentActivity.start(((Activity) getContext()));
                                break;
                            case "1":
                                if (TextUtils.equals(bean.data.step, "1")) {
                                    AgentPayActivity.start(getActivity());
                                } else {
                                    ToastUtils.showShort("正在审核中,耐心等待");
                                }
                                break;
                            case "2":
                                AgentResultActivity.start(((Activity) getContext()), bean.data.step);
                                break;
                            case "3":
                                Toast.makeText(getContext(), bean.msg, Toast.LENGTH_SHORT).show();
                                AgentActivity.start(((Activity) getContext()));
                                break;
                            default:
                                break;
                        }
                    }
                }
            });

        }

        public void myOrder() {
            MyOrderActivity.start(getContext());
        }

        public void feedback() {
            FeedbackActivity.start(getContext());
        }

        public void myMerchant() {
            // Same endpoint as getMyMerchantState, but it shows a LoadingDialog and navigates as
            // well as refreshing the button label. State 1 gives only a toast, 2 opens the
            // merchant home, 3 shows the server message and then the apply form, and 4 goes
            // straight to the apply form. Any other state only updates the label.
            OkGo.<LzyResponse<MyMerchantStateBean>>post("https://shop-api.example/api/User/checkBusinessState")
                    .execute(new DialogCallback<LzyResponse<MyMerchantStateBean>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MyMerchantStateBean>> response) {
                            // The merchant label appears only for state 2. Every other state,
                            // including 4, shows the open-a-shop label.
                            mBinding.openMerchant.setText(response.body().data.getState()==2?"我是商家":"我要开店");
                            switch (response.body().data.getState()) {
                                case 1:
                                    GeneralUtilsKt.showToastShort("店铺正在审核中");
                                    break;
                                case 2:
                                    AmMerchantActivity.start(getContext());
                                    break;
                                case 3:
                                    GeneralUtilsKt.showToastShort(response.body().msg);
                                    ApplyMerchantActivity.start(getContext());
                                    break;
                                case 4:
                                    ApplyMerchantActivity.start(getContext());
                                    break;
                            }
                        }
                    });
        }

        /**
         * pay, send, receive and comment each open the order list preset to one OrderState, while
         * myOrder opens it with no state argument.
         */
        public void pay() {
            MyOrderActivity.start(getContext(), MyOrderActivity.OrderState.PAY);
        }

        public void send() {
            MyOrderActivity.start(getContext(), MyOrderActivity.OrderState.SEND);
        }

        public void receive() {
            MyOrderActivity.start(getContext(), MyOrderActivity.OrderState.RECEIVE);
        }

        public void comment() {
            MyOrderActivity.start(getContext(), MyOrderActivity.OrderState.COMMENT);
        }

        public void record() {
            RecordActivity.start(getContext());
        }

        public void refund() {
            MyRefundActivity.start(getContext());
        }

        public void aboutUs() {
            WebActivity.start(getContext(), "http://shop-api.example/api/Common/about_platform", "关于平台", true);
        }

        public void service() {
            // The chat intent from MQIntentBuilder is started only after the storage permission is
            // granted. A denial keeps the user on this tab with a toast asking them to enable the
            // permission.
            PermissionUtils.permission(PermissionConstants.STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new MQIntentBuilder(getContext()).build());
                        }

                        @Override
                        public void onDenied() {
                            GeneralUtilsKt.showToastShort("请开启权限后再试");
                        }
                    }).request();
        }

        public void share() {
            ShareActivityStarter.start(getContext());
        }

        public void leaderBoard() {
            LeaderBoardActivityStarter.start(getContext());
        }

        public void wallet() {
            WalletActivity.Companion.start(getContext(), "1");
        }
    }

    /**
     * Adapter for the recommended goods list. initCommodity creates it, and mRefreshableController
     * also uses it.
     */
    private HomeCommodityAdapter mHomeCommodityAdapter;
    /**
     * Ties mBinding.refresh to the adapter. getRecommend is its page loader, and results come back
     * to it through handleRefreshableData.
     */
    private RefreshableController<HomeCommodityBean.Commodity, BaseViewHolder, HomeCommodityAdapter> mRefreshableController;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The Presenter has to be on the binding before the layout's click bindings can reach any
        // handler. A new instance is made each time the binding is initialised.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.avatar);
        // The recommended list loads here, whether or not the user is logged in, unlike the
        // profile data that getData fetches.
        initCommodity();
    }

    @Override
    public void getData() {
        // When not logged in, the code calls logOut(true) and sends no profile requests. When
        // logged in, it sends the profile and shop-state requests one after the other without
        // waiting, so their replies can arrive in either order. They update different views.
        if (!User.isLogin()) {
            User.logOut(true);
        } else {
            getMine();
            getMyMerchantState();//初始化"我的店铺"
        }
    }

    private void getMine() {
        // Fetches the profile without a dialog, so the refresh is silent. onSuccess reads
        // body().data and fills the header, the counters, the logistics card and the badges.
        OkGo.<LzyResponse<UserInfo>>post("https://shop-api.example/api/User/userInfo").execute(new JsonCallback<LzyResponse<UserInfo>>() {
            @Override
            public void onSuccess(Response<LzyResponse<UserInfo>> response) {
                UserInfo data = response.body().data;
                // The avatar path is resolved against the API host by resolveUrl. Glide is given
                // the application context, so the load is bound to the application's lifecycle
                // rather than to this fragment's.
                GlideApp.with(Utils.getApp()).load(GeneralUtilsKt.resolveUrl(data.getImg(), "http://shop-api.example/")).into(mBinding.avatar);
                mBinding.agent.setText(data.agent_sf);
                mBinding.name.setText(data.getUser_name());
                // Each counter puts the number and its label in one TextView, separated by a blank
                // line. For example, a collection count of 3 gives "3", an empty line, then the
                // label.
                mBinding.collection.setText(data.getCollection_count() + "\n\n收藏夹");
                mBinding.merchant.setText(data.getBusiness_count() + "\n\n关注店铺");
                mBinding.record.setText(data.getBrowse() + "\n\n浏览记录");
                // The logistics card appears only when a logistics object exists with at least one
                // trace; otherwise the else branch hides its four views. Both branches then set
                // the same five order badges and the unread dot.
                if (data.getLogistics() != null && data.getLogistics().getTraces() != null && data.getLogistics().getTraces().size() > 0) {
                    mBinding.textView34.setVisibility(View.VISIBLE);
                    mBinding.logisticsImg.setVisibility(View.VISIBLE);
                    mBinding.Logistics.setVisibility(View.VISIBLE);
                    mBinding.logisticsState.setVisibility(View.VISIBLE);
                    // Unlike the avatar, the logistics image path is appended directly to the host
                    // string.
                    GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + data.getLogistics().getImgX()).into(mBinding.logisticsImg);

                    // Maps the state code to a label. Code "1" is mapped too, though the inline
                    // comment lists only 2 to 5. Any code outside 1 to 5 leaves state empty, so
                    // the label shows blank.
                    String state = "";
                    if (data.getLogistics().getState().equals("1"))
                        state = "无轨迹";//物流状态：2-已揽收，3-在途中，4-签收，5-问题件
                    if (data.getLogistics().getState().equals("2")) state = "已揽收";
                    if (data.getLogistics().getState().equals("3")) state = "在途中";
                    if (data.getLogistics().getState().equals("4")) state = "签收";
                    if (data.getLogistics().getState().equals("5")) state = "问题件";
                    mBinding.logisticsState.setText(state);
                    // Shows only the acceptStation of the first trace in the list, in whatever
                    // order the server returned the traces.
                    mBinding.Logistics.setText(data.getLogistics().getTraces().get(0).getAcceptStation());
                    // Badge rule: a count of zero gives empty text and GONE, and any other count
                    // is shown as text and made VISIBLE. For example, getOne_order() of 2 shows
                    // "2". The same pattern follows for the counts of two through five.
                    mBinding.payCount.setText(data.getOne_order() == 0 ? "" : data.getOne_order() + "");
                    if (data.getOne_order() == 0) {
                        mBinding.payCount.setVisibility(View.GONE);
                    } else {
                        mBinding.payCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.sendCount.setText(data.getTwo_order() == 0 ? "" : data.getTwo_order() + "");
                    if (data.getTwo_order() == 0) {
                        mBinding.sendCount.setVisibility(View.GONE);
                    } else {
                        mBinding.sendCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.receiveCount.setText(data.getThree_order() == 0 ? "" : data.getThree_order() + "");
                    if (data.getThree_order() == 0) {
                        mBinding.receiveCount.setVisibility(View.GONE);
                    } else {
                        mBinding.receiveCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.commentCount.setText(data.getFour_order() == 0 ? "" : data.getFour_order() + "");
                    if (data.getFour_order() == 0) {
                        mBinding.commentCount.setVisibility(View.GONE);
                    } else {
                        mBinding.commentCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.refundCount.setText(data.getFive_order() == 0 ? "" : data.getFive_order() + "");
                    if (data.getFive_order() == 0) {
                        mBinding.refundCount.setVisibility(View.GONE);
                    } else {
                        mBinding.refundCount.setVisibility(View.VISIBLE);
                    }
                    //是否有未读消息，0否，1是
                    mBinding.redNote.setVisibility(TextUtils.equals(data.is_unread, "1") ? View.VISIBLE : View.GONE);
                } else {
                    // Hides the logistics card. The badge and dot code below repeats the code in
                    // the branch above.
                    mBinding.textView34.setVisibility(View.GONE);
                    mBinding.logisticsImg.setVisibility(View.GONE);
                    mBinding.Logistics.setVisibility(View.GONE);
                    mBinding.logisticsState.setVisibility(View.GONE);

                    mBinding.payCount.setText(data.getOne_order() == 0 ? "" : data.getOne_order() + "");
                    if (data.getOne_order() == 0) {
                        mBinding.payCount.setVisibility(View.GONE);
                    } else {
                        mBinding.payCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.sendCount.setText(data.getTwo_order() == 0 ? "" : data.getTwo_order() + "");
                    if (data.getTwo_order() == 0) {
                        mBinding.sendCount.setVisibility(View.GONE);
                    } else {
                        mBinding.sendCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.receiveCount.setText(data.getThree_order() == 0 ? "" : data.getThree_order() + "");
                    if (data.getThree_order() == 0) {
                        mBinding.receiveCount.setVisibility(View.GONE);
                    } else {
                        mBinding.receiveCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.commentCount.setText(data.getFour_order() == 0 ? "" : data.getFour_order() + "");
                    if (data.getFour_order() == 0) {
                        mBinding.commentCount.setVisibility(View.GONE);
                    } else {
                        mBinding.commentCount.setVisibility(View.VISIBLE);
                    }

                    mBinding.refundCount.setText(data.getFive_order() == 0 ? "" : data.getFive_order() + "");
                    if (data.getFive_order() == 0) {
                        mBinding.refundCount.setVisibility(View.GONE);
                    } else {
                        mBinding.refundCount.setVisibility(View.VISIBLE);
                    }
                    //是否有未读消息，0否，1是
                    mBinding.redNote.setVisibility(TextUtils.equals(data.is_unread, "1") ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void initCommodity() {
        mHomeCommodityAdapter = new HomeCommodityAdapter();
        mHomeCommodityAdapter.bindToRecyclerView(mBinding.commodity);
        // Tapping an item opens the commodity detail for its id. A child-view click opens the
        // item's shop by business_id.
        mHomeCommodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommodityDetailActivity.start(getContext(), mHomeCommodityAdapter.getItem(position).getId());
        });
        mHomeCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MerchantActivity.start(getContext(), mHomeCommodityAdapter.getItem(position).getBusiness_id());
        });

        // The controller is built after the adapter is bound. setRequestData comes before refresh
        // so that the first refresh already has a page loader.
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mHomeCommodityAdapter);
        mRefreshableController.setRequestData(this::getRecommend);
        mRefreshableController.refresh();
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to setRequestData. The
     * request runs asynchronously: Unit comes back at once, and the page reaches the controller
     * later in onSuccess.
     */
    private Unit getRecommend(int page) {
        OkGo.<LzyResponse<HomeCommodityBean>>post("https://shop-api.example/api/Common/RecommendGoods")
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<HomeCommodityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeCommodityBean>> response) {
                        HomeCommodityBean data = response.body().data;
                        // Only the inner list of the page reply is handed to the controller.
                        mRefreshableController.handleRefreshableData(data.getData());
                    }
                });
        return Unit.INSTANCE;
    }

    /**
     * 获取我的店铺状态
     * 1 申请中 2商家（审核通过） 3驳回
     * 4 无状态（用户还没有申请店铺）
     */
    private void getMyMerchantState() {
        // Silent variant called from getData. It updates only the button label and does no
        // navigation, so opening the tab never jumps to another screen.
        OkGo.<LzyResponse<MyMerchantStateBean>>post("https://shop-api.example/api/User/checkBusinessState")
                .execute(new JsonCallback<LzyResponse<MyMerchantStateBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyMerchantStateBean>> response) {
                        mBinding.openMerchant.setText(response.body().data.getState()==2?"我是商家":"我要开店");
                    }
                });
    }
}
