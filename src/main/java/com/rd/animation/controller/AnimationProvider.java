/*
 * Nine accessors follow one pattern: check the field, construct the animation on null, then return
 * it. The field letters do not match the method letters, so a change to one type has to edit the
 * matching field and method together.
 */
package com.rd.animation.controller;

import com.rd.animation.data.Value;
import com.rd.animation.type.ColorAnimation;
import com.rd.animation.type.DropAnimation;
import com.rd.animation.type.FillAnimation;
import com.rd.animation.type.ScaleAnimation;
import com.rd.animation.type.ScaleDownAnimation;
import com.rd.animation.type.SlideAnimation;
import com.rd.animation.type.SwapAnimation;
import com.rd.animation.type.ThinWormAnimation;
import com.rd.animation.type.WormAnimation;


/**
 * Creates each animation type on first request and returns that same instance afterwards, so
 * AnimationController reconfigures one object per type. All of them share listener j.
 */
public class AnimationProvider {

  /**
   * Set only by the constructor; each animation takes it when first created.
   */
  private AnimationValueListener j;

  private ColorAnimation a;

  private DropAnimation g;

  private FillAnimation e;

  private ScaleAnimation b;

  private WormAnimation c;

  private ScaleDownAnimation i;

  private SlideAnimation d;

  private SwapAnimation h;

  private ThinWormAnimation f;

  public AnimationProvider(AnimationValueListener j) {
    this.j = j;
  }

  public ColorAnimation a() {
    if (a == null) {
      a = new ColorAnimation(j);
    }

    return a;
  }

  /**
   * The drop animation is kept in field g.
   */
  public DropAnimation b() {
    if (g == null) {
      g = new DropAnimation(j);
    }

    return g;
  }

  public FillAnimation c() {
    if (e == null) {
      e = new FillAnimation(j);
    }

    return e;
  }

  public ScaleAnimation d() {
    if (b == null) {
      b = new ScaleAnimation(j);
    }

    return b;
  }

  /**
   * The scale-down animation is kept in field i.
   */
  public ScaleDownAnimation e() {
    if (i == null) {
      i = new ScaleDownAnimation(j);
    }

    return i;
  }

  public SlideAnimation f() {
    if (d == null) {
      d = new SlideAnimation(j);
    }

    return d;
  }

  /**
   * The swap animation is kept in field h.
   */
  public SwapAnimation g() {
    if (h == null) {
      h = new SwapAnimation(j);
    }

    return h;
  }

  public ThinWormAnimation h() {
    if (f == null) {
      f = new ThinWormAnimation(j);
    }

    return f;
  }

  /**
   * The worm animation is kept in field c.
   */
  public WormAnimation i() {
    if (c == null) {
      c = new WormAnimation(j);
    }

    return c;
  }

  /**
   * Receives animation values; AnimationController passes null for the NONE type.
   */
  public interface AnimationValueListener {
    void onValueChanged(Value value);
  }
}
