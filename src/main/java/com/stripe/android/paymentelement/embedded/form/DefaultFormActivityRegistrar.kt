/*
 * Registers the form activity's confirmation handler and tap-to-add helper.
 */
package com.stripe.android.paymentelement.embedded.form

import com.stripe.android.common.taptoadd.TapToAddHelper
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler

class DefaultFormActivityRegistrar(
    val confirmationHandler: ConfirmationHandler,
    val tapToAddHelper: TapToAddHelper,
)
