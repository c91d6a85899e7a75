/*
 * Builds the about screen with view binding and shows a fixed version label. A listener built with
 * this activity is attached to each of the feedback, share, rate and update rows. The rate and
 * update rows are hidden when the user info from HHADSDK reports a visitor.
 */
package com.qg.qmmfgqbfq.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hhjz.adlib.HHADSDK;
import com.qg.qmmfgqbfq.databinding.ActivityAboutUsBinding;

import app.dialog.click.TipDialog;
import app.callbacks.mine.AboutUsFeedbackClickListener;
import app.callbacks.mine.AboutUsShareClickListener;
import app.callbacks.mine.AboutUsRateClickListener;
import app.callbacks.mine.AboutUsUpdateClickListener;
import app.ringtone.data.Constants;

public class AboutUsActivity extends AppCompatActivity {

    /**
     * Built in the field initializer with this activity.
     */
    public final TipDialog tipDialog = new TipDialog(this);

    public ActivityAboutUsBinding binding;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.initWindow(this);
        // 布局
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置版本号
        binding.tvVersion.setText("版本号：1.0.1");
        // 游客身份时隐藏评分和检查更新
        int visibility = HHADSDK.getUserInfo(this).isVisitor() ? View.GONE : View.VISIBLE;
        // The visitor check runs once in onCreate, so a later change in the user's status does not
        // update these two rows until the activity is created again.
        binding.rateView.setVisibility(visibility);
        binding.updateView.setVisibility(visibility);

        binding.feedbackView.setOnClickListener(new AboutUsFeedbackClickListener(this));

        binding.shareView.setOnClickListener(new AboutUsShareClickListener(this));

        binding.rateView.setOnClickListener(new AboutUsRateClickListener(this));

        binding.updateView.setOnClickListener(new AboutUsUpdateClickListener(this));

    }

}
