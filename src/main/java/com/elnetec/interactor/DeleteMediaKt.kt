/*
 * Deletes media by wrapping its URI in DeleteMediaParam for MediaRemover.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun MediaRemover.delete(mediaUri: String): Completable = execute(DeleteMediaParam(mediaUri))
