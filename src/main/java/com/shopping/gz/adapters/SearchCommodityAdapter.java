/*
 * Binds search results to rows that can be shown as a list or a grid. The layout is chosen when
 * each view holder is created, from a mode the owner reports through ShowModeHandler, not from the
 * item's own view type. Constructor calls to addItemType fill a map from mode to layout, which
 * onCreateDefViewHolder reads. The merchant and enter views are registered for child clicks so the
 * owner can handle them.
 */
package com.shopping.gz.adapters;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.SearchCommodityBean;
import com.shopping.gz.utils.GlideApp;

public class SearchCommodityAdapter extends BaseQuickAdapter<SearchCommodityBean, BaseViewHolder> {
    /**
     * Asked each time a holder is created, so the returned mode must be TYPE_LIST or TYPE_GRID.
     */
    public interface ShowModeHandler {
        int getShowMode();
    }

    public static final int TYPE_LIST = 0;
    public static final int TYPE_GRID = 1;

    /**
     * Created lazily by the first addItemType call; getLayoutId unboxes its value, so a mode with
     * no entry causes a NullPointerException.
     */
    private SparseArray<Integer> layouts;
    private ShowModeHandler mShowModeHandler;

    public SearchCommodityAdapter(ShowModeHandler showModeHandler) {
        // The layout passed to super is bypassed, because onCreateDefViewHolder below inflates
        // from the layouts map instead.
        super(R.layout.item_commodity_grid);
        addItemType(TYPE_LIST, R.layout.item_commodity);
        addItemType(TYPE_GRID, R.layout.item_commodity_grid);
        mShowModeHandler = showModeHandler;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCommodityBean item) {
        // Both layouts must contain every id set here and below, since the same convert serves
        // list and grid holders.
        helper.setText(R.id.name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.merchant, item.getBusiness_name())
                .setText(R.id.comment, item.getComment_count() + "条评论")
                .setText(R.id.comment_good, item.getComment_Praise() + "条好评");
        // When is_star equals "1" the image field is used as a full address; otherwise it is
        // joined to the host prefix.
        if(TextUtils.equals("1", item.is_star)){
            GlideApp.with(Utils.getApp())
                    .load(item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        }else {
            GlideApp.with(Utils.getApp())
                    .load("http://shop.example/" + item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        }
        helper.addOnClickListener(R.id.merchant, R.id.enter);
    }

    public int getShowType() {
        return mShowModeHandler.getShowMode();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored. After the owner switches mode, only newly created
        // holders use the new layout, so the owner must recreate the holders, for example by
        // resetting the adapter, for all rows to change.
        int layoutId = getLayoutId(getShowType());
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    private int getLayoutId(int showType) {
        return layouts.get(showType);
    }

    /**
     * Later calls with the same type replace the earlier layout, because SparseArray.put
     * overwrites the existing key.
     */
    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseArray<>();
        }
        layouts.put(type, layoutResId);
    }
}
