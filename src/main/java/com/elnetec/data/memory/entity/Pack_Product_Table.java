package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.base.HalBaseModel;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.f_2;
import com.raizlabs.android.dbflow.structure.k.g_2;
import com.raizlabs.android.dbflow.structure.k.i_2;
import com.raizlabs.android.dbflow.structure.k.j_2;

import g.m.a.a.g.c;
import g.m.a.a.g.f.m_2;
import g.m.a.a.g.f.o_2;
import g.m.a.a.g.f.s;
import g.m.a.a.g.f.u.a;
import g.m.a.a.g.f.u.b;

/**
 * Link table between Pack and Product. A row is identified by the pair of ids, so the same pair
 * can be stored only once. Every binder below writes product_id first and pack_id second, matching
 * the column order in the SQL strings.
 */
public final class Pack_Product_Table extends f_2<Pack_Product> {

    public static final b<String> product_id = new b<>(Pack_Product.class, "product_id");

    public static final b<String> pack_id = new b<>(Pack_Product.class, "pack_id");

    public static final a[] ALL_COLUMN_PROPERTIES = {product_id, pack_id};

    public Pack_Product_Table(com.raizlabs.android.dbflow.config.b db) {
        super(db);
    }

    @Override
    public final String getTableName() {
        return "`Pack_Product`";
    }

    @Override
    public final String getCreationQuery() {
        // Both foreign keys use NO ACTION, so deleting a Pack or a Product does not touch the link
        // rows here.
        return "CREATE TABLE IF NOT EXISTS `Pack_Product`(`product_id` TEXT, `pack_id` TEXT, PRIMARY KEY(`product_id`, `pack_id`), FOREIGN KEY(`product_id`) REFERENCES " + FlowManager.m(Product.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`pack_id`) REFERENCES " + FlowManager.m(Pack.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final Class<Pack_Product> getModelClass() {
        return Pack_Product.class;
    }

    @Override
    public final b getProperty(String columnName) {
        String name = c.o(columnName);
        // Only the two backtick-quoted names listed are accepted; any other column name throws.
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
    public final void bindToInsertStatement(g_2 sqLiteStatement, Pack_Product model, int start) {
        // The ids are taken from the referenced objects, not from fields of this model. A missing
        // reference is bound as NULL rather than an empty string. Positions are shifted by start
        // so this row can follow earlier arguments in the same statement.
        HalBaseModel product = model.product;
        if (product != null) {
            sqLiteStatement.d(1 + start, product.getId());
        } else {
            sqLiteStatement.bindNull(1 + start);
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            sqLiteStatement.d(2 + start, pack.getId());
        } else {
            sqLiteStatement.bindNull(2 + start);
        }

    }

    @Override
    public final void bindToInsertValues(ContentValues values, Pack_Product model) {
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
    public final void bindToUpdateStatement(g_2 sqLiteStatement, Pack_Product model) {
        // Positions 1-2 fill SET and 3-4 fill WHERE from the same two references. The statement
        // therefore finds the row by the ids it is about to write, and can only rewrite a row to
        // its own key.
        HalBaseModel product = model.product;
        if (product != null) {
            sqLiteStatement.d(1, product.getId());
        } else {
            sqLiteStatement.bindNull(1);
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            sqLiteStatement.d(2, pack.getId());
        } else {
            sqLiteStatement.bindNull(2);
        }

        // primary key values for the WHERE clause
        HalBaseModel whereProduct = model.product;
        if (whereProduct != null) {
            sqLiteStatement.d(3, whereProduct.getId());
        } else {
            sqLiteStatement.bindNull(3);
        }

        HalBaseModel wherePack = model.pack;
        if (wherePack != null) {
            sqLiteStatement.d(4, wherePack.getId());
        } else {
            sqLiteStatement.bindNull(4);
        }
    }

    @Override
    public final boolean exists(Pack_Product model, i_2 wrapper) {
        return o_2.b().b(Pack_Product.class).s(getPrimaryConditionClause(model)).h(wrapper);
    }

    @Override
    public final m_2 getPrimaryConditionClause(Pack_Product model) {
        // The clause always holds two conditions, one per key column, with a separate branch when
        // a reference is missing.
        m_2 clause = m_2.q();
        HalBaseModel product = model.product;
        if (product != null) {
            clause.o(product_id.d(product.getId()));
        } else {
            clause.o(product_id.b(null));
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            clause.o(pack_id.d(pack.getId()));
        } else {
            clause.o(pack_id.b(null));
        }

        return clause;
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Pack_Product model) {
        // Each side is rebuilt by looking up the referenced row through its id column with the
        // stored string. An absent or NULL column sets the reference to null instead of keeping an
        // earlier value.
        int index = cursor.getColumnIndex("product_id");
        if (index != -1 && !cursor.isNull(index)) {
            s where = o_2.a().b(Product.class).s();
            where.q(Product_Table.id.d(cursor.getString(index)));
            model.product = (Product) where.p();
        } else {
            model.product = null;
        }

        index = cursor.getColumnIndex("pack_id");
        if (index != -1 && !cursor.isNull(index)) {
            s where = o_2.a().b(Pack.class).s();
            where.q(Pack_Table.id.d(cursor.getString(index)));
            model.pack = (Pack) where.p();
        } else {
            model.pack = null;
        }

    }

    @Override
    public final void bindToDeleteStatement(g_2 sqLiteStatement, Pack_Product model) {
        // Same order as the WHERE in getDeleteStatementQuery: product_id, then pack_id.
        HalBaseModel product = model.product;
        if (product != null) {
            sqLiteStatement.d(1, product.getId());
        } else {
            sqLiteStatement.bindNull(1);
        }

        HalBaseModel pack = model.pack;
        if (pack != null) {
            sqLiteStatement.d(2, pack.getId());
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
