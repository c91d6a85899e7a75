/*
 * Empty view model for the guide screen that only passes the Application to BaseViewModel.
 */
package com.qg.qmmfgqbfq.ui.guide;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class GuideActivityViewModel extends BaseViewModel {
    public GuideActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
