/*
 * Builds a DefaultTapToAddConnectionStarter from a TapToAddConnectionManager, a CoroutineScope
 * named viewModelScope and a CoroutineContext named coroutineContext. create stores the three
 * sources. Every get() resolves each one, casts it and passes them in manager, scope, context
 * order to newInstance, which calls the constructor.
 */
package com.stripe.android.paymentsheet.state;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

public final class DefaultTapToAddConnectionStarter_Factory implements Factory {
    private final Provider coroutineContextProvider;
    private final Provider tapToAddConnectionManagerProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Parameters come in manager, scope, context order, the order newInstance and the constructor
     * expect. The differing field declaration order has no effect.
     */
    private DefaultTapToAddConnectionStarter_Factory(Provider tapToAddConnectionManagerProvider, Provider viewModelScopeProvider, Provider coroutineContextProvider) {
        this.tapToAddConnectionManagerProvider = tapToAddConnectionManagerProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static DefaultTapToAddConnectionStarter_Factory create(Provider tapToAddConnectionManagerProvider, Provider viewModelScopeProvider, Provider coroutineContextProvider) {
        return new DefaultTapToAddConnectionStarter_Factory(tapToAddConnectionManagerProvider, viewModelScopeProvider, coroutineContextProvider);
    }

    public static DefaultTapToAddConnectionStarter newInstance(TapToAddConnectionManager tapToAddConnectionManager, CoroutineScope viewModelScope, CoroutineContext coroutineContext) {
        return new DefaultTapToAddConnectionStarter(tapToAddConnectionManager, viewModelScope, coroutineContext);
    }

    @Override
    public DefaultTapToAddConnectionStarter get() {
        // All three sources are read on each call, and the factory caches nothing between
        // starters.
        return newInstance((TapToAddConnectionManager) this.tapToAddConnectionManagerProvider.get(), (CoroutineScope) this.viewModelScopeProvider.get(), (CoroutineContext) this.coroutineContextProvider.get());
    }
}
