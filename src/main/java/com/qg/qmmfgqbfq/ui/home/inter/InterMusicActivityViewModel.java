/*
 * Empty view model for the category music list screen; it only hands the Application to
 * BaseViewModel.
 */
package com.qg.qmmfgqbfq.ui.home.inter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

    public class InterMusicActivityViewModel extends BaseViewModel {
        public InterMusicActivityViewModel(@NonNull Application application) {
            super(application);
        }
}
