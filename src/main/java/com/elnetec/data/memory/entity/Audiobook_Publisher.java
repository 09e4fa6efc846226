/*
 * Model for one link row that ties an Audiobook to a Publisher; Audiobook_Publisher_Table stores
 * the two references as ids.
 */
package com.elnetec.data.memory.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Link between an {@link Audiobook} and its {@link Publisher}.
 */
public final class Audiobook_Publisher extends BaseModel {
    /**
     * Package-private so that Audiobook_Publisher_Table can read and assign it directly.
     */
    Publisher publisher;

    Audiobook audiobook;

    public final Audiobook getAudiobook() {
        return this.audiobook;
    }

    public final Publisher getPublisher() {
        return this.publisher;
    }

    public final void setAudiobook(Audiobook audiobook) {
        this.audiobook = audiobook;
    }

    public final void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }
}
