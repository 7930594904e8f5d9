// Stand-in for androidx.databinding.DataBindingUtil (the data binding runtime, which no registry
// serves): inflates or sets a layout and binds it through the app module's DataBinderMapperImpl,
// which it finds by name, as the runtime finds a module's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final String APP_MAPPER = "com.melbeto.screen.recorder.DataBinderMapperImpl";
    private static DataBinderMapper sMapper;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean attached = parent != null && attachToParent;
        int start = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // when attached, inflate returns the parent: the new child is the layout's root
        return bind(null, attached ? parent.getChildAt(start) : view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
            }
        }
        ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
        return (T) binding;
    }
}
