package fm.lucid.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import com.google.firebase.FirebaseApp

import app.access.UndeliverableErrorHandler
import app.di.AnalyticsModule
import app.di.AppLogger
import app.di.AppModule
import app.di.AuthModule
import app.di.DreamModule
import app.di.FactoryModule
import app.di.SingleModule
import app.di.StatsModule
import app.logging.LoggingTree

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import p.b.k.n
import p.t.b

import q.c.a.a
import q.g.a.a.d.r.k
import q.g.c.l.i

import r.a.a.a.f

class App : b() {

    /**
     * Runs once per process before any component, so every setup step here must finish before any
     * screen or service starts.
     */
    override fun onCreate() {
        super.onCreate()

        f.a(this, a())
        z.a.a.a(LoggingTree())

        // NotificationChannel exists only from API 26, so older devices post notifications without
        // channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channels (O+)
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Reality check
            val realityCheckChannelId = getString(R.string.reality_check_channel_id)
            // Channels persist across launches, so creation is skipped when the id already exists;
            // recreating would not change a channel the user has already adjusted.
            if (mNotificationManager.getNotificationChannel(realityCheckChannelId) == null) {
                val realityCheckChannelName = getString(R.string.reality_check_channel_name)
                val channel = NotificationChannel(
                    realityCheckChannelId,
                    realityCheckChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager.createNotificationChannel(channel)
            }

            // Reminder
            val reminderChannel = getString(R.string.reminder_channel_id)
            if (mNotificationManager.getNotificationChannel(reminderChannel) == null) {
                val reminderChannelName = getString(R.string.reminder_channel_name)
                val channel = NotificationChannel(
                    reminderChannel,
                    reminderChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager.createNotificationChannel(channel)
            }
        }

        // Initialise Firebase
        FirebaseApp.a(this)
        i.b().a(true)

        q.h.b.a.a(this)

        n.a(true)

        // Register the global error handler
        k.f_3 = UndeliverableErrorHandler

        // Start dependency injection
        startKoin {
            // Koin output goes through AppLogger rather than its default logger.
            logger(AppLogger())
            androidContext(this@App)
            // Every module is loaded in this one startKoin call, so a definition any module needs
            // must be in this list.
            modules(listOf(
                AuthModule.module,
                AnalyticsModule.module,
                DreamModule.module,
                AppModule.module,
                FactoryModule.module,
                StatsModule.module,
                SingleModule.module
            ))
        }
    }

}
