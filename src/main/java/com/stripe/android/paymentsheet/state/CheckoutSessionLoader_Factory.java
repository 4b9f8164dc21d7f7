/*
 * Creates CheckoutSessionLoader objects, which need no inputs. create always returns the one
 * InstanceHolder factory, while each get() builds a new loader through newInstance.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Factory;

public final class CheckoutSessionLoader_Factory implements Factory {
    public static CheckoutSessionLoader_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckoutSessionLoader newInstance() {
        return new CheckoutSessionLoader();
    }

    @Override
    public CheckoutSessionLoader get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CheckoutSessionLoader_Factory INSTANCE = new CheckoutSessionLoader_Factory();

        private InstanceHolder() {
        }
    }
}
