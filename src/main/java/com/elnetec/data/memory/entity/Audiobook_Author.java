/*
 * Pairs one Audiobook with one Author in a DBFlow BaseModel; both fields start null and are read
 * and replaced through plain accessors.
 */
package com.elnetec.data.memory.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public final class Audiobook_Author extends BaseModel {
    /**
     * Package-private fields, so code in this package can read or set them without the accessors.
     */
    Audiobook audiobook;
    Author author;

    public final Audiobook getAudiobook() {
        return this.audiobook;
    }

    public final Author getAuthor() {
        return this.author;
    }

    public final void setAudiobook(Audiobook audiobook) {
        this.audiobook = audiobook;
    }

    public final void setAuthor(Author author) {
        this.author = author;
    }
}
