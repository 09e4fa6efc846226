/*
 * Version 12 upgrade whose behavior is inherited from UserSyncTask, given the content repository
 * and user session.
 */
package com.elnetec.app.wiring.session

import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.network.api.ContentRepository
import com.elnetec.session.startup.UserSyncTask

class To12Upgrade constructor(
    mainApiService: ContentRepository,
    userManager: UserSession
) : UserSyncTask(12, mainApiService, userManager)
