/*
 * Binds the personal-info screen to its Presenter and sends clicks on four views to it: back, the
 * ID image, the business image and button18. The constructor maps eighteen slots from the layout,
 * passes seventeen typed views to the parent, creates four click wrappers and calls invalidateAll.
 * executeBindings attaches the wrappers only while bit 0x2 of mDirtyFlags is set. Each click then
 * calls back, idImg, businessImg or commit on the presenter current at that moment. The flags are
 * shared between setters and the binding pass under the object's lock.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityApplyMerchantPersonInfoBindingImpl extends ActivityApplyMerchantPersonInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings maps no included layouts.
        sIncludes = null;
        // Slots 5 to 17 are found by view id. The root and slots 1 to 4, which are the clickable
        // views, are not listed, and their tags are reset after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView78, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.id, 11);
        sViewsWithIds.put(R.id.textView86, 12);
        sViewsWithIds.put(R.id.textView87, 13);
        sViewsWithIds.put(R.id.rv_id, 14);
        sViewsWithIds.put(R.id.textView88, 15);
        sViewsWithIds.put(R.id.rv_bus, 16);
        sViewsWithIds.put(R.id.group_bussiness, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback148;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;

    public ActivityApplyMerchantPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, 0 through 17; the highest, 17, is the business group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApplyMerchantPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. For
        // example, address is slot 10, back slot 1, businessImg slot 3, button18 slot 4, idImg
        // slot 2, and the two lists are slots 16 and 14.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Resets to null the tags of the clickable views and the root, the views in slots 0 to 4.
        this.back.setTag(null);
        this.businessImg.setTag(null);
        this.button18.setTag(null);
        this.idImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 3);
        // Source ids are 1 for back, 2 for idImg, 3 for businessImg and 4 for button18; the case
        // numbers in _internalCallbackOnClick depend on these values.
        mCallback149 = new OnClickListener(this, 4);
        mCallback146 = new OnClickListener(this, 1);
        mCallback147 = new OnClickListener(this, 2);
        // The initial 0x2 bit makes the first binding pass attach all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 presenter bit is cleared here as
                // well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, whether 0x1, 0x2 or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.presenter and returns false for any other id. A value of another type
        // throws when cast.
        if (com.shopping.gz.BR.presenter == variableId) {
            setPresenter((com.shopping.gz.activities.ApplyMerchantPersonInfoActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.shopping.gz.activities.ApplyMerchantPersonInfoActivity.Presenter Presenter) {
        // Assigned before the flag is raised, so clicks pick it up at once; the rebind it requests
        // attaches nothing new.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.shopping.gz.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a concurrent setter's bit is kept for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.shopping.gz.activities.ApplyMerchantPersonInfoActivity.Presenter presenter = mPresenter;
        // Example: 0x2 or 0x3 attaches the four listeners, while 0x1 alone skips this block,
        // because the handlers read the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback146);
            this.businessImg.setOnClickListener(mCallback148);
            this.button18.setOnClickListener(mCallback149);
            this.idImg.setOnClickListener(mCallback147);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        com.shopping.gz.activities.ApplyMerchantPersonInfoActivity.Presenter presenter = null;

        // Each case copies mPresenter to a local and checks it for null before calling, so a
        // missing presenter turns the click into a no-op; an unknown source id does nothing.
        switch(sourceId) {
            // Source 1 is the back image.
            case 1: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // inline function call
                    presenter.back();
                }
                break;
            }
            // Source 2 is the ID image.
            case 2: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // inline function call
                    presenter.idImg();
                }
                break;
            }
            // Source 3 is the business image.
            case 3: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // inline function call
                    presenter.businessImg();
                }
                break;
            }
            // Source 4 is button18, which submits through commit.
            case 4: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // inline function call
                    presenter.commit();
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
