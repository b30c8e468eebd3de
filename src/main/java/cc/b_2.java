package cc;

import com.rd.animation.type.DropAnimation;

import fc.c_2;
import fc.d_2;
import fc.e_2;
import fc.f_2;
import fc.g_2;
import fc.h_2;
import fc.i_2;

/**
 * Creates each animation type on first request and returns that same instance afterwards, so a_2
 * reconfigures one object per type. All of them share listener j.
 */
public class b_2 {

  private a_2 j;

  private fc.b_2 a;

  private DropAnimation g;

  private c_2 e;

  private d_2 b;

  private i_2 c;

  private e_2 i;

  private f_2 d;

  private g_2 h;

  private h_2 f;

  public b_2(a_2 j) {
    this.j = j;
  }

  public fc.b_2 a() {
    if (a == null) {
      a = new fc.b_2(j);
    }

    return a;
  }

  public DropAnimation b() {
    if (g == null) {
      g = new DropAnimation(j);
    }

    return g;
  }

  public c_2 c() {
    if (e == null) {
      e = new c_2(j);
    }

    return e;
  }

  public d_2 d() {
    if (b == null) {
      b = new d_2(j);
    }

    return b;
  }

  public e_2 e() {
    if (i == null) {
      i = new e_2(j);
    }

    return i;
  }

  public f_2 f() {
    if (d == null) {
      d = new f_2(j);
    }

    return d;
  }

  public g_2 g() {
    if (h == null) {
      h = new g_2(j);
    }

    return h;
  }

  public h_2 h() {
    if (f == null) {
      f = new h_2(j);
    }

    return f;
  }

  public i_2 i() {
    if (c == null) {
      c = new i_2(j);
    }

    return c;
  }

  /**
   * Receives animation values; a_2 passes null for the NONE type.
   */
  public interface a_2 {
    void a(dc.a_2 value);
  }
}
