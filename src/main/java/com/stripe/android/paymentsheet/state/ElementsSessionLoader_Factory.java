/*
 * Builds an ElementsSessionLoader around an ElementsSessionRepository. create stores the
 * repository source. Each get() resolves it, casts it and passes it to newInstance, which calls
 * the constructor.
 */
package com.stripe.android.paymentsheet.state;

import Pd.e_2;
import Pd.i_2;

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;

public final class ElementsSessionLoader_Factory implements e_2 {
    private final i_2 elementsSessionRepositoryProvider;

    private ElementsSessionLoader_Factory(i_2 elementsSessionRepositoryProvider) {
        this.elementsSessionRepositoryProvider = elementsSessionRepositoryProvider;
    }

    public static ElementsSessionLoader_Factory create(i_2 elementsSessionRepositoryProvider) {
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
