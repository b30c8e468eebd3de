// Stand-in for the Tooltip library (com.github.vihtarb:tooltip; the registry's 0.1.9 is built on
// the pre-AndroidX support library): told when a tooltip goes away.
package com.tooltip;

public interface OnDismissListener {
    void onDismiss();
}
