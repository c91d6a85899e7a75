package com.qg.qmmfgqbfq.ui.mine

import android.view.View
import app.callbacks.mine.MineMenuObserver
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.databinding.FragmentMineBinding
import com.qg.qmmfgqbfq.ui.songs.SongListFragment
import com.svkj.basemvvm.base.MvvmFragment

/**
 * Mine page: the user's ring lists and the menu (suggestion, user agreement, privacy policy,
 * privacy settings, check update, contact us).
 */
class MineFragment : MvvmFragment<FragmentMineBinding, MineViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getBindingVariable(): Int = 7

    override fun createViewModel(): MineViewModel = obtainViewModel(MineViewModel::class.java)

    override fun initView(view: View) {
        // A restored page already holds its ring-list page.
        if (childFragmentManager.findFragmentById(R.id.songListContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.songListContainer, SongListFragment())
                .commit()
        }
    }

    override fun initListener() {
        viewModel.pageState.observe(viewLifecycleOwner, MineMenuObserver(this))
    }
}
