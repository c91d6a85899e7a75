/*
 * Shows the contact screen. It displays the QQ group number from the contact_qq_code string
 * resource and sets a copy button and a tap handler on the group text, each listener built with
 * this activity.
 */
package com.qg.qmmfgqbfq.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.databinding.ActivityContactUsBinding;

import app.callbacks.mine.ContactUsCopyClickListener;
import app.callbacks.mine.ContactUsEmailClickListener;
import app.ringtone.data.Constants;

public class ContactUsActivity extends AppCompatActivity {


    public ActivityContactUsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWindow receives the activity before the content view is set, the same order used by
        // the other screens in this package.
        Constants.initWindow(this);
        // 布局
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 显示QQ群号
        binding.tvQqGroup.setText("QQ群：" + getString(R.string.contact_qq_code));

        binding.copyView.setOnClickListener(new ContactUsCopyClickListener(this));

        binding.tvQqGroup.setOnClickListener(new ContactUsEmailClickListener(this));

    }

}
