/*
 * Ring page fragment: it builds the ring categories, saves them as JSON in shared preferences, and
 * shows them in a two-column grid. Tapping a category starts InterRingActivity with that category
 * under the ringItem extra.
 */
package com.qg.qmmfgqbfq.ui.local

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ringtone.data.RingCategories
import com.google.gson.Gson
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.bean.AudioRingData
import com.qg.qmmfgqbfq.databinding.FragmentRingMusicBinding
import com.qg.qmmfgqbfq.ui.local.ringinner.InterRingActivity
import com.qg.ringtone.adapter.RingCategoryAdapterK
import com.qg.ringtone.adapter.RingVpAdapterK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * Ring page: the grid of ring categories; a category opens its pages in InterRingActivity.
 */
class RingMusicFragment : MvvmFragment<FragmentRingMusicBinding, BaseViewModel>() {
    var ringVpAdapter: RingVpAdapterK? = null

    override fun getLayoutId(): Int = R.layout.fragment_ring_music

    override fun createViewModel(): BaseViewModel = obtainViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        // Rebuilt and saved again every time initView runs.
        val categories = RingCategories.buildRingCategories()
        // InterRingActivity pages through the categories saved here.
        requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
            .putString("RingCategoryPlayList", Gson().toJson(AudioRingData(categories))).commit()
        // The save above uses commit, which writes synchronously, so the saved list is in place
        // before any category can be tapped.
        val adapter = RingCategoryAdapterK(categories)
        // The lambda runs on a tap, while the fragment is attached, so requireContext has a
        // context to return.
        adapter.onCategoryClick = { category ->
            startActivity(Intent(requireContext(), InterRingActivity::class.java).putExtra("ringItem", category))
        }
        // Span count 2 fills rows of two; for example, five categories take three rows.
        binding.rvCategory.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCategory.adapter = adapter
    }
}
