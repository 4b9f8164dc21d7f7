/*
 * Produces NoOpPromotionsHelper objects with no inputs. create returns the single shared factory
 * from InstanceHolder, while get() goes through newInstance and so constructs a fresh helper on
 * each call.
 */
package com.stripe.android.paymentsheet.repositories;

import Pd.e_2;

public final class NoOpPromotionsHelper_Factory implements e_2 {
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
