package com.elnetec.data.memory.entity

/**
 * One page of user reviews of a product; EntityMapper.mapProductReviewsPage fills the paging
 * fields from ApiProductReviewsPage and items from its reviews.
 */
class ProductReviewsPage : Page<ProductReview>()
