package ru.norvolin.iac.dnevnikspb.presentation.food;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodRouter_Factory implements Factory<FoodRouter> {
  private final Provider<Router> routerProvider;

  public FoodRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FoodRouter get() {
    return newInstance(routerProvider.get());
  }

  public static FoodRouter_Factory create(Provider<Router> routerProvider) {
    return new FoodRouter_Factory(routerProvider);
  }

  public static FoodRouter newInstance(Router router) {
    return new FoodRouter(router);
  }
}
