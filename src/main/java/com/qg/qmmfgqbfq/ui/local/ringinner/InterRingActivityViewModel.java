/*
 * Empty view model for the ring category screen; it only hands the Application to BaseViewModel.
 */
package com.qg.qmmfgqbfq.ui.local.ringinner;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class InterRingActivityViewModel extends BaseViewModel {
    public InterRingActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
