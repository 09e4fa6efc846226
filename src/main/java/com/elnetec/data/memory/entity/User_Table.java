/*
 * Maps the User model to and from a SQLite table named User with 32 columns and a text primary
 * key, id, for the DBFlow library. Writes go through bind methods that fill the ? slots of the
 * fixed INSERT, UPDATE and DELETE strings in one shared column order, and reads go through
 * loadFromCursor. Most text columns turn a null into an empty string on both write and read. Two
 * converters, held per adapter instance, turn the language array and the stored date into column
 * values. Every delete, insert, save, update and load also keeps a model cache keyed by id in step
 * with the table.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.converters.StringArrayConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.ListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * Adapter registered per database; the static Property fields are shared by all instances, while
 * the converters belong to whichever instance FlowManager holds for User.
 */
public final class User_Table extends ModelAdapter<User> {
  /**
   * The database type converter for java.util.Date
   */
  private final DateConverter dateConverter;

  /**
   * The type converter for String[]
   */
  private final StringArrayConverter typeConverterStringArrayConverter;


  /**
   * Column handles used to build typed queries; each name must match the column name used in the
   * creation, insert and update strings and in the getProperty switch.
   */
  public static final Property<String> firstName = new Property<>(User.class, "firstName");

  public static final Property<String> lastName = new Property<>(User.class, "lastName");

  public static final Property<String> email = new Property<>(User.class, "email");

  public static final Property<String> phoneNumber = new Property<>(User.class, "phoneNumber");

  /**
   * Boolean columns are stored as INTEGER 0 or 1, so comparisons in queries should use those
   * values.
   */
  public static final Property<Boolean> isMarketingConsent = new Property<>(User.class, "isMarketingConsent");

  public static final Property<Boolean> isNewsletter = new Property<>(User.class, "isNewsletter");

  public static final Property<Boolean> isAnonymous = new Property<>(User.class, "isAnonymous");

  public static final Property<String> trackingId = new Property<>(User.class, "trackingId");

  public static final Property<String> countryIso = new Property<>(User.class, "countryIso");

  /**
   * The converter is looked up on demand through FlowManager, so the User adapter must already be
   * registered before a query converts an array value through this property.
   */
  public static final TypeConvertedProperty<String, String[]> preferredLangIsos =
      new TypeConvertedProperty<>(User.class, "preferredLangIsos", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          // Casts the registered adapter back to this class to reach its instance-level converter
          // field; any other adapter type would fail this cast.
          User_Table adapter = (User_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterStringArrayConverter;
        }
      });

  public static final Property<String> catalogId = new Property<>(User.class, "catalogId");

  public static final Property<String> supportEmail = new Property<>(User.class, "supportEmail");

  public static final Property<String> termsOfServiceUrl = new Property<>(User.class, "termsOfServiceUrl");

  public static final Property<String> privacyPolicyUrl = new Property<>(User.class, "privacyPolicyUrl");

  public static final Property<String> linkHomescreen = new Property<>(User.class, "linkHomescreen");

  public static final Property<String> linkInbox = new Property<>(User.class, "linkInbox");

  public static final Property<String> linkRecentlyPlayed = new Property<>(User.class, "linkRecentlyPlayed");

  public static final Property<String> linkFavourites = new Property<>(User.class, "linkFavourites");

  public static final Property<String> linkRatings = new Property<>(User.class, "linkRatings");

  public static final Property<String> linkSubscription = new Property<>(User.class, "linkSubscription");

  public static final Property<String> linkPlaybackProgresses = new Property<>(User.class, "linkPlaybackProgresses");

  public static final Property<String> linkPlayer = new Property<>(User.class, "linkPlayer");

  public static final Property<String> linkActivationMethods = new Property<>(User.class, "linkActivationMethods");

  public static final Property<String> linkShelf = new Property<>(User.class, "linkShelf");

  public static final Property<String> linkAlgoliaSearchContext = new Property<>(User.class, "linkAlgoliaSearchContext");

  public static final Property<String> linkLicenseChannels = new Property<>(User.class, "linkLicenseChannels");

  public static final Property<String> linkUserProductReview = new Property<>(User.class, "linkUserProductReview");

  public static final Property<String> linkScreenCatalog = new Property<>(User.class, "linkScreenCatalog");

  public static final Property<String> linkFeatures = new Property<>(User.class, "linkFeatures");

  /**
   * Primary key column; caching, exists, delete and the WHERE part of update all key on it.
   */
  public static final Property<String> id = new Property<>(User.class, "id");

  /**
   * Stored as INTEGER through the date converter of this adapter, fetched the same way as the
   * language array converter above.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt =
      new TypeConvertedProperty<>(User.class, "storedAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          User_Table adapter = (User_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.dateConverter;
        }
      });

  /**
   * Last column in every statement, so its placeholder is number 32.
   */
  public static final Property<String> linkSelf = new Property<>(User.class, "linkSelf");

  /**
   * Order here matches the INSERT column list and the binding order in the bind methods;
   * reordering one without the others shifts values into wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{firstName, lastName, email, phoneNumber, isMarketingConsent, isNewsletter, isAnonymous, trackingId, countryIso, preferredLangIsos, catalogId, supportEmail, termsOfServiceUrl, privacyPolicyUrl, linkHomescreen, linkInbox, linkRecentlyPlayed, linkFavourites, linkRatings, linkSubscription, linkPlaybackProgresses, linkPlayer, linkActivationMethods, linkShelf, linkAlgoliaSearchContext, linkLicenseChannels, linkUserProductReview, linkScreenCatalog, linkFeatures, id, storedAt, linkSelf};

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted to match the quoting used in every SQL string of this adapter.
    return "`User`";
  }

  /**
   * The date converter comes from the database holder, so it must be registered there for
   * java.util.Date and be a DateConverter, or the cast throws during construction.
   */
  public User_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // A fresh StringArrayConverter per adapter; the static property getters reach it through the
    // registered adapter instance.
    this.typeConverterStringArrayConverter = new StringArrayConverter();
    this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
    // Nullable columns use bindStringOrNull, so a null name, email or phone number is written as
    // SQL NULL rather than an empty string.
    statement.bindStringOrNull(1 + start, model.getFirstName());
    statement.bindStringOrNull(2 + start, model.getLastName());
    statement.bindStringOrNull(3 + start, model.getEmail());
    statement.bindStringOrNull(4 + start, model.getPhoneNumber());
    // Booleans become 1L for true and 0L for false; loadFromCursor reads them back with
    // getBoolean.
    statement.bindLong(5 + start, model.isMarketingConsent() ? 1L : 0L);
    statement.bindLong(6 + start, model.isNewsletter() ? 1L : 0L);
    statement.bindLong(7 + start, model.isAnonymous()? 1L : 0L);
    // Text columns handled this way never store NULL: a null value is written as an empty string,
    // and loadFromCursor uses the same empty string as its default.
    if (model.getTrackingId() != null) {
      statement.bindString(8 + start, model.getTrackingId());
    } else {
      statement.bindString(8 + start, "");
    }
    if (model.getCountryIso() != null) {
      statement.bindString(9 + start, model.getCountryIso());
    } else {
      statement.bindString(9 + start, "");
    }
    // The array goes through the converter only when present; a null array is stored as SQL NULL.
    statement.bindStringOrNull(10 + start, model.getPreferredLangIsos() != null ? typeConverterStringArrayConverter.getDBValue(model.getPreferredLangIsos()) : null);
    if (model.getCatalogId() != null) {
      statement.bindString(11 + start, model.getCatalogId());
    } else {
      statement.bindString(11 + start, "");
    }
    if (model.getSupportEmail() != null) {
      statement.bindString(12 + start, model.getSupportEmail());
    } else {
      statement.bindString(12 + start, "");
    }
    // Terms and privacy URLs keep null as SQL NULL, unlike the link columns below.
    statement.bindStringOrNull(13 + start, model.getTermsOfServiceUrl());
    statement.bindStringOrNull(14 + start, model.getPrivacyPolicyUrl());
    if (model.getLinkHomescreen() != null) {
      statement.bindString(15 + start, model.getLinkHomescreen());
    } else {
      statement.bindString(15 + start, "");
    }
    if (model.getLinkInbox() != null) {
      statement.bindString(16 + start, model.getLinkInbox());
    } else {
      statement.bindString(16 + start, "");
    }
    if (model.getLinkRecentlyPlayed() != null) {
      statement.bindString(17 + start, model.getLinkRecentlyPlayed());
    } else {
      statement.bindString(17 + start, "");
    }
    if (model.getLinkFavourites() != null) {
      statement.bindString(18 + start, model.getLinkFavourites());
    } else {
      statement.bindString(18 + start, "");
    }
    if (model.getLinkRatings() != null) {
      statement.bindString(19 + start, model.getLinkRatings());
    } else {
      statement.bindString(19 + start, "");
    }
    if (model.getLinkSubscription() != null) {
      statement.bindString(20 + start, model.getLinkSubscription());
    } else {
      statement.bindString(20 + start, "");
    }
    if (model.getLinkPlaybackProgresses() != null) {
      statement.bindString(21 + start, model.getLinkPlaybackProgresses());
    } else {
      statement.bindString(21 + start, "");
    }
    if (model.getLinkPlayer() != null) {
      statement.bindString(22 + start, model.getLinkPlayer());
    } else {
      statement.bindString(22 + start, "");
    }
    if (model.getLinkActivationMethods() != null) {
      statement.bindString(23 + start, model.getLinkActivationMethods());
    } else {
      statement.bindString(23 + start, "");
    }
    if (model.getLinkShelf() != null) {
      statement.bindString(24 + start, model.getLinkShelf());
    } else {
      statement.bindString(24 + start, "");
    }
    if (model.getLinkAlgoliaSearchContext() != null) {
      statement.bindString(25 + start, model.getLinkAlgoliaSearchContext());
    } else {
      statement.bindString(25 + start, "");
    }
    if (model.getLinkLicenseChannels() != null) {
      statement.bindString(26 + start, model.getLinkLicenseChannels());
    } else {
      statement.bindString(26 + start, "");
    }
    if (model.getLinkUserProductReview() != null) {
      statement.bindString(27 + start, model.getLinkUserProductReview());
    } else {
      statement.bindString(27 + start, "");
    }
    if (model.getLinkScreenCatalog() != null) {
      statement.bindString(28 + start, model.getLinkScreenCatalog());
    } else {
      statement.bindString(28 + start, "");
    }
    if (model.getLinkFeatures() != null) {
      statement.bindString(29 + start, model.getLinkFeatures());
    } else {
      statement.bindString(29 + start, "");
    }
    // A null id is stored as an empty string, so such rows share the key value "" and the primary
    // key lets only one of them exist.
    if (model.getId() != null) {
      statement.bindString(30 + start, model.getId());
    } else {
      statement.bindString(30 + start, "");
    }
    // The date is converted only when set; otherwise the column is bound as NULL.
    statement.bindNumberOrNull(31 + start, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(32 + start, model.getLinkSelf());
    } else {
      statement.bindString(32 + start, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, User model) {
    // Keys are backtick-quoted column names, matching the quoted names in the SQL strings; null
    // rules mirror bindToInsertStatement.
    values.put("`firstName`", model.getFirstName());
    values.put("`lastName`", model.getLastName());
    values.put("`email`", model.getEmail());
    values.put("`phoneNumber`", model.getPhoneNumber());
    // Booleans are put as Integer 1 or 0, the same values the statement binding writes.
    values.put("`isMarketingConsent`", model.isMarketingConsent() ? 1 : 0);
    values.put("`isNewsletter`", model.isNewsletter() ? 1 : 0);
    values.put("`isAnonymous`", model.isAnonymous() ? 1 : 0);
    // Same empty-string default for null as the compiled insert, so both insert paths store
    // identical rows.
    values.put("`trackingId`", model.getTrackingId() != null ? model.getTrackingId() : "");
    values.put("`countryIso`", model.getCountryIso() != null ? model.getCountryIso() : "");
    // A null array is put as a null value, which ContentValues stores as SQL NULL.
    values.put("`preferredLangIsos`", model.getPreferredLangIsos() != null ? typeConverterStringArrayConverter.getDBValue(model.getPreferredLangIsos()) : null);
    values.put("`catalogId`", model.getCatalogId() != null ? model.getCatalogId() : "");
    values.put("`supportEmail`", model.getSupportEmail() != null ? model.getSupportEmail() : "");
    // These two URL columns keep null, as in the statement binding.
    values.put("`termsOfServiceUrl`", model.getTermsOfServiceUrl());
    values.put("`privacyPolicyUrl`", model.getPrivacyPolicyUrl());
    values.put("`linkHomescreen`", model.getLinkHomescreen() != null ? model.getLinkHomescreen() : "");
    values.put("`linkInbox`", model.getLinkInbox() != null ? model.getLinkInbox() : "");
    values.put("`linkRecentlyPlayed`", model.getLinkRecentlyPlayed() != null ? model.getLinkRecentlyPlayed() : "");
    values.put("`linkFavourites`", model.getLinkFavourites() != null ? model.getLinkFavourites() : "");
    values.put("`linkRatings`", model.getLinkRatings() != null ? model.getLinkRatings() : "");
    values.put("`linkSubscription`", model.getLinkSubscription() != null ? model.getLinkSubscription() : "");
    values.put("`linkPlaybackProgresses`", model.getLinkPlaybackProgresses() != null ? model.getLinkPlaybackProgresses() : "");
    values.put("`linkPlayer`", model.getLinkPlayer() != null ? model.getLinkPlayer() : "");
    values.put("`linkActivationMethods`", model.getLinkActivationMethods() != null ? model.getLinkActivationMethods() : "");
    values.put("`linkShelf`", model.getLinkShelf() != null ? model.getLinkShelf() : "");
    values.put("`linkAlgoliaSearchContext`", model.getLinkAlgoliaSearchContext() != null ? model.getLinkAlgoliaSearchContext() : "");
    values.put("`linkLicenseChannels`", model.getLinkLicenseChannels() != null ? model.getLinkLicenseChannels() : "");
    values.put("`linkUserProductReview`", model.getLinkUserProductReview() != null ? model.getLinkUserProductReview() : "");
    values.put("`linkScreenCatalog`", model.getLinkScreenCatalog() != null ? model.getLinkScreenCatalog() : "");
    values.put("`linkFeatures`", model.getLinkFeatures() != null ? model.getLinkFeatures() : "");
    values.put("`id`", model.getId() != null ? model.getId() : "");
    // Null dates put a null value; otherwise the converted Long from the date converter.
    values.put("`storedAt`", model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, User model) {
    // Update statements always start at slot 1, so the offset is fixed at zero.
    int start = 0;
    statement.bindStringOrNull(1 + start, model.getFirstName());
    statement.bindStringOrNull(2 + start, model.getLastName());
    statement.bindStringOrNull(3 + start, model.getEmail());
    statement.bindStringOrNull(4 + start, model.getPhoneNumber());
    statement.bindLong(5 + start, model.isMarketingConsent() ? 1L : 0L);
    statement.bindLong(6 + start, model.isNewsletter() ? 1L : 0L);
    statement.bindLong(7 + start, model.isAnonymous()? 1L : 0L);
    if (model.getTrackingId() != null) {
      statement.bindString(8 + start, model.getTrackingId());
    } else {
      statement.bindString(8 + start, "");
    }
    if (model.getCountryIso() != null) {
      statement.bindString(9 + start, model.getCountryIso());
    } else {
      statement.bindString(9 + start, "");
    }
    statement.bindStringOrNull(10 + start, model.getPreferredLangIsos() != null ? typeConverterStringArrayConverter.getDBValue(model.getPreferredLangIsos()) : null);
    if (model.getCatalogId() != null) {
      statement.bindString(11 + start, model.getCatalogId());
    } else {
      statement.bindString(11 + start, "");
    }
    if (model.getSupportEmail() != null) {
      statement.bindString(12 + start, model.getSupportEmail());
    } else {
      statement.bindString(12 + start, "");
    }
    statement.bindStringOrNull(13 + start, model.getTermsOfServiceUrl());
    statement.bindStringOrNull(14 + start, model.getPrivacyPolicyUrl());
    if (model.getLinkHomescreen() != null) {
      statement.bindString(15 + start, model.getLinkHomescreen());
    } else {
      statement.bindString(15 + start, "");
    }
    if (model.getLinkInbox() != null) {
      statement.bindString(16 + start, model.getLinkInbox());
    } else {
      statement.bindString(16 + start, "");
    }
    if (model.getLinkRecentlyPlayed() != null) {
      statement.bindString(17 + start, model.getLinkRecentlyPlayed());
    } else {
      statement.bindString(17 + start, "");
    }
    if (model.getLinkFavourites() != null) {
      statement.bindString(18 + start, model.getLinkFavourites());
    } else {
      statement.bindString(18 + start, "");
    }
    if (model.getLinkRatings() != null) {
      statement.bindString(19 + start, model.getLinkRatings());
    } else {
      statement.bindString(19 + start, "");
    }
    if (model.getLinkSubscription() != null) {
      statement.bindString(20 + start, model.getLinkSubscription());
    } else {
      statement.bindString(20 + start, "");
    }
    if (model.getLinkPlaybackProgresses() != null) {
      statement.bindString(21 + start, model.getLinkPlaybackProgresses());
    } else {
      statement.bindString(21 + start, "");
    }
    if (model.getLinkPlayer() != null) {
      statement.bindString(22 + start, model.getLinkPlayer());
    } else {
      statement.bindString(22 + start, "");
    }
    if (model.getLinkActivationMethods() != null) {
      statement.bindString(23 + start, model.getLinkActivationMethods());
    } else {
      statement.bindString(23 + start, "");
    }
    if (model.getLinkShelf() != null) {
      statement.bindString(24 + start, model.getLinkShelf());
    } else {
      statement.bindString(24 + start, "");
    }
    if (model.getLinkAlgoliaSearchContext() != null) {
      statement.bindString(25 + start, model.getLinkAlgoliaSearchContext());
    } else {
      statement.bindString(25 + start, "");
    }
    if (model.getLinkLicenseChannels() != null) {
      statement.bindString(26 + start, model.getLinkLicenseChannels());
    } else {
      statement.bindString(26 + start, "");
    }
    if (model.getLinkUserProductReview() != null) {
      statement.bindString(27 + start, model.getLinkUserProductReview());
    } else {
      statement.bindString(27 + start, "");
    }
    if (model.getLinkScreenCatalog() != null) {
      statement.bindString(28 + start, model.getLinkScreenCatalog());
    } else {
      statement.bindString(28 + start, "");
    }
    if (model.getLinkFeatures() != null) {
      statement.bindString(29 + start, model.getLinkFeatures());
    } else {
      statement.bindString(29 + start, "");
    }
    if (model.getId() != null) {
      statement.bindString(30 + start, model.getId());
    } else {
      statement.bindString(30 + start, "");
    }
    statement.bindNumberOrNull(31 + start, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(32 + start, model.getLinkSelf());
    } else {
      statement.bindString(32 + start, "");
    }
    // Slot 33 is the WHERE id; since it uses the model's current id, the row updated is the one
    // whose id matches the model now, with null matched as "".
    if (model.getId() != null) {
      statement.bindString(33 + start, model.getId());
    } else {
      statement.bindString(33 + start, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, User model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final String[] createCachingColumns() {
    // The single caching column is the primary key, matching the single-key cacheable loaders.
    return new String[]{
        "`id`"
    };
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Reads the id from a cursor row by its unquoted name, so loaders can check the cache before
    // building a new model.
    return  cursor.getString(cursor.getColumnIndex("id"));
    }

  @Override
  public final Object getCachingColumnValueFromModel(User model) {
    // Cache key is the model's id as held on the object, which may be null before the model has an
    // id.
    return  model.getId();
    }

  @Override
  public final Object getCachingId(User model) {
    // Cache id and caching column value are the same because the key has one column.
    return  getCachingColumnValueFromModel(model);
    }

  @Override
  public final ListModelLoader createListModelLoader() {
    // List queries go through a loader that consults the model cache by id for each row.
    return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<User>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    // Single-row queries also reuse cached instances keyed by id.
    return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader<User>(getModelClass());
  }

  @Override
  protected ListModelSaver<User> createListModelSaver() {
    // Batch saves delegate each model to this adapter's own model saver.
    return new ListModelSaver<User>(getModelSaver());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array, so callers must not change its contents.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // Every column is nullable except that id is the primary key; booleans and storedAt are
    // INTEGER, the array is TEXT.
    return "CREATE TABLE IF NOT EXISTS `User`(`firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumber` TEXT, `isMarketingConsent` INTEGER, `isNewsletter` INTEGER, `isAnonymous` INTEGER, `trackingId` TEXT, `countryIso` TEXT, `preferredLangIsos` TEXT, `catalogId` TEXT, `supportEmail` TEXT, `termsOfServiceUrl` TEXT, `privacyPolicyUrl` TEXT, `linkHomescreen` TEXT, `linkInbox` TEXT, `linkRecentlyPlayed` TEXT, `linkFavourites` TEXT, `linkRatings` TEXT, `linkSubscription` TEXT, `linkPlaybackProgresses` TEXT, `linkPlayer` TEXT, `linkActivationMethods` TEXT, `linkShelf` TEXT, `linkAlgoliaSearchContext` TEXT, `linkLicenseChannels` TEXT, `linkUserProductReview` TEXT, `linkScreenCatalog` TEXT, `linkFeatures` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, User model) {
    // getStringOrDefault without a default yields null when the column is missing or NULL,
    // matching the nullable write side.
    model.setFirstName(cursor.getStringOrDefault("firstName"));
    model.setLastName(cursor.getStringOrDefault("lastName"));
    model.setEmail(cursor.getStringOrDefault("email"));
    model.setPhoneNumber(cursor.getStringOrDefault("phoneNumber"));
    // A column index of -1 means the cursor lacks this column, for example when the query selected
    // only some columns.
    final int index_isMarketingConsent = cursor.getColumnIndex("isMarketingConsent");
    if (index_isMarketingConsent != -1 && !cursor.isNull(index_isMarketingConsent)) {
      model.setMarketingConsent(cursor.getBoolean(index_isMarketingConsent));
    } else {
      // Missing or NULL booleans load as false.
      model.setMarketingConsent(false);
    }
    final int index_isNewsletter = cursor.getColumnIndex("isNewsletter");
    if (index_isNewsletter != -1 && !cursor.isNull(index_isNewsletter)) {
      model.setNewsletter(cursor.getBoolean(index_isNewsletter));
    } else {
      model.setNewsletter(false);
    }
    final int index_isAnonymous = cursor.getColumnIndex("isAnonymous");
    if (index_isAnonymous != -1 && !cursor.isNull(index_isAnonymous)) {
      model.setAnonymous(cursor.getBoolean(index_isAnonymous));
    } else {
      model.setAnonymous(false);
    }
    // Columns written with an empty-string default also read back with one, so a NULL or missing
    // value becomes "".
    model.setTrackingId(cursor.getStringOrDefault("trackingId", ""));
    model.setCountryIso(cursor.getStringOrDefault("countryIso", ""));
    // When the array column is missing or NULL, the setter is not called and the model keeps the
    // value it already held.
    final int index_preferredLangIsos = cursor.getColumnIndex("preferredLangIsos");
    if (index_preferredLangIsos != -1 && !cursor.isNull(index_preferredLangIsos)) {
      model.setPreferredLangIsos(typeConverterStringArrayConverter.getModelValue(cursor.getString(index_preferredLangIsos)));
    }
    model.setCatalogId(cursor.getStringOrDefault("catalogId", ""));
    model.setSupportEmail(cursor.getStringOrDefault("supportEmail", ""));
    // These URL fields load as null when absent, as they were written.
    model.setTermsOfServiceUrl(cursor.getStringOrDefault("termsOfServiceUrl"));
    model.setPrivacyPolicyUrl(cursor.getStringOrDefault("privacyPolicyUrl"));
    model.setLinkHomescreen(cursor.getStringOrDefault("linkHomescreen", ""));
    model.setLinkInbox(cursor.getStringOrDefault("linkInbox", ""));
    model.setLinkRecentlyPlayed(cursor.getStringOrDefault("linkRecentlyPlayed", ""));
    model.setLinkFavourites(cursor.getStringOrDefault("linkFavourites", ""));
    model.setLinkRatings(cursor.getStringOrDefault("linkRatings", ""));
    model.setLinkSubscription(cursor.getStringOrDefault("linkSubscription", ""));
    model.setLinkPlaybackProgresses(cursor.getStringOrDefault("linkPlaybackProgresses", ""));
    model.setLinkPlayer(cursor.getStringOrDefault("linkPlayer", ""));
    model.setLinkActivationMethods(cursor.getStringOrDefault("linkActivationMethods", ""));
    model.setLinkShelf(cursor.getStringOrDefault("linkShelf", ""));
    model.setLinkAlgoliaSearchContext(cursor.getStringOrDefault("linkAlgoliaSearchContext", ""));
    model.setLinkLicenseChannels(cursor.getStringOrDefault("linkLicenseChannels", ""));
    model.setLinkUserProductReview(cursor.getStringOrDefault("linkUserProductReview", ""));
    model.setLinkScreenCatalog(cursor.getStringOrDefault("linkScreenCatalog", ""));
    model.setLinkFeatures(cursor.getStringOrDefault("linkFeatures", ""));
    // The id reads back as "" when NULL or missing, the same value the write paths store for a
    // null id.
    model.setId(cursor.getStringOrDefault("id", ""));
    // storedAt is converted from a Long only when present; otherwise the model's existing date is
    // left unchanged.
    final int index_storedAt = cursor.getColumnIndex("storedAt");
    if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(dateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final boolean exists(User model, DatabaseWrapper wrapper) {
    // Runs a COUNT query on the primary key condition and reports whether a matching row is
    // present.
    return SQLite.selectCountOf().from(User.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(User model) {
    com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup.clause();
    // The condition has only the id column, so existence, loading and deletion by condition all
    // match on id alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "email" and "`email`" reach the same
    // case.
    switch(com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
      case "`firstName`": return firstName;
      case "`lastName`": return lastName;
      case "`email`": return email;
      case "`phoneNumber`": return phoneNumber;
      case "`isMarketingConsent`": return isMarketingConsent;
      case "`isNewsletter`": return isNewsletter;
      case "`isAnonymous`": return isAnonymous;
      case "`trackingId`": return trackingId;
      case "`countryIso`": return countryIso;
      case "`preferredLangIsos`": return preferredLangIsos;
      case "`catalogId`": return catalogId;
      case "`supportEmail`": return supportEmail;
      case "`termsOfServiceUrl`": return termsOfServiceUrl;
      case "`privacyPolicyUrl`": return privacyPolicyUrl;
      case "`linkHomescreen`": return linkHomescreen;
      case "`linkInbox`": return linkInbox;
      case "`linkRecentlyPlayed`": return linkRecentlyPlayed;
      case "`linkFavourites`": return linkFavourites;
      case "`linkRatings`": return linkRatings;
      case "`linkSubscription`": return linkSubscription;
      case "`linkPlaybackProgresses`": return linkPlaybackProgresses;
      case "`linkPlayer`": return linkPlayer;
      case "`linkActivationMethods`": return linkActivationMethods;
      case "`linkShelf`": return linkShelf;
      case "`linkAlgoliaSearchContext`": return linkAlgoliaSearchContext;
      case "`linkLicenseChannels`": return linkLicenseChannels;
      case "`linkUserProductReview`": return linkUserProductReview;
      case "`linkScreenCatalog`": return linkScreenCatalog;
      case "`linkFeatures`": return linkFeatures;
      case "`id`": return id;
      case "`storedAt`": return storedAt;
      case "`linkSelf`": return linkSelf;
      // Any name not among the 32 columns throws rather than returning null.
      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 33 placeholders: the 32 columns in ALL_COLUMN_PROPERTIES order, then the id in the WHERE
    // clause, filled by bindToUpdateStatement.
    return "UPDATE `User` SET `firstName`=?,`lastName`=?,`email`=?,`phoneNumber`=?,`isMarketingConsent`=?,`isNewsletter`=?,`isAnonymous`=?,`trackingId`=?,`countryIso`=?,`preferredLangIsos`=?,`catalogId`=?,`supportEmail`=?,`termsOfServiceUrl`=?,`privacyPolicyUrl`=?,`linkHomescreen`=?,`linkInbox`=?,`linkRecentlyPlayed`=?,`linkFavourites`=?,`linkRatings`=?,`linkSubscription`=?,`linkPlaybackProgresses`=?,`linkPlayer`=?,`linkActivationMethods`=?,`linkShelf`=?,`linkAlgoliaSearchContext`=?,`linkLicenseChannels`=?,`linkUserProductReview`=?,`linkScreenCatalog`=?,`linkFeatures`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 32 placeholders in the same order as bindToInsertStatement and bindToInsertValues.
    return "INSERT INTO `User`(`firstName`,`lastName`,`email`,`phoneNumber`,`isMarketingConsent`,`isNewsletter`,`isAnonymous`,`trackingId`,`countryIso`,`preferredLangIsos`,`catalogId`,`supportEmail`,`termsOfServiceUrl`,`privacyPolicyUrl`,`linkHomescreen`,`linkInbox`,`linkRecentlyPlayed`,`linkFavourites`,`linkRatings`,`linkSubscription`,`linkPlaybackProgresses`,`linkPlayer`,`linkActivationMethods`,`linkShelf`,`linkAlgoliaSearchContext`,`linkLicenseChannels`,`linkUserProductReview`,`linkScreenCatalog`,`linkFeatures`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder for the id, filled by bindToDeleteStatement.
    return "DELETE FROM `User` WHERE `id`=?";
  }

  @Override
  public final User newInstance() {
    // Used by loaders to make a model before loadFromCursor fills it, so fields left untouched by
    // that method keep the values User sets at creation.
    return new User();
  }

  @Override
  public final boolean delete(User model) {
    // The cache entry is removed before the database delete, so it is gone even when the delete
    // fails or matches no row.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(User model) {
    // Caches the model after inserting, whatever row id the insert returns.
    long id = super.insert(model);
    // The model is stored under its id, so a later cached load by that id returns this same
    // object.
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(User model) {
    // The model is cached after the save regardless of the returned success flag.
    boolean successful =  super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean update(User model) {
    // Caches the model after the update whether or not a row was changed.
    boolean successful = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final void load(User model, DatabaseWrapper wrapper) {
    // After loading, the filled model becomes the cached instance for its id.
    super.load(model,wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final boolean delete(User model, DatabaseWrapper wrapper) {
    // Same cache removal as the single-argument delete, here with an explicit database wrapper for
    // use inside a transaction.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(User model, DatabaseWrapper wrapper) {
    // Wrapper variant of insert; it caches under the model's id exactly as the single-argument
    // form does.
    long id = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(User model, DatabaseWrapper wrapper) {
    // Wrapper variant of save with the same caching after the call.
    boolean successful =  super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean update(User model, DatabaseWrapper wrapper) {
    // Wrapper variant of update; the cache again receives the model regardless of the result.
    boolean successful = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }
}
