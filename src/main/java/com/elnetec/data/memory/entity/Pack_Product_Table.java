/*
 * Maps the Pack_Product link table, which pairs Product and Pack rows by their ids, between SQLite
 * and Pack_Product objects. Writes take each id from the model's product and pack references and
 * bind NULL when a reference is null. Reads turn each stored id back into a full object with one
 * extra query per column. The two ids together form the primary key, so exists, update and delete
 * all match rows on both columns.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.base.HalBaseModel;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Pack_Product_Table extends ModelAdapter<Pack_Product> {

    public static final Property<String> product_id = new Property<>(Pack_Product.class, "product_id");

    public static final Property<String> pack_id = new Property<>(Pack_Product.class, "pack_id");

    /**
     * The order here matches the column order in the CREATE and INSERT statements, which the bind
     * positions follow.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {product_id, pack_id};

    public Pack_Product_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition db) {
        super(db);
    }

    @Override
    public final String getTableName() {
        return "`Pack_Product`";
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table names are resolved through FlowManager on each call. Both foreign
        // keys point at an id column and declare NO ACTION for updates and deletes.
        return "CREATE TABLE IF NOT EXISTS `Pack_Product`(`product_id` TEXT, `pack_id` TEXT, PRIMARY KEY(`product_id`, `pack_id`), FOREIGN KEY(`product_id`) REFERENCES " + FlowManager.getTableName(Product.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`pack_id`) REFERENCES " + FlowManager.getTableName(Pack.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final Class<Pack_Product> getModelClass() {
        return Pack_Product.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "pack_id" and "`pack_id`" reach the
        // same case; any other name throws.
        String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`product_id`":
                return product_id;
            case "`pack_id`":
                return pack_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Pack_Product model, int start) {
        // Positions are offset by start so these two values can follow other bound values in a
        // larger statement; with start 0, the product id goes to 1 and the pack id to 2. A null
        // reference stores NULL, and bindStringOrNull also accepts a null id.
        HalBaseModel product = model.product;
        if (product != null) {
            sqLiteStatement.bindStringOrNull(1 + start, product.getId());
        } else {
            sqLiteStatement.bindNull(1 + start);
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            sqLiteStatement.bindStringOrNull(2 + start, pack.getId());
        } else {
            sqLiteStatement.bindNull(2 + start);
        }

    }

    @Override
    public final void bindToInsertValues(ContentValues values, Pack_Product model) {
        // Keys carry backticks, like the quoted column names in the SQL strings.
        HalBaseModel product = model.product;
        if (product != null) {
            values.put("`product_id`", product.getId());
        } else {
            values.putNull("`product_id`");
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            values.put("`pack_id`", pack.getId());
        } else {
            values.putNull("`pack_id`");
        }

    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Pack_Product model) {
        // Positions 1 and 2 fill the SET list of getUpdateStatementQuery.
        HalBaseModel product = model.product;
        if (product != null) {
            sqLiteStatement.bindStringOrNull(1, product.getId());
        } else {
            sqLiteStatement.bindNull(1);
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            sqLiteStatement.bindStringOrNull(2, pack.getId());
        } else {
            sqLiteStatement.bindNull(2);
        }

        // primary key values for the WHERE clause
        HalBaseModel whereProduct = model.product;
        // These values come from the same references as the SET values, so the statement only
        // matches a row whose key already equals the model's current pair, and it rewrites that
        // row with the same ids.
        if (whereProduct != null) {
            sqLiteStatement.bindStringOrNull(3, whereProduct.getId());
        } else {
            sqLiteStatement.bindNull(3);
        }

        HalBaseModel wherePack = model.pack;
        if (wherePack != null) {
            sqLiteStatement.bindStringOrNull(4, wherePack.getId());
        } else {
            sqLiteStatement.bindNull(4);
        }
    }

    @Override
    public final boolean exists(Pack_Product model, DatabaseWrapper wrapper) {
        // Counts the rows that match both key columns and reports whether any row came back.
        return SQLite.selectCountOf().from(Pack_Product.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Pack_Product model) {
        // A null reference yields an IS NULL test instead of = NULL, because SQL equality with
        // NULL never matches. For example, a model with a pack but no product gives product_id IS
        // NULL AND pack_id = the pack's id.
        OperatorGroup clause = OperatorGroup.clause();
        HalBaseModel product = model.product;
        if (product != null) {
            clause.and(product_id.eq(product.getId()));
        } else {
            clause.and(product_id.is(null));
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            clause.and(pack_id.eq(pack.getId()));
        } else {
            clause.and(pack_id.is(null));
        }

        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Pack_Product model) {
        // Each id column costs a separate SELECT on Product or Pack. querySingle can return null
        // when no row has that id, which leaves the reference null even though the column held a
        // value. A missing column (index -1) or an SQL NULL also sets the reference to null.
        int index = cursor.getColumnIndex("product_id");
        if (index != -1 && !cursor.isNull(index)) {
            Where where = SQLite.select().from(Product.class).where();
            where.and(Product_Table.id.eq(cursor.getString(index)));
            model.product = (Product) where.querySingle();
        } else {
            model.product = null;
        }

        index = cursor.getColumnIndex("pack_id");
        if (index != -1 && !cursor.isNull(index)) {
            Where where = SQLite.select().from(Pack.class).where();
            where.and(Pack_Table.id.eq(cursor.getString(index)));
            model.pack = (Pack) where.querySingle();
        } else {
            model.pack = null;
        }

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Pack_Product model) {
        // Positions 1 and 2 fill the two WHERE placeholders of getDeleteStatementQuery, in the
        // same order.
        HalBaseModel product = model.product;
        if (product != null) {
            sqLiteStatement.bindStringOrNull(1, product.getId());
        } else {
            sqLiteStatement.bindNull(1);
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            sqLiteStatement.bindStringOrNull(2, pack.getId());
        } else {
            sqLiteStatement.bindNull(2);
        }

    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Pack_Product` SET `product_id`=?,`pack_id`=? WHERE `product_id`=? AND `pack_id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Pack_Product`(`product_id`,`pack_id`) VALUES (?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Pack_Product` WHERE `product_id`=? AND `pack_id`=?";
    }

    @Override
    public final Pack_Product newInstance() {
        return new Pack_Product();
    }

}
