/*
 * Binds KeyChainImpl as the KeyChain interface, returning the same instance.
 */
package com.elnetec.di.factory

import com.elnetec.app.feature.keychain.KeyChain
import com.elnetec.app.feature.keychain.impl.KeyChainImpl

    class DataModule {
        fun bindKeyChain(impl: KeyChainImpl): KeyChain = impl
    }
