/*
 * Robolectric tests that drive the app only through its views. They launch MainActivity through
 * the package's launcher intent and check that the help and scout tab screens show their toast,
 * open on the expected tab and lead home. They also run the scout book through button clicks,
 * comparing the result text after each one.
 */
package com.torririo.myclub2017trainer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Clicks a button and returns the class name of the next activity the shadow recorded as
     * started; a click that starts nothing leaves no intent, so getComponent throws a
     * NullPointerException.
     */
    static String started(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Fails unless the launcher intent resolves to MainActivity, then takes the activity through
     * setup so onCreate has wired the views.
     */
    static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torririo.myclub2017trainer");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * toast is a string resource id compared against the latest toast, and tab is the tag expected
     * as the current tab right after setup.
     */
    static void checkTabScreen(Class<? extends TabActivity> screen, int toast, String tab) {
        TabActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
        assertEquals(tab, activity.getTabHost().getCurrentTabTag());
        assertEquals(MainActivity.class.getName(), started(activity, R.id.home_button));
    }

    /**
     * Fills the seven fields in form order and blanks any not given, so click(main,
     * R.id.update_button, "A") leaves every scout field empty and changes nothing.
     */
    static String click(MainActivity main, int button, String... fields) {
        EditText[] edits = {main.player, main.scout_one, main.scout_one_star, main.scout_two, main.scout_two_star,
                main.scout_three, main.scout_three_star};
        for (int i = 0; i < edits.length; i++) edits[i].setText(i < fields.length ? fields[i] : "");
        main.findViewById(button).performClick();
        return main.result.getText().toString();
    }

    @Test
    public void launcherOpensHomeWhoseButtonsOpenHelpAndScout() {
        MainActivity main = start();
        assertEquals(HelpActivity.class.getName(), started(main, R.id.help_button));
        assertEquals(ScoutActivity.class.getName(), started(main, R.id.scout_button));
    }

    @Test
    public void help() {
        checkTabScreen(HelpActivity.class, R.string.help_toast, "insert");
    }

    @Test
    public void scout() {
        checkTabScreen(ScoutActivity.class, R.string.scout_toast, "100%");
    }

    @Test
    public void scoutBookRegistersChangesDeletesAndLooksUp() {
        MainActivity main = start();
        // Row 2 is never touched after its insert, so it must read the same in every list.
        String e = "2:E|F|1|G|2|H|3\n";
        click(main, R.id.insert_button, "A", "B", "5", "C", "4", "D", "3");
        assertEquals("1:A|B|5|C|4|D|3\n" + e, click(main, R.id.insert_button, "E", "F", "1", "G", "2", "H", "3"));
        assertEquals("1:A|B|5|C|4|D|3\n" + e, click(main, R.id.update_button, "A"));
        // Only the fourth and seventh fields are filled, so just scout two becomes X and scout
        // three's stars become 9.
        assertEquals("1:A|B|5|X|4|D|9\n" + e, click(main, R.id.update_button, "A", "", "", "X", "", "", "9"));
        assertEquals(e, click(main, R.id.delete_button, "A"));
        // A newly started activity with all fields blank still lists row 2, showing the rows
        // outlived the first activity.
        assertEquals(e, click(start(), R.id.select_button));
    }
}
