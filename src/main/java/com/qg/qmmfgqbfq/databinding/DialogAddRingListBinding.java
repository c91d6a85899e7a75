/*
 * Holds typed references to a dialog with two groups of views. One is a name input block with a
 * text field, count text, and cancel and confirm buttons. The other is an info block with a photo,
 * name, ringtone name, description, and cancel and create buttons. inflate has DataBindingUtil
 * inflate the dialog_add_ring_list layout, and the constructor stores every view once in a final
 * field. The binding sets no visibility, so callers decide which block shows.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class DialogAddRingListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNameInput;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvNameCount;
    @NonNull
    public final TextView btnNameCancel;
    @NonNull
    public final TextView btnNameConfirm;
    @NonNull
    public final LinearLayout layoutRingListInfo;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRingtoneName;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView btnInfoCancel;
    @NonNull
    public final TextView btnCreate;

    /**
     * Parameters follow the slot order 1 to 12 used by the subclass. Reordering them without
     * changing the casts there would put views into the wrong fields.
     */
    public DialogAddRingListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutNameInput, EditText etName, TextView tvNameCount, TextView btnNameCancel, TextView btnNameConfirm, LinearLayout layoutRingListInfo, ImageView ivPhoto, TextView tvName, TextView tvRingtoneName, TextView tvDescription, TextView btnInfoCancel, TextView btnCreate) {
        super(bindingComponent, root, localFieldCount);
        this.layoutNameInput = layoutNameInput;
        this.etName = etName;
        this.tvNameCount = tvNameCount;
        this.btnNameCancel = btnNameCancel;
        this.btnNameConfirm = btnNameConfirm;
        this.layoutRingListInfo = layoutRingListInfo;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.tvRingtoneName = tvRingtoneName;
        this.tvDescription = tvDescription;
        this.btnInfoCancel = btnInfoCancel;
        this.btnCreate = btnCreate;
    }

    @NonNull
    public static DialogAddRingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false. The returned root
        // is not added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddRingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_add_ring_list, root, attachToRoot);
    }
}
