// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the chart's
// description, which the app only switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
