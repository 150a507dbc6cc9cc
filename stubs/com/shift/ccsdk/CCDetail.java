/*
 * Stand-in for the code-reading SDK's CCDetail, which no registry serves: only the fields that
 * CCInfo copies, so that the app builds and runs without the SDK.
 */
package com.shift.ccsdk;

import android.graphics.Point;

public class CCDetail {
    public int ccId;
    public Point topLeft;
    public Point topRight;
    public Point bottomLeft;
    public Point bottomRight;
}
