package com.elnetec.ui.screen.register

/**
 * The register screen's component is the one declared (under the name LoginComponent) in
 * ui.feature.auth.register; this name joins the two.
 */
typealias RegisterComponent = com.elnetec.ui.feature.auth.register.LoginComponent
