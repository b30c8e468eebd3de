// Stand-in for PageIndicatorView's AnimationType (com.romandanylyk:pageindicatorview, not
// served): the indicator animations that the tree's copy (com/rd) chooses between.
package com.rd.animation.type;

public enum AnimationType {NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN}
