/*
 * Subclasses supply the layout id and the view model; onCreateView fills both public fields and
 * onViewCreated then calls initView and initListener, so both hooks can use them. A subclass that
 * answers true to useEventBus is registered with the default EventBus only while its view exists.
 */
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Page base: inflates the layout through its binding, creates the view model and hands it to the
 * binding's variable, then runs initView and initListener once the view exists.
 */
public abstract class MvvmFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public VDB binding;
    public VM viewModel;
    @Nullable
    public AppCompatActivity baseActivity;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public int getBindingVariable() {
        return 0;
    }

    public boolean useEventBus() {
        return false;
    }

    public void initView(View view) {
    }

    public void initListener() {
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity is not an AppCompatActivity.
        baseActivity = (AppCompatActivity) requireActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here: the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs each time the view is created; through obtainViewModel the fragment's provider
        // hands back the same instance for a later view.
        viewModel = (VM) createViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useEventBus()) {
            // EventBus throws when a subscriber has no @Subscribe method or is registered twice;
            // the unregister in onDestroyView lets a recreated view register again.
            EventBus.getDefault().register(this);
        }
        initView(view);
        initListener();
    }

    @Override
    public void onDestroyView() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
