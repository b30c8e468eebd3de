// Stand-in for PageIndicatorView's Value (com.romandanylyk:pageindicatorview, not served): what an
// indicator animation hands its listener on each frame.
package com.rd.animation.data;

public interface Value {
}
