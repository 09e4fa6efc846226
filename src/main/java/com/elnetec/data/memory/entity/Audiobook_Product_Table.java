/*
 * Maps Audiobook_Product link objects to and from the `Audiobook_Product` table. The table's
 * composite primary key is the pair (product_id, audiobook_id), and each column is a foreign key
 * to the id column of the Product or Audiobook table. The model holds object references rather
 * than ids, so each bind method reads getId() from the linked Product or Audiobook and binds SQL
 * NULL when the reference is null. loadFromCursor goes the other way and runs one query per column
 * to fetch the referenced objects. The bind methods fill the ? placeholders of the statement
 * strings at the end of the class, so column order in those strings and in the binds must stay in
 * step.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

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

/**
 * See {@link Audiobook_Product}.
 */
public final class Audiobook_Product_Table extends ModelAdapter<Audiobook_Product> {
    /**
     * Typed column handle for queries; its name must match the column name used in the creation
     * and statement strings.
     */
    public static final Property<String> product_id = new Property<>(Audiobook_Product.class, "product_id");

    public static final Property<String> audiobook_id = new Property<>(Audiobook_Product.class, "audiobook_id");

    /**
     * The order is product_id, then audiobook_id, which is also the column order of the INSERT and
     * of every bind method.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{product_id, audiobook_id};

    public Audiobook_Product_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Referenced table names are looked up at run time through FlowManager rather than written
        // in. With NO ACTION on both keys, deleting a Product or Audiobook does not cascade to the
        // link rows here.
        return "CREATE TABLE IF NOT EXISTS `Audiobook_Product`(`product_id` TEXT, `audiobook_id` TEXT, PRIMARY KEY(`product_id`, `audiobook_id`), FOREIGN KEY(`product_id`) REFERENCES " + FlowManager.getTableName(Product.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audiobook_id`) REFERENCES " + FlowManager.getTableName(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final Class<Audiobook_Product> getModelClass() {
        return Audiobook_Product.class;
    }

    @Override
    public final Property getProperty(String str) {
        // The name is compared below in its backtick-quoted form, so the lookups expect what
        // quoteIfNeeded returns.
        String quotedName = QueryBuilder.quoteIfNeeded(str);
        // 65535 marks "no match": it is neither 0 nor 1, so an unknown name falls through to the
        // exception.
        char column = 65535;
        int hashCode = quotedName.hashCode();
        // The hash test only narrows the candidates, and equals confirms the name, so a different
        // string with a colliding hash still ends with no match. Example: "product_id" becomes
        // "`product_id`", takes the else branch, sets column to 0 and returns product_id.
        if (hashCode != -1984264459) {
            if (hashCode == -1281071675 && quotedName.equals("`audiobook_id`")) {
                column = 1;
            }
        } else if (quotedName.equals("`product_id`")) {
            column = 0;
        }
        if (column == 0) {
            return product_id;
        }
        if (column == 1) {
            return audiobook_id;
        }
        // Reached for any other name, including a valid column of a different table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Audiobook_Product audiobook_Product) {
        // Fills positions 1 and 2, the two ? of the DELETE in getDeleteStatementQuery, binding
        // NULL where a reference is missing.
        if (audiobook_Product.product != null) {
            statement.bindStringOrNull(1, audiobook_Product.product.getId());
        } else {
            statement.bindNull(1);
        }
        if (audiobook_Product.audiobook != null) {
            statement.bindStringOrNull(2, audiobook_Product.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Audiobook_Product audiobook_Product, int offset) {
        // The offset shifts both parameters together. With offset 0 they land on the two ? of the
        // INSERT in getCompiledStatementQuery.
        if (audiobook_Product.product != null) {
            statement.bindStringOrNull(offset + 1, audiobook_Product.product.getId());
        } else {
            statement.bindNull(offset + 1);
        }
        if (audiobook_Product.audiobook != null) {
            statement.bindStringOrNull(offset + 2, audiobook_Product.audiobook.getId());
        } else {
            statement.bindNull(offset + 2);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Audiobook_Product audiobook_Product) {
        // Keys are the backtick-quoted column names, so they match the names in the creation
        // query.
        if (audiobook_Product.product != null) {
            contentValues.put("`product_id`", audiobook_Product.product.getId());
        } else {
            contentValues.putNull("`product_id`");
        }
        if (audiobook_Product.audiobook != null) {
            contentValues.put("`audiobook_id`", audiobook_Product.audiobook.getId());
        } else {
            contentValues.putNull("`audiobook_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Audiobook_Product audiobook_Product) {
        // Positions 1 and 2 fill the SET list and positions 3 and 4 fill the WHERE of
        // getUpdateStatementQuery. Both pairs come from the same current references: for product
        // "p1" and audiobook "a1", the statement sets (p1, a1) on the row already keyed (p1, a1),
        // so it cannot move a link to a new key.
        if (audiobook_Product.product != null) {
            statement.bindStringOrNull(1, audiobook_Product.product.getId());
        } else {
            statement.bindNull(1);
        }
        if (audiobook_Product.audiobook != null) {
            statement.bindStringOrNull(2, audiobook_Product.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
        if (audiobook_Product.product != null) {
            statement.bindStringOrNull(3, audiobook_Product.product.getId());
        } else {
            statement.bindNull(3);
        }
        if (audiobook_Product.audiobook != null) {
            statement.bindStringOrNull(4, audiobook_Product.audiobook.getId());
        } else {
            statement.bindNull(4);
        }
    }

    @Override
    public final boolean exists(Audiobook_Product audiobook_Product, DatabaseWrapper wrapper) {
        // Counts the rows matching the key clause through the given wrapper and reports whether
        // there is at least one.
        return SQLite.selectCountOf().from(Audiobook_Product.class).where(getPrimaryConditionClause(audiobook_Product)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Audiobook_Product audiobook_Product) {
        OperatorGroup clause = OperatorGroup.clause();
        // A null reference becomes IS NULL instead of = NULL, so the clause can still match a row
        // whose column is NULL. Example: a null product with audiobook "a1" gives product_id IS
        // NULL AND audiobook_id = 'a1'.
        if (audiobook_Product.product != null) {
            clause.and(product_id.eq(audiobook_Product.product.getId()));
        } else {
            clause.and(product_id.is((String) null));
        }
        if (audiobook_Product.audiobook != null) {
            clause.and(audiobook_id.eq(audiobook_Product.audiobook.getId()));
        } else {
            clause.and(audiobook_id.is((String) null));
        }
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Audiobook_Product audiobook_Product) {
        // A missing column (index -1) or an SQL NULL leaves the reference null. Otherwise the
        // stored id is resolved to a full Product by a separate query.
        int columnIndex = cursor.getColumnIndex("product_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            Where productQuery = SQLite.select().from(Product.class).where();
            productQuery.and(Product_Table.id.eq(cursor.getString(columnIndex)));
            // querySingle yields null when no Product has that id, so an id with no matching row
            // also ends as a null reference.
            audiobook_Product.product = (Product) productQuery.querySingle();
        } else {
            audiobook_Product.product = null;
        }
        int columnIndex2 = cursor.getColumnIndex("audiobook_id");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            Where audiobookQuery = SQLite.select().from(Audiobook.class).where();
            audiobookQuery.and(Audiobook_Table.id.eq(cursor.getString(columnIndex2)));
            audiobook_Product.audiobook = (Audiobook) audiobookQuery.querySingle();
            // Returning here skips the null assignment below, which serves as the else case for
            // the audiobook column.
            return;
        }
        audiobook_Product.audiobook = null;
    }

    @Override
    public final Audiobook_Product newInstance() {
        return new Audiobook_Product();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The column order must match the binding order in bindToInsertStatement and
        // bindToInsertValues.
        return "INSERT INTO `Audiobook_Product`(`product_id`,`audiobook_id`) VALUES (?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by the full composite key, so it removes only the one link between this product
        // and this audiobook.
        return "DELETE FROM `Audiobook_Product` WHERE `product_id`=? AND `audiobook_id`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, ready to be placed into SQL text.
        return "`Audiobook_Product`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Audiobook_Product` SET `product_id`=?,`audiobook_id`=? WHERE `product_id`=? AND `audiobook_id`=?";
    }
}
