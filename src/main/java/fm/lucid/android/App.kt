/*
 * Sets up the process once, from the Application's onCreate. It registers crash reporting and a
 * logging tree, and on Android O and later it creates two notification channels. It then
 * initialises Firebase with disk persistence, the ThreeTen time-zone backport and AppCompat vector
 * resources. Finally it installs a global RxJava error handler and starts Koin with the app's
 * seven modules.
 */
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

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication as b

import com.crashlytics.android.Crashlytics
import io.reactivex.plugins.RxJavaPlugins
import com.google.firebase.database.FirebaseDatabase

import io.fabric.sdk.android.Fabric

import com.jakewharton.threetenabp.AndroidThreeTen

class App : b() {

    override fun onCreate() {
        super.onCreate()

        Fabric.with(this, Crashlytics())
        z.a.a.a(LoggingTree())

        // Notification channels exist only from API 26, so this block is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channels (O+)
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Reality check
            val realityCheckChannelId = getString(R.string.reality_check_channel_id)
            // onCreate runs on every process start, so a channel is created only while none with
            // this id exists yet.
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
        FirebaseApp.initializeApp(this)
        // Firebase requires persistence to be set before any other use of this database instance,
        // or the call throws; it must stay ahead of any code that reads the database.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)

        // Loads the backport's time-zone data before any date-time code runs.
        AndroidThreeTen.init(this)

        // Lets AppCompat inflate vector drawables that are referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Register the global error handler
        RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler.INSTANCE)

        // Start dependency injection
        startKoin {
            // Sends Koin's own log output through AppLogger.
            logger(AppLogger())
            // Makes the Application available to module definitions through androidContext().
            androidContext(this@App)
            modules(listOf(
                AuthModule.module,
                AnalyticsModule.module,
                DreamModule.module,
                AppModule.appModule,
                FactoryModule.module,
                StatsModule.module,
                SingleModule.module
            ))
        }
    }

}
