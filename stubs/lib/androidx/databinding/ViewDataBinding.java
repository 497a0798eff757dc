// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    protected static class IncludedLayouts {}
    private static final WeakHashMap<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private final View mRoot;

    /**
     * The component and localFieldCount are ignored here; the library uses the field count to
     * track observed fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() { return mRoot; }

    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    public abstract boolean setVariable(int variableId, Object value);
    protected abstract void executeBindings();
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    /**
     * Rebinds immediately on the calling thread, unlike the library, which schedules the rebind
     * for the next frame.
     */
    protected void requestRebind() { executePendingBindings(); }

    /**
     * Does nothing here, while the library notifies registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {}

    protected void setRootTag(View view) { BOUND.put(view, this); }

    static ViewDataBinding getBinding(View view) { return BOUND.get(view); }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attach, (DataBindingComponent) component);
    }

    protected static <T extends ViewDataBinding> T bind(Object component, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) component, root, layoutId);
    }

    /**
     * The includes argument is ignored, so included layouts are never mapped, unlike the library.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object t = view.getTag();
        String tag = t instanceof String ? (String) t : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        else if (tag != null && tag.startsWith("binding_")) index = Integer.parseInt(tag.substring(8));
        else if (ids != null && view.getId() > 0) index = ids.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) map(group.getChildAt(i), bindings, ids, false);
        }
    }
}
