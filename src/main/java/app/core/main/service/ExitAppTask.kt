package app.core.main.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.qg.qmmfgqbfq.MyApplication
import com.qg.qmmfgqbfq.service.PlayerService
import com.qg.qmmfgqbfq.service.UsageLimitService

class ExitAppTask(private val context: Context?) : Runnable {
    /**
     * Ends the app: stops the countdown service and the player service and finishes every task of
     * the app with all its activities. Without a context the application is used.
     */
    override fun run() {
        val appContext = context?.applicationContext ?: MyApplication.getInstance()
        appContext.stopService(Intent(appContext, UsageLimitService::class.java))
        appContext.stopService(Intent(appContext, PlayerService::class.java))
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.appTasks.forEach { it.finishAndRemoveTask() }
    }
}
