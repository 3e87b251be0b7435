/*
 * Keeps a scout book in the SQLite table SCOUTBOOK, where each row holds a player name and three
 * scout names, each paired with a star count, and can dump the whole table as text. The table is
 * created the first time the database is opened, through onCreate. After that, each write method
 * opens a writable handle, runs one statement matched on the player column, and closes the handle,
 * so the methods need no set call order.
 */
package com.torririo.myclub2017trainer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * The name and version are passed straight to SQLiteOpenHelper, which decides when onCreate or
     * onUpgrade runs.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS stops this from failing when the table already exists. Since player has no
        // unique constraint, the same name can appear in several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "SCOUTBOOK" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + "player TEXT, scout_one TEXT, scout_one_star INTEGER, scout_two TEXT, scout_two_star INTEGER, scout_three TEXT, scout_three_star INTEGER);");
    }

    /**
     * A version bump leaves the schema as it is, because this body is empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public void insert(String player, String scout_one, String scout_one_star, String scout_two, String scout_two_star,
                       String scout_three, String scout_three_star) {
        SQLiteDatabase db = getWritableDatabase();
        // Passing null for _id lets AUTOINCREMENT assign the key. The seven bound values must
        // follow the column order from onCreate. SQLite's type affinity stores numeric text such
        // as "3" as the integer 3 in the star columns.
        db.execSQL("INSERT INTO " + "SCOUTBOOK" + " VALUES(null, ?, ?, ?, ?, ?, ?, ?);",
                new Object[]{player, scout_one, scout_one_star, scout_two, scout_two_star, scout_three, scout_three_star});
        db.close();
    }

    public void update_scout_one(String player, String scout_one) {
        SQLiteDatabase db = getWritableDatabase();
        // This updates every row whose player matches. If no row matches, nothing changes and no
        // error is raised.
        db.execSQL("UPDATE " + "SCOUTBOOK" + " SET "
                +"scout_one" + "=?" + " WHERE "
                +"player" + "=?;", new Object[]{scout_one, player});
        db.close();
    }

    public void update_scout_one_star(String player, int scout_one_star) {
        SQLiteDatabase db = getWritableDatabase();
        // The star count is joined into the SQL text as an int, and only player is bound. For a
        // value of 4, the statement reads SET scout_one_star=4 WHERE player=?.
        db.execSQL("UPDATE " + "SCOUTBOOK" + " SET "
                +"scout_one_star" + "=" + scout_one_star + " WHERE "
                +"player" + "=?;", new Object[]{player});
        db.close();
    }


    public void update_scout_two(String player, String scout_two) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("UPDATE " + "SCOUTBOOK" + " SET "
                +"scout_two" + "=?" + " WHERE "
                +"player" + "=?;", new Object[]{scout_two, player});
        db.close();
    }

    public void update_scout_two_star(String player, int scout_two_star) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("UPDATE " + "SCOUTBOOK" + " SET "
                +"scout_two_star" + "=" + scout_two_star + " WHERE "
                +"player" + "=?;", new Object[]{player});
        db.close();
    }


    public void update_scout_three(String player, String scout_three) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("UPDATE " + "SCOUTBOOK" + " SET "
                +"scout_three" + "=?" + " WHERE "
                +"player" + "=?;", new Object[]{scout_three, player});
        db.close();
    }

    public void update_scout_three_star(String player, int scout_three_star) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("UPDATE " + "SCOUTBOOK" + " SET "
                +"scout_three_star" + "=" + scout_three_star + " WHERE "
                +"player" + "=?;", new Object[]{player});
        db.close();
    }


    public void delete(String player) {
        SQLiteDatabase db = getWritableDatabase();
        // This removes every row with that player name, not only the first one.
        db.execSQL("DELETE FROM " + "SCOUTBOOK" + " WHERE player= ?;", new Object[]{player});
        db.close();
    }

    public String getResult() {
        SQLiteDatabase db = getReadableDatabase();
        String result = "";

        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "SCOUTBOOK", null);

        while (cursor.moveToNext()) {
            // Each row becomes a line in the form
            // id:player|scout1|star1|scout2|star2|scout3|star3. For example, row 1 for player A
            // with scouts X, Y, Z rated 1, 2, 3 gives "1:A|X|1|Y|2|Z|3\n". An empty table gives an
            // empty string.
            result +=
                    cursor.getString(0) // id
                    + ":"
                    + cursor.getString(1) // player
                    + "|"
                    + cursor.getString(2)
                    + "|"
                    + cursor.getInt(3)
                    + "|"
                    + cursor.getString(4)
                    + "|"
                    + cursor.getInt(5)
                    + "|"
                    + cursor.getString(6)
                    + "|"
                    + cursor.getInt(7)
                    + "\n";

        }
        cursor.close();
        return result;
    }

}
