/*
 * Holds six analysis options: capture mode, line width, whether an image is returned, maximum code
 * count, analysis level and whether a base point is drawn. The no-argument constructor applies
 * fixed defaults. The Bundle constructor reads each value by its key constant with the same
 * defaults, so a Bundle missing every key gives the same object as the no-argument one. All fields
 * stay mutable through plain setters.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.util;

import android.os.Bundle;

/**
 * 解析オプションクラス
 */

public class AnalyzeOption {
    // Option Key
    public static final String MODE = "mode";
    public static final String LINE_WIDTH = "lineWidth";
    public static final String RETURN_IMAGE = "returnImage";
    /**
     * These three keys are private, so other classes can supply their values only by the literal
     * key strings.
     */
    private static final String MAX_CODE_COUNT = "maxCodeCount";
    private static final String ANALYZE_LEVEL = "analyzeLevel";
    private static final String DRAW_BASE_POINT = "drawBasePoint";
    // Capture Mode
    public static final String MODE_SINGLE = "single";
    public static final String MODE_MULTI = "multi";
    // Option Value
    private String captureMode;
    private int lineWidth;
    private boolean returnImage;
    private int maxCodeCount;
    private int analyzeLevel;
    private boolean drawBasePoint;

    public AnalyzeOption() {
        setCaptureMode(MODE_MULTI);
        setLineWidth(5);
        setReturnImage(false);
        setMaxCodeCount(100);
        setAnalyzeLevel(3);
        setDrawBasePoint(false);
    }

    public AnalyzeOption(Bundle arg) {
        // Bundle.getString with a default also returns MODE_MULTI when the key maps to null, so
        // captureMode is never null after this.
        setCaptureMode(arg.getString(MODE, MODE_MULTI));
        setLineWidth(arg.getInt(LINE_WIDTH, 5));
        setReturnImage(arg.getBoolean(RETURN_IMAGE, false));
        // Single mode forces the count to 1 whatever the bundle holds, e.g. mode "single" with
        // maxCodeCount 50 still gives 1; any other mode string takes the bundle value or 100.
        if (MODE_SINGLE.equals(getCaptureMode())) {
            setMaxCodeCount(1);
        } else {
            setMaxCodeCount(arg.getInt(MAX_CODE_COUNT, 100));
        }
        setAnalyzeLevel(arg.getInt(ANALYZE_LEVEL, 3));
        setDrawBasePoint(arg.getBoolean(DRAW_BASE_POINT, false));
    }

    public String getCaptureMode() {
        return captureMode;
    }

    public void setCaptureMode(String captureMode) {
        this.captureMode = captureMode;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isReturnImage() {
        return returnImage;
    }

    public void setReturnImage(boolean returnImage) {
        this.returnImage = returnImage;
    }

    public int getMaxCodeCount() {
        return maxCodeCount;
    }

    /**
     * Not checked against the capture mode, so a later call can replace the single-mode count of
     * 1.
     */
    public void setMaxCodeCount(int maxCodeCount) {
        this.maxCodeCount = maxCodeCount;
    }

    public int getAnalyzeLevel() {
        return analyzeLevel;
    }

    public void setAnalyzeLevel(int analyzeLevel) {
        this.analyzeLevel = analyzeLevel;
    }

    public boolean isDrawBasePoint() {
        return drawBasePoint;
    }

    public void setDrawBasePoint(boolean drawBasePoint) {
        this.drawBasePoint = drawBasePoint;
    }
}
