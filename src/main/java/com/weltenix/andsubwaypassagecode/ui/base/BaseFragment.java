/*
 * Gives each page a view binding found through reflection and a fixed start-up sequence.
 * onCreateView inflates VB and ties it to the view's lifecycle; onViewCreated then runs the
 * overridable hooks in order and finally asks the view model to load. The view model is resolved
 * on first request and cached, and the loading dialog is made only when first read.
 */
package com.weltenix.andsubwaypassagecode.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welsalia.base.arch.BaseViewModel;
import com.weltenix.andsubwaypassagecode.ui.dialog.LoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of the app's pages. The layout comes from the binding class VB (its static
 * inflate(LayoutInflater, ViewGroup, boolean)); the binding is reachable as mViewBinding and
 * getBinding(), the view model from provideViewModel() or createViewModel().
 *
 * Once the view exists the page's hooks run: binding the view model, views and lists, observing,
 * listeners, initial data, ads; then the view model's loadData().
 */
public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public VB mViewBinding;
    private VM currentViewModel;
    /**
     * Built on first value access, not at construction; requireActivity() throws
     * IllegalStateException if that happens while the fragment is detached.
     */
    private final Lazy<LoadingDialog> loadingDialog = LazyKt.lazy(() -> new LoadingDialog(requireActivity()));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = inflateBinding(inflater, container);
        // The view's lifecycle, not the fragment's, so LiveData bindings stop when the view is
        // destroyed.
        mViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
        initView();
        initRecyclerView();
        observeData();
        setupObserver();
        initListener();
        setupListener();
        setupData();
        initAd();
        // Only the app's own BaseViewModel subclass has loadData; a view model of the library base
        // type, or a null one, is skipped.
        BaseViewModel model = getViewModel();
        if (model instanceof com.weltenix.andsubwaypassagecode.viewmodel.BaseViewModel) {
            ((com.weltenix.andsubwaypassagecode.viewmodel.BaseViewModel) model).loadData();
        }
    }

    public VB getBinding() {
        return mViewBinding;
    }

    public Lazy<LoadingDialog> getLoadingDialog() {
        return loadingDialog;
    }

    /** The view model from provideViewModel(), else createViewModel(); made once. */
    @SuppressWarnings("unchecked")
    public VM getCurrentViewModel() {
        // The order is the reverse of BaseActivity's: provideViewModel wins here. When both hooks
        // return null nothing is cached and every call tries them again.
        if (currentViewModel == null) {
            VM provided = provideViewModel();
            currentViewModel = provided != null ? provided : (VM) createViewModel();
        }
        return currentViewModel;
    }

    public BaseViewModel getViewModel() {
        return getCurrentViewModel();
    }

    protected VM provideViewModel() {
        return null;
    }

    protected BaseViewModel createViewModel() {
        return null;
    }

    protected void bindViewModel() {
    }

    protected void initView() {
    }

    protected void initRecyclerView() {
    }

    protected void observeData() {
    }

    protected void setupObserver() {
    }

    protected void initListener() {
    }

    protected void setupListener() {
    }

    protected void setupData() {
    }

    protected void initAd() {
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> type = getClass();
        // Walks up from the runtime class to the one declared as BaseFragment<X, Y>; for class
        // MapPage extends BaseFragment<PageMapBinding, MapVm>, bindingType becomes PageMapBinding.
        // The chain must supply a concrete binding class there, or the walk or the Class cast
        // fails.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)
                || ((ParameterizedType) type.getGenericSuperclass()).getRawType() != BaseFragment.class) {
            type = type.getSuperclass();
        }
        Type bindingType = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            return (VB) ((Class<?>) bindingType)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingType, e);
        }
    }
}
