/*
 * Builds a CheckoutSessionRepository from three sources held since create: a StripeNetworkClient
 * and two a_2 values named publishable key and account id. Each get() pulls one value from every
 * source and passes them to newInstance, which calls the constructor directly.
 */
package com.stripe.android.paymentsheet.repositories;

import Pd.e_2;
import Pd.i_2;

import com.stripe.android.core.networking.StripeNetworkClient;

import ig.a_2;

public final class CheckoutSessionRepository_Factory implements e_2 {
    /**
     * All three sources are untyped, so get() must cast each result; a source that yields the
     * wrong type fails there with ClassCastException, not at create.
     */
    private final i_2 stripeNetworkClientProvider;
    private final i_2 publishableKeyProvider;
    private final i_2 stripeAccountIdProvider;

    private CheckoutSessionRepository_Factory(i_2 stripeNetworkClientProvider, i_2 publishableKeyProvider, i_2 stripeAccountIdProvider) {
        this.stripeNetworkClientProvider = stripeNetworkClientProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.stripeAccountIdProvider = stripeAccountIdProvider;
    }

    public static CheckoutSessionRepository_Factory create(i_2 stripeNetworkClientProvider, i_2 publishableKeyProvider, i_2 stripeAccountIdProvider) {
        return new CheckoutSessionRepository_Factory(stripeNetworkClientProvider, publishableKeyProvider, stripeAccountIdProvider);
    }

    public static CheckoutSessionRepository newInstance(StripeNetworkClient stripeNetworkClient, a_2 publishableKeyProvider, a_2 stripeAccountIdProvider) {
        return new CheckoutSessionRepository(stripeNetworkClient, publishableKeyProvider, stripeAccountIdProvider);
    }

    @Override
    public CheckoutSessionRepository get() {
        // Argument order is client, publishable key, account id. Swapping the last two casts would
        // still compile, since both are a_2, but would mix up the values.
        return newInstance((StripeNetworkClient) this.stripeNetworkClientProvider.get(), (a_2) this.publishableKeyProvider.get(), (a_2) this.stripeAccountIdProvider.get());
    }
}
