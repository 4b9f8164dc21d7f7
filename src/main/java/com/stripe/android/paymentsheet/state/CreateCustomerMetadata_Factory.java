/*
 * Builds a CreateCustomerMetadata around an ErrorReporter. create stores the reporter source. Each
 * get() resolves it, casts it and passes it to newInstance, which constructs a new object.
 */
package com.stripe.android.paymentsheet.state;

import Pd.e_2;
import Pd.i_2;

import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class CreateCustomerMetadata_Factory implements e_2 {
    private final i_2 errorReporterProvider;

    private CreateCustomerMetadata_Factory(i_2 errorReporterProvider) {
        this.errorReporterProvider = errorReporterProvider;
    }

    public static CreateCustomerMetadata_Factory create(i_2 errorReporterProvider) {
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
