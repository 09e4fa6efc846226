/*
 * Names two places a response can come from: the application or the network.
 */
package com.elnetec.network.interceptor.source

enum class ResponseSource {
    APPLICATION,
    NETWORK
}
