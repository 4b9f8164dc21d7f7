/*
 * Builds an ElementsSessionLoader around an ElementsSessionRepository. create stores the
 * repository source. Each get() resolves it, casts it and passes it to newInstance, which calls
 * the constructor.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;

public final class ElementsSessionLoader_Factory implements Factory {
    private final Provider elementsSessionRepositoryProvider;

    private ElementsSessionLoader_Factory(Provider elementsSessionRepositoryProvider) {
        this.elementsSessionRepositoryProvider = elementsSessionRepositoryProvider;
    }

    public static ElementsSessionLoader_Factory create(Provider elementsSessionRepositoryProvider) {
        return new ElementsSessionLoader_Factory(elementsSessionRepositoryProvider);
    }

    public static ElementsSessionLoader newInstance(ElementsSessionRepository elementsSessionRepository) {
        return new ElementsSessionLoader(elementsSessionRepository);
    }

    @Override
    public ElementsSessionLoader get() {
        // The repository is fetched per call; a value that is not an ElementsSessionRepository
        // fails at this cast.
        return newInstance((ElementsSessionRepository) this.elementsSessionRepositoryProvider.get());
    }
}
