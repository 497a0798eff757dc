/*
 * Binds the merchant application screen to a Presenter and routes clicks on three views to it. The
 * constructor maps the layout into a ten-slot array, gives the typed views to the parent class,
 * builds three click wrappers and calls invalidateAll. executeBindings attaches those wrappers
 * only while bit 0x2 of mDirtyFlags is set. Each click reads mPresenter at that moment and calls
 * back, agreement or commit on it. mDirtyFlags is only read or written under the object's lock, so
 * setters and the binding pass can run on different threads.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

/**
 * Serves as the click target for its own wrappers; each wrapper carries a source id that
 * _internalCallbackOnClick switches on.
 */
public class ActivityApplyMerchantBindingImpl extends ActivityApplyMerchantBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings looks for no included layouts.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. The root (slot 0) and slots 1 to 3 are
        // not listed here, and the constructor resets their tags to null after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView74, 4);
        sViewsWithIds.put(R.id.textView76, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.person, 7);
        sViewsWithIds.put(R.id.company, 8);
        sViewsWithIds.put(R.id.agreement_cb, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback123;

    public ActivityApplyMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9, and slot 9, the agreement checkbox, is the
        // highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApplyMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters, and each cast picks
        // one slot: slot 9 becomes the checkbox, slots 7 and 8 the two radio buttons, and slot 6
        // the radio group. The 0 is the local field count, so no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            );
        // Resets to null the tags of the views in slots 0 to 3, now that each one is held in a
        // field.
        this.agreementTv.setTag(null);
        this.back.setTag(null);
        this.button17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 3);
        // Source ids are 1 for back, 2 for the agreement text and 3 for button17, matching the
        // cases in _internalCallbackOnClick.
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        // Sets bit 0x2 so that the first binding pass attaches the listeners; a presenter change
        // alone raises only bit 0x1, which attaches nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing into them, so a pending presenter bit 0x1 is
                // dropped; executeBindings does not act on that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1 after a new presenter, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter is the presenter, the same id that notifyPropertyChanged uses. Any other id
        // returns false, so the caller knows the value was not taken. A value of the wrong type
        // fails the cast.
        if (com.shopping.gz.BR.presenter == variableId) {
            setPresenter((com.shopping.gz.activities.ApplyMerchantActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.shopping.gz.activities.ApplyMerchantActivity.Presenter Presenter) {
        // The field is stored before the flag is raised, so clicks see the new presenter at once,
        // whether or not a rebind has run. A null presenter makes every click do nothing.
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
        // Takes and clears the flags under the lock, so bits set during this pass stay for the
        // next one. Example: after construction and setPresenter the flags are 0x3, so the
        // listeners are attached and the flags drop to 0. A later setPresenter leaves 0x1, which
        // skips the block below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.shopping.gz.activities.ApplyMerchantActivity.Presenter presenter = mPresenter;
        // Only the full-invalidation bit reattaches listeners; the presenter itself is never
        // handed to any view here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agreementTv.setOnClickListener(mCallback123);
            this.back.setOnClickListener(mCallback122);
            this.button17.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.shopping.gz.activities.ApplyMerchantActivity.Presenter presenter = null;
        boolean presenterJavaLangObjectNull = false;

        // Each case reads mPresenter once into a local, so the null check and the call use the
        // same reference even if setPresenter runs in between; any other source id does nothing.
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
            // Source 2 is the agreement text.
            case 2: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // inline function call
                    presenter.agreement();
                }
                break;
            }
            // Source 3 is button17.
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
