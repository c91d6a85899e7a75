package com.qg.qmmfgqbfq.ui.songs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ringtone.data.MusicRepository
import app.songs.listeners.AddPlaylistClickListener
import app.songs.listeners.ItemChildClickListener
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.bean.RingListDetails
import com.qg.qmmfgqbfq.databinding.FragmentSongListBinding
import com.qg.ringtone.adapter.MineRingListAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * The user's ring lists, as saved: add, rename and delete.
 */
class SongListFragment : MvvmFragment<FragmentSongListBinding, BaseViewModel>() {
    val ringLists = ArrayList<RingListDetails>()
    val adapter = MineRingListAdapter(ringLists)

    override fun getLayoutId(): Int = R.layout.fragment_song_list

    override fun createViewModel(): BaseViewModel = obtainViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        binding.rvRingList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRingList.adapter = adapter
        adapter.onItemChildClickListener = ItemChildClickListener(this)
        refreshList()
    }

    override fun initListener() {
        binding.btnAddList.setOnClickListener(AddPlaylistClickListener(this))
    }

    /** Lists made on the player screen show on coming back. */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    /** Shows the saved lists again, in their saved order (rename and delete index by it). */
    fun refreshList() {
        ringLists.clear()
        ringLists.addAll(MusicRepository.getRingLists(requireContext()))
        adapter.notifyDataSetChanged()
    }
}
