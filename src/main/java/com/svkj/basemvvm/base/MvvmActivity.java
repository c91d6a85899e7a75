/*
 * Subclasses supply the layout id and the view model, and onCreate fills both public fields before
 * any init hook runs, so overrides of initView, initData, initListener and initObserver can use
 * them; nothing may touch them earlier.
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Screen base: sets the layout through its binding, creates the view model, hands it to the
 * binding's variable, then runs initView, initData, initListener and initObserver in that order.
 */
public abstract class MvvmActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public VDB binding;
    public VM viewModel;
    @Nullable
    public FragmentManager mFragmentManager;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public int getBindingVariable() {
        return 0;
    }

    public int getPageType() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initObserver() {
    }

    /**
     * Scoped to this activity: for the same class the provider returns the one instance it holds,
     * which outlives configuration changes.
     */
    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            // Added before setContentView below, so the flag is in place before the layout is
            // first shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mFragmentManager = getSupportFragmentManager();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The cast is unchecked: createViewModel has to return an instance of VM, or the mismatch
        // surfaces only where viewModel is used as VM.
        viewModel = (VM) createViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        initView();
        initData();
        initListener();
        initObserver();
    }
}
