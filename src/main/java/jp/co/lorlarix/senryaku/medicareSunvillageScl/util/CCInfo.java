/*
 * Copies a CCDetail's id and four corner points and adds a string key for its image.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.util;

import com.shift.ccsdk.CCDetail;

/**
 * CC情報クラス
 */

public class CCInfo extends CCDetail {
    public String imageKey = "";

    public CCInfo(CCDetail ccDetail, Long key) {
        ccId = ccDetail.ccId;
        topLeft = ccDetail.topLeft;
        topRight = ccDetail.topRight;
        bottomLeft = ccDetail.bottomLeft;
        bottomRight = ccDetail.bottomRight;

        // A null key becomes the string "null" through String.valueOf(Object).
        imageKey = String.valueOf(key);
    }
}
