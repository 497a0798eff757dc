/*
 * Binds the product-detail screen: it maps 28 layout ids to slots, passes 21 of the found views on
 * as typed fields, and attaches click listeners to 14 views whose taps reach 14 presenter methods.
 * Listener source ids run from 1 to 14 on their own numbering and do not match slot numbers, so
 * the constructor's listener list and the switch in _internalCallbackOnClick must change together.
 * Nothing is bound from data, so the refresh methods do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityCommodityDetailBindingImpl extends ActivityCommodityDetailBinding implements OnClickListener.Listener {
    /**
     * Slots 1 to 28 are assigned in layout order, and the array size 29 leaves slot 0 with no id.
     * Slots 2, 9, 11, 19, 25, 27 and 28 are looked up only so listeners can be attached to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.freight, 6);
        sViewsWithIds.put(R.id.sale, 7);
        sViewsWithIds.put(R.id.city, 8);
        sViewsWithIds.put(R.id.spec, 9);
        sViewsWithIds.put(R.id.service, 10);
        sViewsWithIds.put(R.id.parameter, 11);
        sViewsWithIds.put(R.id.comment, 12);
        sViewsWithIds.put(R.id.comment_good, 13);
        sViewsWithIds.put(R.id.comment_bad, 14);
        sViewsWithIds.put(R.id.comment_pic, 15);
        sViewsWithIds.put(R.id.comment_avatar, 16);
        sViewsWithIds.put(R.id.comment_name, 17);
        sViewsWithIds.put(R.id.comment_content, 18);
        sViewsWithIds.put(R.id.merchant, 19);
        sViewsWithIds.put(R.id.merchant_img, 20);
        sViewsWithIds.put(R.id.merchant_name, 21);
        sViewsWithIds.put(R.id.merchant_count, 22);
        sViewsWithIds.put(R.id.web_view, 23);
        sViewsWithIds.put(R.id.merchant_pic, 24);
        sViewsWithIds.put(R.id.shop_car, 25);
        sViewsWithIds.put(R.id.collection, 26);
        sViewsWithIds.put(R.id.add_car, 27);
        sViewsWithIds.put(R.id.buy, 28);
    }

    public ActivityCommodityDetailBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 29, null, sViewsWithIds));
    }

    private ActivityCommodityDetailBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Casts are read from slots in the base constructor's parameter order, not in slot order.
        // Price is slot 4 and name is slot 5, yet name is passed first, and the merchant list from
        // slot 24 comes before the web view from slot 23.
        super(c, root, 0, (View) b[1], (Banner) b[3], (RecyclerView) b[24], (WebView) b[23], (TextView) b[5], (TextView) b[4], (TextView) b[7], (TextView) b[8], (TextView) b[6], (TextView) b[10], (TextView) b[12], (TextView) b[13], (TextView) b[14], (TextView) b[15], (TextView) b[17], (TextView) b[18], (TextView) b[21], (TextView) b[22], (ImageView) b[16], (ImageView) b[20], (TextView) b[26]);
        // Each listener's second argument is the source id that the switch later tests. For
        // example, slot 10 (service) is wired as source 3 and slot 9 (spec) as source 4, so
        // service, comment and collection are both fields and click sources.
        setRootTag(root);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[2]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[10]).setOnClickListener(new OnClickListener(this, 3));
        ((View) b[9]).setOnClickListener(new OnClickListener(this, 4));
        ((View) b[28]).setOnClickListener(new OnClickListener(this, 5));
        ((View) b[27]).setOnClickListener(new OnClickListener(this, 6));
        ((View) b[11]).setOnClickListener(new OnClickListener(this, 7));
        ((View) b[12]).setOnClickListener(new OnClickListener(this, 8));
        ((View) b[13]).setOnClickListener(new OnClickListener(this, 9));
        ((View) b[14]).setOnClickListener(new OnClickListener(this, 10));
        ((View) b[15]).setOnClickListener(new OnClickListener(this, 11));
        ((View) b[19]).setOnClickListener(new OnClickListener(this, 12));
        ((View) b[26]).setOnClickListener(new OnClickListener(this, 13));
        ((View) b[25]).setOnClickListener(new OnClickListener(this, 14));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((CommodityDetailActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(CommodityDetailActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Taps before a presenter is set are ignored. Cases 8 to 11 come from the comment,
        // comment_good, comment_bad and comment_pic views at slots 12 to 15, and case 13 comes
        // from the collection view at slot 26.
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 2: mPresenter.share(); break;
            case 3: mPresenter.service(); break;
            case 4: mPresenter.spec(); break;
            case 5: mPresenter.buy(); break;
            case 6: mPresenter.addCar(); break;
            case 7: mPresenter.parameter(); break;
            case 8: mPresenter.all(); break;
            case 9: mPresenter.good(); break;
            case 10: mPresenter.bad(); break;
            case 11: mPresenter.pics(); break;
            case 12: mPresenter.merchant(); break;
            case 13: mPresenter.collection(); break;
            case 14: mPresenter.shopCar(); break;
        }
    }
}
