/*
 * Turns the indicator settings held in d into one animation that either plays or is held at a
 * given progress. playNormal and playInteractive set the mode fields f and e, and then a() picks a
 * builder method by d.getAnimationType(). Each builder reads colors, radius, positions or duration
 * from d, gets an animation from a_5, then starts it or sets its progress to e, and stores it in
 * c. cancelAnimation ends whatever c last held. The listener b is also handed to a_5, and is
 * called directly only for NONE.
 */
package com.rd.animation.controller;

import com.rd.animation.type.AnimationType;
import com.rd.animation.type.BaseAnimation;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;
import com.rd.utils.CoordinatesUtils;

/**
 * Builds and drives the indicator animation chosen by d.getAnimationType(). Every call rebuilds the current
 * animation and keeps it in c, so e() can reach it.
 */
public class AnimationController {

  /**
   * Source of every animation built here, created with the same listener as b.
   */
  private AnimationProvider a_5;
  /**
   * Indicator attributes are read on each rebuild, so changes to them apply at the next play call.
   */
  private Indicator d;
  /**
   * Called with null for the NONE type, which builds no animation.
   */
  private AnimationProvider.AnimationValueListener b;
  /**
   * Last built animation; null until a play call reaches a builder, and left unchanged by NONE or
   * any unmatched type.
   */
  private BaseAnimation c;
  /**
   * Progress applied in interactive mode; playNormal resets it to 0.
   */
  private float e;
  /**
   * True after playInteractive and false after playNormal; every builder checks it to choose
   * setProgress(e) over start().
   */
  private boolean f;

  public AnimationController(Indicator attributes, AnimationProvider.AnimationValueListener listener) {
    this.a_5 = new AnimationProvider(listener);
    this.b = listener;
    this.d = attributes;
  }

  public void playNormal() {
    this.f = false;
    this.e = 0;

    // The animation already in c is not ended first; the newly built one is stored over it.
    a();
  }

  private void a() {
    AnimationType type = d.getAnimationType();
    switch (type) {
      case NONE:
        // NONE builds nothing and leaves c as it was, so cancelAnimation would still end the
        // earlier animation.
        b.onValueChanged(null);
        break;
      case COLOR:
        c();
        break;
      case SCALE:
        h();
        break;
      case WORM:
        m();
        break;
      case FILL:
        f();
        break;
      case SLIDE:
        j();
        break;
      case THIN_WORM:
        l();
        break;
      case DROP:
        d();
        break;
      case SWAP:
        k();
        break;
      case SCALE_DOWN:
        i();
        break;
      // A type not listed here does nothing: no animation is built and the listener is not called.
      default:
    }
  }

  /**
   * Passes the selected color before the unselected one and needs no positions.
   */
  private void c() {
    int unselectedColor = d.getUnselectedColor();
    int selectedColor = d.getSelectedColor();
    long duration = d.getAnimationDuration();

    BaseAnimation animation =
        a_5.a().with(selectedColor, unselectedColor).setDuration(duration);

    // Interactive mode jumps to progress e instead of playing; every builder below ends with this
    // same branch.
    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  private void d() {
    // When d.isInteractiveAnimation() is true the move goes from d.getSelectedPosition() to d.getSelectingPosition(); otherwise it goes from d.getLastSelectedPosition() to d.getSelectedPosition().
    // Every moving type uses this rule.
    int startPosition = d.isInteractiveAnimation() ? d.getSelectedPosition() : d.getLastSelectedPosition();
    int endPosition = d.isInteractiveAnimation() ? d.getSelectingPosition() : d.getSelectedPosition();

    // Turns both chosen positions into pixel coordinates along the indicator.
    int fromCoordinates = CoordinatesUtils.getCoordinate(d, startPosition);
    int toCoordinates = CoordinatesUtils.getCoordinate(d, endPosition);

    int itemWidth = d.getPaddingTop();
    int itemHeight = d.getPaddingLeft();
    int itemSize = d.getOrientation() == Orientation.HORIZONTAL ? itemWidth : itemHeight;

    int radius = d.getRadius();
    long duration = d.getAnimationDuration();

    // Example: radius 6 and itemSize 8 give height 26, x 14 and y 6.
    int height = (radius * 3) + itemSize;
    int x = radius + itemSize;
    int y = radius;

    BaseAnimation animation =
        a_5.b()
            .withDuration(duration)
            .prepareAnimations(fromCoordinates, toCoordinates, height, x, y);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  /**
   * Fill passes the radius and stroke along with both colors.
   */
  private void f() {
    int defaultColor = d.getUnselectedColor();
    int selectedColor = d.getSelectedColor();
    int radius = d.getRadius();
    int stroke = d.getStroke();
    long duration = d.getAnimationDuration();

    BaseAnimation animation =
        a_5.c().with(selectedColor, defaultColor, radius, stroke).setDuration(duration);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  private void h() {
    int unselectedColor = d.getUnselectedColor();
    int selectedColor = d.getSelectedColor();
    int radius = d.getRadius();
    // Reads the scale factor along with the radius and both colors; i() reads the same values for
    // SCALE_DOWN.
    float scaleFactor = d.getScaleFactor();
    long duration = d.getAnimationDuration();

    BaseAnimation animation =
        a_5.d().with(selectedColor, unselectedColor, radius, scaleFactor).setDuration(duration);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  private void i() {
    int unselectedColor = d.getUnselectedColor();
    int selectedColor = d.getSelectedColor();
    int radius = d.getRadius();
    float scaleFactor = d.getScaleFactor();
    long duration = d.getAnimationDuration();

    // Same inputs as h(), handed to a different a_5 builder.
    BaseAnimation animation =
        a_5.e().with(selectedColor, unselectedColor, radius, scaleFactor).setDuration(duration);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  /**
   * Slide needs only the two coordinates and the duration; k() reads the same inputs for SWAP.
   */
  private void j() {
    int fromPosition = d.isInteractiveAnimation() ? d.getSelectedPosition() : d.getLastSelectedPosition();
    int toPosition = d.isInteractiveAnimation() ? d.getSelectingPosition() : d.getSelectedPosition();

    int fromCoordinate = CoordinatesUtils.getCoordinate(d, fromPosition);
    int toCoordinate = CoordinatesUtils.getCoordinate(d, toPosition);
    long duration = d.getAnimationDuration();

    BaseAnimation animation =
        a_5.f().with(fromCoordinate, toCoordinate).setDuration(duration);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  private void k() {
    int fromPosition = d.isInteractiveAnimation() ? d.getSelectedPosition() : d.getLastSelectedPosition();
    int toPosition = d.isInteractiveAnimation() ? d.getSelectingPosition() : d.getSelectedPosition();

    int fromCoordinate = CoordinatesUtils.getCoordinate(d, fromPosition);
    int toCoordinate = CoordinatesUtils.getCoordinate(d, toPosition);
    long duration = d.getAnimationDuration();

    BaseAnimation animation =
        a_5.g().with(fromCoordinate, toCoordinate).setDuration(duration);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  private void l() {
    int fromPosition = d.isInteractiveAnimation() ? d.getSelectedPosition() : d.getLastSelectedPosition();
    int toPosition = d.isInteractiveAnimation() ? d.getSelectingPosition() : d.getSelectedPosition();

    int fromCoordinate = CoordinatesUtils.getCoordinate(d, fromPosition);
    int toCoordinate = CoordinatesUtils.getCoordinate(d, toPosition);
    // True only when moving to a higher position: 2 to 3 gives true, while 3 to 2 or 3 to 3 gives
    // false.
    boolean isRightSide = toPosition > fromPosition;
    int radius = d.getRadius();
    long duration = d.getAnimationDuration();

    BaseAnimation animation =
        a_5.h().with(fromCoordinate, toCoordinate, radius, isRightSide).setDuration(duration);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  /**
   * WORM takes the same inputs as THIN_WORM in l(), handed to another a_5 builder.
   */
  private void m() {
    int fromPosition = d.isInteractiveAnimation() ? d.getSelectedPosition() : d.getLastSelectedPosition();
    int toPosition = d.isInteractiveAnimation() ? d.getSelectingPosition() : d.getSelectedPosition();

    int fromCoordinate = CoordinatesUtils.getCoordinate(d, fromPosition);
    int toCoordinate = CoordinatesUtils.getCoordinate(d, toPosition);
    boolean isRightSide = toPosition > fromPosition;
    int radius = d.getRadius();
    long duration = d.getAnimationDuration();

    BaseAnimation animation =
        a_5.i().with(fromCoordinate, toCoordinate, radius, isRightSide).setDuration(duration);

    if (f) {
      animation.setProgress(e);
    } else {
      animation.start();
    }

    c = animation;
  }

  public void cancelAnimation() {
    // Nothing to end before the first built animation.
    if (c != null) {
      c.end();
    }
  }

  /**
   * Nothing starts playing in this mode; the rebuilt animation only gets setProgress(progress).
   */
  public void playInteractive(float progress) {
    this.f = true;
    this.e = progress;

    a();
  }
}
