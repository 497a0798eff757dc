// Stand-in for the data binding runtime's merged mapper (generated per app with databinding-runtime, which is not served).
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        for (String name : new String[] {"com.shopping.gz.DataBinderMapperImpl", "com.zalbenor.library.DataBinderMapperImpl"}) {
            try {
                // Both app mappers are loaded by name through reflection, and a missing class
                // fails with RuntimeException; the generated library mapper constructs the app
                // mapper directly instead.
                add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper m : mMappers) if (m.getClass() == mapper.getClass()) return;
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding b = null;
        for (int i = 0; b == null && i < mMappers.size(); i++) b = mMappers.get(i).getDataBinder(component, view, layoutId);
        return b;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding b = null;
        for (int i = 0; b == null && i < mMappers.size(); i++) b = mMappers.get(i).getDataBinder(component, views, layoutId);
        return b;
    }

    @Override
    public int getLayoutId(String tag) {
        int id = 0;
        for (int i = 0; id == 0 && i < mMappers.size(); i++) id = mMappers.get(i).getLayoutId(tag);
        return id;
    }

    @Override
    public String convertBrIdToString(int id) {
        String s = null;
        for (int i = 0; s == null && i < mMappers.size(); i++) s = mMappers.get(i).convertBrIdToString(id);
        return s;
    }
}
