/*
 * Holds the search tab type as LiveData starting at 0, which SearchActivity's observer ignores
 * until it becomes 1, 2 or 3.
 */
package com.qg.qmmfgqbfq.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

public class SearchActivityViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> searchType=new MutableLiveData<>(0);

    public SearchActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
