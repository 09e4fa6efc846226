package com.elnetec.data.database;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/**
 * Holder of the app's database, in the form of the generated adapters: the type converter the
 * table adapters take from it (Date) and the definition of {@link Db}. FlowManager.init loads it
 * from the package of the configured database class.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    typeConverters.put(Date.class, new DateConverter());
    new Db_Database(this);
  }
}
