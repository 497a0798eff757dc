/*
 * Resolves the back, fragments and tab views by id in one mapBindings pass and passes them to the
 * abstract binding's fields. No listeners are attached and nothing is bound to expressions, so
 * invalidateAll and executeBindings have no work.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {
    /**
     * Slot numbers 1 to 3 set which array entry each cast in the private constructor reads;
     * changing one without the other hands a view of the wrong type to a cast and throws
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.fragments, 2);
        sViewsWithIds.put(R.id.tab, 3);
    }
    public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 4-slot array; the three ids fill slots 1 to 3 and slot 0 is not
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[3]);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
    }
}
