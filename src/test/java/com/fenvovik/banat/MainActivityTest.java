/*
 * Checks MainActivity under Robolectric: its nine-row title list, copying the bundled names.db
 * asset into the database path only when no file exists, the page extra a tapped row sends to
 * Show, and that both screens initialise and request ads only with consent. State kept in static
 * fields outlives a test, so the ad tests compare against counts read first and restore what they
 * change.
 */
package com.fenvovik.banat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Where launch() should place the copy, and where a test can plant a file beforehand.
     */
    private final File db = RuntimeEnvironment.getApplication().getDatabasePath("names.db");

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listsTheNineTitlesInOrder() {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.ls);
        assertEquals(9, list.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            // A null convertView makes the adapter build a fresh row for position i.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(R.id.txt, row.getId());
            assertEquals(main.list[i], row.getText().toString());
        }
    }

    @Test
    public void firstLaunchCopiesTheBundledDatabase() throws Exception {
        launch();
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("names.db")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(db.toPath()));
        }
        // The copy step announces itself with this toast; trim ignores surrounding whitespace.
        assertEquals("تحميل قاعدة بيانات", ShadowToast.getTextOfLatestToast().trim());
    }

    @Test
    public void anExistingDatabaseIsKept() throws Exception {
        db.getParentFile().mkdirs();
        // Three bytes that are not a database: if launch copied anyway they would be overwritten,
        // and a toast would appear.
        Files.write(db.toPath(), new byte[] {1, 2, 3});
        launch();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(db.toPath()));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void tappingARowOpensShowAtThatPage() {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.ls);
        // Taps position 4 with id 4 and no view; the started intent must name Show and carry page
        // 4.
        list.performItemClick(null, 4, 4);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Show.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("page", -1));
    }

    @Test
    public void consentInitialisesAdsOnceAndBothScreensRequestAnAd() {
        // MobileAds keeps its count in a static field across tests, so only the increase caused by
        // this launch is checked.
        int before = MobileAds.getInitializeCount();
        MainActivity main = launch();
        assertEquals(before + 1, MobileAds.getInitializeCount());
        assertNotNull(main.adView1.getRequest());

        ((ListView) main.findViewById(R.id.ls)).performItemClick(null, 0, 0);
        Show show = Robolectric.buildActivity(Show.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertNotNull(show.adView.getRequest());
    }

    @Test
    public void withoutConsentNeitherScreenRequestsAnAd() {
        int before = MobileAds.getInitializeCount();
        // Withholding consent is static too, so the finally block turns it back on for later
        // tests.
        ConsentInformation.setAdsAllowed(false);
        try {
            MainActivity main = launch();
            assertEquals(before, MobileAds.getInitializeCount());
            assertNull(main.adView1.getRequest());

            ((ListView) main.findViewById(R.id.ls)).performItemClick(null, 0, 0);
            Show show = Robolectric.buildActivity(Show.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertNull(show.adView.getRequest());
        } finally {
            ConsentInformation.setAdsAllowed(true);
        }
    }
}
