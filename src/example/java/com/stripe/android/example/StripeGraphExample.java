package com.stripe.android.example;

import android.content.ContextWrapper;
import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.common.spms.*;
import com.stripe.android.common.taptoadd.*;
import com.stripe.android.common.taptoadd.ui.*;
import com.stripe.android.core.networking.*;
import com.stripe.android.lpmfoundations.paymentmethod.*;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.intent.*;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.*;
import dagger.internal.*;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.*;

/** Wires the tap-to-add graph and the checkout-session interceptor factory, printing what each built. */
public final class StripeGraphExample {
  static <T> Provider<T> of(T value) { return InstanceFactory.create(value); }

  static void show(Object o, String fields) {
    String n = o.getClass().getName();
    System.out.println(n.substring(n.lastIndexOf('.') + 1).replace('$', '.') + " " + fields);
  }

  public static void main(String[] args) {
    CoroutineContext ui = new CoroutineName("ui"), io = new CoroutineName("io");
    Provider<TapToAddStateHolder> holder = DoubleCheck.provider(DefaultTapToAddStateHolder_Factory.create(of(new SavedStateHandle())))::get;
    DelegateFactory<TapToAddNavigator> navigator = new DelegateFactory<>();
    Provider<PaymentMethodMetadata> metadata = of(new PaymentMethodMetadata());
    Provider<EventReporter> reporter = of(new EventReporter());
    Provider<TapToAddMode> mode = of(new TapToAddMode());
    Provider<LinkInlineSignupAvailability> link = of(new LinkInlineSignupAvailability());
    Provider<TapToAddConfirmationInteractor.Factory> confirmation = DefaultTapToAddConfirmationInteractor_Factory_Factory.create(
        of(ui), metadata, of(new CvcFormHelper.Factory()), of(new ConfirmationHandler()), reporter, navigator)::get;
    Provider<TapToAddDelayInteractor.Factory> delay = DefaultTapToAddDelayInteractor_Factory_Factory.create(of(ui), navigator)::get;
    Provider<TapToAddCardAddedInteractor.Factory> cardAdded = DefaultTapToAddCardAddedInteractor_Factory_Factory.create(
        mode, of(new SavedPaymentMethodLinkFormHelper()), reporter, delay, confirmation, navigator, holder, of(ui))::get;
    Provider<TapToAddCardCollectedScreenFactory> collected = TapToAddCardCollectedScreenFactory_Factory.create(mode, link, cardAdded, confirmation);
    Provider<TapToAddCollectingInteractor.Factory> collecting = DefaultTapToAddCollectingInteractor_Factory_Factory.create(
        metadata, of(new TapToAddCollectionHandler()), reporter, holder, collected, link, navigator, of(ui), of(io), of(true))::get;
    Provider<InitialTapToAddScreenFactory> initial = InitialTapToAddScreenFactory_Factory.create(holder, collecting, confirmation, cardAdded);
    DelegateFactory.setDelegate(navigator, TapToAddNavigator_Factory.create(of(CoroutineScopeKt.CoroutineScope(ui)), initial, holder));

    TapToAddNavigator nav = navigator.get();
    InitialTapToAddScreenFactory screen = nav.getInitialTapToAddScreenFactory();
    DefaultTapToAddStateHolder state = (DefaultTapToAddStateHolder) nav.getStateHolder();
    show(state, "savedStateHandle=" + state.getSavedStateHandle().keys());
    show(nav, "scope=" + nav.getCoroutineScope().getCoroutineContext() + " sameStateHolder=" + (nav.getStateHolder() == holder.get()));
    show(screen, "paymentMethodHolder=" + (screen.getPaymentMethodHolder() == state));
    DefaultTapToAddCollectingInteractor.Factory c = (DefaultTapToAddCollectingInteractor.Factory) screen.getCollectingInteractorFactory();
    show(c, "uiContext=" + c.getUiContext() + " ioContext=" + c.getIoContext() + " enableLogging=" + c.getEnableLogging()
        + " navigatorProvider->" + c.getNavigatorProvider().get().getClass().getSimpleName());
    show(c.getTapToAddCardCollectedScreenFactory(), "mode=" + c.getTapToAddCardCollectedScreenFactory().getTapToAddMode().getClass().getSimpleName());
    DefaultTapToAddConfirmationInteractor.Factory f = (DefaultTapToAddConfirmationInteractor.Factory) screen.getConfirmationInteractorFactory();
    show(f, "coroutineContext=" + f.getCoroutineContext() + " navigatorProvider->" + f.getTapToAddNavigatorProvider().get().getClass().getSimpleName());
    DefaultTapToAddCardAddedInteractor.Factory a = (DefaultTapToAddCardAddedInteractor.Factory) screen.getCardAddedInteractorFactory();
    DefaultTapToAddDelayInteractor.Factory d = (DefaultTapToAddDelayInteractor.Factory) a.getTapToAddDelayInteractorFactory();
    show(a, "coroutineContext=" + a.getCoroutineContext() + " stateHolder=" + (a.getTapToAddStateHolder() == state));
    show(d, "coroutineContext=" + d.getCoroutineContext());

    DefaultTapToAddHelper helper = (DefaultTapToAddHelper) FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory.create(
        of(CoroutineScopeKt.CoroutineScope(io)), of(new EmbeddedPaymentElement.Configuration()), of(new DefaultTapToAddHelper.Factory()),
        of(new EmbeddedSelectionHolder()), of(new CustomerStateHolder()), metadata).get();
    show(helper, "scope=" + helper.getCoroutineScope().getCoroutineContext());

    kotlin.jvm.functions.Function0<String> key = () -> "pk_test_example", account = () -> "acct_example";
    CheckoutSessionRepository repo = CheckoutSessionRepository_Factory.create(of(new StripeNetworkClient()), of(key), of(account)).get();
    show(repo, "publishableKey=" + repo.getPublishableKeyProvider().invoke() + " stripeAccountId=" + repo.getStripeAccountIdProvider().invoke());
    CheckoutSessionConfirmationInterceptor.Factory interceptors = CheckoutSessionConfirmationInterceptor_Factory_Impl.create(
        CheckoutSessionConfirmationInterceptor_Factory.create(of(new ContextWrapper(null)), of(new StripeRepository()), of(repo), of(new ApiRequest.Options()))).get();
    CheckoutSessionConfirmationInterceptor i = interceptors.create(new IntegrationMetadata.CheckoutSession(), new CustomerMetadata(), new ClientAttributionMetadata());
    show(i, "context=" + i.getContext().getClass().getSimpleName() + " checkoutSessionRepository=" + (i.getCheckoutSessionRepository() == repo)
        + " initializationMode=" + i.getInitializationMode().getClass().getSimpleName());
  }
}
