package com.qg.qmmfgqbfq.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import app.ringtone.data.MusicRepository
import com.qg.qmmfgqbfq.bean.MusicBean
import java.util.Random

/**
 * Plays the saved play list from each song's audio address. It obeys the MUSIC_CONTROL_*
 * broadcasts and reports with MUSIC_AUTO_* broadcasts: a new song, the progress every second
 * while playing (both in ms), a pause and an error.
 */
class PlayerService : Service() {
    val handler = Handler(Looper.getMainLooper())
    val random = Random()
    var mediaPlayer: MediaPlayer? = null
    var playList: List<MusicBean> = ArrayList()
    var currentIndex = -1
    var currentMusic: MusicBean? = null
    /** 0 list loop, 1 single loop, 2 random. */
    var loopType = 0
    var isPrepared = false
    /** Cleared by a pause that comes while the song is still being prepared. */
    var playWhenPrepared = false
    var controlReceiver: ControlReceiver? = null

    val progressTask = object : Runnable {
        override fun run() {
            val player = mediaPlayer
            if (player != null && isPrepared && player.isPlaying) {
                sendPlaying()
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        loopType = MusicRepository.getLoopType(this)
        val filter = IntentFilter()
        filter.addAction("MUSIC_CONTROL_PLAY")
        filter.addAction("MUSIC_CONTROL_PAUSE")
        filter.addAction("MUSIC_CONTROL_PLAY_NEW")
        filter.addAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS")
        filter.addAction("MUSIC_CONTROL_PLAY_LOOP_TYPE")
        controlReceiver = ControlReceiver()
        ContextCompat.registerReceiver(this, controlReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        handler.removeCallbacks(progressTask)
        controlReceiver?.let { unregisterReceiver(it) }
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    inner class ControlReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "MUSIC_CONTROL_PLAY" -> play()
                "MUSIC_CONTROL_PAUSE" -> pause()
                "MUSIC_CONTROL_PLAY_NEW" -> {
                    val music = intent.getSerializableExtra("MUSIC_PARAMS_CURRENT_DATA") as MusicBean?
                    if (music != null) playNew(music)
                }
                "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS" -> seekTo(intent.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0))
                "MUSIC_CONTROL_PLAY_LOOP_TYPE" -> {
                    loopType = intent.getIntExtra("MUSIC_PARAMS_LOOP_TYPE", 0)
                    MusicRepository.saveLoopType(this@PlayerService, loopType)
                }
            }
        }
    }

    /** Plays music from the play list saved with it; a song missing from the list is played alone. */
    fun playNew(music: MusicBean) {
        playList = MusicRepository.getPlayList(this)
        currentIndex = playList.indexOfFirst { it.id == music.id }
        prepare(music)
    }

    /** Resumes the current song, or starts the saved play list from its first song. */
    fun play() {
        val player = mediaPlayer
        if (player != null && isPrepared) {
            player.start()
            startProgress()
        } else if (currentMusic != null) {
            // Paused while it was being prepared, or stopped by an error: prepared again.
            prepare(currentMusic!!)
        } else {
            playList = MusicRepository.getPlayList(this)
            if (playList.isNotEmpty()) {
                currentIndex = 0
                prepare(playList[0])
            }
        }
    }

    fun pause() {
        playWhenPrepared = false
        val player = mediaPlayer
        if (player != null && isPrepared && player.isPlaying) {
            player.pause()
        }
        handler.removeCallbacks(progressTask)
        send(Intent("MUSIC_AUTO_PAUSE"))
    }

    fun seekTo(progress: Int) {
        val player = mediaPlayer
        if (player != null && isPrepared) {
            player.seekTo(progress)
            // A progress report says "playing", so a paused song reports nothing.
            if (player.isPlaying) sendPlaying()
        }
    }

    fun prepare(music: MusicBean) {
        currentMusic = music
        isPrepared = false
        playWhenPrepared = true
        handler.removeCallbacks(progressTask)
        send(Intent("MUSIC_AUTO_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", music))
        val player = mediaPlayer ?: MediaPlayer().also { created ->
            created.setOnPreparedListener {
                isPrepared = true
                if (playWhenPrepared) {
                    it.start()
                    startProgress()
                }
            }
            created.setOnCompletionListener { playNext() }
            created.setOnErrorListener { _, what, extra ->
                onPlayError("播放失败($what,$extra)")
                true
            }
            mediaPlayer = created
        }
        try {
            player.reset()
            player.setDataSource(music.url)
            player.prepareAsync()
        } catch (e: Exception) {
            Log.e("PlayerService", "cannot play " + music.url, e)
            onPlayError("播放失败，请稍后再试")
        }
    }

    /** After a song ends: the same one again, the next one (wrapping), or a random other one. */
    fun playNext() {
        val music = currentMusic
        if (loopType == 1 || playList.isEmpty()) {
            if (music != null) prepare(music)
            return
        }
        currentIndex = if (loopType == 2 && playList.size > 1) {
            (currentIndex + 1 + random.nextInt(playList.size - 1)) % playList.size
        } else {
            (currentIndex + 1) % playList.size
        }
        prepare(playList[currentIndex])
    }

    /** The song stops: the error text goes out, and a pause so the player bar shows it stopped. */
    fun onPlayError(message: String) {
        isPrepared = false
        handler.removeCallbacks(progressTask)
        send(Intent("MUSIC_AUTO_PLAY_ERROR").putExtra("MUSIC_PARAMS_ERROR_MESSAGE", message))
        send(Intent("MUSIC_CONTROL_PAUSE"))
    }

    fun startProgress() {
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    fun sendPlaying() {
        val player = mediaPlayer ?: return
        send(
            Intent("MUSIC_AUTO_PLAYING")
                .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", player.currentPosition)
                .putExtra("MUSIC_PARAMS_CURRENT_DURATION", player.duration)
        )
    }

    fun send(intent: Intent) {
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }
}
