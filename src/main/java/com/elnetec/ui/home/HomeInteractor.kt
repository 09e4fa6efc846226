package com.elnetec.ui.home

/**
 * Home screen interactor, bound in AppModule. No caller reads a member yet, so it declares none
 * (written from its only user, the module binding).
 */
interface HomeInteractor
