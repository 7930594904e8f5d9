/*
 * Process-wide slots for one notification and its manager, both null until set.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager

object NotificationHolder {

    var notification: Notification? = null
    var notificationManager: NotificationManager? = null

}
