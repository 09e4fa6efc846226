package com.elnetec.presentation.common.widget;

public final class ProductReviewFieldSetter {
    public static void setReviewComponent(ProductReviewView target, org.ocpsoft.prettytime.PrettyTime value) {
        target.prettyTime = value;
    }
}
