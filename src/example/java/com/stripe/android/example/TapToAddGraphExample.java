/*
 * Builds the tap-to-add object graph by hand through its Dagger factories and prints what each
 * object received. InstanceFactory providers carry fixed values, and one state holder, one
 * metadata object and one event reporter are shared by every factory. The navigator cycle is
 * closed with a DelegateFactory that is filled in last. The form module's tap-to-add helper and
 * the checkout-session interceptor are built the same way. Each print compares references, so
 * `true` means the object received the very instance built earlier.
 */
package com.stripe.android.example;

import android.app.Application;
import android.content.ContextWrapper;
import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.common.spms.*;
import com.stripe.android.common.taptoadd.*;
import com.stripe.android.common.taptoadd.ui.*;
import com.stripe.android.core.networking.*;
import com.stripe.android.lpmfoundations.paymentmethod.*;
import com.stripe.android.model.*;
import com.stripe.android.networking.*;
import com.stripe.android.paymentelement.*;
import com.stripe.android.paymentelement.confirmation.*;
import com.stripe.android.paymentelement.confirmation.intent.*;
import com.stripe.android.paymentelement.embedded.*;
import com.stripe.android.paymentelement.embedded.form.*;
import com.stripe.android.paymentsheet.*;
import com.stripe.android.paymentsheet.analytics.*;
import com.stripe.android.paymentsheet.repositories.*;
import dagger.internal.*;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wires the tap-to-add graph and the checkout interceptor factory, printing what each built. Runs under Robolectric (SavedStateHandle needs an Android runtime). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class TapToAddGraphExample {
  /**
   * JUnit entry point: runs main under the Robolectric runner so SavedStateHandle has an Android
   * runtime.
   */
  @Test
  public void run() { main(new String[0]); }

  /**
   * Wraps a value built here as a Dagger Provider whose get() returns that same instance.
   */
  static <T> Provider<T> of(T value) { return InstanceFactory.create(value); }

  /**
   * Prints the class name without its package and with `$` turned into `.`; for example
   * com.example.Outer$Factory prints as "Outer.Factory", followed by the fields in brackets.
   */
  static void show(Object o, Object... fields) {
    String n = o.getClass().getName();
    System.out.println(n.substring(n.lastIndexOf('.') + 1).replace('$', '.') + " " + java.util.Arrays.toString(fields));
  }

  public static void main(String[] args) {
    // Two named contexts, so each printed context shows whether an object got the "ui" or the "io"
    // one.
    var ui = new CoroutineName("ui");
    var io = new CoroutineName("io");
    var holder = DefaultTapToAddStateHolder_Factory.create(of(new SavedStateHandle())).get();
    // The interactor factories need a navigator provider, but the navigator needs the initial
    // screen factory built from them. This DelegateFactory is handed out empty and filled in once
    // the navigator's factory exists, and calling get() on it earlier throws.
    var nav = new DelegateFactory<TapToAddNavigator>();
    var meta = new PaymentMethodMetadata();
    var rep = new EventReporter();
    var mode = new TapToAddMode();
    var link = new LinkInlineSignupAvailability();
    var confirm = DefaultTapToAddConfirmationInteractor_Factory_Factory.create(of(ui), of(meta),
        of(new CvcFormHelper.Factory()), of(new ConfirmationHandler()), of(rep), nav).get();
    // The delay interactor is the only interactor factory given the io context alone.
    var delay = DefaultTapToAddDelayInteractor_Factory_Factory.create(of(io), nav).get();
    var added = DefaultTapToAddCardAddedInteractor_Factory_Factory.create(of(mode),
        of(new SavedPaymentMethodLinkFormHelper()), of(rep), of(delay), of(confirm), nav, of(holder), of(ui)).get();
    var collected = TapToAddCardCollectedScreenFactory_Factory.create(of(mode), of(link), of(added), of(confirm)).get();
    // The final of(true) is the collecting factory's enableLogging flag.
    var collecting = DefaultTapToAddCollectingInteractor_Factory_Factory.create(of(meta),
        of(new TapToAddCollectionHandler()), of(rep), of(holder), of(collected), of(link), nav, of(ui), of(io), of(true)).get();
    var initial = InitialTapToAddScreenFactory_Factory.create(of(holder), of(collecting), of(confirm), of(added)).get();
    // DoubleCheck caches the first navigator it builds, so every get() on nav returns the same
    // instance.
    DelegateFactory.setDelegate(nav, DoubleCheck.provider(TapToAddNavigator_Factory.create(of(CoroutineScopeKt.CoroutineScope(ui)), of(initial), of(holder))));
    var navigator = nav.get();
    show(holder, "savedStateHandle keys=" + holder.getSavedStateHandle().keys());
    // This comparison is true only because of the DoubleCheck wrapper; without it each get() would
    // build a new navigator.
    show(confirm, confirm.getCoroutineContext(), "navigator=" + (confirm.getTapToAddNavigatorProvider().get() == navigator));
    show(delay, delay.getCoroutineContext());
    show(added, added.getCoroutineContext(), "delay=" + (added.getTapToAddDelayInteractorFactory() == delay));
    show(collected, "cardAdded=" + (collected.getTapToAddCardAddedInteractorFactory() == added));
    show(collecting, "ui=" + collecting.getUiContext(), "io=" + collecting.getIoContext(), "enableLogging=" + collecting.getEnableLogging(),
        "navigator=" + (collecting.getNavigatorProvider().get() == navigator));
    show(initial, "collecting=" + (initial.getCollectingInteractorFactory() == collecting));
    show(navigator, navigator.getCoroutineScope().getCoroutineContext(), "stateHolder=" + (navigator.getStateHolder() == holder));
    // The provider method returns the TapToAddHelper interface. The cast holds because the factory
    // passed in is DefaultTapToAddHelper.Factory.
    var helper = (DefaultTapToAddHelper) FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory.create(of(CoroutineScopeKt.CoroutineScope(io)),
        of(new EmbeddedPaymentElement.Configuration()), of(new DefaultTapToAddHelper.Factory()), of(new EmbeddedSelectionHolder()),
        of(new CustomerStateHolder()), of(meta)).get();
    show(helper, helper.getCoroutineScope().getCoroutineContext(), "metadata=" + (helper.getPaymentMethodMetadata() == meta));

    // The explicit Function0 casts make the lambdas the Kotlin function type the repository's
    // factory expects.
    var repo = CheckoutSessionRepository_Factory.create(of(new StripeNetworkClient()),
        of((Function0<String>) () -> "pk_test_123"), of((Function0<String>) () -> "acct_123")).get();
    show(repo, "key=" + repo.getPublishableKeyProvider().invoke(), "account=" + repo.getStripeAccountIdProvider().invoke());
    // The generated Impl turns the factory for the four graph values into the assisted Factory;
    // create then supplies the session, customer and attribution metadata.
    var i = CheckoutSessionConfirmationInterceptor_Factory_Impl.create(CheckoutSessionConfirmationInterceptor_Factory.create(
        of(new ContextWrapper(null)), of(new StripeRepository()), of(repo), of(new ApiRequest.Options()))).get()
        .create(new IntegrationMetadata.CheckoutSession(), new CustomerMetadata(), new ClientAttributionMetadata());
    show(i, "repository=" + (i.getCheckoutSessionRepository() == repo), i.getClientAttributionMetadata().getClass().getSimpleName());
  }
}
