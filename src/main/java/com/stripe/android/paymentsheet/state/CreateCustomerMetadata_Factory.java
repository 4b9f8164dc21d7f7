/*
 * Builds a CreateCustomerMetadata around an ErrorReporter. create stores the reporter source. Each
 * get() resolves it, casts it and passes it to newInstance, which constructs a new object.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class CreateCustomerMetadata_Factory implements Factory {
    private final Provider errorReporterProvider;

    private CreateCustomerMetadata_Factory(Provider errorReporterProvider) {
        this.errorReporterProvider = errorReporterProvider;
    }

    public static CreateCustomerMetadata_Factory create(Provider errorReporterProvider) {
        return new CreateCustomerMetadata_Factory(errorReporterProvider);
    }

    public static CreateCustomerMetadata newInstance(ErrorReporter errorReporter) {
        return new CreateCustomerMetadata(errorReporter);
    }

    @Override
    public CreateCustomerMetadata get() {
        // The reporter is fetched per call, so each new object gets whatever instance the source
        // yields at that moment.
        return newInstance((ErrorReporter) this.errorReporterProvider.get());
    }
}
