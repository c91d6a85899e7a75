package com.qg.qmmfgqbfq.ui.teenager

import android.widget.ImageView
import app.core.main.ui.teenager.FirstCommandClick
import app.core.main.ui.teenager.SecondCommandClick
import app.core.main.ui.teenager.TabChangeObserver
import app.core.main.ui.teenager.ThirdCommandClick
import com.qg.qmmfgqbfq.databinding.ActivityTeenagerBinding
import com.svkj.basemvvm.base.MvvmActivity

class TeenagerActivity : MvvmActivity<ActivityTeenagerBinding, TeenagerViewModel>() {
    val iconViews = mutableListOf<ImageView>()

    override fun getLayoutId(): Int = 2131427378

    override fun getBindingVariable(): Int = 12

    override fun initView() {}

    override fun createViewModel(): TeenagerViewModel = provideViewModel(TeenagerViewModel::class.java)

    override fun initListener() {
        // The observer is bound to this activity's lifecycle and receives every tab index the view
        // model posts.
        mViewModel.tabIndex.observe(this, TabChangeObserver(this))
        
        mViewDataBinding.firstClickView.setOnClickListener(FirstCommandClick(this))
        mViewDataBinding.secondClickView.setOnClickListener(SecondCommandClick(this))
        mViewDataBinding.thirdClickView.setOnClickListener(ThirdCommandClick(this))
    }

    override fun initData() {
        // 初始化图标View数组
        iconViews.apply {
            add(mViewDataBinding.useIcon1)
            add(mViewDataBinding.useIcon2)
            add(mViewDataBinding.useIcon3)
            add(mViewDataBinding.useIcon4)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
