package android.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * App-side replacement for the class the data binding compiler used to generate.
 *
 * <p>DataBindingUtil does {@code new DataBinderMapper()} and calls, non-statically,
 * getDataBinder(DataBindingComponent, View, int), getDataBinder(DataBindingComponent, View[], int),
 * getLayoutId(String) and convertBrIdToString(int).
 *
 * <p>Each former library module has a {@code DataBinderMapperImpl extends DataBinderMapper} that
 * overrides those four methods plus {@link #collectDependencies()}. An instance of exactly this
 * class (the one DataBindingUtil creates) is the root: it loads every module mapper named in
 * {@link #MODULE_MAPPERS} (absent ones are skipped), follows their collectDependencies() (each
 * mapper class once; a mapper whose dependencies cannot be loaded keeps its own place) and asks
 * them in order.
 *
 * <p>ViewDataBinding's static initializer reads the static int field TARGET_MIN_SDK
 * (USE_TAG_ID = TARGET_MIN_SDK >= 14).
 */
public class DataBinderMapper {
    /** The app's minSdkVersion; read by ViewDataBinding.&lt;clinit&gt;. */
    public static final int TARGET_MIN_SDK = 21;

    /** Module mappers of the app, loaded by name. */
    static final String[] MODULE_MAPPERS = {
            "com.velteria.inspection.DataBinderMapperImpl",
            "com.velteria.account.DataBinderMapperImpl",
            "com.velteria.patrol.DataBinderMapperImpl",
            "com.velteria.attendance.DataBinderMapperImpl",
            "com.velteria.amap.DataBinderMapperImpl",
            "com.velteria.basecommonlibrary.DataBinderMapperImpl",
            "com.velteria.installlibrary.DataBinderMapperImpl",
            "com.velteria.statisticslibrary.DataBinderMapperImpl",
            "com.velteria.workorder.DataBinderMapperImpl",
            "com.velteria.message.DataBinderMapperImpl",
            "com.velteria.mine.DataBinderMapperImpl",
            "com.velteria.update.DataBinderMapperImpl",
            "com.velteria.qrcode.DataBinderMapperImpl",
            "com.velteria.facelogin.DataBinderMapperImpl",
            "com.velteria.fingerprint.DataBinderMapperImpl",
            "com.velteria.viewfactory.DataBinderMapperImpl",
            "com.solrelio.ecsp.uibase.DataBinderMapperImpl",
            "com.previewlibrary.DataBinderMapperImpl",
            "cn.bingoogolapple.photopicker.DataBinderMapperImpl",
            "com.velteria.sweetdialog.DataBinderMapperImpl",
            "com.velteria.widget.DataBinderMapperImpl",
            "com.velteria.avlibrary.DataBinderMapperImpl",
            "com.velteria.fixedfloatwindow.DataBinderMapperImpl",
            "com.githang.clipimage.DataBinderMapperImpl",
            "com.prolificinteractive.materialcalendarview.DataBinderMapperImpl",
            "com.android.databinding.library.baseAdapters.DataBinderMapperImpl",
    };

    private final List<DataBinderMapper> mMappers;

    public DataBinderMapper() {
        if (getClass() != DataBinderMapper.class) {
            mMappers = Collections.emptyList(); // a module mapper: it overrides everything below
            return;
        }
        mMappers = new ArrayList<DataBinderMapper>();
        Set<Class<?>> seen = new HashSet<Class<?>>();
        for (String name : MODULE_MAPPERS) {
            DataBinderMapper mapper;
            try {
                mapper = (DataBinderMapper) Class.forName(name).newInstance();
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w("DataBinderMapper", "no data binder mapper " + name);
                continue;
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
            add(mapper, seen);
        }
    }

    private void add(DataBinderMapper mapper, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        mMappers.add(mapper);
        List<DataBinderMapper> dependencies;
        try {
            dependencies = mapper.collectDependencies();
        } catch (LinkageError e) {
            // a dependency's mapper class is missing at run time: the modules are all listed above
            Log.w("DataBinderMapper", "dependencies of " + mapper.getClass().getName() + ": " + e);
            return;
        }
        for (DataBinderMapper dependency : dependencies) {
            add(dependency, seen);
        }
    }

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout name used by two modules (basecommon keeps copies of install's layouts) binds
        // with the classes of the module whose screen shows it.
        DataBinderMapper own = mapperOfScreen(view);
        if (own != null) {
            ViewDataBinding binding = own.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /** The mapper of the module (longest package) that the view's screen (its context's class) belongs to. */
    private DataBinderMapper mapperOfScreen(View view) {
        android.content.Context context = view == null ? null : view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)
                && ((android.content.ContextWrapper) context).getBaseContext() != context) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context == null) {
            return null;
        }
        String screen = context.getClass().getName();
        DataBinderMapper best = null;
        for (DataBinderMapper mapper : mMappers) {
            String pkg = mapper.getClass().getName().substring(0, mapper.getClass().getName().lastIndexOf('.') + 1);
            if (screen.startsWith(pkg) && (best == null || pkg.length() > best.getClass().getName().lastIndexOf('.') + 1)) {
                best = mapper;
            }
        }
        return best;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
