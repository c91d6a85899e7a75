/*
 * Holds typed references to a password screen's views: two password inputs, two code inputs, an
 * icon and a title. A subclass finds the views and passes them to the constructor. The constructor
 * lets the base class record the root and the listener count, then stores each view in a final
 * field.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInputOne;
    @NonNull
    public final EditText codeInputTwo;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so callers must pass the views in exactly
     * this sequence. Four of the parameters are EditText, so swapping two of them would still
     * compile.
     */
    public ActivitySetPasswordBinding(Object bindingComponent, View root, int localFieldCount, EditText newPasswordInput, EditText confirmPasswordInput, EditText codeInputOne, EditText codeInputTwo, ImageView iconView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.codeInputOne = codeInputOne;
        this.codeInputTwo = codeInputTwo;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
