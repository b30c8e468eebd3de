package cc;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;

/**
 * Builds and drives the indicator animation chosen by d.b(). Every call rebuilds the current
 * animation and keeps it in c, so e() can reach it.
 */
public class a_2 {

  private b_2 a_5;
  private ic.a_2 d;
  private b_2.a_2 b;
  private fc.a_2 c;
  private float e;
  private boolean f;

  public a_2(ic.a_2 attributes, b_2.a_2 listener) {
    this.a_5 = new b_2(listener);
    this.b = listener;
    this.d = attributes;
  }

  /**
   * Starts from scratch: clearing f makes each builder call e() on its animation instead of
   * jumping to a progress.
   */
  public void b() {
    this.f = false;
    this.e = 0;

    a();
  }

  /**
   * NONE sends null straight to the listener and leaves c unchanged.
   */
  private void a() {
    AnimationType type = d.b();
    switch (type) {
      case NONE:
        b.a(null);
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
      default:
    }
  }

  private void c() {
    int unselectedColor = d.o();
    int selectedColor = d.s();
    long duration = d.a();

    fc.a_2 animation =
        a_5.a().l(selectedColor, unselectedColor).b(duration);

    // With f set, the animation is placed at progress e rather than started. Every builder below
    // follows the same rule.
    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void d() {
    // When d.x() is true the move goes from d.p() to d.q(); otherwise it goes from d.e() to d.p().
    // Every moving type uses this rule.
    int startPosition = d.x() ? d.p() : d.e();
    int endPosition = d.x() ? d.q() : d.p();

    int fromCoordinates = mc.a_2.a(d, startPosition);
    int toCoordinates = mc.a_2.a(d, endPosition);

    int itemWidth = d.k();
    int itemHeight = d.i();
    // Horizontal layouts use the item width, all others the item height.
    int itemSize = d.f() == Orientation.HORIZONTAL ? itemWidth : itemHeight;

    int radius = d.l();
    long duration = d.a();

    // For example, radius 6 and itemSize 12 give height 30, x 18 and y 6.
    int height = (radius * 3) + itemSize;
    int x = radius + itemSize;
    int y = radius;

    fc.a_2 animation =
        a_5.b()
            .i(duration)
            .m(fromCoordinates, toCoordinates, height, x, y);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void f() {
    int defaultColor = d.o();
    int selectedColor = d.s();
    int radius = d.l();
    int stroke = d.r();
    long duration = d.a();

    fc.a_2 animation =
        a_5.c().q(selectedColor, defaultColor, radius, stroke).b(duration);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void h() {
    int unselectedColor = d.o();
    int selectedColor = d.s();
    int radius = d.l();
    float scaleFactor = d.n();
    long duration = d.a();

    fc.a_2 animation =
        a_5.d().p(selectedColor, unselectedColor, radius, scaleFactor).b(duration);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void i() {
    int unselectedColor = d.o();
    int selectedColor = d.s();
    int radius = d.l();
    float scaleFactor = d.n();
    long duration = d.a();

    fc.a_2 animation =
        a_5.e().p(selectedColor, unselectedColor, radius, scaleFactor).b(duration);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void j() {
    int fromPosition = d.x() ? d.p() : d.e();
    int toPosition = d.x() ? d.q() : d.p();

    int fromCoordinate = mc.a_2.a(d, fromPosition);
    int toCoordinate = mc.a_2.a(d, toPosition);
    long duration = d.a();

    fc.a_2 animation =
        a_5.f().l(fromCoordinate, toCoordinate).b(duration);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void k() {
    int fromPosition = d.x() ? d.p() : d.e();
    int toPosition = d.x() ? d.q() : d.p();

    int fromCoordinate = mc.a_2.a(d, fromPosition);
    int toCoordinate = mc.a_2.a(d, toPosition);
    long duration = d.a();

    fc.a_2 animation =
        a_5.g().l(fromCoordinate, toCoordinate).b(duration);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void l() {
    int fromPosition = d.x() ? d.p() : d.e();
    int toPosition = d.x() ? d.q() : d.p();

    int fromCoordinate = mc.a_2.a(d, fromPosition);
    int toCoordinate = mc.a_2.a(d, toPosition);
    // True when moving to a higher index.
    boolean isRightSide = toPosition > fromPosition;
    int radius = d.l();
    long duration = d.a();

    fc.a_2 animation =
        a_5.h().n(fromCoordinate, toCoordinate, radius, isRightSide).j(duration);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  private void m() {
    int fromPosition = d.x() ? d.p() : d.e();
    int toPosition = d.x() ? d.q() : d.p();

    int fromCoordinate = mc.a_2.a(d, fromPosition);
    int toCoordinate = mc.a_2.a(d, toPosition);
    boolean isRightSide = toPosition > fromPosition;
    int radius = d.l();
    long duration = d.a();

    fc.a_2 animation =
        a_5.i().n(fromCoordinate, toCoordinate, radius, isRightSide).j(duration);

    if (f) {
      animation.d(e);
    } else {
      animation.e();
    }

    c = animation;
  }

  /**
   * Does nothing until an animation has been built, including when only NONE has run.
   */
  public void e() {
    if (c != null) {
      c.c();
    }
  }

  /**
   * Seeks instead of playing: the rebuilt animation is set to this progress.
   */
  public void g(float progress) {
    this.f = true;
    this.e = progress;

    a();
  }
}
