package com.qg.qmmfgqbfq.ui.play

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.click.Downloader
import app.dialog.click.MusicListPopup
import app.dialog.click.RingListDialog
import app.player.permission.CoverSquareRunnable
import app.player.permission.PlayMusicPermissionRequestListener
import app.player.permission.SeekBarProgressListener
import app.player.permission.WriteSettingsPermissionListener
import app.ringtone.data.MusicRepository
import app.settings.RingtoneSetter
import app.settings.SplashController
import app.util.AppUtils
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.databinding.ActivityPlayerPageBinding
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog
import com.qg.qmmfgqbfq.dialog.PermissionRequestDialog
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import java.util.Stack

/**
 * The player screen: the song, play / pause and seek through the player service, the play list
 * with its loop mode, adding the song to a ring list and setting it as the ringtone.
 */
class PlayMusicActivity : MvvmActivity<ActivityPlayerPageBinding, BaseViewModel>() {
    @JvmField
    var currentMusic: MusicBean? = null
    /** The last progress in ms, from the service or the seek bar. */
    @JvmField
    var progress = 0
    /** Permissions still to ask for before playing; the top one is asked first. */
    @JvmField
    val permissionStack = Stack<String>()
    var isPlaying = false
    var musicListPopup: MusicListPopup? = null
    var playerReceiver: PlayerReceiver? = null

    override fun getLayoutId(): Int = R.layout.activity_player_page

    override fun createViewModel(): BaseViewModel = obtainViewModel(BaseViewModel::class.java)

    override fun initView() {
        binding.coverView.post(CoverSquareRunnable(this))
        val filter = IntentFilter()
        filter.addAction("MUSIC_AUTO_PLAYING")
        filter.addAction("MUSIC_AUTO_PAUSE")
        filter.addAction("MUSIC_AUTO_PLAY_ERROR")
        filter.addAction("MUSIC_AUTO_PLAY_NEW")
        playerReceiver = PlayerReceiver()
        ContextCompat.registerReceiver(this, playerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun initData() {
        currentMusic = intent.getSerializableExtra("data") as MusicBean?
        updatePlayingMusic()
        if (intent.getBooleanExtra("isFromControl", false)) {
            // Opened from the player bar: the song is already playing or paused.
            showPlaying(intent.getBooleanExtra("isPlay", false))
        } else {
            requestPlayback()
        }
    }

    override fun initListener() {
        binding.seekBar.setOnSeekBarChangeListener(SeekBarProgressListener(this))
        binding.btnPlay.setOnClickListener {
            // As on the player bar: the choice follows isPlaying and the button changes at once.
            val intent = Intent(if (isPlaying) "MUSIC_CONTROL_PAUSE" else "MUSIC_CONTROL_PLAY")
            showPlaying(!isPlaying)
            sendBroadcast(intent)
        }
        binding.btnPlayList.setOnClickListener {
            musicListPopup = MusicListPopup(this, it, currentMusic, supportFragmentManager, PopupListener(this))
        }
        binding.btnAddRingList.setOnClickListener {
            currentMusic?.let { music -> RingListDialog(this, music, supportFragmentManager) }
        }
        binding.btnSetRingtone.setOnClickListener { setAsRingtone() }
    }

    override fun onDestroy() {
        musicListPopup?.popupWindow?.dismiss()
        if (playerReceiver != null) unregisterReceiver(playerReceiver)
        super.onDestroy()
    }

    /** A song on the device is read with the audio permission; PermissionRequestDialog asks first. */
    fun requestPlayback() {
        val music = currentMusic ?: return
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (!music.url.startsWith("http") && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            val dialog = PermissionRequestDialog()
            dialog.callback = PlayMusicPermissionRequestListener(this, listOf(permission))
            dialog.show(supportFragmentManager, "PermissionRequestDialog")
        } else {
            startPlayback()
        }
    }

    /** Asks for the permissions on permissionStack one by one, then has the service play currentMusic. */
    fun startPlayback() {
        if (permissionStack.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, arrayOf(permissionStack.pop()), REQUEST_PLAY_PERMISSION)
            return
        }
        val music = currentMusic ?: return
        val intent = Intent("MUSIC_CONTROL_PLAY_NEW")
        intent.putExtra("MUSIC_PARAMS_CURRENT_DATA", music)
        sendBroadcast(intent)
        showPlaying(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Played either way; a file that cannot be read comes back as the service's error.
        if (requestCode == REQUEST_PLAY_PERMISSION) {
            startPlayback()
        }
    }

    /** Shows currentMusic (title, singer, cover) from its start, and marks it in the play list. */
    fun updatePlayingMusic() {
        val music = currentMusic ?: return
        binding.tvTitle.text = music.muTitle
        binding.tvSinger.text = music.signer
        if (TextUtils.isEmpty(music.muImg)) {
            binding.coverView.setImageResource(R.mipmap.xinbeijinghtms)
        } else {
            AppUtils.loadImage(this, 11, music.muImg, binding.coverView)
        }
        progress = 0
        binding.seekBar.progress = 0
        musicListPopup?.highlightMusic(music)
    }

    /** The play button is selected while paused, as on the player bar. */
    fun showPlaying(playing: Boolean) {
        isPlaying = playing
        binding.btnPlay.isSelected = !playing
    }

    /**
     * Needs the right to change system settings; with it, the song is downloaded and
     * RingtoneSetter makes it the default ringtone.
     */
    fun setAsRingtone() {
        val music = currentMusic ?: return
        if (!Settings.System.canWrite(this)) {
            val dialog = PermissionCheckDialog()
            dialog.setMessage("设置铃声需要修改系统设置的权限，请同意授权")
            // On confirm, the system screen for this right opens.
            dialog.callback = WriteSettingsPermissionListener(this)
            dialog.show(supportFragmentManager, "dialog")
            return
        }
        val splashController = SplashController(this)
        splashController.mediaType = 7
        Downloader.download(this, music, RingtoneSetter(splashController))
    }

    inner class PlayerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "MUSIC_AUTO_PLAYING" -> {
                    progress = intent.getIntExtra("MUSIC_PARAMS_CURRENT_PROGRESS", 0)
                    binding.seekBar.max = intent.getIntExtra("MUSIC_PARAMS_CURRENT_DURATION", 0)
                    binding.seekBar.progress = progress
                    showPlaying(true)
                }
                "MUSIC_AUTO_PAUSE", "MUSIC_AUTO_PLAY_ERROR" -> showPlaying(false)
                "MUSIC_AUTO_PLAY_NEW" -> {
                    currentMusic = intent.getSerializableExtra("MUSIC_PARAMS_CURRENT_DATA") as MusicBean?
                    updatePlayingMusic()
                }
            }
        }
    }

    /** The play list popup's listener; choosing a song there plays it on this screen. */
    class PopupListener(@JvmField val activity: PlayMusicActivity) : MusicListPopup.MusicPopupListener

    companion object {
        const val REQUEST_PLAY_PERMISSION = 300

        /** Opens the player on music; a given list is saved as the play list first. */
        @JvmStatic
        fun start(context: Context, music: Any?, list: List<*>?) {
            if (list != null) {
                MusicRepository.savePlayList(context, list.filterIsInstance<MusicBean>())
            }
            context.startActivity(Intent(context, PlayMusicActivity::class.java).putExtra("data", music as MusicBean?))
        }
    }
}
