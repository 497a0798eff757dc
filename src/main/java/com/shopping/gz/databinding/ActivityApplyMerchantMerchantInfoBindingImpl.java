/*
 * Binds the merchant-info screen to its Presenter and forwards clicks on back, logo and button19
 * to back, logo and commit. The constructor fills ten slots from the layout, passes the typed
 * views to the parent, builds three click wrappers and calls invalidateAll. executeBindings
 * attaches the wrappers only when bit 0x2 of mDirtyFlags is set. Each click looks up mPresenter
 * when it happens, so a presenter set after binding is still used.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityApplyMerchantMerchantInfoBindingImpl extends ActivityApplyMerchantMerchantInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are mapped.
        sIncludes = null;
        // Lists the slots found by id, 4 through 9. The root and slots 1 to 3 are not listed, and
        // their tags are reset to null after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView79, 4);
        sViewsWithIds.put(R.id.textView89, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.textView91, 7);
        sViewsWithIds.put(R.id.textView92, 8);
        sViewsWithIds.put(R.id.desc, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback103;

    public ActivityApplyMerchantMerchantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9; slot 9 is the description field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApplyMerchantMerchantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order. For example, slot 2 becomes logo, slot
        // 6 name and slot 9 desc, while slots 1 and 3 hold back and button19.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Resets to null the tags of the views in slots 0 to 3 now that fields hold them.
        this.back.setTag(null);
        this.button19.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 2);
        // Source ids are 1 for back, 2 for logo and 3 for button19; the field names do not follow
        // that order.
        mCallback105 = new OnClickListener(this, 3);
        mCallback103 = new OnClickListener(this, 1);
        // Without this first 0x2 bit the listeners would never be attached, because setPresenter
        // raises only 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, so any pending 0x1 bit is discarded along with
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x1, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted, and true reports that the value was taken. Any other id
        // returns false and leaves the state unchanged; a value of the wrong type fails the cast.
        if (com.shopping.gz.BR.presenter == variableId) {
            setPresenter((com.shopping.gz.activities.ApplyMerchantMerchantInfoActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.shopping.gz.activities.ApplyMerchantMerchantInfoActivity.Presenter Presenter) {
        // Stored before the flag is raised, so a click handled before the rebind already uses it.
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
        // Snapshots and zeroes the flags under the lock, so a bit raised during this pass waits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.shopping.gz.activities.ApplyMerchantMerchantInfoActivity.Presenter presenter = mPresenter;
        // Example: flags 0x3 after construction plus setPresenter pass this test and attach all
        // three listeners. Flags 0x1 from a later setPresenter fail it, and the listeners stay as
        // they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback103);
            this.button19.setOnClickListener(mCallback105);
            this.logo.setOnClickListener(mCallback104);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        com.shopping.gz.activities.ApplyMerchantMerchantInfoActivity.Presenter presenter = null;

        // Each case copies mPresenter into a local before the null check, so both the check and
        // the call use one reference. A null presenter ignores the click.
        switch(sourceId) {
            // Source 1 is back.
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
            // Source 2 is logo.
            case 2: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // inline function call
                    presenter.logo();
                }
                break;
            }
            // Source 3 is button19.
            case 3: {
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
