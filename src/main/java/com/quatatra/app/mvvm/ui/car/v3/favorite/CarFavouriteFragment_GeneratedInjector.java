package com.quatatra.app.mvvm.ui.car.v3.favorite;

/**
 * Implemented by the generated fragment component so the car favourite fragment can be handed its
 * fields after it attaches.
 */
public interface CarFavouriteFragment_GeneratedInjector {
  void injectCarFavouriteFragment(CarFavouriteFragment carFavouriteFragment);
}
