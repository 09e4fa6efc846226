package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

/**
 * Carries no fields; the command name alone turns the user's marketing consent on.
 */
class EnableMarketingConsentCommand : BaseCommand("EnableMarketingConsent")
