/*
 * Abstract binding for the fragment_mine layout, exposing a container and six text views as final
 * fields. The concrete subclass finds the views and wires the six text views' clicks to a view
 * model. The static inflate overloads go through DataBindingUtil with R.layout.fragment_mine; the
 * one-argument form inflates with no parent and without attaching.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * A container, not a click target: the concrete subclass binds clicks only on the six text
     * views below.
     */
    @NonNull
    public final FrameLayout songListContainer;
    @NonNull
    public final TextView suggestionView;
    @NonNull
    public final TextView userAgreementView;
    @NonNull
    public final TextView privacyPolicyView;
    @NonNull
    public final TextView privacySettingView;
    @NonNull
    public final TextView checkUpdateView;
    @NonNull
    public final TextView contactUsView;

    /**
     * The argument order must match slots 1 to 7 as FragmentMineBindingImpl passes them; the six
     * text views are all TextView, so a wrong order would not fail a cast.
     */
    public FragmentMineBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout songListContainer, TextView suggestionView, TextView userAgreementView, TextView privacyPolicyView, TextView privacySettingView, TextView checkUpdateView, TextView contactUsView) {
        super(bindingComponent, root, localFieldCount);
        this.songListContainer = songListContainer;
        this.suggestionView = suggestionView;
        this.userAgreementView = userAgreementView;
        this.privacyPolicyView = privacyPolicyView;
        this.privacySettingView = privacySettingView;
        this.checkUpdateView = checkUpdateView;
        this.contactUsView = contactUsView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }
}
