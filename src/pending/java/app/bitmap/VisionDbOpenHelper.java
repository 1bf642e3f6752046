/*
 * Describes and maintains the SQLite schema for four JSON tables through the OpenDelegate hooks.
 * createAllTables creates the tables, their indexes and a master row holding the identity hash,
 * and dropAllTables removes only the four data tables. onOpen passes the opened database on to the
 * database object, onPostMigrate drops FTS sync triggers, and onValidateSchema compares each table
 * read from the database with the expected columns and indexes, stopping at the first mismatch.
 */
package app.bitmap;

import app.json.nodes.ParcelUtils;

import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl;
import com.google.android.gms.internal.measurement.f2_2;

import layout.BaseLayout;

import opener.OpenDelegate;

import schema.ColumnSchema;
import schema.IndexSchema;
import schema.TableSchema;

import sqlstore.SqlDatabase;

import validation.SchemaCheckResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class VisionDbOpenHelper extends OpenDelegate {
    public final TallatroDatabase_Impl database;

    public VisionDbOpenHelper(TallatroDatabase_Impl database) {
        // The first string is identical to the hash that createAllTables writes into
        // room_master_table, so the two literals must change together.
        super(7, "d0590d1a0ddf419d1a061013877a51a1", "8fa7d9f298e2c0f22545876b96f12780");
        this.database = database;
    }

    @Override
    public void createAllTables(SqlDatabase db) {
        // IF NOT EXISTS lets every statement run again without error on an existing schema.
        f2_2.Y(db, "CREATE TABLE IF NOT EXISTS `key_value_json` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT, `modelKey` TEXT NOT NULL, `groupKey` TEXT, `jsonValue` TEXT NOT NULL)");
        // This unique index is what lets kind 0 of JsonInsertAdapter replace rows by modelKey as
        // well as by dbId.
        f2_2.Y(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_key_value_json_modelKey` ON `key_value_json` (`modelKey`)");
        f2_2.Y(db, "CREATE INDEX IF NOT EXISTS `index_key_value_json_groupKey` ON `key_value_json` (`groupKey`)");
        f2_2.Y(db, "CREATE TABLE IF NOT EXISTS `vision_screen_json` (`uuid` TEXT NOT NULL, `patientIdKey` TEXT NOT NULL, `createdDate` TEXT, `jsonValue` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // uuid is already the primary key; this unique index repeats the constraint, and
        // onValidateSchema expects it to be there.
        f2_2.Y(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vision_screen_json_uuid` ON `vision_screen_json` (`uuid`)");
        f2_2.Y(db, "CREATE INDEX IF NOT EXISTS `index_vision_screen_json_patientIdKey` ON `vision_screen_json` (`patientIdKey`)");
        f2_2.Y(db, "CREATE INDEX IF NOT EXISTS `index_vision_screen_json_createdDate` ON `vision_screen_json` (`createdDate`)");
        f2_2.Y(db, "CREATE TABLE IF NOT EXISTS `vision_test_debug_json` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `json` TEXT NOT NULL, `createDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        f2_2.Y(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vision_test_debug_json_id` ON `vision_test_debug_json` (`id`)");
        f2_2.Y(db, "CREATE TABLE IF NOT EXISTS `send_vision_result_json` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other primary-key indexes this one is not unique, and validation expects
        // exactly that.
        f2_2.Y(db, "CREATE INDEX IF NOT EXISTS `index_send_vision_result_json_id` ON `send_vision_result_json` (`id`)");
        f2_2.Y(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single master row under id 42 however often tables are created.
        f2_2.Y(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0590d1a0ddf419d1a061013877a51a1')");
    }

    @Override
    public void dropAllTables(SqlDatabase db) {
        // room_master_table is not dropped, and the next createAllTables overwrites its row.
        f2_2.Y(db, "DROP TABLE IF EXISTS `key_value_json`");
        f2_2.Y(db, "DROP TABLE IF EXISTS `vision_screen_json`");
        f2_2.Y(db, "DROP TABLE IF EXISTS `vision_test_debug_json`");
        f2_2.Y(db, "DROP TABLE IF EXISTS `send_vision_result_json`");
    }

    @Override
    public void onCreate(SqlDatabase db) {
    }

    @Override
    public void onOpen(SqlDatabase db) {
        // Hands the open connection to the database instance.
        this.database.onDatabaseOpened(db);
    }

    @Override
    public void onPostMigrate(SqlDatabase db) {
        // Runs after migration, once the schema is in its new form.
        ParcelUtils.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPreMigrate(SqlDatabase db) {
    }

    @Override
    public SchemaCheckResult onValidateSchema(SqlDatabase db) {
        HashMap hashMap = new HashMap(4);
        // The first argument is 1 only on the primary-key column, and the last is true exactly
        // where the CREATE statement says NOT NULL; dbId is false because its definition has no
        // NOT NULL.
        hashMap.put("dbId", new ColumnSchema(1, 1, "dbId", "INTEGER", null, false));
        hashMap.put("modelKey", new ColumnSchema(0, 1, "modelKey", "TEXT", null, true));
        hashMap.put("groupKey", new ColumnSchema(0, 1, "groupKey", "TEXT", null, false));
        hashMap.put("jsonValue", new ColumnSchema(0, 1, "jsonValue", "TEXT", null, true));
        // The first set is empty for every table, and the second holds the indexes.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexSchema("index_key_value_json_modelKey", true, Arrays.asList("modelKey"), Arrays.asList("ASC")));
        hashSet2.add(new IndexSchema("index_key_value_json_groupKey", false, Arrays.asList("groupKey"), Arrays.asList("ASC")));
        TableSchema keyValueExpected = new TableSchema("key_value_json", hashMap, hashSet, hashSet2);
        // Reads the live table so any difference in columns or indexes fails the check.
        TableSchema keyValueFound = BaseLayout.readTableSchema(db, "key_value_json");
        // Returns at the first mismatch, so later tables go unchecked, and the message prints both
        // the expected and the found form.
        if (!keyValueExpected.equals(keyValueFound)) {
            return new SchemaCheckResult(false, "key_value_json(com.velrevex.tallatro.repo.db.table.KeyValueJsonTable).\n Expected:\n" + keyValueExpected + "\n Found:\n" + keyValueFound, 1);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("uuid", new ColumnSchema(1, 1, "uuid", "TEXT", null, true));
        hashMap2.put("patientIdKey", new ColumnSchema(0, 1, "patientIdKey", "TEXT", null, true));
        hashMap2.put("createdDate", new ColumnSchema(0, 1, "createdDate", "TEXT", null, false));
        hashMap2.put("jsonValue", new ColumnSchema(0, 1, "jsonValue", "TEXT", null, true));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(3);
        // Names, uniqueness, columns and ASC order must match the CREATE INDEX statements in
        // createAllTables exactly.
        hashSet4.add(new IndexSchema("index_vision_screen_json_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        hashSet4.add(new IndexSchema("index_vision_screen_json_patientIdKey", false, Arrays.asList("patientIdKey"), Arrays.asList("ASC")));
        hashSet4.add(new IndexSchema("index_vision_screen_json_createdDate", false, Arrays.asList("createdDate"), Arrays.asList("ASC")));
        TableSchema screenExpected = new TableSchema("vision_screen_json", hashMap2, hashSet3, hashSet4);
        TableSchema screenFound = BaseLayout.readTableSchema(db, "vision_screen_json");
        if (!screenExpected.equals(screenFound)) {
            return new SchemaCheckResult(false, "vision_screen_json(com.velrevex.tallatro.repo.db.table.VisionScreeningJsonTable).\n Expected:\n" + screenExpected + "\n Found:\n" + screenFound, 1);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        hashMap3.put("userId", new ColumnSchema(0, 1, "userId", "TEXT", null, true));
        hashMap3.put("json", new ColumnSchema(0, 1, "json", "TEXT", null, true));
        // createDate is INTEGER here, unlike the TEXT createdDate of vision_screen_json.
        hashMap3.put("createDate", new ColumnSchema(0, 1, "createDate", "INTEGER", null, true));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexSchema("index_vision_test_debug_json_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        TableSchema debugExpected = new TableSchema("vision_test_debug_json", hashMap3, hashSet5, hashSet6);
        TableSchema debugFound = BaseLayout.readTableSchema(db, "vision_test_debug_json");
        if (!debugExpected.equals(debugFound)) {
            return new SchemaCheckResult(false, "vision_test_debug_json(com.velrevex.tallatro.repo.db.table.VisionTestDebugJsonTable).\n Expected:\n" + debugExpected + "\n Found:\n" + debugFound, 1);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        hashMap4.put("json", new ColumnSchema(0, 1, "json", "TEXT", null, true));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(1);
        // Not unique, matching the plain CREATE INDEX used for this table.
        hashSet8.add(new IndexSchema("index_send_vision_result_json_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableSchema resultExpected = new TableSchema("send_vision_result_json", hashMap4, hashSet7, hashSet8);
        TableSchema resultFound = BaseLayout.readTableSchema(db, "send_vision_result_json");
        if (!resultExpected.equals(resultFound)) {
            return new SchemaCheckResult(false, "send_vision_result_json(com.velrevex.tallatro.repo.db.table.SendResultsJsonTable).\n Expected:\n" + resultExpected + "\n Found:\n" + resultFound, 1);
        }
        // Reached only when all four tables matched.
        return new SchemaCheckResult(true, null, 1);
    }
}
