/*
 * Extension that lets SupportDebugInfoUseCase be called as resolve(), forwarding straight to
 * provide().
 */
package com.elnetec.interactor

fun SupportDebugInfoUseCase.resolve() = provide()
