/*
 * Checks that AnalyzeOption takes values from a Bundle over its defaults, that single mode caps
 * the code count, and that the options are fixed when the object is built.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeOptionTest {

    @Test
    public void bundleKeysOverrideDefaultsAndSingleModeCapsCount() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyzeOption.MODE, AnalyzeOption.MODE_SINGLE);
        bundle.putInt(AnalyzeOption.LINE_WIDTH, 8);
        bundle.putInt("maxCodeCount", 20);
        AnalyzeOption single = new AnalyzeOption(bundle);
        AnalyzeOption defaults = new AnalyzeOption();

        assertEquals(AnalyzeOption.MODE_SINGLE, single.getCaptureMode());
        assertEquals(8, single.getLineWidth());
        // In single mode the requested 20 is capped to 1, while the other options not in the
        // bundle keep their defaults.
        assertEquals(1, single.getMaxCodeCount());
        assertFalse(single.isReturnImage());
        assertEquals(3, single.getAnalyzeLevel());
        assertFalse(single.isDrawBasePoint());
        assertEquals(AnalyzeOption.MODE_MULTI, defaults.getCaptureMode());
        assertEquals(5, defaults.getLineWidth());
        assertEquals(100, defaults.getMaxCodeCount());

        // The same bundle is changed after single was built; the check on single below shows that
        // the values are read at construction, not later from the bundle.
        bundle.putString(AnalyzeOption.MODE, AnalyzeOption.MODE_MULTI);
        bundle.putBoolean(AnalyzeOption.RETURN_IMAGE, true);
        AnalyzeOption multi = new AnalyzeOption(bundle);
        // In multi mode the same 20 is kept as given.
        assertEquals(20, multi.getMaxCodeCount());
        assertTrue(multi.isReturnImage());
        assertEquals(AnalyzeOption.MODE_SINGLE, single.getCaptureMode());
    }
}
