package com.quatatra.app.mvvm.ui.car;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarBrandListAdapterV2_Factory implements Factory<CarBrandListAdapterV2> {
  @Override
  public CarBrandListAdapterV2 get() {
    return newInstance();
  }

  public static CarBrandListAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarBrandListAdapterV2 newInstance() {
    return new CarBrandListAdapterV2();
  }

  private static final class InstanceHolder {
    private static final CarBrandListAdapterV2_Factory INSTANCE = new CarBrandListAdapterV2_Factory();
  }
}
