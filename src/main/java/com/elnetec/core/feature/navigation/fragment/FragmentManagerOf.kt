package com.elnetec.core.feature.navigation.fragment

import androidx.fragment.app.FragmentActivity
import com.elnetec.navigation.FragmentNavigator

/**
 * The activity's fragment transactions (replace with back stack, add once per container). A new
 * navigator is made on each call, so each call commits its own transaction.
 */
fun fragmentManagerOf(activity: FragmentActivity): FragmentNavigator = FragmentNavigator.create(activity)
