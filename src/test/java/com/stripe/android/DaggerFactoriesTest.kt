/*
 * These tests call Dagger-generated factory classes directly, without a component. Each
 * Factory.create takes Providers, and get() builds the instance. Most checks then confirm that
 * every dependency ended up in the matching property, compared as one list so a swapped argument
 * shows its position. The first test builds a tap-to-add graph whose navigator depends on objects
 * that themselves need it, and breaks that loop with a Provider read late. Later tests cover an
 * assisted factory, module @Provides methods (including the refusal of null) and several
 * repository and state factories.
 */
package com.stripe.android

import android.content.ContextWrapper
import androidx.lifecycle.*
import com.stripe.android.common.spms.*
import com.stripe.android.common.taptoadd.*
import com.stripe.android.common.taptoadd.ui.*
import com.stripe.android.core.networking.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.model.ClientAttributionMetadata
import com.stripe.android.networking.StripeRepository
import com.stripe.android.paymentelement.EmbeddedPaymentElement.Configuration
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.paymentelement.confirmation.intent.*
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder
import com.stripe.android.paymentelement.embedded.form.*
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.injection.*
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.android.paymentsheet.state.*
import com.stripe.android.paymentsheet.verticalmode.*
import dagger.internal.*
import java.lang.reflect.Proxy
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric because SavedStateHandle reads Build.VERSION; a plain Application, not the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaggerFactoriesTest {
    /**
     * InstanceFactory hands back the same instance on every get(), so the assertSame checks below
     * compare exact objects.
     */
    private fun <T : Any> p(v: T): Provider<T> = InstanceFactory.create(v)
    /**
     * CoroutineName is a CoroutineContext element, so it can fill context parameters. The two
     * distinct names make any swap of the ui and io contexts visible in the equality checks.
     */
    private val ui = CoroutineName("ui")
    private val io = CoroutineName("io")
    private val scope = CoroutineScope(ui)
    private val meta = PaymentMethodMetadata()
    private val rep = EventReporter()
    /**
     * The ContextWrapper has no base context, so it is only passed along and compared by identity.
     * Calling most Context methods on it would fail.
     */
    private val context = ContextWrapper(null)

    @Test
    fun tapToAddGraphWithNavigatorReadOnlyLater() {
        val holder: TapToAddStateHolder = DefaultTapToAddStateHolder_Factory.create(p(SavedStateHandle())).get()
        // The navigator is built last, because its factory needs the initial screen factory, which
        // in turn needs interactors that take a navigator Provider. The lambda at 368 reads this
        // var only when get() is called, which happens after it is assigned at 378.
        var navigator: TapToAddNavigator? = null
        val nav = Provider { navigator!! } // throws if read too early
        val (mode, link) = TapToAddMode() to LinkInlineSignupAvailability()
        val confirm = DefaultTapToAddConfirmationInteractor_Factory_Factory.create(p(ui), p(meta), p(CvcFormHelper.Factory()), p(ConfirmationHandler()), p(rep), nav).get()
        val delay = DefaultTapToAddDelayInteractor_Factory_Factory.create(p(io), nav).get()
        val added = DefaultTapToAddCardAddedInteractor_Factory_Factory.create(p(mode), p(SavedPaymentMethodLinkFormHelper()), p(rep), p(delay), p(confirm), nav, p(holder), p(ui)).get()
        val collected = TapToAddCardCollectedScreenFactory_Factory.create(p(mode), p(link), p(added), p(confirm)).get()
        // This local builder differs only in the logging Provider, so the same wiring serves both
        // the valid call at 376 and the null case at 384.
        fun collecting(logging: Provider<Boolean?>) = DefaultTapToAddCollectingInteractor_Factory_Factory.create(p(meta),
            p(TapToAddCollectionHandler()), p(rep), p(holder), p(collected), p(link), nav, p(ui), p(io), logging).get()
        val collector = collecting(Provider { true })
        val initial = InitialTapToAddScreenFactory_Factory.create(p(holder), p(collector), p(confirm), p(added)).get()
        navigator = TapToAddNavigator_Factory.create(p(scope), p(initial), p(holder)).get()
        // The collector stored the Provider, not a navigator, so reading it after assignment
        // yields the navigator built at 378.
        assertSame(navigator, collector.navigatorProvider.get())
        assertEquals(listOf(scope, initial, holder, collector, confirm, added, delay), listOf(navigator.coroutineScope, navigator.initialTapToAddScreenFactory,
            navigator.stateHolder, initial.collectingInteractorFactory, initial.confirmationInteractorFactory, collected.tapToAddCardAddedInteractorFactory,
            added.tapToAddDelayInteractorFactory))
        // ui and io reach the collector in the right slots, and the Provider's true reaches
        // enableLogging.
        assertEquals(listOf(ui, io, true), listOf(collector.uiContext, collector.ioContext, collector.enableLogging))
        // get() reads the logging Provider while building the interactor. A null from it raises
        // NullPointerException, even though the Provider is typed Boolean?.
        assertThrows(NullPointerException::class.java) { collecting(Provider { null }) }
    }

    @Test
    fun assistedFactoryCreatesInterceptor() {
        val (repo, options, sessions) = Triple(StripeRepository(), ApiRequest.Options(), CheckoutSessionRepository(StripeNetworkClient(), { "pk" }, { null }))
        // The generated _Impl wraps the plain factory. Its create takes the three assisted values
        // at call time, while context, the repositories and the options come from the Providers
        // given here.
        val factory = CheckoutSessionConfirmationInterceptor_Factory_Impl.create(
            CheckoutSessionConfirmationInterceptor_Factory.create(p(context), p(repo), p(sessions), p(options))).get()
        val (session, customer, attribution) = Triple(IntegrationMetadata.CheckoutSession(), CustomerMetadata(), ClientAttributionMetadata())
        val i = factory.create(session, customer, attribution)
        assertEquals(listOf(session, customer, attribution, context, repo, sessions, options), listOf(i.checkoutSession,
            i.customerMetadata, i.clientAttributionMetadata, i.context, i.stripeRepository, i.checkoutSessionRepository, i.requestOptions))
    }

    @Test
    fun formFactoriesAndModuleProviders() {
        // Configuration here is EmbeddedPaymentElement.Configuration, through the import, not
        // Android's class.
        val (config, selection, customer) = Triple(Configuration(), EmbeddedSelectionHolder(), CustomerStateHolder())
        // The cast lets the test read DefaultTapToAddHelper's properties. It throws
        // ClassCastException if the provided Factory builds another type.
        val helper = FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory.create(p(scope), p(config),
            p(DefaultTapToAddHelper.Factory()), p(selection), p(customer), p(meta)).get() as DefaultTapToAddHelper
        assertEquals(listOf(scope, config, selection, customer, meta), listOf(helper.coroutineScope, helper.configuration,
            helper.embeddedSelectionHolder, helper.customerStateHolder, helper.paymentMethodMetadata))
        assertSame(helper, DefaultFormActivityRegistrar_Factory.create(p(ConfirmationHandler()), p(helper)).get().tapToAddHelper)
        // first() suspends until the flow's first emission, and runBlocking waits for it. The flow
        // must emit the very metadata object it was given.
        assertSame(meta, runBlocking { FormActivityViewModelModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(p(meta)).get().first() })
        assertSame(context, FormActivityViewModelModule_Companion_ProvideStripeImageLoaderFactory.create(p(context)).get().context)
        assertNotNull(FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory.create().get())
        val confirm = FormActivityViewModelModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory.create(
            p(scope), p(meta), p(SavedPaymentMethodLinkFormHelper())).get()
        val (state, help) = FormActivityStateHelper() to FormActivityConfirmationHelper()
        val s = FormScreen_Factory.create(p(DefaultVerticalModeFormInteractor()), p(rep), p(state), p(help), p(selection), p(confirm)).get()
        assertEquals(listOf(state, help, confirm), listOf(s.formActivityStateHelper, s.confirmationHelper, s.savedPaymentMethodConfirmInteractorFactory))
    }

    @Test
    fun nullFromProvidesMethodIsRefused() {
        // The dynamic proxy implements TapToAddHelper.Factory with every method returning null.
        // Calling the generated static method directly shows that the null check is inside it, not
        // in get().
        val nullFactory = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TapToAddHelper.Factory::class.java)) { _, _, _ -> null }
        val e = assertThrows(NullPointerException::class.java) {
            FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory.providesTapToAddHelper(scope,
                Configuration(), nullFactory as TapToAddHelper.Factory, EmbeddedSelectionHolder(), CustomerStateHolder(), meta)
        }
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.message)
    }

    @Test
    fun paymentSheetProviders() {
        // ViewModel is abstract, so an empty anonymous subclass is used. viewModelScope returns
        // the same scope each time for one ViewModel, so assertSame can match it.
        val vm = object : ViewModel() {}
        assertSame(vm.viewModelScope, PaymentSheetViewModelModule_ProvideViewModelScopeFactory.create(PaymentSheetViewModelModule(vm)).get())
        val module = PaymentOptionsViewModelModule(vm)
        assertSame(vm.viewModelScope, PaymentOptionsViewModelModule_ProvideViewModelScopeFactory.create(module).get())
        val promotions = NoOpPromotionsHelper()
        // The helper comes out of the PaymentOptionContract.Args it is wrapped in, and it must be
        // the same object.
        assertSame(promotions, PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory.create(module, p(PaymentOptionContract.Args(promotions))).get())
        assertNotNull(PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory.create().get())
        assertSame(context, PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory.create(p(context)).get().context)
    }

    @Test
    fun repositoryAndStateFactories() {
        // The two lambdas serve as key and account providers. They are compared by identity with
        // the repository's stored providers.
        val (key, account) = { "pk_test" } to { "acct_1" }
        val sessions = CheckoutSessionRepository_Factory.create(p(StripeNetworkClient()), p(key), p(account)).get()!!
        assertEquals(listOf(key, account), listOf(sessions.publishableKeyProvider, sessions.stripeAccountIdProvider))
        val customers = CustomerRepository()
        assertSame(sessions, DefaultSavedPaymentMethodRepository_Factory.create(p(customers), p(sessions)).get()?.checkoutSessionRepository)
        // This Provider throws if read, so a successful get() shows the factory stores it unread,
        // as lazyPaymentConfig.
        val config = Provider<Any> { error("read early") }
        val helper = DefaultPaymentMethodMessagePromotionsHelper_Factory.create(p(StripeRepository()), config, p(scope), p(io)).get()!!
        assertEquals(listOf(config, scope, io), listOf(helper.lazyPaymentConfig, helper.viewModelScope, helper.workContext))
        val manager = TapToAddConnectionManager()
        // The starter keeps io as its coroutineContext and ignores the scope's ui context.
        assertSame(io, DefaultTapToAddConnectionStarter_Factory.create(p(manager), p(scope), p(io)).get()!!.coroutineContext)
        assertSame(manager, DefaultTapToAddAvailabilityFactory_Factory.create(p(manager)).get()!!.tapToAddConnectionManager)
        val filter = DefaultPaymentMethodFilter_Factory.create().get()!!
        assertSame(filter, CreateCustomerState_Factory.create(p(customers), p(filter)).get()!!.paymentMethodFilter)
        val reporter = ErrorReporter()
        assertSame(reporter, CreateCustomerMetadata_Factory.create(p(reporter)).get()!!.errorReporter)
        val elements = ElementsSessionRepository()
        assertSame(elements, ElementsSessionLoader_Factory.create(p(elements)).get()!!.elementsSessionRepository)
        // These factories take no dependencies. The only check is that get() returns without
        // throwing.
        NoOpPromotionsHelper_Factory.create().get()
        CheckoutSessionLoader_Factory.create().get()
        NoOpTapToAddConnectionStarter_Factory.create().get()
    }
}
