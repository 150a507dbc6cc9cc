/*
 * Checks that CCInfo copies the id and the four corner Points from a CCDetail, and turns the image
 * key into text.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Point;

import com.shift.ccsdk.CCDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CCInfoTest {

    @Test
    public void copiesIdAndCornersAndKeepsImageKey() {
        CCDetail detail = new CCDetail();
        detail.ccId = 7;
        detail.topLeft = new Point(1, 2);
        detail.topRight = new Point(3, 4);
        detail.bottomLeft = new Point(5, 6);
        detail.bottomRight = new Point(7, 8);

        CCInfo info = new CCInfo(detail, 1234567890123L);
        assertEquals(7, info.ccId);
        // assertSame means the Points are shared references, not copies, so a change to a Point in
        // detail shows up in info as well.
        assertSame(detail.topLeft, info.topLeft);
        assertSame(detail.topRight, info.topRight);
        assertSame(detail.bottomLeft, info.bottomLeft);
        assertSame(detail.bottomRight, info.bottomRight);
        assertEquals("1234567890123", info.imageKey);

        // A null key gives the four-letter text "null", not a null field.
        assertEquals("null", new CCInfo(detail, null).imageKey);
    }
}
