/*
 * Shows the privacy settings layout and wires its close button and three text rows to click
 * listeners, each built with this activity; it uses no binding and no view model.
 */
package com.qg.qmmfgqbfq.ui.sdkInfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qg.qmmfgqbfq.R;

import app.settings.sdkinfo.SecretSettingCloseListener;
import app.settings.sdkinfo.SecretSettingPrivacyListener;
import app.settings.sdkinfo.SecretSettingUserAgreementListener;
import app.settings.sdkinfo.SecretToPermissionSettingListener;

/**
 * Privacy settings: the privacy policy, the user agreement and the permission settings.
 */
public class SecretSettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first: before it, each findViewById below returns null and
        // setting the listener throws.
        setContentView(R.layout.activity_secret_setting);

        findViewById(R.id.iv_close).setOnClickListener(new SecretSettingCloseListener(this));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new SecretSettingPrivacyListener(this));
        findViewById(R.id.tv_user_agreement).setOnClickListener(new SecretSettingUserAgreementListener(this));
        findViewById(R.id.tv_permission_setting).setOnClickListener(new SecretToPermissionSettingListener(this));
    }
}
