/*
 * Holds one Pack and one Product as a DBFlow BaseModel, exposing both package-visible fields
 * through plain getters and setters without checks.
 */
package com.elnetec.data.memory.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public final class Pack_Product extends BaseModel {
    Pack pack;
    Product product;

    public final Pack getPack() {
        return this.pack;
    }

    public final void setPack(Pack pack) {
        this.pack = pack;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }
}
