/*
 * Concrete binding that finds the category list and the container by id and passes them to the
 * parent with typed casts. It binds no data, so the update hooks do nothing and no variable is
 * accepted.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.shopping.gz.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // category takes slot 1 and container slot 2; slot 0 is the root's.
        sViewsWithIds.put(R.id.category, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public FragmentCategoryBindingImpl(DataBindingComponent c, View root) {
        // Three slots: the root plus two mapped views.
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private FragmentCategoryBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // container is cast to ViewGroup, so the view with that id must be a layout container or
        // the cast throws.
        super(c, root, 0, (RecyclerView) b[1], (ViewGroup) b[2]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
