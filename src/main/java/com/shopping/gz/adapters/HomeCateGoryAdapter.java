/*
 * Shows home-page categories as a name and an image. The image address is Url.base followed by the
 * category's relative path. Images load with the application context, so the requests are not tied
 * to a screen.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.HomeBean;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.Url;

public class HomeCateGoryAdapter extends BaseQuickAdapter<HomeBean.Category, BaseViewHolder> {

    public HomeCateGoryAdapter() {
        super(R.layout.item_category_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.Category item) {
        helper.setText(R.id.name, item.getName());
        GlideApp.with(Utils.getApp()).load(Url.base + item.getImg()).into((ImageView) helper.getView(R.id.img));
    }
}
