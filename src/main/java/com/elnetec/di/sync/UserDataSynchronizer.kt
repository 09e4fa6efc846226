/*
 * Contract for pushing local user data to the server, either all of it or only favourites.
 */
package com.elnetec.di.sync

import io.reactivex.Completable

interface UserDataSynchronizer {

    fun sync()

    fun syncFavourites(): Completable
}
