// Stand-in for an outside type that only appears here as a parameter or a module's provided value.
package com.stripe.android.uicore.image

import android.content.Context

class StripeImageLoader(val context: Context)
