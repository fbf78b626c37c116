/*
 * Posts high-priority reminder and reality-check notifications through one shared builder routine.
 * Each kind uses its enum ordinal as both notification id and PendingIntent request code, so a new
 * post replaces the previous one of the same kind. Tapping opens a synthetic back stack that has
 * the pin screen on top whenever pin validation is set.
 */
package app.dreams.sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import fm.lucid.android.R
import fm.lucid.android.domain.NotificationHelper
import app.usecase.pin.PinCodeValidationUseCase
import fm.lucid.android.ui.MainActivity
import fm.lucid.android.ui.entry.DreamEntryActivity
import fm.lucid.android.ui.pin.PinCodeActivity

class ReminderNotifier(private val context: Context,
                       private val isPinCodeSetUseCase: PinCodeValidationUseCase) : NotificationHelper {

  /**
   * Ordinals double as notification ids: REALITY_CHECK is 0 and REMINDER is 1, so reordering the
   * entries changes the ids.
   */
  enum class NotificationType {
    REALITY_CHECK,
    REMINDER,
  }

  override fun showReminder() = showNotification(
      id = NotificationType.REMINDER.ordinal,
      title = context.getString(R.string.reminder_notification_title),
      text = context.getString(R.string.reminder_notification_body),
      channelId = context.getString(R.string.reminder_channel_id),
      channelName = context.getString(R.string.reminder_channel_name),
      intent = DreamEntryActivity.createIntent(context)
  )

  override fun showRealityCheck(sound: Uri?) = showNotification(
      id = NotificationType.REALITY_CHECK.ordinal,
      title = context.getString(R.string.reality_check_notification_title),
      text = context.getString(R.string.reality_check_notification_body),
      channelId = context.getString(R.string.reality_check_channel_id),
      channelName = context.getString(R.string.reality_check_channel_name),
      sound = sound
  )

  private fun showNotification(
      id: Int,
      title: String,
      text: CharSequence,
      channelId: String,
      channelName: String,
      context: Context = this.context,
      intent: Intent? = null,
      sound: Uri? = null
  ) {
    // blockingGet waits on the calling thread for the pin setting and rethrows any error the
    // source emits.
    val shouldAskPin = isPinCodeSetUseCase.isPinCodeValidationSet().blockingGet()
    // The last intent added is the top of the stack: a reminder with a pin set yields
    // MainActivity, DreamEntryActivity, PinCodeActivity, so the pin screen shows first and back
    // leads to the entry; a reality check without a pin opens MainActivity alone.
    val pendingIntent = TaskStackBuilder.create(context)
        .addNextIntent(MainActivity.createIntent(context, false))
        .apply {
          intent?.run { addNextIntent(this) }
          if (shouldAskPin) addNextIntent(PinCodeActivity.createIntent(context))
        }.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT)

    val builder = NotificationCompat.Builder(context, channelId).apply {
      setContentTitle(title)
      setContentText(text)
      setAutoCancel(true)
      setContentIntent(pendingIntent)
      priority = NotificationCompat.PRIORITY_HIGH
    }

    builder.apply {
      setSmallIcon(R.drawable.ic_notifications)

      // The builder sound only affects devices below Android O; from O on, the channel's sound is
      // used.
      sound?.run { setSound(this) }
    }

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
        as NotificationManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
      // Passing a null sound here makes the channel silent rather than using the default tone.
      channel.setSound(sound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())

      notificationManager.createNotificationChannel(channel)
    }

    notificationManager.notify(id, builder.build())
  }
}
