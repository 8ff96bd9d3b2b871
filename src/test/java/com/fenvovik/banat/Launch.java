package com.fenvovik.banat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts the app. Run as `mvn -q test -Dtest=Launch [-Drow=N]`: builds the
 * real MainActivity, prints its rows, and with a row taps it and prints what Show then displays.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.ls);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println(i + ": " + list.getAdapter().getItem(i));
        }
        String row = System.getProperty("row");
        if (row == null) {
            return;
        }
        int i = Integer.parseInt(row);
        list.performItemClick(null, i, i);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Show show = Robolectric.buildActivity(Show.class, intent).setup().get();
        System.out.println(((TextView) show.findViewById(R.id.tx)).getText());
    }
}
