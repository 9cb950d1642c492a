/*
 * Drives the main screen under Robolectric. The calculate helper fills the class and precision
 * fields and clicks the button, and each test reads the results back as text from the num and
 * error views. One test also checks the options menu.
 */
package de.selrevan.apps.normreihe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainNormReiheActivityTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts on a freshly set-up
     * activity.
     */
    private final MainNormReiheActivity activity =
            Robolectric.buildActivity(MainNormReiheActivity.class).setup().get();

    private void calculate(String normClass, String precision) {
        ((EditText) activity.findViewById(R.id.idnormclass)).setText(normClass);
        ((EditText) activity.findViewById(R.id.idgenau)).setText(precision);
        // The click runs the calculation and fills either num or error.
        activity.findViewById(R.id.actbutton).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSeriesOfTheGivenClassAndPrecision() {
        calculate("12", "2");
        String[] lines = text(R.id.num).split("\r\n");
        // The 14 lines are the heading plus 13 values, which are the 12 steps of one decade ending
        // at 10.0.
        assertEquals(14, lines.length);
        assertEquals("Normreihe", lines[0]);
        // Precision 2 gives the second value as 1.21, where MPLogTest gets 1.212 at precision 3.
        assertEquals("1.21", lines[2]);
        assertEquals("8.25", lines[12]);
        assertEquals("10.0", lines[13]);
        assertEquals("", text(R.id.error));
    }

    @Test
    public void refusesAClassBelowTwoOrAFieldWithoutANumber() {
        calculate("1", "2");
        // Class 1 is refused with MPLog's code -11, shown as text, and no series appears.
        assertEquals("-11", text(R.id.error));
        assertEquals("", text(R.id.num));
        calculate("", "2");
        // An empty field gives a text message starting with FehlerEingabe instead of a numeric
        // code.
        assertTrue(text(R.id.error).startsWith("FehlerEingabe"));
        assertEquals("", text(R.id.num));
    }

    @Test
    public void actionBarMenuHoldsSettings() {
        assertNotNull(activity.getActionBar());
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill, and the popup
        // is never shown.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.actbutton)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Einstellungen", menu.findItem(R.id.action_settings).getTitle());
        // A return of true means the activity handled the settings item.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
