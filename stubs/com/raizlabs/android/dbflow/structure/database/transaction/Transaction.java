/*
 * Small replacement of DBFlow 4's Transaction (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * A transaction of a database. Unlike the library, which queues it on a background thread, this
 * replacement runs it on the calling thread when execute() is called.
 */
public final class Transaction {
    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;

    Transaction(Builder builder) {
        this.transaction = builder.transaction;
        this.databaseDefinition = builder.databaseDefinition;
    }

    public void execute() {
        databaseDefinition.executeTransaction(transaction);
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Transaction build() {
            return new Transaction(this);
        }

        public void execute() {
            build().execute();
        }
    }
}
