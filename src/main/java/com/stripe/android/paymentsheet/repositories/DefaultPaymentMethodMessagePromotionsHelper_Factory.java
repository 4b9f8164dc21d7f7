/*
 * Assembles a DefaultPaymentMethodMessagePromotionsHelper from four sources: a StripeRepository, a
 * payment-config source, a CoroutineScope named viewModelScope and a CoroutineContext named
 * workContext. get() resolves three of them. It passes the payment-config source itself,
 * unresolved, so the helper decides if and when to read it.
 */
package com.stripe.android.paymentsheet.repositories;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import com.stripe.android.networking.StripeRepository;

import javax.inject.Provider;

public final class DefaultPaymentMethodMessagePromotionsHelper_Factory implements Factory {
    /**
     * Passed to newInstance as the javax.inject.Provider itself, not its value, so no payment
     * config is read while the helper is being built.
     */
    private final dagger.internal.Provider lazyPaymentConfigProvider;
    private final dagger.internal.Provider stripeRepositoryProvider;
    private final dagger.internal.Provider viewModelScopeProvider;
    private final dagger.internal.Provider workContextProvider;

    /**
     * Takes the repository first, which differs from the field declaration order. create and
     * newInstance use the same repository, config, scope, context order.
     */
    private DefaultPaymentMethodMessagePromotionsHelper_Factory(dagger.internal.Provider stripeRepositoryProvider, dagger.internal.Provider lazyPaymentConfigProvider, dagger.internal.Provider viewModelScopeProvider, dagger.internal.Provider workContextProvider) {
        this.stripeRepositoryProvider = stripeRepositoryProvider;
        this.lazyPaymentConfigProvider = lazyPaymentConfigProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.workContextProvider = workContextProvider;
    }

    public static DefaultPaymentMethodMessagePromotionsHelper_Factory create(dagger.internal.Provider stripeRepositoryProvider, dagger.internal.Provider lazyPaymentConfigProvider, dagger.internal.Provider viewModelScopeProvider, dagger.internal.Provider workContextProvider) {
        return new DefaultPaymentMethodMessagePromotionsHelper_Factory(stripeRepositoryProvider, lazyPaymentConfigProvider, viewModelScopeProvider, workContextProvider);
    }

    public static DefaultPaymentMethodMessagePromotionsHelper newInstance(StripeRepository stripeRepository, Provider provider, CoroutineScope viewModelScope, CoroutineContext workContext) {
        return new DefaultPaymentMethodMessagePromotionsHelper(stripeRepository, provider, viewModelScope, workContext);
    }

    @Override
    public DefaultPaymentMethodMessagePromotionsHelper get() {
        // Each cast assumes its source yields the listed type; a mismatch fails here with
        // ClassCastException.
        return newInstance((StripeRepository) this.stripeRepositoryProvider.get(), this.lazyPaymentConfigProvider, (CoroutineScope) this.viewModelScopeProvider.get(), (CoroutineContext) this.workContextProvider.get());
    }
}
