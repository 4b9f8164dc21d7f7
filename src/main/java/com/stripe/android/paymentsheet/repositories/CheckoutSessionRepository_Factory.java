/*
 * Builds a CheckoutSessionRepository from three sources held since create: a StripeNetworkClient
 * and two Function0 values named publishable key and account id. Each get() pulls one value from
 * every source and passes them to newInstance, which calls the constructor directly.
 */
package com.stripe.android.paymentsheet.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.core.networking.StripeNetworkClient;

import kotlin.jvm.functions.Function0;

public final class CheckoutSessionRepository_Factory implements Factory {
    /**
     * All three sources are untyped, so get() must cast each result; a source that yields the
     * wrong type fails there with ClassCastException, not at create.
     */
    private final Provider stripeNetworkClientProvider;
    private final Provider publishableKeyProvider;
    private final Provider stripeAccountIdProvider;

    private CheckoutSessionRepository_Factory(Provider stripeNetworkClientProvider, Provider publishableKeyProvider, Provider stripeAccountIdProvider) {
        this.stripeNetworkClientProvider = stripeNetworkClientProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.stripeAccountIdProvider = stripeAccountIdProvider;
    }

    public static CheckoutSessionRepository_Factory create(Provider stripeNetworkClientProvider, Provider publishableKeyProvider, Provider stripeAccountIdProvider) {
        return new CheckoutSessionRepository_Factory(stripeNetworkClientProvider, publishableKeyProvider, stripeAccountIdProvider);
    }

    public static CheckoutSessionRepository newInstance(StripeNetworkClient stripeNetworkClient, Function0 publishableKeyProvider, Function0 stripeAccountIdProvider) {
        return new CheckoutSessionRepository(stripeNetworkClient, publishableKeyProvider, stripeAccountIdProvider);
    }

    @Override
    public CheckoutSessionRepository get() {
        // Argument order is client, publishable key, account id. Swapping the last two casts would
        // still compile, since both are Function0, but would mix up the values.
        return newInstance((StripeNetworkClient) this.stripeNetworkClientProvider.get(), (Function0) this.publishableKeyProvider.get(), (Function0) this.stripeAccountIdProvider.get());
    }
}
