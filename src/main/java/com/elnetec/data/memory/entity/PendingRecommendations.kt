/*
 * Pairs an audiobook id with the RecommendedAfter value waiting for it.
 */
package com.elnetec.data.memory.entity

data class PendingRecommendations(val audiobookId: String, val recommendedAfter: RecommendedAfter)
