/*
 * Dagger factory that makes a new FillRequestHandler on every get() call. It takes the
 * DatasetBuilder and AnalyticsTracker from their providers at that moment, not once at
 * construction.
 */
package app.autofill2;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;

public final class FillRequestHandlerFactory implements Factory<FillRequestHandler> {

  public final Provider<DatasetBuilder> datasetBuilderProvider;
  public final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public FillRequestHandler get() {
    return new FillRequestHandler(datasetBuilderProvider.get(), analyticsProvider.get());
  }

  public FillRequestHandlerFactory(Provider<DatasetBuilder> datasetBuilderProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.datasetBuilderProvider = datasetBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
