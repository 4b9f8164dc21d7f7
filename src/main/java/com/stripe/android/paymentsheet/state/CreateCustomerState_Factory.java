/*
 * Builds a CreateCustomerState from a CustomerRepository and a PaymentMethodFilter. Both sources
 * are kept from create. get() resolves them in that order, casts them and hands them to
 * newInstance, which calls the constructor with no further logic.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.paymentsheet.repositories.CustomerRepository;

public final class CreateCustomerState_Factory implements Factory {
    private final Provider customerRepositoryProvider;
    /**
     * Untyped source: any PaymentMethodFilter implementation may be supplied, but a value of
     * another type fails at the cast in get().
     */
    private final Provider paymentMethodFilterProvider;

    private CreateCustomerState_Factory(Provider customerRepositoryProvider, Provider paymentMethodFilterProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.paymentMethodFilterProvider = paymentMethodFilterProvider;
    }

    public static CreateCustomerState_Factory create(Provider customerRepositoryProvider, Provider paymentMethodFilterProvider) {
        return new CreateCustomerState_Factory(customerRepositoryProvider, paymentMethodFilterProvider);
    }

    public static CreateCustomerState newInstance(CustomerRepository customerRepository, PaymentMethodFilter paymentMethodFilter) {
        return new CreateCustomerState(customerRepository, paymentMethodFilter);
    }

    @Override
    public CreateCustomerState get() {
        return newInstance((CustomerRepository) this.customerRepositoryProvider.get(), (PaymentMethodFilter) this.paymentMethodFilterProvider.get());
    }
}
