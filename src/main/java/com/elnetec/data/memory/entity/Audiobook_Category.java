/*
 * Holds one link between a Category and an Audiobook as a DBFlow model; the fields are
 * package-private so Audiobook_Category_Table reads and writes them directly.
 */
package com.elnetec.data.memory.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public final class Audiobook_Category extends BaseModel {

    Category category;

    Audiobook audiobook;

    public final Category getCategory() {
        return category;
    }

    public final void setCategory(Category category) {
        this.category = category;
    }

    public final Audiobook getAudiobook() {
        return audiobook;
    }

    public final void setAudiobook(Audiobook audiobook) {
        this.audiobook = audiobook;
    }
}
