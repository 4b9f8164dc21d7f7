/*
 * Produces a DefaultSavedPaymentMethodRepository that combines a CustomerRepository and a
 * CheckoutSessionRepository. create stores the two sources. Each get() resolves both, casts them
 * and passes them to newInstance, which calls the constructor.
 */
package com.stripe.android.paymentsheet.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSavedPaymentMethodRepository_Factory implements Factory {
    private final Provider checkoutSessionRepositoryProvider;
    private final Provider customerRepositoryProvider;

    /**
     * Takes the customer source first, matching newInstance and the constructor, even though the
     * fields are declared in the other order.
     */
    private DefaultSavedPaymentMethodRepository_Factory(Provider customerRepositoryProvider, Provider checkoutSessionRepositoryProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    }

    public static DefaultSavedPaymentMethodRepository_Factory create(Provider customerRepositoryProvider, Provider checkoutSessionRepositoryProvider) {
        return new DefaultSavedPaymentMethodRepository_Factory(customerRepositoryProvider, checkoutSessionRepositoryProvider);
    }

    public static DefaultSavedPaymentMethodRepository newInstance(CustomerRepository customerRepository, CheckoutSessionRepository checkoutSessionRepository) {
        return new DefaultSavedPaymentMethodRepository(customerRepository, checkoutSessionRepository);
    }

    @Override
    public DefaultSavedPaymentMethodRepository get() {
        // Both sources are read on every call, customer first. A wrong type from either one fails
        // here with ClassCastException.
        return newInstance((CustomerRepository) this.customerRepositoryProvider.get(), (CheckoutSessionRepository) this.checkoutSessionRepositoryProvider.get());
    }
}
