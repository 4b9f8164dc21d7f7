// Stand-in for an outside type that only appears here as a parameter.
package com.stripe.android.lpmfoundations.paymentmethod

class IntegrationMetadata {
    class CheckoutSession
}
