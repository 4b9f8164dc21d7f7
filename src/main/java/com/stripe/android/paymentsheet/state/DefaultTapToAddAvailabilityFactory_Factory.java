/*
 * Wraps a TapToAddConnectionManager in a new DefaultTapToAddAvailabilityFactory. create keeps the
 * manager source. Each get() resolves it, casts it and passes it to newInstance, which calls the
 * constructor.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

public final class DefaultTapToAddAvailabilityFactory_Factory implements Factory {
    private final Provider connectionManagerProvider;

    private DefaultTapToAddAvailabilityFactory_Factory(Provider connectionManagerProvider) {
        this.connectionManagerProvider = connectionManagerProvider;
    }

    public static DefaultTapToAddAvailabilityFactory_Factory create(Provider connectionManagerProvider) {
        return new DefaultTapToAddAvailabilityFactory_Factory(connectionManagerProvider);
    }

    public static DefaultTapToAddAvailabilityFactory newInstance(TapToAddConnectionManager tapToAddConnectionManager) {
        return new DefaultTapToAddAvailabilityFactory(tapToAddConnectionManager);
    }

    @Override
    public DefaultTapToAddAvailabilityFactory get() {
        // A wrong type from the source shows up here as a ClassCastException, not at create.
        return newInstance((TapToAddConnectionManager) this.connectionManagerProvider.get());
    }
}
