/*
 * Checks MPLog as a step-by-step generator: each MPLogNum call returns the next value, and
 * getState reports mplEnd once the last value has been returned. The tests also cover its error
 * codes and its rounding.
 */
package de.selrevan.apps.normreihe;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MPLogTest {

    @Test
    public void runsOverEachDecadeAndEndsWithTheNextDecadeValue() {
        MPLog mpl = new MPLog(1, 100);
        List<Double> values = new ArrayList<>();
        // The loop tests the state before each call, so the call that sets mplEnd is still added,
        // which puts the closing 100.0 in the list.
        while (mpl.getState() != MPLog.enState.mplEnd) {
            values.add(mpl.MPLogNum());
        }
        // 25 is two decades of 12 steps plus the closing 100.0, so the two-argument form takes 12
        // steps per decade.
        assertEquals(25, values.size());
        assertEquals(1.2, values.get(1), 0);
        assertEquals(10.0, values.get(12), 0);
        assertEquals(12.0, values.get(13), 0);
        assertEquals(100.0, values.get(24), 0);
        // Further calls after the end return 0 and leave the error at 0.
        assertEquals(0, mpl.MPLogNum(), 0);
        assertEquals(0, mpl.getError());
    }

    @Test
    public void eachCheckSetsItsErrorAndAnErrorBlocksOutput() {
        MPLog none = new MPLog();
        assertEquals(-1, none.getError());
        assertEquals(0, none.MPLogNum(), 0);
        MPLog negative = new MPLog(-1, 10);
        assertEquals(-2, negative.getError());
        assertEquals(0, negative.MPLogNum(), 0);
        assertEquals(-6, new MPLog(100, 10, 12).getError());
        // A third argument of 1 gives -11, the same code the activity shows for class 1.
        assertEquals(-11, new MPLog(1, 10, 1, 2).getError());
    }

    @Test
    public void roundsToThePrecision() {
        MPLog coarse = new MPLog(1, 10, 12, 1);
        MPLog fine = new MPLog(1, 10, 12, 3);
        // These calls skip the first value so that the second, the first rounded step, is the one
        // compared.
        coarse.MPLogNum();
        fine.MPLogNum();
        assertEquals(1.2, coarse.MPLogNum(), 0);
        // Three places keep 1.212, while one place rounds the same value to 1.2.
        assertEquals(1.212, fine.MPLogNum(), 0);
    }
}
