/*
 * Home page fragment built on MvvmFragment with a plain BaseViewModel. initView sets up the
 * local-music list, whose adapter shares localMusicList, wires the open-permission entry, asks
 * AppUtils for the home categories and then tries loadLocalMusic. loadLocalMusic can be called
 * again: without the read permission it returns early, and otherwise it refills the shared list
 * and hides the entry.
 */
package com.qg.qmmfgqbfq.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.home.HomeCategoryCallback
import app.callbacks.home.OpenPermissionListener
import app.callbacks.home.PlayMusicLambda
import app.dialog.click.PermissionDialogHolder
import app.ringtone.data.MusicRepository
import app.util.AppUtils
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.databinding.FragmentHomeBinding
import com.qg.ringtone.adapter.MusicCategoryAdapterK
import com.qg.ringtone.adapter.MusicListAdapterK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * Home page: the music server's three rank cards, then the device's music once it may be read.
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, BaseViewModel>() {
    var categoryAdapter: MusicCategoryAdapterK? = null
    var permissionDialog: PermissionDialogHolder? = null
    /**
     * The adapter holds this same list, so songs are changed in place and announced with
     * notifyDataSetChanged; the val keeps the list from being replaced.
     */
    val localMusicList = ArrayList<MusicBean>()
    val musicListAdapterK = MusicListAdapterK(localMusicList)

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun createViewModel(): BaseViewModel = obtainViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        binding.rvLocalMusic.layoutManager = LinearLayoutManager(requireContext())
        // Set before the adapter is attached; selection is handled by PlayMusicLambda, built with
        // this fragment.
        musicListAdapterK.onMusicSelected = PlayMusicLambda(this)
        binding.rvLocalMusic.adapter = musicListAdapterK
        binding.openPermission.setOnClickListener(OpenPermissionListener(this))
        // Results come back through HomeCategoryCallback, built with this fragment.
        AppUtils.requestHomeCategory(HomeCategoryCallback(this))
        loadLocalMusic(false)
    }

    /** Lists the device's music when it may be read; otherwise the open-permission entry stays. */
    fun loadLocalMusic(afterGrant: Boolean) {
        // From API 33 audio is read with READ_MEDIA_AUDIO; older versions need
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (requireContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission nothing changes: the list keeps its contents and the entry
            // stays visible.
            return
        }
        // Clearing first keeps repeated calls from listing the same songs twice.
        localMusicList.clear()
        localMusicList.addAll(MusicRepository.getLocalMusic(requireContext()))
        musicListAdapterK.notifyDataSetChanged()
        // GONE also frees the space the entry took in the layout.
        binding.openPermission.visibility = View.GONE
    }
}
