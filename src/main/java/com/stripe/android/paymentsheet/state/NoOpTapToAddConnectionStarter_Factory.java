/*
 * Supplies NoOpTapToAddConnectionStarter objects, which take no inputs. create returns the one
 * shared factory held in InstanceHolder, and each get() builds a new starter through newInstance.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Factory;

public final class NoOpTapToAddConnectionStarter_Factory implements Factory {
    public static NoOpTapToAddConnectionStarter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoOpTapToAddConnectionStarter newInstance() {
        return new NoOpTapToAddConnectionStarter();
    }

    @Override
    public NoOpTapToAddConnectionStarter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final NoOpTapToAddConnectionStarter_Factory INSTANCE = new NoOpTapToAddConnectionStarter_Factory();

        private InstanceHolder() {
        }
    }
}
