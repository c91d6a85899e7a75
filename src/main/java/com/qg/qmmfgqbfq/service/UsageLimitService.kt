/*
 * Runs a main-thread timer, started by a positive max_minutes extra, that checks elapsed time
 * every five seconds and, once the limit is reached, broadcasts to ExitAppReceiver without
 * rescheduling. isRunning makes later start requests no-ops until onDestroy cancels the pending
 * check and clears it.
 */
package com.qg.qmmfgqbfq.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

class UsageLimitService : Service() {
    val handler = Handler(Looper.getMainLooper())
    var limitMillis = 0L
    var startTime = 0L
    var isRunning = false

    val checkTask = object : Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis()
            if (currentTime - startTime >= limitMillis) {
                val intent = Intent(applicationContext, ExitAppReceiver::class.java)
                sendBroadcast(intent)
            } else {
                handler.postDelayed(this, 5000)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val minutes = it.getLongExtra("max_minutes", 0L)
            if (minutes > 0 && !isRunning) {
                startTime = System.currentTimeMillis()
                // Example: 30 minutes gives 30 * 60 * 1000 = 1,800,000 ms.
                limitMillis = minutes * 60 * 1000
                isRunning = true
                handler.post(checkTask)
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed; the recreated
        // service gets a null intent, which this method ignores.
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(checkTask)
        isRunning = false
        super.onDestroy()
    }
}
