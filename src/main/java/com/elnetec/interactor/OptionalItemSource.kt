/*
 * Parameterless provider of a promo banner variant that may be absent.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleProvider
import com.elnetec.util.Optional

interface OptionalItemSource : SingleProvider<Optional<PromoBannerVariant>>
