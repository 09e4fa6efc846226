/*
 * Sends the push token to the server for the signed-in user. start combines the user stream and
 * the stored-token stream with combineLatest, and each combined value triggers updateFirebaseId.
 * Nothing is sent until a user and a real token have both been seen. After that, a user with a
 * different id or a different token each trigger one more send. The subscription is kept in
 * disposablesMap through bindNext.
 */
package com.elnetec.domain.feature.push

import com.elnetec.subscriptions.DisposablesMap
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.data.memory.entity.User
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.network.api.ContentRepository
import com.elnetec.bundle.applySchedulers as applySchedulersObservable
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalObservable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Predicate
import timber.log.Timber

class FirebaseTokenSync(
        private val schedulersProvider: NotificationEvents,
        private val appPrefs: PlayerSettings,
        private val userManager: UserSession,
        private val mainApiService: ContentRepository
) : TokenSyncContract, DisposableBinder {

    override val disposablesMap = DisposablesMap<String, Disposable>()

    /**
     * Pairs the latest user with the latest token. Only the token is used further on.
     */
    private object UserTokenZipper : BiFunction<User, String, Pair<User, String>> {
        override fun apply(t1: User, t2: String) = t1 to t2
    }

    /**
     * Users are compared by id, so a changed user object with the same id causes no new send.
     */
    private object UserIdComparator : BiPredicate<User, User> {
        override fun test(t1: User, t2: User) = t1.id == t2.id
    }

    private object TokenEqualityComparator : BiPredicate<String, String> {
        override fun test(t1: String, t2: String) = t1 == t2
    }

    private object UninitializedTokenFilter : Predicate<String> {
        /**
         * Drops the marker value that PlayerSettings holds before any token has been stored.
         */
        override fun test(it: String) = it != "firebase_token_uninitialized"
    }

    override fun start() {
        Observable.combineLatest(
                userManager.observeUser().unwrapOptionalObservable().distinctUntilChanged(UserIdComparator),
                appPrefs.observeFirebaseToken().distinctUntilChanged(TokenEqualityComparator).filter(UninitializedTokenFilter),
                UserTokenZipper
        )
                .applySchedulersObservable(schedulersProvider)
                .bindNext { (_, token) ->
                    sendFirebaseId(token)
                }
    }

    private fun sendFirebaseId(token: String) {
        if (Timber.forest().size > 0) {
            Timber.i("sendFirebaseIdToServer")
        }
        // The returned value is not kept, so the request's result is not observed here.
        mainApiService.updateFirebaseId(token)
                .executeCompletable(schedulersProvider)
    }

}
