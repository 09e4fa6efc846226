/*
 * Maps Pack objects to the Pack table and back, and keeps an in-memory cache of Pack objects keyed
 * by id. The bind methods write the twelve columns in a fixed order shared by
 * ALL_COLUMN_PROPERTIES, the CREATE statement and the INSERT and UPDATE strings. Along the way
 * they turn null strings into "", dates into numbers through the DateConverter taken from the
 * DatabaseHolder, and the PackType enum into its name. The insert, save, update and delete
 * overrides pair the base operation with a cache change, then apply the same operation to the
 * Pack's reviews through the ProductReview adapter. load also caches the model it has read.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.enums.PackType;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;

import java.util.Date;

public final class Pack_Table extends ModelAdapter<Pack> {

    public static final Property<String> name = new Property<>(Pack.class, "name");

    public static final Property<String> description = new Property<>(Pack.class, "description");

    public static final Property<Float> rating = new Property<>(Pack.class, "rating");

    public static final Property<Integer> ratingCount = new Property<>(Pack.class, "ratingCount");

    public static final Property<String> imageUrl = new Property<>(Pack.class, "imageUrl");

    public static final Property<Integer> count = new Property<>(Pack.class, "count");

    /**
     * The static property cannot reach the per-instance dateConverter field directly. Its getter
     * therefore fetches the adapter FlowManager holds for the model class and reads the field
     * there, which requires that adapter to be a Pack_Table.
     */
    public static final TypeConvertedProperty<Long, Date> updatedAt = new TypeConvertedProperty<>(Pack.class, "updatedAt", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(
                        Class<?> modelClass) {
                    return ((Pack_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
                }
            });

    /**
     * The TEXT column holds the PackType constant's name, which is why this wraps a String value
     * over the enum.
     */
    public static final WrapperProperty<String, PackType> type = new WrapperProperty<>(Pack.class, "type");

    public static final Property<String> linkProductList = new Property<>(Pack.class, "linkProductList");

    public static final Property<String> id = new Property<>(Pack.class, "id");

    public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty<>(Pack.class, "storedAt", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(
                        Class<?> modelClass) {
                    return ((Pack_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
                }
            });

    public static final Property<String> linkSelf = new Property<>(Pack.class, "linkSelf");

    /**
     * The order here matches the column order in getCreationQuery and the bind positions 1 to 12
     * used by every bind method.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {name, description, rating, ratingCount, imageUrl, count, updatedAt, type, linkProductList, id, storedAt, linkSelf};

    private final com.raizlabs.android.dbflow.converter.DateConverter dateConverter;

    public Pack_Table(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition db) {
        super(db);
        // Assumes the holder's converter for Date is a DateConverter; any other converter type
        // makes this cast fail when the adapter is built.
        this.dateConverter = (com.raizlabs.android.dbflow.converter.DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String getTableName() {
        return "`Pack`";
    }

    @Override
    public final String getCreationQuery() {
        // updatedAt and storedAt are INTEGER because dates pass through dateConverter as numbers;
        // id is the only primary key column.
        return "CREATE TABLE IF NOT EXISTS `Pack`(`name` TEXT, `description` TEXT, `rating` REAL, `ratingCount` INTEGER, `imageUrl` TEXT, `count` INTEGER, `updatedAt` INTEGER, `type` TEXT, `linkProductList` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final Class<Pack> getModelClass() {
        return Pack.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The local variable name shadows the static field of the same name, hence the qualified
        // Pack_Table.name below. Bare and backticked column names map alike, and unknown names
        // throw.
        String name = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`name`":
                return Pack_Table.name;
            case "`description`":
                return description;
            case "`rating`":
                return rating;
            case "`ratingCount`":
                return ratingCount;
            case "`imageUrl`":
                return imageUrl;
            case "`count`":
                return count;
            case "`updatedAt`":
                return updatedAt;
            case "`type`":
                return type;
            case "`linkProductList`":
                return linkProductList;
            case "`id`":
                return Pack_Table.id;
            case "`storedAt`":
                return storedAt;
            case "`linkSelf`":
                return linkSelf;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement sqLiteStatement, Pack model, int start) {
        // Null strings are stored as "" rather than NULL, so after a round trip loadFromCursor
        // returns "" for them, not null. The same holds for id, so a Pack without an id is stored
        // under the key "".
        if (model.getName() != null) {
            sqLiteStatement.bindString(1 + start, model.getName());
        } else {
            sqLiteStatement.bindString(1 + start, "");
        }

        if (model.getDescription() != null) {
            sqLiteStatement.bindString(2 + start, model.getDescription());
        } else {
            sqLiteStatement.bindString(2 + start, "");
        }

        // rating and ratingCount stay NULL when unset, unlike the string columns.
        sqLiteStatement.bindFloatOrNull(3 + start, model.getRating());
        sqLiteStatement.bindNumberOrNull(4 + start, model.getRatingCount());
        if (model.getImageUrl() != null) {
            sqLiteStatement.bindString(5 + start, model.getImageUrl());
        } else {
            sqLiteStatement.bindString(5 + start, "");
        }

        // count has no null branch and is always bound as a number with bindLong.
        sqLiteStatement.bindLong(6 + start, model.getCount());
        // Dates go through dateConverter to a number, or NULL when the date is missing.
        sqLiteStatement.bindNumberOrNull(7 + start, model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null);
        // The enum is stored by name(). Renaming a PackType constant makes rows written earlier
        // load with the model's default type; see the catch in loadFromCursor.
        sqLiteStatement.bindStringOrNull(8 + start, model.getType() != null ? model.getType().name() : null);
        if (model.getLinkProductList() != null) {
            sqLiteStatement.bindString(9 + start, model.getLinkProductList());
        } else {
            sqLiteStatement.bindString(9 + start, "");
        }

        if (model.getId() != null) {
            sqLiteStatement.bindString(10 + start, model.getId());
        } else {
            sqLiteStatement.bindString(10 + start, "");
        }

        sqLiteStatement.bindNumberOrNull(11 + start, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
        if (model.getLinkSelf() != null) {
            sqLiteStatement.bindString(12 + start, model.getLinkSelf());
        } else {
            sqLiteStatement.bindString(12 + start, "");
        }

    }

    @Override
    public final void bindToInsertValues(ContentValues values, Pack model) {
        // Mirrors bindToInsertStatement: the same "" substitution for strings, NULL for missing
        // dates and the enum stored by name.
        values.put("`name`", model.getName() != null ? model.getName() : "");
        values.put("`description`", model.getDescription() != null ? model.getDescription() : "");
        values.put("`rating`", model.getRating());
        values.put("`ratingCount`", model.getRatingCount());
        values.put("`imageUrl`", model.getImageUrl() != null ? model.getImageUrl() : "");
        values.put("`count`", model.getCount());
        values.put("`updatedAt`", model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null);
        values.put("`type`", model.getType() != null ? model.getType().name() : null);
        values.put("`linkProductList`", model.getLinkProductList() != null ? model.getLinkProductList() : "");
        values.put("`id`", model.getId() != null ? model.getId() : "");
        values.put("`storedAt`", model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
        values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
    }

    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement sqLiteStatement, Pack model) {
        // The SET binding repeats the insert mapping at fixed positions 1 to 12, with no start
        // offset.
        if (model.getName() != null) {
            sqLiteStatement.bindString(1, model.getName());
        } else {
            sqLiteStatement.bindString(1, "");
        }

        if (model.getDescription() != null) {
            sqLiteStatement.bindString(2, model.getDescription());
        } else {
            sqLiteStatement.bindString(2, "");
        }

        sqLiteStatement.bindFloatOrNull(3, model.getRating());
        sqLiteStatement.bindNumberOrNull(4, model.getRatingCount());
        if (model.getImageUrl() != null) {
            sqLiteStatement.bindString(5, model.getImageUrl());
        } else {
            sqLiteStatement.bindString(5, "");
        }

        sqLiteStatement.bindLong(6, model.getCount());
        sqLiteStatement.bindNumberOrNull(7, model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null);
        sqLiteStatement.bindStringOrNull(8, model.getType() != null ? model.getType().name() : null);
        if (model.getLinkProductList() != null) {
            sqLiteStatement.bindString(9, model.getLinkProductList());
        } else {
            sqLiteStatement.bindString(9, "");
        }

        if (model.getId() != null) {
            sqLiteStatement.bindString(10, model.getId());
        } else {
            sqLiteStatement.bindString(10, "");
        }

        sqLiteStatement.bindNumberOrNull(11, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
        if (model.getLinkSelf() != null) {
            sqLiteStatement.bindString(12, model.getLinkSelf());
        } else {
            sqLiteStatement.bindString(12, "");
        }

        // primary key value for the WHERE clause
        if (model.getId() != null) {
            // Taken from the same current id as the SET value at position 10, so the update
            // matches the row stored under that id and writes the same id back.
            sqLiteStatement.bindString(13, model.getId());
        } else {
            sqLiteStatement.bindString(13, "");
        }
    }

    @Override
    public final boolean exists(Pack model, DatabaseWrapper wrapper) {
        // Counts the rows whose id equals the model's id and reports whether any exist.
        return SQLite.selectCountOf().from(Pack.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String[] createCachingColumns() {
        // id is the only caching column, so each cache entry is keyed by the single value
        // getCachingId returns.
        return new String[]{"`id`"};
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader createSingleModelLoader() {
        // The single-row and list loaders are the cache-aware versions keyed by id, so a query can
        // hand back a Pack already in the cache for a row's id.
        return new SingleKeyCacheableModelLoader<>(getModelClass());
    }

    @Override
    protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<Pack> createListModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<>(getModelSaver());
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader createListModelLoader() {
        return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<>(getModelClass());
    }

    @Override
    public final Pack newInstance() {
        return new Pack();
    }

    @Override
    public final boolean delete(Pack model) {
        // The cache entry is dropped before the row is deleted, so it is gone even if the delete
        // fails. The reviews are then deleted through the ProductReview adapter and the model's
        // list is cleared.
        getModelCache().removeModel(getCachingId(model));
        boolean success = super.delete(model);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).deleteAll(model.getReviews());
        }

        model.setReviews(null);
        return success;
    }

    @Override
    public final long insert(Pack model) {
        // The model is cached whatever insert returned. Reviews are inserted only when the list is
        // non-null; an empty list still goes through to insertAll.
        long result = super.insert(model);
        getModelCache().addModel(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).insertAll(model.getReviews());
        }

        return result;
    }

    @Override
    public final boolean save(Pack model) {
        // Same pattern as insert: base save first, then cache, then a save of each review through
        // the ProductReview adapter.
        boolean result = super.save(model);
        getModelCache().addModel(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).saveAll(model.getReviews());
        }

        return result;
    }

    @Override
    public final Object getCachingId(Pack model) {
        // The caching id is the model's id as is, null included.
        return getCachingColumnValueFromModel(model);
    }

    @Override
    public final Object getCachingColumnValueFromModel(Pack model) {
        return model.getId();
    }

    @Override
    public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
        // Requires an id column in the cursor. The value read here is the key the cacheable
        // loaders use to find a cached Pack.
        return cursor.getString(cursor.getColumnIndex("id"));
    }

    @Override
    public final boolean update(Pack model) {
        boolean result = super.update(model);
        getModelCache().addModel(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).updateAll(model.getReviews());
        }

        return result;
    }

    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    @Override
    public final long insert(Pack model, DatabaseWrapper wrapper) {
        // The wrapper overloads repeat the plain ones but pass the wrapper on to the review
        // adapter, so the Pack and its reviews are written through the same database wrapper.
        long result = super.insert(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).insertAll(model.getReviews(), wrapper);
        }

        return result;
    }

    @Override
    public final boolean save(Pack model, DatabaseWrapper wrapper) {
        boolean result = super.save(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).saveAll(model.getReviews(), wrapper);
        }

        return result;
    }

    @Override
    public final boolean update(Pack model, DatabaseWrapper wrapper) {
        boolean result = super.update(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).updateAll(model.getReviews(), wrapper);
        }

        return result;
    }

    @Override
    public final boolean delete(Pack model, DatabaseWrapper wrapper) {
        // Same order as delete(Pack): remove from the cache, delete the row, delete the reviews
        // through the wrapper, then clear the list.
        getModelCache().removeModel(getCachingId(model));
        boolean success = super.delete(model, wrapper);
        if (model.getReviews() != null) {
            FlowManager.getModelAdapter(ProductReview.class).deleteAll(model.getReviews(), wrapper);
        }

        model.setReviews(null);
        return success;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Pack model) {
        // Missing or NULL string columns read back as "", matching the "" written for null
        // strings, while rating and ratingCount read back as null.
        model.setName(cursor.getStringOrDefault("name", ""));
        model.setDescription(cursor.getStringOrDefault("description", ""));
        model.setRating(cursor.getFloatOrDefault("rating", null));
        model.setRatingCount(cursor.getIntOrDefault("ratingCount", null));
        model.setImageUrl(cursor.getStringOrDefault("imageUrl", ""));
        model.setCount(cursor.getIntOrDefault("count"));
        // The dates and the type are set only when their column is present and non-null; otherwise
        // the model keeps whatever value it already had.
        int index = cursor.getColumnIndex("updatedAt");
        if (index != -1 && !cursor.isNull(index)) {
            model.setUpdatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(index))));
        }

        index = cursor.getColumnIndex("type");
        if (index != -1 && !cursor.isNull(index)) {
            // A stored name that PackType no longer contains makes valueOf throw. The row still
            // loads, with the model's current type, as type is non-null.
            try {
                model.setType(PackType.valueOf(cursor.getString(index)));
            } catch (IllegalArgumentException ignored) {
            }
        }

        model.setLinkProductList(cursor.getStringOrDefault("linkProductList", ""));
        model.setId(cursor.getStringOrDefault("id", ""));
        index = cursor.getColumnIndex("storedAt");
        if (index != -1 && !cursor.isNull(index)) {
            model.setStoredAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(index))));
        }

        model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));

        // The return value is discarded; any effect of this call lies in Pack.getReviews.
        model.getReviews();
    }

    @Override
    public final void load(Pack model, DatabaseWrapper wrapper) {
        // Caches the model once the base load has filled it, keyed by its id.
        super.load(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement sqLiteStatement, Pack model) {
        // A null id binds "", matching the key that insert stores for a Pack without an id.
        if (model.getId() != null) {
            sqLiteStatement.bindString(1, model.getId());
        } else {
            sqLiteStatement.bindString(1, "");
        }

    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Pack entitiy) {
        OperatorGroup clause = OperatorGroup.clause();
        // The match is on id alone, and exists uses this clause.
        clause.and(id.eq(entitiy.getId()));
        return clause;
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Pack` SET `name`=?,`description`=?,`rating`=?,`ratingCount`=?,`imageUrl`=?,`count`=?,`updatedAt`=?,`type`=?,`linkProductList`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Pack`(`name`,`description`,`rating`,`ratingCount`,`imageUrl`,`count`,`updatedAt`,`type`,`linkProductList`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Pack` WHERE `id`=?";
    }

}
