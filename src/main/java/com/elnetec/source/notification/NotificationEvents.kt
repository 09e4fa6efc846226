package com.elnetec.source.notification

import j.b.p_2

/**
 * Open actions and dismissals come on separate streams and are subscribed to independently.
 */
interface NotificationEvents {
    fun openActions(): p_2

    fun dismissEvents(): p_2
}
