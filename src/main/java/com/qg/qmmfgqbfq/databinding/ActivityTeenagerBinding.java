/*
 * Holds typed references to the teenager screen's icon, title and tip text, its option layouts and
 * four usage icons. It also has a protected slot for a TeenagerViewModel. Unlike most bindings in
 * this package, it declares no inflate helper, so callers cannot create it through this class.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.ui.teenager.TeenagerViewModel;

public abstract class ActivityTeenagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstOptionLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout layoutTeenagerOptions;
    @NonNull
    public final LinearLayout secondOptionLayout;
    @NonNull
    public final LinearLayout thirdOptionLayout;
    @NonNull
    public final TextView tvTeenagerTip;
    @NonNull
    public final TextView tvTeenagerTitle;
    @NonNull
    public final ImageView useIcon1;
    @NonNull
    public final ImageView useIcon2;
    @NonNull
    public final ImageView useIcon3;
    @NonNull
    public final ImageView useIcon4;
    /**
     * The constructor leaves this null, and nothing in this class assigns it.
     */
    @Nullable
    protected TeenagerViewModel mViewModel;

    /**
     * The subclass passes views positionally in this parameter order, which differs from the field
     * order.
     */
    public ActivityTeenagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView tvTeenagerTip, LinearLayout firstOptionLayout, LinearLayout secondOptionLayout, LinearLayout thirdOptionLayout, LinearLayout layoutTeenagerOptions, TextView tvTeenagerTitle, ImageView useIcon1, ImageView useIcon2, ImageView useIcon3, ImageView useIcon4) {
        // Hands the binding component, root and local field count to ViewDataBinding before any
        // view is stored.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.tvTeenagerTip = tvTeenagerTip;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.layoutTeenagerOptions = layoutTeenagerOptions;
        this.tvTeenagerTitle = tvTeenagerTitle;
        this.useIcon1 = useIcon1;
        this.useIcon2 = useIcon2;
        this.useIcon3 = useIcon3;
        this.useIcon4 = useIcon4;
    }
}
