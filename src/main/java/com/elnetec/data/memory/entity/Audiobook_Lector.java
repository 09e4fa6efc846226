/*
 * Links one Lector to one Audiobook as a DBFlow model; Audiobook_Lector_Table reads these
 * package-private fields directly when storing or loading rows.
 */
package com.elnetec.data.memory.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public final class Audiobook_Lector extends BaseModel {

    Lector lector;

    Audiobook audiobook;

    public final Lector getLector() {
        return lector;
    }

    public final void setLector(Lector lector) {
        this.lector = lector;
    }

    public final Audiobook getAudiobook() {
        return audiobook;
    }

    public final void setAudiobook(Audiobook audiobook) {
        this.audiobook = audiobook;
    }
}
