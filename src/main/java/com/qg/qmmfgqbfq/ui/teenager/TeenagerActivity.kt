/*
 * Presents three option layouts, routes their clicks to FirstCommandClick, SecondCommandClick and
 * ThirdCommandClick, and passes every selectedOption value from the view model to
 * SelectedOptionObserver. Each helper receives this activity, and initData fills iconViews with
 * the four use icons.
 */
package com.qg.qmmfgqbfq.ui.teenager

import android.widget.ImageView
import app.core.main.ui.teenager.FirstCommandClick
import app.core.main.ui.teenager.SecondCommandClick
import app.core.main.ui.teenager.SelectedOptionObserver
import app.core.main.ui.teenager.ThirdCommandClick
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.databinding.ActivityTeenagerBinding
import com.svkj.basemvvm.base.MvvmActivity

class TeenagerActivity : MvvmActivity<ActivityTeenagerBinding, TeenagerViewModel>() {
    /**
     * Empty until initData runs; afterwards indexes 0 to 3 hold useIcon1 through useIcon4.
     */
    val iconViews = mutableListOf<ImageView>()

    override fun getLayoutId(): Int = R.layout.activity_teenager

    override fun getBindingVariable(): Int = 12

    override fun initView() {}

    override fun createViewModel(): TeenagerViewModel = obtainViewModel(TeenagerViewModel::class.java)

    override fun initListener() {
        // The observer is bound to this activity's lifecycle and receives every option index the view
        // model posts.
        viewModel.selectedOption.observe(this, SelectedOptionObserver(this))
        
        // Each click helper gets this activity rather than the view model.
        binding.firstOptionLayout.setOnClickListener(FirstCommandClick(this))
        binding.secondOptionLayout.setOnClickListener(SecondCommandClick(this))
        binding.thirdOptionLayout.setOnClickListener(ThirdCommandClick(this))
    }

    override fun initData() {
        // 初始化图标View数组
        iconViews.apply {
            add(binding.useIcon1)
            add(binding.useIcon2)
            add(binding.useIcon3)
            add(binding.useIcon4)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
