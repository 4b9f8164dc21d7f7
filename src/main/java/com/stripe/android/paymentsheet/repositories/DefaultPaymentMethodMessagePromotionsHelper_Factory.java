/*
 * Assembles a DefaultPaymentMethodMessagePromotionsHelper from four sources: a StripeRepository, a
 * payment-config source, an O_2 named viewModelScope and a Yf.i_2 named workContext. get()
 * resolves three of them. It passes the payment-config source itself, unresolved, so the helper
 * decides if and when to read it.
 */
package com.stripe.android.paymentsheet.repositories;

import Fh.O_2;

import Pd.e_2;
import Pd.i_2;

import com.stripe.android.networking.StripeRepository;

import javax.inject.Provider;

public final class DefaultPaymentMethodMessagePromotionsHelper_Factory implements e_2 {
    /**
     * Passed to newInstance as the javax.inject.Provider itself, not its value, so no payment
     * config is read while the helper is being built.
     */
    private final i_2 lazyPaymentConfigProvider;
    private final i_2 stripeRepositoryProvider;
    private final i_2 viewModelScopeProvider;
    private final i_2 workContextProvider;

    /**
     * Takes the repository first, which differs from the field declaration order. create and
     * newInstance use the same repository, config, scope, context order.
     */
    private DefaultPaymentMethodMessagePromotionsHelper_Factory(i_2 stripeRepositoryProvider, i_2 lazyPaymentConfigProvider, i_2 viewModelScopeProvider, i_2 workContextProvider) {
        this.stripeRepositoryProvider = stripeRepositoryProvider;
        this.lazyPaymentConfigProvider = lazyPaymentConfigProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.workContextProvider = workContextProvider;
    }

    public static DefaultPaymentMethodMessagePromotionsHelper_Factory create(i_2 stripeRepositoryProvider, i_2 lazyPaymentConfigProvider, i_2 viewModelScopeProvider, i_2 workContextProvider) {
        return new DefaultPaymentMethodMessagePromotionsHelper_Factory(stripeRepositoryProvider, lazyPaymentConfigProvider, viewModelScopeProvider, workContextProvider);
    }

    public static DefaultPaymentMethodMessagePromotionsHelper newInstance(StripeRepository stripeRepository, Provider provider, O_2 viewModelScope, Yf.i_2 workContext) {
        return new DefaultPaymentMethodMessagePromotionsHelper(stripeRepository, provider, viewModelScope, workContext);
    }

    @Override
    public DefaultPaymentMethodMessagePromotionsHelper get() {
        // Each cast assumes its source yields the listed type; a mismatch fails here with
        // ClassCastException.
        return newInstance((StripeRepository) this.stripeRepositoryProvider.get(), this.lazyPaymentConfigProvider, (O_2) this.viewModelScopeProvider.get(), (Yf.i_2) this.workContextProvider.get());
    }
}
