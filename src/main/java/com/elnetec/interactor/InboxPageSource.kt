/*
 * Single-value interactor contract that maps a GetInboxPageParam to an InboxPage.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.InboxPage

interface InboxPageSource : SingleBatchInteractor<GetInboxPageParam, InboxPage>
