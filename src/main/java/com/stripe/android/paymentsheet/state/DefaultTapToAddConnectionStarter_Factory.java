/*
 * Builds a DefaultTapToAddConnectionStarter from a TapToAddConnectionManager, an O_2 named
 * viewModelScope and a Yf.i_2 named coroutineContext. create stores the three sources. Every get()
 * resolves each one, casts it and passes them in manager, scope, context order to newInstance,
 * which calls the constructor.
 */
package com.stripe.android.paymentsheet.state;

import Fh.O_2;

import Pd.e_2;
import Pd.i_2;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

public final class DefaultTapToAddConnectionStarter_Factory implements e_2 {
    private final i_2 coroutineContextProvider;
    private final i_2 tapToAddConnectionManagerProvider;
    private final i_2 viewModelScopeProvider;

    /**
     * Parameters come in manager, scope, context order, the order newInstance and the constructor
     * expect. The differing field declaration order has no effect.
     */
    private DefaultTapToAddConnectionStarter_Factory(i_2 tapToAddConnectionManagerProvider, i_2 viewModelScopeProvider, i_2 coroutineContextProvider) {
        this.tapToAddConnectionManagerProvider = tapToAddConnectionManagerProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static DefaultTapToAddConnectionStarter_Factory create(i_2 tapToAddConnectionManagerProvider, i_2 viewModelScopeProvider, i_2 coroutineContextProvider) {
        return new DefaultTapToAddConnectionStarter_Factory(tapToAddConnectionManagerProvider, viewModelScopeProvider, coroutineContextProvider);
    }

    public static DefaultTapToAddConnectionStarter newInstance(TapToAddConnectionManager tapToAddConnectionManager, O_2 viewModelScope, Yf.i_2 coroutineContext) {
        return new DefaultTapToAddConnectionStarter(tapToAddConnectionManager, viewModelScope, coroutineContext);
    }

    @Override
    public DefaultTapToAddConnectionStarter get() {
        // All three sources are read on each call, and the factory caches nothing between
        // starters.
        return newInstance((TapToAddConnectionManager) this.tapToAddConnectionManagerProvider.get(), (O_2) this.viewModelScopeProvider.get(), (Yf.i_2) this.coroutineContextProvider.get());
    }
}
