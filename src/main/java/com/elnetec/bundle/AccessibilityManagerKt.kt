/*
 * Reports spoken-feedback support as true when the AccessibilityManager lists at least one enabled
 * service of the FEEDBACK_SPOKEN type.
 */
package com.elnetec.bundle

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager

private fun AccessibilityManager.getEnabledServices(feedbackType: Int): List<AccessibilityServiceInfo> =
        getEnabledAccessibilityServiceList(feedbackType)

fun AccessibilityManager.isSpokenFeedbackEnabled() =
        getEnabledServices(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
