/*
 * Produces NoOpPromotionsHelper objects with no inputs. create returns the single shared factory
 * from InstanceHolder, while get() goes through newInstance and so constructs a fresh helper on
 * each call.
 */
package com.stripe.android.paymentsheet.repositories;

import dagger.internal.Factory;

public final class NoOpPromotionsHelper_Factory implements Factory {
    public static NoOpPromotionsHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoOpPromotionsHelper newInstance() {
        return new NoOpPromotionsHelper();
    }

    @Override
    public NoOpPromotionsHelper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final NoOpPromotionsHelper_Factory INSTANCE = new NoOpPromotionsHelper_Factory();

        private InstanceHolder() {
        }
    }
}
