/*
 * Cancels each posted notification whose app is on the block list from Repository. The list is
 * read again for every notification, so a change applies from the next one.
 */
package com.example.android.filemanager.services

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.example.android.filemanager.data.repository.Repository

/** The notification listener: it cancels each notification that an app of the block list posts. */
class BlockNotificationService : NotificationListenerService() {
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName in Repository(this).getBlockedApps()) cancelNotification(sbn.key)
    }
}
