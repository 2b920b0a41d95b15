/*
 * Dagger Factory for FoodlInteractor. get asks the repository provider for an IRepository on every
 * call and builds a new interactor from it. create wraps a provider in a factory, and newInstance
 * builds an interactor directly from a repository.
 */
package ru.norvolin.iac.dnevnikspb.domain.food;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;

public final class FoodlInteractor_Factory implements Factory<FoodlInteractor> {
  private final Provider<IRepository> mMRepositoryProvider;

  public FoodlInteractor_Factory(Provider<IRepository> mMRepositoryProvider) {
    this.mMRepositoryProvider = mMRepositoryProvider;
  }

  @Override
  public FoodlInteractor get() {
    return newInstance(mMRepositoryProvider.get());
  }

  public static FoodlInteractor_Factory create(Provider<IRepository> mMRepositoryProvider) {
    return new FoodlInteractor_Factory(mMRepositoryProvider);
  }

  public static FoodlInteractor newInstance(IRepository mMRepository) {
    return new FoodlInteractor(mMRepository);
  }
}
