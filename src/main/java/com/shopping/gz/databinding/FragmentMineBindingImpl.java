/*
 * Connects the views of the mine fragment layout to a MineFragment.Presenter and sends their
 * clicks to it. The constructor collects 43 views in one pass over the layout and hands them to
 * FragmentMineBinding. It then builds twenty click listeners, each holding this object and an id
 * from 1 to 20. The first executeBindings pass attaches those listeners to twenty views. A click
 * comes back through _internalCallbackOnClick, which reads the current presenter and calls the
 * method that matches the id. mDirtyFlags, guarded by this object's lock, records what still needs
 * binding between requestRebind and executeBindings.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shopping.gz.R;

/**
 * Implementing the Listener interface lets all twenty OnClickListener objects report to one method
 * with their id, so no view needs a handler of its own.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.shopping.gz.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need a binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id. Slots 21 to
        // 42 come from this table. Slots 0 to 20 hold the views whose tags the constructor clears
        // later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout11, 21);
        sViewsWithIds.put(R.id.avatar, 22);
        sViewsWithIds.put(R.id.name, 23);
        sViewsWithIds.put(R.id.red_note, 24);
        sViewsWithIds.put(R.id.constraintLayout13, 25);
        sViewsWithIds.put(R.id.constraintLayout12, 26);
        sViewsWithIds.put(R.id.cardView, 27);
        sViewsWithIds.put(R.id.textView34, 28);
        sViewsWithIds.put(R.id.logisticsImg, 29);
        sViewsWithIds.put(R.id.logisticsState, 30);
        sViewsWithIds.put(R.id.Logistics, 31);
        sViewsWithIds.put(R.id.constraintLayout14, 32);
        sViewsWithIds.put(R.id.payCount, 33);
        sViewsWithIds.put(R.id.sendCount, 34);
        sViewsWithIds.put(R.id.receiveCount, 35);
        sViewsWithIds.put(R.id.commentCount, 36);
        sViewsWithIds.put(R.id.refundCount, 37);
        sViewsWithIds.put(R.id.cardView2, 38);
        sViewsWithIds.put(R.id.textView40, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(R.id.textView50, 41);
        sViewsWithIds.put(R.id.commodity, 42);
    }
        // listeners
    private final View.OnClickListener mCallback67;
    /**
     * Each field holds the listener for one clickable view. The number in a field name does not
     * match the id the listener carries: mCallback66 carries id 1 and mCallback85 carries id 20.
     * Check the constructor to see which switch case a view reaches.
     */
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback81;
    /**
     * Public entry point that receives the inflated root. The private constructor below does the
     * actual wiring once the views are mapped.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 43 slots, indexes 0 to 42, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange can return false. The casts follow the parameter order of the
        // FragmentMineBinding constructor, not slot order. For example, the first view passed,
        // Logistics, sits in slot 31, and refresh sits in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[33]
            , (com.noober.background.view.BLTextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.noober.background.view.BLTextView) bindings[37]
            , (com.noober.background.view.BLTextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the views in slots 0 to 20, which removes the markers mapBindings
        // used to find them and frees those tags for other use.
        this.aboutUs.setTag(null);
        this.agent.setTag(null);
        this.collection.setTag(null);
        this.feedback.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.leaderBoard.setTag(null);
        this.merchant.setTag(null);
        this.openMerchant.setTag(null);
        this.record.setTag(null);
        this.refresh.setTag(null);
        this.service.setTag(null);
        this.share.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView33.setTag(null);
        this.textView37.setTag(null);
        this.wallet.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback67 = new com.shopping.gz.generated.callback.OnClickListener(this, 2);
        mCallback79 = new com.shopping.gz.generated.callback.OnClickListener(this, 14);
        mCallback74 = new com.shopping.gz.generated.callback.OnClickListener(this, 9);
        mCallback70 = new com.shopping.gz.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.shopping.gz.generated.callback.OnClickListener(this, 17);
        mCallback68 = new com.shopping.gz.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.shopping.gz.generated.callback.OnClickListener(this, 11);
        mCallback75 = new com.shopping.gz.generated.callback.OnClickListener(this, 10);
        mCallback83 = new com.shopping.gz.generated.callback.OnClickListener(this, 18);
        mCallback71 = new com.shopping.gz.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.shopping.gz.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.shopping.gz.generated.callback.OnClickListener(this, 12);
        mCallback72 = new com.shopping.gz.generated.callback.OnClickListener(this, 7);
        mCallback84 = new com.shopping.gz.generated.callback.OnClickListener(this, 19);
        mCallback80 = new com.shopping.gz.generated.callback.OnClickListener(this, 15);
        mCallback78 = new com.shopping.gz.generated.callback.OnClickListener(this, 13);
        mCallback66 = new com.shopping.gz.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.shopping.gz.generated.callback.OnClickListener(this, 20);
        mCallback73 = new com.shopping.gz.generated.callback.OnClickListener(this, 8);
        mCallback81 = new com.shopping.gz.generated.callback.OnClickListener(this, 16);
        // Called last so that the rebind it requests sees all twenty listeners already assigned.
        // It also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is dropped. Nothing is lost,
                // because executeBindings never reads the presenter bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including only the presenter bit, even though
            // that bit leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted. Any other id returns false and changes no
        // state. A value of the wrong type fails the cast with ClassCastException.
        if (com.shopping.gz.BR.presenter == variableId) {
            setPresenter((com.shopping.gz.fragments.MineFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.shopping.gz.fragments.MineFragment.Presenter Presenter) {
        // Listeners read mPresenter when a click happens, so swapping the presenter takes effect
        // on the next click without reattaching any listener. Setting it to null makes every click
        // do nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the presenter property, then schedules a rebind. The 0x1 bit set
        // above is only cleared by executeBindings; it causes no view work.
        notifyPropertyChanged(com.shopping.gz.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a flag set while views are being
        // updated here survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
        // Only bit 0x2, set by invalidateAll, attaches the listeners. A presenter change alone
        // skips this block. For example, setPresenter after construction leaves the flags at 0x1,
        // and the listeners attached by the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairing of view and listener decides the action. For example, imageView17 gets
            // mCallback66, which carries id 1, so case 1 calls toNews. textView27 (id 6) and
            // textView37 (id 7) both end in myOrder.
            this.aboutUs.setOnClickListener(mCallback84);
            this.agent.setOnClickListener(mCallback85);
            this.collection.setOnClickListener(mCallback68);
            this.feedback.setOnClickListener(mCallback83);
            this.imageView16.setOnClickListener(mCallback67);
            this.imageView17.setOnClickListener(mCallback66);
            this.leaderBoard.setOnClickListener(mCallback81);
            this.merchant.setOnClickListener(mCallback69);
            this.openMerchant.setOnClickListener(mCallback78);
            this.record.setOnClickListener(mCallback70);
            this.service.setOnClickListener(mCallback79);
            this.share.setOnClickListener(mCallback80);
            this.textView27.setOnClickListener(mCallback71);
            this.textView28.setOnClickListener(mCallback73);
            this.textView29.setOnClickListener(mCallback74);
            this.textView30.setOnClickListener(mCallback75);
            this.textView31.setOnClickListener(mCallback76);
            this.textView33.setOnClickListener(mCallback77);
            this.textView37.setOnClickListener(mCallback72);
            this.wallet.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1 to 20
        // matches no case, so the click is ignored. Each case reads mPresenter once, so the null
        // check and the call use the same object. With no presenter set, every click does nothing.
        switch(sourceId) {
            // Reached from imageView17 through mCallback66.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toNews();
                }
                break;
            }
            // Reached from imageView16 through mCallback67.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.setting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.collection();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.merchant();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.record();
                }
                break;
            }
            // Reached from textView27 through mCallback71.
            case 6: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.myOrder();
                }
                break;
            }
            // Reached from textView37 through mCallback72. It performs the same action as case 6,
            // so two different views open myOrder.
            case 7: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.myOrder();
                }
                break;
            }
            // Cases 8 to 12 come from textView28, textView29, textView30, textView31 and
            // textView33, in that order.
            case 8: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.pay();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.send();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.receive();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.comment();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.refund();
                }
                break;
            }
            // Reached from openMerchant through mCallback78. It calls myMerchant, while the
            // merchant view (id 4) reaches case 4 and calls merchant instead.
            case 13: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.myMerchant();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.service();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.share();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.leaderBoard();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.wallet();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.feedback();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.aboutUs();
                }
                break;
            }
            // Reached from agent through mCallback85, the highest id handled.
            case 20: {
                // localize variables for thread safety
                // presenter
                com.shopping.gz.fragments.MineFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.agent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
