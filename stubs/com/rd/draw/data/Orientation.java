// Stand-in for PageIndicatorView's Orientation (com.romandanylyk:pageindicatorview, not served):
// how the indicator's dots are laid out.
package com.rd.draw.data;

public enum Orientation {HORIZONTAL, VERTICAL}
