/*
 * Makes DefaultPaymentMethodFilter objects without inputs. create hands back the shared
 * InstanceHolder factory, and each get() call constructs a new filter through newInstance.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Factory;

public final class DefaultPaymentMethodFilter_Factory implements Factory {
    public static DefaultPaymentMethodFilter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultPaymentMethodFilter newInstance() {
        return new DefaultPaymentMethodFilter();
    }

    @Override
    public DefaultPaymentMethodFilter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final DefaultPaymentMethodFilter_Factory INSTANCE = new DefaultPaymentMethodFilter_Factory();

        private InstanceHolder() {
        }
    }
}
