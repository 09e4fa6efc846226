/*
 * Pairs one Product with one Audiobook as a DBFlow BaseModel; both fields are package-private and
 * the setters replace them without any check for null.
 */
package com.elnetec.data.memory.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public final class Audiobook_Product extends BaseModel {

    Product product;

    Audiobook audiobook;

    public final Product getProduct() {
        return product;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }

    public final Audiobook getAudiobook() {
        return audiobook;
    }

    public final void setAudiobook(Audiobook audiobook) {
        this.audiobook = audiobook;
    }
}
