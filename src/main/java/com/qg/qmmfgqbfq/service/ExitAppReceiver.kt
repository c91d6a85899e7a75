/*
 * Handles a broadcast by showing a short toast when a context is available, then running
 * ExitAppTask on the main thread after 3000 ms.
 */
package com.qg.qmmfgqbfq.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.core.main.service.ExitAppTask

class ExitAppReceiver : BroadcastReceiver() {
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("ExitAppReceiver", "收到退出广播")
        if (context != null) {
            Toast.makeText(context, "3S后App即将关闭", Toast.LENGTH_SHORT).show()
        }
        // Posted even when context is null; the null context is passed straight to ExitAppTask.
        mainHandler.postDelayed(ExitAppTask(context), 3000)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
