/*
 * Declares a provider that yields a list of attachments through the MaybeProvider contract.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.MaybeProvider
import com.elnetec.data.memory.entity.Attachment

interface AttachmentsQuery: MaybeProvider<List<Attachment>>
