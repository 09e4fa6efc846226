package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.enums.PackType;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.f_2;
import com.raizlabs.android.dbflow.structure.k.i_2;
import com.raizlabs.android.dbflow.structure.k.j_2;

import g.m.a.a.c.h_2;
import g.m.a.a.g.f.m_2;
import g.m.a.a.g.f.o_2;
import g.m.a.a.g.f.u.a;
import g.m.a.a.g.f.u.b;
import g.m.a.a.g.f.u.c;
import g.m.a.a.g.f.u.d;
import g.m.a.a.g.h.g_2;

import java.util.Date;

/**
 * Table for Pack, with id as primary key and a model cache keyed by that same id. Insert, save,
 * update and delete also carry the pack's reviews into the ProductReview table.
 */
public final class Pack_Table extends f_2<Pack> {

    public static final b<String> name = new b<>(Pack.class, "name");

    public static final b<String> description = new b<>(Pack.class, "description");

    public static final b<Float> rating = new b<>(Pack.class, "rating");

    public static final b<Integer> ratingCount = new b<>(Pack.class, "ratingCount");

    public static final b<String> imageUrl = new b<>(Pack.class, "imageUrl");

    public static final b<Integer> count = new b<>(Pack.class, "count");

    public static final c<Long, Date> updatedAt = new c<>(Pack.class, "updatedAt", true,
            new c.a() {
                @Override
                public h_2 getTypeConverter(
                        Class<?> modelClass) {
                    return ((Pack_Table) FlowManager.g(modelClass)).dateConverter;
                }
            });

    public static final d<String, PackType> type = new d<>(Pack.class, "type");

    public static final b<String> linkProductList = new b<>(Pack.class, "linkProductList");

    public static final b<String> id = new b<>(Pack.class, "id");

    public static final c<Long, Date> storedAt = new c<>(Pack.class, "storedAt", true,
            new c.a() {
                @Override
                public h_2 getTypeConverter(
                        Class<?> modelClass) {
                    return ((Pack_Table) FlowManager.g(modelClass)).dateConverter;
                }
            });

    public static final b<String> linkSelf = new b<>(Pack.class, "linkSelf");

    /**
     * This order must match the column lists of the INSERT and UPDATE strings and bind positions 1
     * to 12.
     */
    public static final a[] ALL_COLUMN_PROPERTIES = {name, description, rating, ratingCount, imageUrl, count, updatedAt, type, linkProductList, id, storedAt, linkSelf};

    private final g.m.a.a.c.f_2 dateConverter;

    public Pack_Table(com.raizlabs.android.dbflow.config.c holder, com.raizlabs.android.dbflow.config.b db) {
        super(db);
        // One Date converter serves both updatedAt and storedAt, which are INTEGER columns.
        this.dateConverter = (g.m.a.a.c.f_2) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String getTableName() {
        return "`Pack`";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Pack`(`name` TEXT, `description` TEXT, `rating` REAL, `ratingCount` INTEGER, `imageUrl` TEXT, `count` INTEGER, `updatedAt` INTEGER, `type` TEXT, `linkProductList` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final Class<Pack> getModelClass() {
        return Pack.class;
    }

    @Override
    public final b getProperty(String columnName) {
        String name = g.m.a.a.g.c.o(columnName);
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
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.k.g_2 sqLiteStatement, Pack model, int start) {
        // Null text fields are written as empty strings, never NULL. loadFromCursor reads them
        // back with "" as the default, so null and empty cannot be told apart after a round trip.
        // A null id is also stored as "", so all such packs share one primary key.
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

        sqLiteStatement.e(3 + start, model.getRating());
        sqLiteStatement.b(4 + start, model.getRatingCount());
        if (model.getImageUrl() != null) {
            sqLiteStatement.bindString(5 + start, model.getImageUrl());
        } else {
            sqLiteStatement.bindString(5 + start, "");
        }

        // Position 6 must stay aligned with `count` in the INSERT column list.
        sqLiteStatement.bindLong(6 + start, model.getCount());
        sqLiteStatement.b(7 + start, model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null);
        // The enum is stored by name(). Renaming a PackType constant makes rows written earlier
        // load with a null type; see the catch in loadFromCursor.
        sqLiteStatement.d(8 + start, model.getType() != null ? model.getType().name() : null);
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

        sqLiteStatement.b(11 + start, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
        if (model.getLinkSelf() != null) {
            sqLiteStatement.bindString(12 + start, model.getLinkSelf());
        } else {
            sqLiteStatement.bindString(12 + start, "");
        }

    }

    @Override
    public final void bindToInsertValues(ContentValues values, Pack model) {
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

    /**
     * Positions 1 to 12 follow the SET list. The id is bound both into SET (10) and into WHERE
     * (13), so an update finds the row by the model's current id and leaves that id unchanged.
     */
    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.k.g_2 sqLiteStatement, Pack model) {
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

        sqLiteStatement.e(3, model.getRating());
        sqLiteStatement.b(4, model.getRatingCount());
        if (model.getImageUrl() != null) {
            sqLiteStatement.bindString(5, model.getImageUrl());
        } else {
            sqLiteStatement.bindString(5, "");
        }

        sqLiteStatement.bindLong(6, model.getCount());
        sqLiteStatement.b(7, model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null);
        sqLiteStatement.d(8, model.getType() != null ? model.getType().name() : null);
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

        sqLiteStatement.b(11, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
        if (model.getLinkSelf() != null) {
            sqLiteStatement.bindString(12, model.getLinkSelf());
        } else {
            sqLiteStatement.bindString(12, "");
        }

        // primary key value for the WHERE clause
        if (model.getId() != null) {
            sqLiteStatement.bindString(13, model.getId());
        } else {
            sqLiteStatement.bindString(13, "");
        }
    }

    @Override
    public final boolean exists(Pack model, i_2 wrapper) {
        return o_2.b().b(Pack.class).s(getPrimaryConditionClause(model)).h(wrapper);
    }

    /**
     * Caching uses only the id column, the same value that getCachingColumnValueFromModel returns.
     */
    @Override
    public final String[] createCachingColumns() {
        return new String[]{"`id`"};
    }

    @Override
    public final g.m.a.a.g.h.h_2 createSingleModelLoader() {
        return new g_2<>(getModelClass());
    }

    @Override
    protected g.m.a.a.g.i.a<Pack> createListModelSaver() {
        return new g.m.a.a.g.i.a<>(getModelSaver());
    }

    @Override
    public final g.m.a.a.g.h.c createListModelLoader() {
        return new g.m.a.a.g.h.f_2<>(getModelClass());
    }

    @Override
    public final Pack newInstance() {
        return new Pack();
    }

    @Override
    public final boolean delete(Pack model) {
        // The cache entry is dropped before the row is deleted, and reviews are deleted after it.
        // The list is then cleared on the model, so a later save or insert skips the review step.
        getModelCache().d(getCachingId(model));
        boolean success = super.delete(model);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).deleteAll(model.getReviews());
        }

        model.setReviews(null);
        return success;
    }

    @Override
    public final long insert(Pack model) {
        // The cache entry is stored only after the insert returns, under the model's id. Reviews
        // are written after the pack row. save and update follow the same order.
        long result = super.insert(model);
        getModelCache().a(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).insertAll(model.getReviews());
        }

        return result;
    }

    @Override
    public final boolean save(Pack model) {
        boolean result = super.save(model);
        getModelCache().a(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).saveAll(model.getReviews());
        }

        return result;
    }

    @Override
    public final Object getCachingId(Pack model) {
        return getCachingColumnValueFromModel(model);
    }

    @Override
    public final Object getCachingColumnValueFromModel(Pack model) {
        return model.getId();
    }

    @Override
    public final Object getCachingColumnValueFromCursor(j_2 cursor) {
        return cursor.getString(cursor.getColumnIndex("id"));
    }

    @Override
    public final boolean update(Pack model) {
        boolean result = super.update(model);
        getModelCache().a(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).updateAll(model.getReviews());
        }

        return result;
    }

    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    /**
     * The wrapper variants keep the same order and pass the wrapper on to the review writes as
     * well.
     */
    @Override
    public final long insert(Pack model, i_2 wrapper) {
        long result = super.insert(model, wrapper);
        getModelCache().a(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).insertAll(model.getReviews(), wrapper);
        }

        return result;
    }

    @Override
    public final boolean save(Pack model, i_2 wrapper) {
        boolean result = super.save(model, wrapper);
        getModelCache().a(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).saveAll(model.getReviews(), wrapper);
        }

        return result;
    }

    @Override
    public final boolean update(Pack model, i_2 wrapper) {
        boolean result = super.update(model, wrapper);
        getModelCache().a(getCachingId(model), model);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).updateAll(model.getReviews(), wrapper);
        }

        return result;
    }

    @Override
    public final boolean delete(Pack model, i_2 wrapper) {
        getModelCache().d(getCachingId(model));
        boolean success = super.delete(model, wrapper);
        if (model.getReviews() != null) {
            FlowManager.h(ProductReview.class).deleteAll(model.getReviews(), wrapper);
        }

        model.setReviews(null);
        return success;
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Pack model) {
        // Text columns fall back to "" here, matching how nulls are written.
        model.setName(cursor.Q("name", ""));
        model.setDescription(cursor.Q("description", ""));
        model.setRating(cursor.j("rating", null));
        model.setRatingCount(cursor.v("ratingCount", null));
        model.setImageUrl(cursor.Q("imageUrl", ""));
        model.setCount(cursor.s("count"));
        int index = cursor.getColumnIndex("updatedAt");
        // When updatedAt is absent or NULL the setter is not called, so the model keeps the value
        // it already had. A model from newInstance starts fresh, but a reused model keeps its old
        // date. storedAt below works the same way.
        if (index != -1 && !cursor.isNull(index)) {
            model.setUpdatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(index))));
        }

        index = cursor.getColumnIndex("type");
        if (index != -1 && !cursor.isNull(index)) {
            // A stored name that PackType no longer contains makes valueOf throw. The row still
            // loads, with type set to null.
            try {
                model.setType(PackType.valueOf(cursor.getString(index)));
            } catch (IllegalArgumentException ignored) {

                model.setType(null);

            }
        }

        model.setLinkProductList(cursor.Q("linkProductList", ""));
        model.setId(cursor.Q("id", ""));
        index = cursor.getColumnIndex("storedAt");
        if (index != -1 && !cursor.isNull(index)) {
            model.setStoredAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(index))));
        }

        model.setLinkSelf(cursor.Q("linkSelf", ""));

        // The return value is discarded; the call is made only for what getReviews does to the
        // model.
        model.getReviews();
    }

    /**
     * After loading, the cache is refreshed with this model under its id.
     */
    @Override
    public final void load(Pack model, i_2 wrapper) {
        super.load(model, wrapper);
        getModelCache().a(getCachingId(model), model);
    }

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.k.g_2 sqLiteStatement, Pack model) {
        if (model.getId() != null) {
            sqLiteStatement.bindString(1, model.getId());
        } else {
            sqLiteStatement.bindString(1, "");
        }

    }

    /**
     * The condition is on id alone, matching the single-column primary key.
     */
    @Override
    public final m_2 getPrimaryConditionClause(Pack entitiy) {
        m_2 clause = m_2.q();
        clause.o(id.d(entitiy.getId()));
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
