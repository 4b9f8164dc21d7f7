// Stand-in for an outside type that only appears here as a parameter.
package com.stripe.android.paymentelement.embedded.form

class FormActivityConfirmationHelper
