/*
 * Fills an INSERT OR REPLACE statement for one of four JSON tables, chosen by kind: 0
 * key_value_json, 1 send_vision_result_json, 2 vision_screen_json, any other value
 * vision_test_debug_json. createQuery supplies the SQL and bind fills its placeholders in the same
 * column order, so a column change has to be made in both switches at once.
 */
package app.bitmap;

import persist.InsertAdapter;

import sqlstore.BoundStatement;

public final class JsonInsertAdapter extends InsertAdapter {
    /**
     * Values outside 0 to 2 all select vision_test_debug_json.
     */
    public final int kind;

    public JsonInsertAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        // Placeholders are 1-based; nullable fields get an explicit bindNull, while the fourth
        // column of each kind is bound without a null check.
        switch (this.kind) {
            case 0:
                tables.KeyValueJsonTable keyValueJsonTable = (tables.KeyValueJsonTable) obj;
                Integer num = keyValueJsonTable.dbId;
                // A null dbId binds NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column assigns
                // a new id; a set id replaces the row with that id.
                if (num == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, num.intValue());
                }
                String str = keyValueJsonTable.modelKey;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = keyValueJsonTable.groupKey;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                statement.bindString(4, keyValueJsonTable.jsonValue);
                return;
            case 1:
                tables.SendResultsJsonTable sendResultsJsonTable = (tables.SendResultsJsonTable) obj;
                // getClass forces a NullPointerException on a null row before any binding happens.
                sendResultsJsonTable.getClass();
                // The table holds a single row under a fixed id.
                statement.bindString(1, "auth");
                statement.bindString(2, sendResultsJsonTable.json);
                return;
            case 2:
                tables.VisionScreeningJsonTable visionScreeningJsonTable = (tables.VisionScreeningJsonTable) obj;
                String str3 = visionScreeningJsonTable.uuid;
                if (str3 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str3);
                }
                String str4 = visionScreeningJsonTable.patientIdKey;
                if (str4 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str4);
                }
                String str5 = visionScreeningJsonTable.createdDate;
                if (str5 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str5);
                }
                statement.bindString(4, visionScreeningJsonTable.jsonValue);
                return;
            // Covers kind 3 and every other value.
            default:
                tables.VisionTestDebugJsonTable visionTestDebugJsonTable = (tables.VisionTestDebugJsonTable) obj;
                String str6 = visionTestDebugJsonTable.id;
                if (str6 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str6);
                }
                String str7 = visionTestDebugJsonTable.userId;
                if (str7 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str7);
                }
                String str8 = visionTestDebugJsonTable.json;
                if (str8 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str8);
                }
                // Numeric field bound with bindLong, with no null branch.
                statement.bindLong(4, visionTestDebugJsonTable.createDate);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE replaces an existing row that matches either the dbId key or the
                // unique modelKey index.
                return "INSERT OR REPLACE INTO `key_value_json` (`dbId`,`modelKey`,`groupKey`,`jsonValue`) VALUES (?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `send_vision_result_json` (`id`,`json`) VALUES (?,?)";
            case 2:
                // A repeated uuid replaces the earlier screening row.
                return "INSERT OR REPLACE INTO `vision_screen_json` (`uuid`,`patientIdKey`,`createdDate`,`jsonValue`) VALUES (?,?,?,?)";
            default:
                // A repeated id replaces the earlier debug row.
                return "INSERT OR REPLACE INTO `vision_test_debug_json` (`id`,`userId`,`json`,`createDate`) VALUES (?,?,?,?)";
        }
    }
}
