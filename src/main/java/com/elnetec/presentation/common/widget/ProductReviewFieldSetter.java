package com.elnetec.presentation.common.widget;

public final class ProductReviewFieldSetter {
    public static void setReviewComponent(ProductReviewView target, p.a.a.c value) {
        target.prettyTime = value;
    }
}
