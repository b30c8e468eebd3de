// Stand-in for PageIndicatorView's CoordinatesUtils (com.romandanylyk:pageindicatorview, not
// served): where the dot at a position is centred along the indicator.
package com.rd.utils;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class CoordinatesUtils {
    public static int getCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        int start = indicator.getOrientation() == Orientation.HORIZONTAL ? indicator.getPaddingLeft() : indicator.getPaddingTop();
        int dot = indicator.getRadius() * 2 + indicator.getStroke();
        return start + dot / 2 + position * (dot + indicator.getPadding());
    }
}
