/*
 * Builds the home screen: a banner and category grid from the index endpoint, and a paged, cached,
 * pull-to-refresh commodity list filtered by city and coordinates. City, latitude and longitude
 * are shared fields. They are first read from SPUtils and later overwritten by device location or
 * by the city picker, and getCommodity sends whatever they hold when each request starts. With no
 * saved city, init locates first and refreshes once the location arrives; otherwise it refreshes
 * at once, and the first cached page 1 then starts a single background locate. The city picker is
 * created lazily, on the first location result or the first tap on the city label.
 */
package com.shopping.gz.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.CategoryFirstActivity;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.activities.SearchActivity;
import com.shopping.gz.adapters.HomeCateGoryAdapter;
import com.shopping.gz.beans.HomeBean;
import com.shopping.gz.beans.HomeCommodityAdapter;
import com.shopping.gz.beans.HomeCommodityBean;
import com.shopping.gz.databinding.FragmentHomeBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.AMapUtil;
import com.shopping.gz.utils.GlideApp;
import com.zhuxu.citypicker.CityPicker;
import com.zhuxu.citypicker.adapter.OnPickListener;
import com.zhuxu.citypicker.model.City;
import com.zhuxu.citypicker.model.CityPickerConfig;
import com.zhuxu.citypicker.model.HotCity;
import com.zhuxu.citypicker.model.LocatedCity;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Null until initCityPicker runs; both locate and Presenter.location create it on demand
     * before use.
     */
    private CityPicker mCityPicker;
    private HomeCateGoryAdapter mHomeCateGoryAdapter;
    private HomeCommodityAdapter mHomeCommodityAdapter;
    private RefreshableController<HomeCommodityBean.Commodity, BaseViewHolder, HomeCommodityAdapter> mRefreshableController;
    /**
     * Coordinates are kept as strings, loaded from the SPUtils keys "lat" and "lon" and replaced
     * by each location result.
     */
    private String latitude;
    private String longitude;
    /**
     * Sent as the city parameter of every commodity request; it may hold a saved city, a picked
     * city, a located city or the failure placeholder set in locate.
     */
    private String mCity;
    /**
     * Stays true until the first cached page 1 has started a locate or the user picks a city, so
     * the cache-driven locate runs at most once.
     */
    private boolean mNeedRefreshByCache = true;

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.location);
        initCategory();
        // The banner and category request is independent of the list and starts before the
        // commodity controller exists.
        getHome();
        // Must run before the refresh at the end of init, because it creates
        // mRefreshableController.
        initCommodity();
        initScrollToTop();
        // Only the first tap within any two-second window opens search; later taps in that window
        // are dropped.
        RxView.clicks(mBinding.searchContent)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(ignored -> SearchActivity.start(getContext()));
        antiShakeClick(mBinding.notice, ignored -> startList(getContext(), Conversation.ConversationType.PRIVATE));
        mCity = SPUtils.getInstance().getString("city");
        longitude = SPUtils.getInstance().getString("lon");
        latitude = SPUtils.getInstance().getString("lat");
        // With no saved city, the list waits for a location result: locate(true) refreshes once it
        // arrives. With a saved city, the saved city and coordinates are used immediately.
        if (TextUtils.isEmpty(mCity)) {
            locate(true);
        } else {
            mRefreshableController.refresh();
        }
    }

    private void startList(Context context, Conversation.ConversationType type) {
        if (context == null) {
            RLog.e("rong", "startSubConversationList. context can not be empty!!!");
        } else {
            if (RongContext.getInstance() == null) {
                RLog.e("rong", "startSubConversationList. RongIM SDK not init, please do after init.");
            } else {
                android.net.Uri uri = android.net.Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon().appendPath("subconversationlist").appendQueryParameter("type", type.getName()).build();
                context.startActivity(new android.content.Intent("android.intent.action.VIEW", uri));
            }
        }
    }

    private void initScrollToTop() {
        mBinding.scroll.setOnScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The go-top button appears once vertical scroll passes 500 px. At or below that it
            // turns INVISIBLE, so it keeps its layout space.
            if (scrollY > 500) {
                mBinding.goTop.setVisibility(View.VISIBLE);
            } else {
                mBinding.goTop.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initCityPicker() {
        // Every hot city is given the code "0", the same code that locate passes for the located
        // city.
        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("上海市", "上海市", "0"));
        hotCities.add(new HotCity("北京市", "北京市", "0"));
        hotCities.add(new HotCity("广州市", "广州市", "0"));
        hotCities.add(new HotCity("深圳市", "深圳市", "0"));
        hotCities.add(new HotCity("武汉市", "武汉市", "0"));
        hotCities.add(new HotCity("天津市", "天津市", "0"));
        hotCities.add(new HotCity("西安市", "西安市", "0"));
        hotCities.add(new HotCity("南京市", "南京市", "0"));
        hotCities.add(new HotCity("杭州市", "杭州市", "0"));

        CityPickerConfig config = new CityPickerConfig();
        config.setShowLocation(true);
        config.setShowHotCities(true);
        mCityPicker = CityPicker.from(getFragment()).setHotCities(hotCities)
                .enableAnimation(true)
                .setConfig(config)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // A pick replaces mCity and the label and reloads the list, while the
                        // latitude and longitude from the last location stay as they were. It also
                        // cancels the pending cache-driven locate.
                        mCity = data.getName();
                        mBinding.city.setText(data.getName());
                        mRefreshableController.refresh();
                        mNeedRefreshByCache = false;
                    }

                    @Override
                    public void onLocate() {
                        // Passes false, so relocating from the picker updates the city and label
                        // without reloading the list.
                        locate(false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initCategory() {
        mHomeCateGoryAdapter = new HomeCateGoryAdapter();
        mHomeCateGoryAdapter.bindToRecyclerView(mBinding.category);
        // Opens the first-level category screen with the tapped category's id.
        mHomeCateGoryAdapter.setOnItemClickListener((adapter, view, position) -> CategoryFirstActivity.start(getContext(), mHomeCateGoryAdapter.getItem(position).getId()));
    }

    /**
     * Returns Unit so it can be called directly from init and also registered as the controller's
     * setOnlyRefresh callback.
     */
    private Unit getHome() {
        OkGo.<LzyResponse<HomeBean>>post("https://shop.example/api/Index/index")
                .execute(new JsonCallback<LzyResponse<HomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeBean>> response) {
                        HomeBean homeBean = response.body().data;
                        setBanner(homeBean.getBanner());
                        mHomeCateGoryAdapter.setNewData(homeBean.getCategory());
                    }
                });
        return Unit.INSTANCE;
    }

    private void setBanner(List<HomeBean.Banner> banners) {
        mBinding.banner2.setBannerData(banners);

        // Banner images are loaded through Glide with 10 dp rounded corners applied as a bitmap
        // transformation.
        mBinding.banner2.loadImage((banner, model, view, position) -> GlideApp.with(Utils.getApp())
                .load(((HomeBean.Banner) model).getXBannerUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ConvertUtils.dp2px(10), 0)))
                .into((ImageView) view));
        mBinding.banner2.setOnItemClickListener((banner, model, view, position) -> {
            // A banner whose business id is 0 does nothing when tapped; any other id opens that
            // merchant. The handler reads from the banners list captured in this call.
            if (banners.get(position).getBusiness_id() != 0) {
                MerchantActivity.start(getContext(), banners.get(position).getBusiness_id());
            }
        });
    }

    private void initCommodity() {
        mHomeCommodityAdapter = new HomeCommodityAdapter();
        mHomeCommodityAdapter.bindToRecyclerView(mBinding.commodity);
        mHomeCommodityAdapter.setOnItemClickListener((adapter, view, position) -> CommodityDetailActivity.start(getContext(), mHomeCommodityAdapter.getItem(position).getId()));
        mHomeCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> MerchantActivity.start(getContext(), mHomeCommodityAdapter.getItem(position).getBusiness_id()));

        // Loads commodity pages through getCommodity, and getHome is registered through
        // setOnlyRefresh.
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mHomeCommodityAdapter);
        mRefreshableController.setRequestData(this::getCommodity);
        mRefreshableController.setOnlyRefresh(this::getHome);
    }

    /**
     * Each page is cached under its own key; for example, page 2 uses "homeCommodity2". With
     * FIRST_CACHE_THEN_REQUEST, a cached copy is delivered to onCacheSuccess first and the network
     * result to onSuccess afterwards. Empty or null coordinates are sent as "".
     */
    private Unit getCommodity(int page) {
        String cacheKey = "homeCommodity" + page;
        OkGo.<LzyResponse<HomeCommodityBean>>post("https://shop.example/api/Index/goods")
                .params("latitude", TextUtils.isEmpty(latitude) ? "" : latitude)
                .params("longitude", TextUtils.isEmpty(longitude) ? "" : longitude)
                .params("city", mCity)
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey(cacheKey)
                .execute(new JsonCallback<LzyResponse<HomeCommodityBean>>() {
                    @Override
                    public void onCacheSuccess(Response<LzyResponse<HomeCommodityBean>> response) {
                        super.onCacheSuccess(response);
                        // Only a cached page 1 is shown. Cached later pages never reach the
                        // controller, so only network results extend the list.
                        if (page == 1) {
                            HomeCommodityBean homeCommodityBean = response.body().data;
                            mRefreshableController.handleRefreshableData(homeCommodityBean.getData());
                            // The first cached page 1 also starts locate(true), so once the
                            // location arrives the list reloads with the new city and coordinates.
                            if (mNeedRefreshByCache) {
                                locate(true);
                                mNeedRefreshByCache = false;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeCommodityBean>> response) {
                        HomeCommodityBean homeCommodityBean = response.body().data;
                        mRefreshableController.handleRefreshableData(homeCommodityBean.getData());
                    }
                });
        return Unit.INSTANCE;
    }

    private void locate(boolean request) {
        // Nothing happens unless location permission is granted. A denial leaves the city
        // unchanged and triggers no refresh.
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                AMapUtil.startLocation(getContext(), aMapLocation -> {
                    // An empty located city sets mCity to a fixed placeholder. That placeholder is
                    // shown and sent with later requests but never saved, because each SPUtils
                    // write below runs only for a non-empty value, so earlier saved values survive
                    // a failed lookup.
                    mCity = TextUtils.isEmpty(aMapLocation.getCity()) ? "定位失败" : aMapLocation.getCity();
                    if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                    }
                    if (!TextUtils.isEmpty(aMapLocation.getProvince())) {
                        SPUtils.getInstance().put("province", aMapLocation.getProvince());
                    }
                    if (!TextUtils.isEmpty(aMapLocation.getDistrict())) {
                        SPUtils.getInstance().put("area", aMapLocation.getDistrict());
                    }
                    // Each coordinate is converted to a string before the emptiness check, and the
                    // same string is both saved and kept in the field.
                    if (!TextUtils.isEmpty(String.valueOf(aMapLocation.getLatitude()))) {
                        SPUtils.getInstance().put("lat", String.valueOf(aMapLocation.getLatitude()));
                        latitude = String.valueOf(aMapLocation.getLatitude());
                    }
                    if (!TextUtils.isEmpty(String.valueOf(aMapLocation.getLongitude()))) {
                        SPUtils.getInstance().put("lon", String.valueOf(aMapLocation.getLongitude()));
                        longitude = String.valueOf(aMapLocation.getLongitude());
                    }
                    // The picker may not exist yet when the first location result arrives. It is
                    // created here so locateComplete can report the located city, together with
                    // one of two codes chosen by whether the city is empty.
                    if (mCityPicker == null) {
                        initCityPicker();
                    }
                    mCityPicker.locateComplete(new LocatedCity(aMapLocation.getCity(), aMapLocation.getProvince(), "0"), TextUtils.isEmpty(aMapLocation.getCity()) ? 321 : 132);
                    mBinding.city.setText(mCity);
                    // Only calls made with request=true reload the list; otherwise just the label
                    // and the picker are updated.
                    if (request) {
                        mRefreshableController.refresh();
                    }
                });
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    /**
     * Bound to the layout. location creates the picker on first use and then shows it, and top
     * smooth-scrolls the page back to the start.
     */
    public class Presenter {
        public void location() {
            if (mCityPicker == null) {
                initCityPicker();
            }
            mCityPicker.show();
        }

        public void top() {
            mBinding.scroll.smoothScrollTo(0, 0);
        }

        public void search() {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
