package de.selrevan.apps.normreihe;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in its host, Robolectric, types -Dnormklasse and -Dgenauigkeit into its fields,
// clicks the button and prints what the screen then shows. No test: surefire's default run leaves it out.
@RunWith(RobolectricTestRunner.class)
public class NormReiheStart {

    /**
     * Runs only when named explicitly, as with surefire's -Dtest=NormReiheStart. Unset properties
     * fall back to class 12 and precision 2.
     */
    @Test
    public void start() {
        MainNormReiheActivity activity = Robolectric.buildActivity(MainNormReiheActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.idnormclass)).setText(System.getProperty("normklasse", "12"));
        ((EditText) activity.findViewById(R.id.idgenau)).setText(System.getProperty("genauigkeit", "2"));
        activity.findViewById(R.id.actbutton).performClick();
        // An empty error text means the input was accepted.
        System.out.println("Fehler: " + ((TextView) activity.findViewById(R.id.error)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.num)).getText());
    }
}
