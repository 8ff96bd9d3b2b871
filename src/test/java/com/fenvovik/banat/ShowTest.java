/*
 * Checks that Show displays one column of the first row of the name table in the copied names.db,
 * chosen by the page index in its intent, and leaves its text empty for a page past the last.
 * Setup launches MainActivity before each test so the database file exists.
 */
package com.fenvovik.banat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowTest {
    /**
     * Order matters: page n must show COLUMNS[n], so page 0 is kyout and page 8 is koran.
     */
    private static final String[] COLUMNS =
            {"kyout", "jadid", "kadim", "nader", "garib", "holo", "khalij", "torki", "koran"};

    @Before
    public void copyTheDatabase() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private String shown(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Show.class).putExtra("page", page);
        Show show = Robolectric.buildActivity(Show.class, intent).setup().get();
        return ((TextView) show.findViewById(R.id.tx)).getText().toString();
    }

    @Test
    public void eachPageShowsItsColumnOfTheFirstRow() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("names.db").getPath();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        Cursor row = db.query("name", COLUMNS, null, null, null, null, null);
        row.moveToFirst();
        for (int page = 0; page < COLUMNS.length; page++) {
            // The column name is the failure message, so a mismatch names the page's column.
            assertEquals(COLUMNS[page], row.getString(page), shown(page));
        }
        row.close();
        db.close();
    }

    @Test
    public void aPageOutsideTheListLeavesTheTextEmpty() {
        // Pages run 0 to 8, so 9 is one past the last.
        assertEquals("", shown(9));
    }

    @Test
    public void readingAColumnTheTableLacksThrows() {
        DB_names names = new DB_names(RuntimeEnvironment.getApplication());
        assertThrows(RuntimeException.class, () -> names.read("missing"));
    }
}
