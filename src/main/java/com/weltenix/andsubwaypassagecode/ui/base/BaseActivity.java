package com.weltenix.andsubwaypassagecode.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens. The layout comes from the binding class VB (its static
 * inflate(LayoutInflater)); the binding is reachable as mBinding, mLoadBinding, getBinding() and
 * getViewBinding(), and the view model from whichever of createViewModel(), provideViewModel() or
 * getViewModel() the screen overrides.
 *
 * onCreate hands the view model the intent's extras (parseArguments), then runs the screen's
 * hooks in this order: binding the view model, setting up lists,
 * observing, listeners, initial data, ads; then the view model's loadData() and the screen's
 * loadData().
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public VB mBinding;
    public VB mLoadBinding;
    private VM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, which takes its root.
        mBinding = inflateBinding();
        mLoadBinding = mBinding;
        // Lets LiveData expressions in the layout update while this screen is alive.
        mBinding.setLifecycleOwner(this);
        setContentView(mBinding.getRoot());
        // A screen must supply a view model through createViewModel() or provideViewModel(); with
        // neither, this throws NullPointerException. Without extras, parseArguments gets null.
        getViewModel().parseArguments(getIntent().getExtras());

        bindViewModel();
        bindViewState();
        bindBinding();

        initAdapters();
        setupAdapters();
        setupRecyclerViews();
        initRecyclerView();
        setupPager();

        observeViewModel();
        observeData();
        observeLiveData();

        setupListeners();
        setupClickListeners();
        initListener();
        setupPageListener();

        onInitData();
        initData();
        initAd();

        BaseViewModel model = getViewModel();
        // Only the app's own BaseViewModel has loadData; a view model of any other type skips this
        // call.
        if (model instanceof com.weltenix.andsubwaypassagecode.viewmodel.BaseViewModel) {
            ((com.weltenix.andsubwaypassagecode.viewmodel.BaseViewModel) model).loadData();
        }
        // Runs after the view model's loadData, so the screen's version comes last.
        loadData();
    }

    public VB getBinding() {
        return mBinding;
    }

    public VB getViewBinding() {
        return mBinding;
    }

    @SuppressWarnings("unchecked")
    public <T> T binding() {
        return (T) mBinding;
    }

    @SuppressWarnings("unchecked")
    public <T> T requireBinding() {
        return (T) mBinding;
    }

    /** The view model from createViewModel(), else provideViewModel(); made once. */
    @SuppressWarnings("unchecked")
    public VM getVm() {
        // A null result is not cached, so both factories are asked again on the next call.
        if (vm == null) {
            BaseViewModel created = createViewModel();
            // Unchecked cast; a view model of the wrong type only fails where the screen uses it
            // as VM.
            vm = (VM) (created != null ? created : provideViewModel());
        }
        return vm;
    }

    public BaseViewModel getViewModel() {
        return getVm();
    }

    @SuppressWarnings("unchecked")
    public <T> T requireViewModel() {
        return (T) getViewModel();
    }

    protected BaseViewModel createViewModel() {
        return null;
    }

    protected BaseViewModel provideViewModel() {
        return null;
    }

    protected void bindViewModel() {
    }

    protected void bindViewState() {
    }

    protected void bindBinding() {
    }

    protected void initAdapters() {
    }

    protected void setupAdapters() {
    }

    protected void setupRecyclerViews() {
    }

    protected void initRecyclerView() {
    }

    protected void setupPager() {
    }

    protected void observeViewModel() {
    }

    protected void observeData() {
    }

    protected void observeLiveData() {
    }

    protected void setupListeners() {
    }

    protected void setupClickListeners() {
    }

    protected void initListener() {
    }

    protected void setupPageListener() {
    }

    protected void onInitData() {
    }

    protected void initData() {
    }

    protected void initAd() {
    }

    protected void loadData() {
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<?> type = getClass();
        // Climbs to the class that extends BaseActivity directly with type arguments. A subclass
        // without them runs past Object and throws NullPointerException.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)
                || ((ParameterizedType) type.getGenericSuperclass()).getRawType() != BaseActivity.class) {
            type = type.getSuperclass();
        }
        // The first type argument must be a concrete binding class; a type variable here makes the
        // Class cast below throw ClassCastException.
        Type bindingType = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // inflate is static, so it is invoked with a null receiver.
            return (VB) ((Class<?>) bindingType).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingType, e);
        }
    }
}
