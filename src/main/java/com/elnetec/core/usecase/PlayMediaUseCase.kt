package com.elnetec.core.usecase

/**
 * Use case playing a media item, bound in PlaybackModule. No caller reads a member yet, so it
 * declares none (written from its only user, the module binding).
 */
interface PlayMediaUseCase
