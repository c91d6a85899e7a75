/*
 * Holds typed references to the suggestion screen's back view, three option views, content input
 * and submit view. inflate has DataBindingUtil inflate the activity_suggestion layout and return
 * the matching binding. The constructor stores each view once in a final field, and nothing else
 * is bound.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView optionFirst;
    @NonNull
    public final TextView optionSecond;
    @NonNull
    public final TextView optionThird;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView submitView;

    /**
     * The subclass passes views in this parameter order, matching its slots 1 to 6.
     */
    public ActivitySuggestionBinding(Object bindingComponent, View root, int localFieldCount, TextView backView, TextView optionFirst, TextView optionSecond, TextView optionThird, EditText etContent, TextView submitView) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.etContent = etContent;
        this.submitView = submitView;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_suggestion, root, attachToRoot);
    }
}
